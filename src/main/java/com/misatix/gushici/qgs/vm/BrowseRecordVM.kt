/*
 * Loads browse history page by page from the core repository and flattens it into one observable
 * list of month headers, day headers and day items. loadBrowseRecord encrypts the shared request,
 * and on success it advances the page and appends the formatted rows. Each call therefore fetches
 * the next page unless a refresh resets it to 1. Clearing asks the server first and empties the
 * local list only after the server confirms.
 */
package com.misatix.gushici.qgs.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.TimeUtils
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.BrowseRecord
import com.misatix.gushici.qgs.bean.BrowseRecordDayItem
import com.misatix.gushici.qgs.bean.BrowseRecordDayTitle
import com.misatix.gushici.qgs.bean.BrowseRecordMonthTitle
import com.misatix.gushici.qgs.bean.req.BrowseRecordReq
import com.misatix.gushici.qgs.bean.resp.BroseRecordResp
import com.misatix.gushici.qgs.business.JustSuccessCallback
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel
import java.io.IOException
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

class BrowseRecordVM @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var mCoreRepository: CoreRepository
    val mBrowseRecordData = ObservableArrayList<BrowseRecord>()
    /**
     * The page counter on this shared request persists across calls, starts at 1 and only moves
     * forward after a successful load.
     */
    val mReq = BrowseRecordReq(1)


    private var _listLoadState = MutableLiveData<Boolean>()
    val listLoadState: LiveData<Boolean> = _listLoadState


    fun loadBrowseRecord(isRefresh: Boolean) = viewModelScope.launch {
        // A refresh only restarts paging here; the old rows stay visible until the new page
        // arrives.
        if (isRefresh) {
            mReq.page = 1
        }
        _isLoading.postValue(true to "")
        val req = mReq.encrypt()
        mCoreRepository.browseRecord(req, object :
            RepositoryDataCallback<BroseRecordResp> {
            override fun success(data: BroseRecordResp) {
                // Only the success path advances the page, so a network or logic error leaves it
                // unchanged and the next call retries the same page.
                mReq.page++
                if (isRefresh && mBrowseRecordData.isNotEmpty()) {
                    // This must run before formatData, which skips headers already in this list;
                    // otherwise stale headers would stop fresh ones from being added.
                    mBrowseRecordData.clear()
                }
                val formatToList = formatData(data)
                mBrowseRecordData.addAll(formatToList)
                // The empty state is judged on the whole accumulated list, not on this page alone.
                _emptyData.postValue(mBrowseRecordData.isEmpty())
                _isLoading.postValue(false to "")
            }

            override fun onNetworkError(exception: IOException) {
                _networkError.postValue(exception)
                _isLoading.postValue(false to "")
            }

            override fun onLogicError(logicException: RequestLogicException) {
                _toastMsg.postValue(true to logicException.errorMsg)
                _isLoading.postValue(false to "")
            }
        })
    }

    // Groups records under month and day headers that are not yet present
    internal fun formatData(data: BroseRecordResp): List<BrowseRecord> {
        val list = arrayListOf<BrowseRecord>()
        data.rows.forEach {
            // Only the day part of the date matters here. Calendar months are zero-based, hence
            // the +1: a record on the fifth day of the third month yields month 3 and day 5.
            val string2Date = TimeUtils.string2Date(it.date, "yyyy-MM-dd")
            val calendar = Calendar.getInstance()
            calendar.time = string2Date
            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
            val month = calendar.get(Calendar.MONTH) + 1
            val year = calendar.get(Calendar.YEAR)
            val monthTitle = BrowseRecordMonthTitle(year, month)
            // Checking both the shown list and this batch, through the title types' equals, keeps
            // a month header from repeating when a later page continues the same month.
            if (!mBrowseRecordData.contains(monthTitle) && !list.contains(monthTitle)) {
                list.add(monthTitle)
            }
            val dayTitle = BrowseRecordDayTitle(year, month, dayOfMonth)
            if (!mBrowseRecordData.contains(dayTitle) && !list.contains(dayTitle)) {
                list.add(dayTitle)
            }
            // Each row adds one item after any new headers, so items sit under their headers as
            // long as the rows arrive grouped by date.
            list.add(BrowseRecordDayItem(year, month, dayOfMonth, it.type, it.relation))
        }
        return list
    }

    /**
     * Only base parameters are sent, and no loading state is posted. The list and the empty flag
     * change only in the success callback.
     */
    fun clearBrowseRecord() = viewModelScope.launch {
        val req = BaseParams().encrypt()
        mCoreRepository.clearBrowseRecord(req, object : JustSuccessCallback() {
            override fun success() {
                mBrowseRecordData.clear()
                _emptyData.postValue(true)
            }

            override fun onNetworkError(exception: IOException) {
                _networkError.postValue(exception)
            }

            override fun onLogicError(logicException: RequestLogicException) {
                _toastMsg.postValue(true to logicException.errorMsg)
            }
        })
    }

}
