/*
 * Holds the state for picking poems to add to a study plan. Study categories come from an MMKV
 * cache or the server and are split into titles and per-title items. Two maps track poem ids per
 * collection: ids already in the plan and ids newly chosen. Check status, page-level status and
 * the final request are all derived from these two maps. The current plan must be loaded through
 * initCurrentLearnPlan before the categories are formatted, so that collections overlapping the
 * plan can be detected.
 */
package com.misatix.gushici.qgs.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.LoginInfo
import com.misatix.gushici.qgs.bean.req.CollectionReq
import com.misatix.gushici.qgs.bean.req.CreateLearnPlanReq
import com.misatix.gushici.qgs.bean.resp.AddLearnDetailResp
import com.misatix.gushici.qgs.bean.resp.LearnPlanResp
import com.misatix.gushici.qgs.bean.resp.LearnTypeResp
import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.utils.EmptyCheckTypeAdapterFactory
import com.misatix.gushici.qgs.view.base.BaseViewModel
import java.io.IOException
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.converter.GsonConverter
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class AddLearnPlanVM @Inject constructor() : BaseViewModel() {

    /**
     * Groups the two id maps, current plan and chosen, keyed by collection id in the same way as
     * the fields below.
     */
    class ChooseStatusWrapper(
        val currentLearnPlanPoemIds: HashMap<Int, List<Int>>,
        val choosePlanPoemIds: HashMap<Int, MutableList<Int>>
    )

    @Inject
    lateinit var mCoreRepository: CoreRepository

    val typeTitle = mutableListOf<String>()
    var typeDetail: Map<String, List<LearnTypeResp.Item>> = mutableMapOf()
    /**
     * Collection id to the poem ids already in the plan; these ids are left out of every choice
     * made below.
     */
    var mCurrentLearnPlanPoemIds: HashMap<Int, List<Int>> = hashMapOf()
    /**
     * Collection id to newly chosen poem ids; a key may hold an empty list after allCheckPageData.
     */
    var mChoosePlanPoemIds: HashMap<Int, MutableList<Int>> = hashMapOf()
    var otherUserInfo: ProtectListResp.Row? = null

    private val _dataResult = MutableLiveData<LearnTypeResp>()
    val dataResult: LiveData<LearnTypeResp> = _dataResult

    internal val _learnPlanCreateStatus = MutableLiveData<LearnPlanResp>()
    val learnPlanCreateStatus: LiveData<LearnPlanResp> = _learnPlanCreateStatus

    internal val _learnPlanAddStatus = MutableLiveData<LearnPlanResp>()
    val learnPlanAddStatus: LiveData<LearnPlanResp> = _learnPlanAddStatus

    private val _oldLearnPlan = MutableLiveData<LearnPlanResp>()
    val oldLearnPlan: LiveData<LearnPlanResp> = _oldLearnPlan

    var isAdd = false

    val detailListItem = ObservableArrayList<AddLearnDetailResp.Row>()

    /**
     * Registration on construction lets onUserLogin receive LoginInfo events; release must
     * unregister it.
     */
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Kept across calls, so the page number survives between non-refresh loads.
     */
    val collectionReq = CollectionReq()

    @OptIn(ExperimentalStdlibApi::class)
    fun loadLeanTypeList() = viewModelScope.launch {
        //check cache first
        val mmkv = MMKV.defaultMMKV()
        // Any cached value is used as it is; updateDateTime is only written here, never read.
        var learnTypeResp = mmkv.decodeParcelable("KEY_LEARN_TYPE_DATA", LearnTypeResp::class.java)
        if (learnTypeResp == null) {
            _isLoading.postValue(Pair(true, ""))
            // tryAwait yields null on failure, which ends in the network error posted below.
            learnTypeResp = RxHttp.postForm("/api/config/getStudyClassify")
                .add("code", BaseParams().encrypt())
                .toAwait(BaseRxHttp.wrapResponseParse<LearnTypeResp>(typeOf<LearnTypeResp>().javaType))
                .tryAwait()
            _isLoading.postValue(Pair(false, ""))
            if (learnTypeResp != null) {
                //update cache
                learnTypeResp.updateDateTime = System.currentTimeMillis()
                mmkv.encode("KEY_LEARN_TYPE_DATA", learnTypeResp)
            }
        }
        learnTypeResp?.also { formatData(it) } ?: kotlin.run {
            _networkError.postValue(IOException(App.mAppContext.getString(R.string.network_error)))
        }
    }

    /**
     * Runs on the IO dispatcher and hands the result to observers through postValue.
     */
    private fun formatData(data: LearnTypeResp) = viewModelScope.launch(Dispatchers.IO) {
        typeTitle.clear()
        // Titles keep duplicates, but the map below keeps only the last item list for a repeated
        // name.
        typeTitle.addAll(data.studyClassify.map { it.name })
        val map: MutableMap<String, MutableList<LearnTypeResp.Item>> = mutableMapOf()
        data.studyClassify.forEach {
            map[it.name] = it.items.toMutableList()
        }
        // Must run before posting, so observers see the overlap entries; with an empty current
        // plan it adds nothing.
        initCurrentLearnPlanByAllData(data)
        typeDetail = map
        _dataResult.postValue(data)
    }

    //根据下拉框选项过滤数据
    fun filterSubGroupData(originData: List<LearnTypeResp.Item>, subGroup: String): List<LearnTypeResp.Item> {
        // "全部" returns the same list instance, unfiltered.
        if (subGroup == "全部") {
            return originData
        }
        return originData.filter {
            it.subgroup == subGroup
        }
    }

    //查看分类集下的具体单集
    fun loadDetailByCollectionId(collectionId: Int, isRefresh: Boolean) = viewModelScope.launch {
        collectionReq.studyId = collectionId
        if (isRefresh) {
            // Without a refresh the page already stored in collectionReq is sent again.
            collectionReq.page = 1
        }
        _isLoading.postValue(Pair(true, ""))
        // The response is handled by the callback object, which receives this view model and the
        // refresh flag.
        mCoreRepository.loadDetailByCollectionId(collectionReq.encrypt(), AddLearnPlanVMLoadDetailByCollectionIdClosure1x1(this@AddLearnPlanVM, isRefresh))
    }

    fun initCurrentLearnPlan(learnPlanResp: LearnPlanResp) {
        // A null study list leaves the map unchanged; an existing key is overwritten.
        learnPlanResp.study?.forEach { study ->
            mCurrentLearnPlanPoemIds[study.id] = study.ids
        }
    }

    /**
     * 刨除掉当前学习计划之前有的部分
     */
    private fun initCurrentLearnPlanByAllData(data: LearnTypeResp) {
        //当前学习中所有条目
        val currentAllLearnIds = mCurrentLearnPlanPoemIds.values.flatten().distinct()
        data.studyClassify.forEach {
            it.items.forEach { item ->
                //刨除分类集的条目，只取出诗词集中属于计划的条目
                if (!mCurrentLearnPlanPoemIds.containsKey(item.id)) {
                    // Example: plan ids {10:[1,2,3]} and item 20 with poetryIds [2,3,7] store 20
                    // -> [2,3], so a poem id can sit under several keys.
                    val intersectSet = currentAllLearnIds.intersect(item.poetryIds.toSet())
                    if (intersectSet.isNotEmpty()) {
                        mCurrentLearnPlanPoemIds[item.id] = intersectSet.toList()
                    }
                }
            }
        }
    }

    /**
     * 根据当前计划与已选中的诗词初始化单集的选中状态
     * - 1 未选中, 2 选中, 3 部分加入计划, 4 已全部在当前计划中
     */
    fun initBookCheckStatus(data: List<LearnTypeResp.Item>) {
        data.forEach { item ->
            val inCurrentPlan = mCurrentLearnPlanPoemIds.containsKey(item.id)
            val inChoosePlan = mChoosePlanPoemIds.containsKey(item.id)
            if (inCurrentPlan && inChoosePlan) {
                // Lists are concatenated, not de-duplicated; chosen lists built by subtracting
                // current ids keep the sum distinct. Example: 4 poems, current [1,2], chosen [3,4]
                // give 4, so status 2.
                val allCount = (mChoosePlanPoemIds[item.id]!! + mCurrentLearnPlanPoemIds[item.id]!!).size
                item.checkStatus = if (allCount == item.poetryIds.size) 2 else 3
            } else if (inCurrentPlan) {
                item.checkStatus = if (mCurrentLearnPlanPoemIds[item.id]!!.size == item.poetryIds.size) 4 else 3
            } else if (inChoosePlan) {
                item.checkStatus = if (mChoosePlanPoemIds[item.id]!!.size == item.poetryIds.size) 2 else 3
            } else {
                item.checkStatus = 1
            }
        }
    }

    /**
     * - 查看页面是否全选
     */
    fun isPageAllChecked(data: List<LearnTypeResp.Item>): Int {
        //如果当前页面存在单集项不是全选就可以加入计划
        if (mCurrentLearnPlanPoemIds.keys.size != 0 && mCurrentLearnPlanPoemIds.keys.size == data.size) {
            // Status 3 needs the plan's total key count to equal the page size and every page item
            // to be complete; an item missing from the plan yields null, which fails the check.
            var isAllCurrentLearnCollectionChecked = true
            data.forEach { item ->
                if (item.poetryCount != mCurrentLearnPlanPoemIds[item.id]?.size) {
                    isAllCurrentLearnCollectionChecked = false
                }
            }
            if (isAllCurrentLearnCollectionChecked) {
                return 3
            }
        }
        // Sums ids over all collections in both maps, not just the page. Example: page items with
        // 3 and 3 poems give 6; current {a:[1,2]} plus chosen {a:[3], b:[4,5,6]} also give 6, so
        // the result is 1, and 2 otherwise.
        var currentLearnPlanCount = 0
        var page = 0
        mCurrentLearnPlanPoemIds.forEach {
            currentLearnPlanCount += it.value.size
        }
        mChoosePlanPoemIds.forEach {
            currentLearnPlanCount += it.value.size
        }
        data.forEach { itemCollection ->
            page += itemCollection.poetryIds.size
        }
        return if (currentLearnPlanCount != page) 2 else 1
    }

    /**
     * - 跟新具体条目的选中状态
     * - 已全部在当前计划中的单集不可再选, 弹出提示
     */
    fun refreshBookChooseStatus(item: LearnTypeResp.Item): Boolean {
        // A true result means the maps and status changed; false is returned only for statuses
        // outside 1–3, after showing a toast.
        when (item.checkStatus) {
            1 -> {
                //在可选中状态时选中具体条目
                mChoosePlanPoemIds[item.id] = item.poetryIds.toMutableList()
                item.checkStatus = 2
                return true
            }
            2 -> {
                //如果是取消选中的是选中本集的条目项, 由选中状态-> 在已加入的计划集中加入状态
                if (mCurrentLearnPlanPoemIds.keys.contains(item.id)) {
                    item.checkStatus = 3
                } else {
                    //取消选中, 恢复为未选中状态
                    item.checkStatus = 1
                }
                // Only the choice is dropped; ids already in the plan stay.
                mChoosePlanPoemIds.remove(item.id)
                return true
            }
            3 -> {
                //如果是选中到的是本集取选中列表之外的条目, 由已加入的计划集中加入状态-> 选中状态
                mChoosePlanPoemIds[item.id] = if (mCurrentLearnPlanPoemIds[item.id] != null) {
                    (item.poetryIds.subtract(mCurrentLearnPlanPoemIds[item.id]!!)).toMutableList()
                } else {
                    // Example: poetryIds [1,2,3,4] with current [1,2] choose [3,4]; subtract also
                    // removes duplicates.
                    item.poetryIds.toMutableList()
                }
                item.checkStatus = 2
                return true
            }
            else -> {
                _toastMsg.postValue(Pair(false, App.mAppContext.getString(R.string.this_collection_in_current_plan)))
                return false
            }
        }
    }


    /**
     * 全选改变所有的diff选择状态
     */
    fun allCheckPageData(data: List<LearnTypeResp.Item>) {
        data.forEach {
            // An item fully in the plan still gets a key with an empty list, which
            // initBookCheckStatus then reports as 2.
            val intersect = mCurrentLearnPlanPoemIds[it.id] ?: mutableListOf()
            //全选当前分类当前页面的内容,并且取当前页集合与已加入的集合之间的差集
            mChoosePlanPoemIds[it.id] = it.poetryIds.subtract(intersect.toSet()).toMutableList()
        }
    }

    fun unCheckAllPageData(data: List<LearnTypeResp.Item>) {
        data.forEach {
            // Plan entries are untouched, so partly planned items fall back to status 3 on the
            // next status pass.
            mChoosePlanPoemIds.remove(it.id)
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    @Subscribe
    fun onUserLogin(event: LoginInfo) = viewModelScope.launch {
        _isLoading.postValue(Pair(true, ""))
        // With otherUserInfo set, the child's plan is fetched instead of the user's own.
        val resp = RxHttp.postForm(if (otherUserInfo != null) "/api/study/getChildStudyPlan" else "/api/study/getMyStudyPlan")
            .add("code", BaseParams().encrypt())
            .setConverter(GsonConverter.create(GsonBuilder().registerTypeAdapterFactory(EmptyCheckTypeAdapterFactory()).create()))
            .toAwait(BaseRxHttp.wrapResponseParse<LearnPlanResp>(typeOf<LearnPlanResp>().javaType))
            .tryAwait()
        _isLoading.postValue(Pair(false, ""))
        // On failure, only the loading flag is cleared; no error is posted.
        if (resp != null) {
            _oldLearnPlan.postValue(resp!!)
        }
    }

    fun createLearnPlan(learnDay: Int) = viewModelScope.launch(Dispatchers.IO) {
        _isLoading.postValue(Pair(true, ""))

        //生成studyId集合
        var studyIds = ""
        // Keys present in both maps are written twice. Example: current {5:[1,2]}, chosen {5:[3],
        // 8:[9]} give "5,5,8" and poems "1,2,3,9".
        mCurrentLearnPlanPoemIds.keys.forEach {
            studyIds += "$it,"
        }
        mChoosePlanPoemIds.keys.forEach {
            studyIds += "$it,"
        }
        // With no keys at all, no request is sent; the loading flag is reset before returning.
        if (studyIds.isEmpty()) {
            _isLoading.postValue(Pair(false, ""))
            return@launch
        }else {
            studyIds = studyIds.substring(0, studyIds.length - 1)
        }
        //生成poetryIds集合
        var poemIds = ""
        mCurrentLearnPlanPoemIds.values.forEach {
            it.forEach {
                poemIds += "$it,"
            }
        }
        mChoosePlanPoemIds.values.forEach {
            it.forEach {
                poemIds += "$it,"
            }
        }
        // Keys with only empty lists end here as well, without a request.
        if (poemIds.isEmpty()) {
            _isLoading.postValue(Pair(false, ""))
            return@launch
        }else {
            poemIds = poemIds.substring(0, poemIds.length - 1)
        }

        // Any non-empty plan list sends an add to the existing plan; otherwise a new plan is
        // created.
        val isAddCurrentLearnPlan = mCurrentLearnPlanPoemIds.values.any { it.isNotEmpty() }
        // A user id of 0 is sent when no other user is selected.
        val createLearnPlanReq = CreateLearnPlanReq(studyIds, poemIds, learnDay, otherUserInfo?.id ?: 0)
        if (isAddCurrentLearnPlan) {
            mCoreRepository.addPoemToCurrentLearnPlan(otherUserInfo != null, createLearnPlanReq.encrypt(), AddLearnPlanVMCreateLearnPlanClosure1x5(this@AddLearnPlanVM))
        } else {
            mCoreRepository.createLearnPlan(otherUserInfo != null, createLearnPlanReq.encrypt(), AddLearnPlanVMCreateLearnPlanClosure1x6(this@AddLearnPlanVM))
        }
    }

    override fun release() {
        super.release()
        // Balances the registration in init so EventBus drops its reference to this view model.
        EventBus.getDefault().unregister(this)
    }
}
