/*
 * Lets a screen filter a MingJu list by dynasty, author, type and carrier. Option lists come from
 * JSON cached in MMKV when present, otherwise from a built-in table or from mCoreRepository calls,
 * and are published through LiveData. Each query method edits the selection held in
 * mingJuQueryReq, rebuilds that dimension's label, joins all labels into currentParamsStr through
 * updateCurrentStr, then reloads page one via refreshMingJu. Label lookups read the option lists'
 * current values, so an id selected before its list has loaded gets no name.
 */
package com.misatix.gushici.qgs.vm

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.SentenceCarrier
import com.misatix.gushici.qgs.bean.req.MingJuReq
import com.misatix.gushici.qgs.bean.req.PoemQueryReq
import com.misatix.gushici.qgs.bean.resp.PoemTagResp
import com.misatix.gushici.qgs.db.entity.Author
import com.misatix.gushici.qgs.db.entity.Dynasty
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LibraryMingJuVM @Inject constructor() : BaseSearchVM() {
    /**
     * Written only by getDynastyList; queryByDynastyIdChanged and resetToDefaultState read its
     * current value.
     */
    private val _dynastyListData = MutableLiveData<MutableList<Dynasty>>()
    val dynastyListData: LiveData<MutableList<Dynasty>> = _dynastyListData

    internal val _authorListData = MutableLiveData<MutableList<Author>>()
    val authorListData: LiveData<MutableList<Author>> = _authorListData

    internal val _poemTypeListData = MutableLiveData<MutableList<PoemTagResp.Tag>>()
    val poemTypeListData: LiveData<MutableList<PoemTagResp.Tag>> = _poemTypeListData

    internal val _poemCarrierListData = MutableLiveData<MutableList<SentenceCarrier>>()
    val poemCarrierListData: LiveData<MutableList<SentenceCarrier>> = _poemCarrierListData

    /**
     * Selected filters: a dynasty id plus author, type and carrier id lists. loadMoreMingJu
     * combines them with the paging in req when it builds the request.
     */
    private val mingJuQueryReq =
        PoemQueryReq(0, arrayListOf(), arrayListOf(), arrayListOf(), 0, "", 1, 20)
    /**
     * Paging lives here: refreshMingJu sets page back to 1, while loadMoreMingJu sends whatever
     * page this object holds.
     */
    val req = MingJuReq(0, "", "", "", 0, "", 1, 20)

    //请求拼接好State
    private val _currentParamsStr = MutableLiveData<String>()

    val currentParamsStr: LiveData<String> = _currentParamsStr

    /**
     * Display label for each filter dimension; an empty one is left out of currentParamsStr.
     */
    private var mDynastyStr = ""
    private var mAuthorStr = ""
    private var mTypeStr = ""
    private var mCarrierStr = ""
    fun getDynastyList() = viewModelScope.launch {
        // A cached list is used only when it parses to at least one dynasty; otherwise the
        // built-in list below is posted.
        val dynastyJsonList = MMKV.defaultMMKV().decodeString("KEY_DYNASTY_JSON_LIST", null)
        if (dynastyJsonList != null) {
            val list = GsonUtils.fromJson<List<Dynasty>>(
                dynastyJsonList,
                object : TypeToken<List<Dynasty>>() {}.type
            )
            if (list.isNotEmpty()) {
                _dynastyListData.postValue(list.toMutableList())
                return@launch
            }
        }
        // 本地无缓存时使用内置朝代列表
        val list: MutableList<Dynasty> = mutableListOf(
            Dynasty(1, "先秦"),
            Dynasty(2, "两汉"),
            Dynasty(3, "三国"),
            Dynasty(4, "晋代"),
            Dynasty(5, "南北朝"),
            Dynasty(6, "隋代"),
            Dynasty(7, "唐代"),
            Dynasty(8, "五代"),
            Dynasty(9, "宋代"),
            Dynasty(10, "辽朝"),
            Dynasty(11, "金朝"),
            Dynasty(12, "元代"),
            Dynasty(13, "明代"),
            Dynasty(14, "清代"),
            Dynasty(15, "近现代")
        )
        _dynastyListData.postValue(list)
    }

    /**
     * The closure receives the dynasty id along with this view model; what is done with the loaded
     * authors is decided there.
     */
    fun getAuthorListByDynastyId(dynastyId: Int) = viewModelScope.launch {
        mCoreRepository.loadAuthor(
            dynastyId,
            LibraryMingJuVMGetAuthorListByDynastyIdClosure1x1(this@LibraryMingJuVM, dynastyId)
        )
    }

    fun getTypeList() = viewModelScope.launch {
        // Unlike the dynasty list, any cached type list is posted as is, even an empty one, and
        // the repository is then not called.
        val typeList = MMKV.defaultMMKV().decodeString("KEY_MINGJU_TYPE_LIST_JSON_LIST", null)

        if (typeList != null) {
            val list = GsonUtils.fromJson<MutableList<PoemTagResp.Tag>>(
                typeList,
                object : TypeToken<List<PoemTagResp.Tag>>() {}.type
            )
            _poemTypeListData.postValue(list)
            return@launch
        }
        // Reached only on a cache miss; the parameters are encrypted before being handed to the
        // repository.
        val data = BaseParams().encrypt()
        mCoreRepository.poemTypeList(data, LibraryMingJuVMGetTypeListClosure1x1(this@LibraryMingJuVM))
    }

    fun getCarrierList() = viewModelScope.launch {
        val carrierList =
            MMKV.defaultMMKV().decodeString("KEY_MINGJU_CARRIER_LIST_JSON_LIST", null)
        // Same cache-first rule as getTypeList: any cached value skips the repository call.
        if (carrierList != null) {
            val list =
                GsonUtils.fromJson<MutableList<SentenceCarrier>>(
                    carrierList,
                    object : TypeToken<List<SentenceCarrier>>() {}.type
                )
            _poemCarrierListData.postValue(list)
            return@launch
        }
        val data = BaseParams().encrypt()
        mCoreRepository.poemCarrierList(data, LibraryMingJuVMGetCarrierListClosure1x1(this@LibraryMingJuVM))
    }

    fun refreshMingJu() {
        // Starts again from the first page, so a page number advanced earlier does not carry over
        // into a new filter.
        req.page = 1
        loadMoreMingJu()
    }

    fun loadMoreMingJu() {
        loadMingJuList(mingJuQueryReq.buildReqParams(req))
    }

    /**
     * 查询朝代id有变化回调
     */

    fun queryByDynastyIdChanged(dynastyId: Int) {
        mingJuQueryReq.dynastyId = dynastyId

        // Falls back to "默认" when the dynasty list has not been posted yet or has no entry with
        // this id, so after this call the dynasty label is never empty.
        mDynastyStr =
            _dynastyListData.value?.firstOrNull { dynasty: Dynasty ->
                dynasty.id == dynastyId
            }?.name ?: "默认"


        updateCurrentStr()

        refreshMingJu()
    }

    /**
     * 查询作者
     */
    fun queryByAuthorChanged(authorId: Int, isAdd: Boolean) {
        // Adding an id already selected, or removing one not selected, returns before anything
        // changes, so no reload starts.
        if (isAdd) {
            if (mingJuQueryReq.authorId.contains(authorId)) return
            mingJuQueryReq.authorId.add(authorId)
        } else {
            if (!mingJuQueryReq.authorId.removeAll {
                    authorId == it
                }) return
        }
        mAuthorStr = ""
        // Names follow selection order, and ids missing from the loaded author list are skipped.
        // Example: selected [7, 3] loaded as A and B gives "B，A，", trimmed to "B，A" below.
        mingJuQueryReq.authorId.forEach { s ->
            _authorListData.value?.forEach {
                if (it.id == s) {
                    mAuthorStr += "${it.name}，"
                }
            }
        }

        // Drops the trailing full-width comma; the check keeps substring from running on an empty
        // string.
        if (!TextUtils.isEmpty(mAuthorStr)) {
            mAuthorStr = mAuthorStr.substring(0, mAuthorStr.length - 1)
        }
        updateCurrentStr()

        refreshMingJu()
    }

    fun queryForMultiAuthor(authorId: MutableList<Int>){
        // Replaces the whole author selection at once instead of toggling one id, then rebuilds
        // the label the same way as queryByAuthorChanged.
        mingJuQueryReq.authorId.clear()
        mingJuQueryReq.authorId = authorId
        mAuthorStr = ""
        mingJuQueryReq.authorId.forEach { s ->
            _authorListData.value?.forEach {
                if (it.id == s) {
                    mAuthorStr += "${it.name}，"
                }
            }
        }

        if (!TextUtils.isEmpty(mAuthorStr)) {
            mAuthorStr = mAuthorStr.substring(0, mAuthorStr.length - 1)
        }
        updateCurrentStr()

        refreshMingJu()
    }

    /**
     * Type counterpart of queryForMultiAuthor; names come from the loaded type list.
     */
    fun queryForMultiType(typeId: MutableList<Int>){
        mingJuQueryReq.typeId.clear()
        mingJuQueryReq.typeId = typeId
        mTypeStr = ""
        mingJuQueryReq.typeId.forEach { s ->
            _poemTypeListData.value?.forEach {
                if (it.id == s) {
                    mTypeStr += "${it.name}，"
                }
            }
        }

        if (!TextUtils.isEmpty(mTypeStr)) {
            mTypeStr = mTypeStr.substring(0, mTypeStr.length - 1)
        }
        updateCurrentStr()

        refreshMingJu()
    }

    /**
     * 查询类型
     */
    fun queryByTypeChanged(type: Int, isAdd: Boolean) {
        // Toggles one type id, with the same early returns as queryByAuthorChanged.
        if (isAdd) {
            if (mingJuQueryReq.typeId.contains(type)) return
            mingJuQueryReq.typeId.add(type)
        } else {
            if (!mingJuQueryReq.typeId.removeAll {
                    type == it
                }) return
        }
        mTypeStr = ""
        mingJuQueryReq.typeId.forEach { s ->
            _poemTypeListData.value?.forEach {
                if (it.id == s) {
                    mTypeStr += "${it.name}，"
                }
            }
        }

        if (!TextUtils.isEmpty(mTypeStr)) {
            mTypeStr = mTypeStr.substring(0, mTypeStr.length - 1)
        }
        updateCurrentStr()

        refreshMingJu()
    }

    /**
     * 查询载体
     */
    fun queryByCarrierChanged(carrierId: Int, isAdd: Boolean) {
        // Carrier toggle that allows several carriers to be selected at once.
        if (isAdd) {
            if (mingJuQueryReq.carrierId.contains(carrierId)) return
            mingJuQueryReq.carrierId.add(carrierId)
        } else {
            if (!mingJuQueryReq.carrierId.removeAll {
                    carrierId == it
                }) return
        }
        mCarrierStr = ""
        mingJuQueryReq.carrierId.forEach { s ->
            _poemCarrierListData.value?.forEach {
                if (it.id == s) {
                    mCarrierStr += "${it.name}，"
                }
            }
        }

        if (!TextUtils.isEmpty(mCarrierStr)) {
            mCarrierStr = mCarrierStr.substring(0, mCarrierStr.length - 1)
        }
        updateCurrentStr()

        refreshMingJu()
    }
    /**
     * Single-choice variant: adding replaces any carrier already selected, while removing behaves
     * like queryByCarrierChanged.
     */
    fun queryWhenMingJuCarrierChanged(carrierId: Int, isAdd: Boolean) {
        if (isAdd) {
            mingJuQueryReq.carrierId.clear()
            mingJuQueryReq.carrierId.add(carrierId)
        } else {
            if (!mingJuQueryReq.carrierId.removeAll {
                    carrierId == it
                }) return
        }
        mCarrierStr = ""
        mingJuQueryReq.carrierId.forEach { s ->
            _poemCarrierListData.value?.forEach {
                if (it.id == s) {
                    mCarrierStr += "${it.name}，"
                }
            }
        }

        if (!TextUtils.isEmpty(mCarrierStr)) {
            mCarrierStr = mCarrierStr.substring(0, mCarrierStr.length - 1)
        }
        updateCurrentStr()

        refreshMingJu()
    }

    /**
     * Clears only the author selection and its label. currentParamsStr is not rebuilt and no
     * reload starts until another query method runs.
     */
    fun resetAuthorParams() {
        mingJuQueryReq.authorId = arrayListOf()
        mAuthorStr = ""

    }

    /**
     * 拼接当前请求细节
     */
    private fun updateCurrentStr() {
        //先判断请求是否等同于默认请求
        if (mingJuQueryReq.isDefaultStatus()) {
            // When the selection matches the default, everything is reset instead of showing a
            // label. The caller still goes on to call refreshMingJu.
            resetToDefaultState()
            return
        }
        // Joins non-empty labels with "/" in the order dynasty, author, type, carrier. Example:
        // labels "唐代", "", "A，B", "" give "唐代/A，B/", then "唐代/A，B" after the trailing slash is
        // cut.
        var current = ""
        if (!TextUtils.isEmpty(mDynastyStr)) {
            current += "$mDynastyStr/"
        }
        if (!TextUtils.isEmpty(mAuthorStr)) {
            current += "$mAuthorStr/"
        }
        if (!TextUtils.isEmpty(mTypeStr)) {
            current += "$mTypeStr/"
        }
        if (!TextUtils.isEmpty(mCarrierStr)) {
            current += "$mCarrierStr/"
        }
        if (!TextUtils.isEmpty(current)) {
            current = current.substring(0, current.length - 1)
        }
        _currentParamsStr.postValue(current)


    }

    /**
     * 重置到默认状态
     */
    fun resetToDefaultState() {

        mingJuQueryReq.apply {
            carrierId = arrayListOf()
            typeId = arrayListOf()
            authorId = arrayListOf()
            dynastyId = 0
            page = 1
            // This page size differs from the 20 used at construction; mingJuQueryReq.reset() runs
            // after these assignments.
            pageSize = 30
        }


        _currentParamsStr.postValue("")
        mDynastyStr = ""
        mAuthorStr = ""
        mTypeStr = ""
        mCarrierStr = ""

        // getDynastyList publishes through postValue, so the read below sees the list held before
        // this call. On first use that is null, and then no author list is requested.
        getDynastyList()

        _dynastyListData.value?.let {
            if (it.isNotEmpty()) {
                // Authors of the first dynasty in the list are loaded as the default author
                // options.
                getAuthorListByDynastyId(it[0].id)
            }
        }

        mingJuQueryReq.reset()

        // Type and carrier options are reloaded, from the cache when present.
        getTypeList()
        getCarrierList()


    }
}
