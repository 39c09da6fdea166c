/*
 * Holds the filter state for a poem library search: dynasty, authors, types and carriers. Each
 * option list is read from MMKV as cached JSON; otherwise the dynasty list falls back to a
 * built-in list, and the others are fetched through mCoreRepository with callback objects. Each
 * selection change updates the shared poemQueryReq and rebuilds that filter's display names. It
 * then posts a slash-joined summary to currentParamsStr and restarts paging with refreshPoem.
 * Names are looked up in the option lists' current LiveData values, so selections made before a
 * list arrives show no name.
 */
package com.misatix.gushici.qgs.vm

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.PoetryCarrier
import com.misatix.gushici.qgs.bean.req.PoemQueryReq
import com.misatix.gushici.qgs.bean.req.PoemReq
import com.misatix.gushici.qgs.bean.resp.PoemTagResp
import com.misatix.gushici.qgs.db.entity.Author
import com.misatix.gushici.qgs.db.entity.Dynasty
import kotlinx.coroutines.launch
import javax.inject.Inject

class LibraryPoemVM @Inject constructor() : BaseSearchVM() {
    private val _dynastyListData = MutableLiveData<List<Dynasty>>()
    val dynastyListData: LiveData<List<Dynasty>> = _dynastyListData
    /**
     * These are internal rather than private, so other code in this module can post to them.
     */
    internal val _authorListData = MutableLiveData<List<Author>>()
    val authorListData: LiveData<List<Author>> = _authorListData
    internal val _poemTypeListData = MutableLiveData<List<PoemTagResp.Tag>>()
    val poemTypeListData: LiveData<List<PoemTagResp.Tag>> = _poemTypeListData
    internal val _poemCarrierListData = MutableLiveData<List<PoetryCarrier>>()
    val poemCarrierListData: LiveData<List<PoetryCarrier>> = _poemCarrierListData
    /**
     * Accumulates the selected filter ids; buildReqParams merges them into req for each page
     * request.
     */
    private val poemQueryReq: PoemQueryReq =
        PoemQueryReq(0, ArrayList(), ArrayList(), ArrayList(), 0, "", 1, 20)
    /**
     * refreshPoem resets the page to 1, while loadMorePoem sends whatever page this object
     * currently holds.
     */
    val req = PoemReq(0, "", "", "", 0, "", 1, 20)
    private val _currentParamsStr = MutableLiveData<String>()
    val currentParamsStr: LiveData<String> = _currentParamsStr

    /**
     * Display names of the current selections, one string per filter; an empty string means
     * nothing is selected, and updateCurrentStr skips it.
     */
    private var mDynastyStr = ""
    private var mAuthorStr = ""
    private var mTypeStr = ""
    private var mCarrierStr = ""

    fun getDynastyList() = viewModelScope.launch {
        // Returns null when nothing is cached under this key, which leads to the built-in list.
        val result = MMKV.defaultMMKV().decodeString("KEY_DYNASTY_JSON_LIST", null)
        if (result != null) {
            val dynastyList: List<Dynasty> = GsonUtils.fromJson(
                result,
                LibraryPoemVMGetDynastyListDynastyListClosure1x1().type
            )
            // A cached but empty list also falls through to the built-in list, so the dynasty
            // picker is never left empty.
            if (dynastyList.isNotEmpty()) {
                _dynastyListData.postValue(dynastyList.toMutableList())
                return@launch
            }
        }
        // The built-in fallback uses ids 1 to 15 in chronological order.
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
            Dynasty(15, "近现代"),
        )
        _dynastyListData.postValue(list)
    }

    /**
     * The callback captures dynastyId and receives the repository result.
     */
    fun getAuthorListByDynastyId(dynastyId: Int) = viewModelScope.launch {
        mCoreRepository.loadAuthor(
            dynastyId,
            LibraryPoemVMGetAuthorListByDynastyIdClosure1x1(this@LibraryPoemVM, dynastyId)
        )
    }

    fun getTypeList() = viewModelScope.launch {
        // Unlike dynasties, a cached list is posted even when it is empty, and no request is made.
        val result = MMKV.defaultMMKV().decodeString("KEY_POEM_TYPE_LIST_JSON_LIST", null)
        if (result != null) {
            val list = GsonUtils.fromJson<List<PoemTagResp.Tag>>(
                result,
                LibraryPoemVMGetTypeListListClosure1x1().type
            )
            _poemTypeListData.postValue(list)
            return@launch
        }
        // With no cache, an encrypted BaseParams is sent to fetch the list.
        val data = BaseParams().encrypt()
        mCoreRepository.poemTypeList(data, LibraryPoemVMGetTypeListClosure1x1(this@LibraryPoemVM))
    }

    fun getCarrierList() = viewModelScope.launch {
        val result = MMKV.defaultMMKV().decodeString("KEY_POEM_CARRIER_LIST_JSON_LIST", null)
        if (result != null) {
            val list = GsonUtils.fromJson<List<PoetryCarrier>>(
                result,
                LibraryPoemVMGetCarrierListListClosure1x1().type
            )
            _poemCarrierListData.postValue(list)
            return@launch
        }
        val data = BaseParams().encrypt()
        mCoreRepository.poemCarrierList(data, LibraryPoemVMGetCarrierListClosure1x1(this@LibraryPoemVM))
    }


    fun queryByDynastyIdChanged(dynastyId: Int) {
        poemQueryReq.dynastyId = dynastyId
        // Reads the list's current value; if the list is not loaded yet or the id is absent, "默认"
        // is shown instead.
        val dynastyName = _dynastyListData.value?.firstOrNull { it.id == dynastyId }?.name?:"默认"
        mDynastyStr = dynastyName
        updateCurrentStr()
        refreshPoem()
    }

    /**
     * isAdd adds or removes the id. Adding an id already present, or removing one that is absent,
     * returns without refreshing.
     */
    fun queryByAuthorChanged(authorId: Int, isAdd: Boolean) {
        if (isAdd) {
            if (poemQueryReq.authorId.contains(authorId)) {
                return
            }
            poemQueryReq.authorId.add(authorId)
        } else {
            val result = poemQueryReq.authorId.removeAll { it == authorId }
            if (!result) return
        }

        // Names are rebuilt in selection order, and ids not found in the loaded author list are
        // skipped. For example, ids [3, 7] with names A and B give "A，B，".
        mAuthorStr = ""
        for (id in poemQueryReq.authorId) {
            _authorListData.value?.forEach {
                if (it.id == id) {
                    mAuthorStr += it.name + "，"
                }
            }
        }

        // Drops the trailing full-width comma, so "A，B，" becomes "A，B".
        if (!TextUtils.isEmpty(mAuthorStr)) {
            mAuthorStr = mAuthorStr.substring(0, mAuthorStr.length - 1)
        }

        updateCurrentStr()
        refreshPoem()
    }

    //一次性全部替换更新
    fun queryForMultiAuthor(authorId: MutableList<Int>) {

        // The previous list is emptied before the caller's list is stored, so the caller's list
        // itself becomes the selection and later add or remove calls change it in place.
        poemQueryReq.authorId.clear()
        poemQueryReq.authorId = authorId

        mAuthorStr = ""
        for (id in poemQueryReq.authorId) {
            _authorListData.value?.forEach {
                if (it.id == id) {
                    mAuthorStr += it.name + "，"
                }
            }
        }

        if (!TextUtils.isEmpty(mAuthorStr)) {
            mAuthorStr = mAuthorStr.substring(0, mAuthorStr.length - 1)
        }

        updateCurrentStr()
        refreshPoem()
    }

    //一次性全部替换更新
    fun queryForMultiType(typeId: MutableList<Int>) {

        // Same replacement as for authors: the caller's list becomes the live selection.
        poemQueryReq.typeId.clear()
        poemQueryReq.typeId = typeId

        mTypeStr = ""
        for (id in poemQueryReq.typeId) {
            _poemTypeListData.value?.forEach {
                if (it.id == id) {
                    mTypeStr += it.name + "，"
                }
            }
        }

        if (!TextUtils.isEmpty(mTypeStr)) {
            mTypeStr = mTypeStr.substring(0, mTypeStr.length - 1)
        }

        updateCurrentStr()
        refreshPoem()
    }

    /**
     * Same add or remove toggle as for authors, applied to type ids and looked up in the type
     * list.
     */
    fun queryByTypeChanged(type: Int, isAdd: Boolean) {
        if (isAdd) {
            if (poemQueryReq.typeId.contains(type)) {
                return
            }
            poemQueryReq.typeId.add(type)
        } else {
            val result = poemQueryReq.typeId.removeAll { it == type }
            if (!result) return
        }

        mTypeStr = ""
        for (id in poemQueryReq.typeId) {
            _poemTypeListData.value?.forEach {
                if (it.id == id) {
                    mTypeStr += it.name + "，"
                }
            }
        }

        if (!TextUtils.isEmpty(mTypeStr)) {
            mTypeStr = mTypeStr.substring(0, mTypeStr.length - 1)
        }

        updateCurrentStr()
        refreshPoem()
    }

    /**
     * Same toggle for carrier ids, with names taken from the carrier list.
     */
    fun queryByCarrierChanged(carrierId: Int, isAdd: Boolean) {
        if (isAdd) {
            if (poemQueryReq.carrierId.contains(carrierId)) {
                return
            }
            poemQueryReq.carrierId.add(carrierId)
        } else {
            val result = poemQueryReq.carrierId.removeAll { it == carrierId }
            if (!result) return
        }

        mCarrierStr = ""
        for (id in poemQueryReq.carrierId) {
            _poemCarrierListData.value?.forEach {
                if (it.id == id) {
                    mCarrierStr += it.name + "，"
                }
            }
        }

        if (!TextUtils.isEmpty(mCarrierStr)) {
            mCarrierStr = mCarrierStr.substring(0, mCarrierStr.length - 1)
        }

        updateCurrentStr()
        refreshPoem()
    }


    fun refreshPoem() {
        // Every filter change restarts from the first page, so earlier pages are not mixed with
        // the new results.
        req.page = 1
        loadMorePoem()
    }

    fun loadMorePoem() {
        loadPoemList(
            poemQueryReq.buildReqParams(req)
        )
    }

    fun resetAuthorParams() {
        // Clears only the author filter, without rebuilding the summary or reloading poems.
        poemQueryReq.authorId =  ArrayList()
        mAuthorStr = ""
    }

    private fun updateCurrentStr() {
        // When no filter is set, a full reset clears the summary and reloads the option lists
        // instead.
        if (poemQueryReq.isDefaultStatus()) {
            resetToDefaultState()
            return
        }

        // For example, dynasty "唐代" with authors "A，B" and no type or carrier builds "唐代/A，B/",
        // which is trimmed to "唐代/A，B".
        var str = ""
        if (!TextUtils.isEmpty(mDynastyStr)) {
            str = "$mDynastyStr/"
        }
        if (!TextUtils.isEmpty(mAuthorStr)) {
            str = str + mAuthorStr + "/"
        }
        if (!TextUtils.isEmpty(mTypeStr)) {
            str = str + mTypeStr + "/"
        }
        if (!TextUtils.isEmpty(mCarrierStr)) {
            str = str + mCarrierStr + "/"
        }
        if (!TextUtils.isEmpty(str)) {
            str = str.substring(0, str.length - 1)
        }
        _currentParamsStr.postValue(str)
    }

    /**
     * Clears every filter and display string. poemQueryReq gets a page size of 30, while req
     * starts at 20.
     */
    fun resetToDefaultState() {
        poemQueryReq.carrierId = ArrayList()
        poemQueryReq.typeId = ArrayList()
        poemQueryReq.authorId = ArrayList()
        poemQueryReq.dynastyId = 0
        poemQueryReq.page = 1
        poemQueryReq.pageSize = 30
        _currentParamsStr.postValue("")
        mDynastyStr = ""
        mAuthorStr = ""
        mTypeStr = ""
        mCarrierStr = ""

        // getDynastyList posts its result asynchronously, so the value read next is the previous
        // list; on a first call it may be null, and then no authors are loaded.
        getDynastyList()
        _dynastyListData.value?.let {
            if (it.isNotEmpty()) {
                getAuthorListByDynastyId(it[0].id)
            }
        }
        poemQueryReq.reset()
        getTypeList()
        // Type and carrier lists are reloaded from the cache when present, otherwise through the
        // repository.
        getCarrierList()
    }

}
