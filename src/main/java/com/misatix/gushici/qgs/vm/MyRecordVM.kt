/*
 * Gathers one user's recordings for three tabs, keyed by the type codes 3 (self reading), 4
 * (follow reading) and 5 (recitation), from two sources. loadMyRecordFormDB sorts database rows
 * into three local lists, and each fetch pages through the repository into a matching server list.
 * Each fetch then posts the union of its server and local lists as a TreeSet. The local lists are
 * read only at merge time, so loading from the database first lets a fetch include local
 * recordings. otherUserInfo and singlePoemId narrow both sources alike.
 */
package com.misatix.gushici.qgs.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.misatix.gushici.qgs.bean.req.MyRecordReq
import com.misatix.gushici.qgs.bean.resp.MyRecordResp
import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.db.entity.Record
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel
import java.io.IOException
import java.util.TreeSet
import javax.inject.Inject
import kotlinx.coroutines.launch

class MyRecordVM @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var mCoreRepository: CoreRepository
    /**
     * 朗读自己的数据
     */
    internal val selfRecordReq = MyRecordReq(1)

    /**
     * 朗读跟随的数据
     */
    internal val followRecordReq = MyRecordReq(2)

    /**
     * 朗读背诵的数据
     */
    internal val reciteRecordReq = MyRecordReq(3)

    val selfRecordServerData = mutableListOf<Record>()
    val followRecordServerData = mutableListOf<Record>()
    val reciteRecordServerData = mutableListOf<Record>()

    /**
     * Holds a Pair of tab code and whether that tab's merged set came out empty.
     */
    internal val _emptyDataState = MutableLiveData<Pair<Int, Boolean>>()
    var emptyDataState = _emptyDataState

    /**
     * 监听 下拉刷新，加载更多 状态
     * Pair(int,Boolean) int:对应的是哪个tab（3，4，5）,Boolean 请求状态true开始，false结束
     */
    internal val _myRecordLoading = MutableLiveData<Pair<Int, Boolean>>()
    var myRecordLoading = _myRecordLoading

    /**
     * 网络异常
     * int:对应的是哪个tab（3，4，5）
     */
    internal val _networkException = MutableLiveData<Int>()
    val networkException: LiveData<Int> = _networkException

    /**
     * A TreeSet orders records by Record's own comparison and keeps only one of any records that
     * compare equal.
     */
    internal val _localSelfReadRecord = MutableLiveData<TreeSet<Record>>()
    val localSelfReadRecord: LiveData<TreeSet<Record>> = _localSelfReadRecord

    internal val _localFollowReadRecord = MutableLiveData<TreeSet<Record>>()
    val localFollowReadRecord: LiveData<TreeSet<Record>> = _localFollowReadRecord

    internal val _localReciteReadRecord = MutableLiveData<TreeSet<Record>>()
    val localReciteReadRecord: LiveData<TreeSet<Record>> = _localReciteReadRecord

    internal val _recordDelete = MutableLiveData<Pair<Int, Record>>()
    val recordDelete: LiveData<Pair<Int, Record>> = _recordDelete

    /**
     * Filled only by loadMyRecordFormDB and read by the fetch merges; each load replaces their
     * contents.
     */
    internal val mLocalSelfReadRecord = mutableListOf<Record>()
    internal val mLocalFollowReadRecord = mutableListOf<Record>()
    internal val mLocalReciteReadRecord = mutableListOf<Record>()

    /**
     * 非空时标示查看他人的录音数据
     */
    var otherUserInfo: ProtectListResp.Row? = null

    /**
     * 非零时标示查看 单个单首诗下的数据
     */
    var singlePoemId: Int = 0

    //朗读跟读/内页 朗读
    fun getSelfRead(isRefresh: Boolean) = viewModelScope.launch(block = MyRecordVMGetSelfReadClosure(isRefresh, this))

    //朗读朗读 内页朗读更多
    fun getFollowRead(isRefresh: Boolean) = viewModelScope.launch {

        // A refresh restarts at page 1. The page number only advances on success, so a failed call
        // retries the same page next time.
        if (isRefresh) {
            followRecordReq.page = 1
        }
        followRecordReq.poemId = singlePoemId
        followRecordReq.otherUserId = otherUserInfo?.id ?: 0
        // Every callback branch below posts false for tab 4, so the loading indicator always
        // closes.
        _myRecordLoading.postValue(Pair(4, true))
        mCoreRepository.loadRecord(followRecordReq.encrypt(), object : RepositoryDataCallback<MyRecordResp> {
            override fun success(data: MyRecordResp) {
                _myRecordLoading.postValue(Pair(4, false))
                // Advances only after a successful response, so the next non-refresh call asks for
                // the following page.
                followRecordReq.page++
                if (isRefresh) {
                    // Clearing only on refresh lets a load-more call append to the pages already
                    // held.
                    followRecordServerData.clear()
                }
                // Each row becomes a Record stamped with type 4, so server rows match the local
                // follow-reading type code.
                followRecordServerData.addAll(arrayListOf<Record>().apply { data.rows.forEach { addAll(listOf(it.buildToRecord(4))) } })
                // Server records are added first, then local ones. A local record that compares
                // equal to a server record adds nothing. The set is posted from inside apply, once
                // both lists are added.
                val treeSet = TreeSet<Record>().apply {
                    addAll(followRecordServerData)
                    addAll(mLocalFollowReadRecord)
                    _localFollowReadRecord.postValue(this)
                }
                // Emptiness is judged on the merged set, so local records alone keep the tab from
                // showing empty. For example, 0 server rows and 2 local records post (4, false).
                _emptyDataState.postValue(Pair(4, treeSet.isEmpty()))
            }

            // Leaves the page number and the server list unchanged, so the shown data stays as it
            // was.
            override fun onNetworkError(exception: IOException) {
                _networkException.postValue(4)
                _myRecordLoading.postValue(Pair(4, false))
            }

            override fun onLogicError(logicException: RequestLogicException) {
                _myRecordLoading.postValue(Pair(4, false))
                // Shows the server's error message as a toast; the Pair's false flag is passed
                // through as given.
                _toastMsg.postValue(Pair(false, logicException.errorMsg))
            }
        })
    }

    //朗读背诵 内页背诵更多
    fun getReciteRead(isRefresh: Boolean) = viewModelScope.launch {
        if (isRefresh) {
            reciteRecordReq.page = 1
        }
        reciteRecordReq.poemId = singlePoemId
        reciteRecordReq.otherUserId = otherUserInfo?.id ?: 0
        _myRecordLoading.postValue(Pair(5, true))

        // Follows the same paging, merge and error flow as getFollowRead, with tab code 5 in place
        // of 4.
        mCoreRepository.loadRecord(reciteRecordReq.encrypt(), object : RepositoryDataCallback<MyRecordResp> {
            override fun success(data: MyRecordResp) {
                _myRecordLoading.postValue(Pair(5, false))
                reciteRecordReq.page++
                if (isRefresh) {
                    reciteRecordServerData.clear()
                }
                reciteRecordServerData.addAll(arrayListOf<Record>().apply { data.rows.forEach { addAll(listOf(it.buildToRecord(5))) } })
                val treeSet = TreeSet<Record>().apply {
                    addAll(reciteRecordServerData)
                    addAll(mLocalReciteReadRecord)
                    _localReciteReadRecord.postValue(this)
                }
                _emptyDataState.postValue(Pair(5, treeSet.isEmpty()))
            }

            override fun onNetworkError(exception: IOException) {
                _networkException.postValue(5)
                _myRecordLoading.postValue(Pair(5, false))
            }

            override fun onLogicError(logicException: RequestLogicException) {
                _myRecordLoading.postValue(Pair(5, false))
                _toastMsg.postValue(Pair(false, logicException.errorMsg))
            }
        })
    }

    fun removeRecord(waitUploadData: Record) = viewModelScope.launch(block = MyRecordVMRemoveRecordClosure(waitUploadData, this))

    /**
     * Runs the database query on the calling thread. A non-null otherUserInfo replaces userId with
     * that user's id, and a non-zero singlePoemId limits rows to that poem.
     */
    fun loadMyRecordFormDB(userId: Int) {
        var correctUId = userId
        if (otherUserInfo != null) {
            correctUId = otherUserInfo!!.id
        }
        val recordList = if (singlePoemId != 0)
            DB.instance().appDB.recordDao().recordByUserIdPoemId(correctUId, singlePoemId)
        else
            DB.instance().appDB.recordDao().allRecordByUserId(correctUId)

        // The lists are cleared before the empty check, so an empty query still clears records
        // from an earlier load.
        mLocalSelfReadRecord.clear()
        mLocalFollowReadRecord.clear()
        mLocalReciteReadRecord.clear()
        if (recordList.isEmpty()) return
        LogUtils.i("recordList" + recordList.size)
        recordList.forEach {
            // Rows whose type is not 3, 4 or 5 are skipped.
            when (it.type) {
                3 -> {
                    mLocalSelfReadRecord.add(it)
                    LogUtils.i("加载本地朗读数据" + this)
                }
                4 -> {
                    mLocalFollowReadRecord.add(it)
                }
                5 -> {
                    mLocalReciteReadRecord.add(it)
                }
            }
        }

    }
}
