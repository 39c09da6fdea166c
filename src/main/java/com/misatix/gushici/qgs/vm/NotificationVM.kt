/*
 * Backs a paged notification list. loadNotification fetches one page through CoreRepository,
 * appends its rows to the observable list and advances the page counter. read posts a single
 * notice id, and clearReadMsg deletes read notices on the server, then prunes them from the local
 * list. listLoadState is posted true when a load starts and false when a load or a prune ends.
 */
package com.misatix.gushici.qgs.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.UiMessageUtils
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.JustSuccess
import com.misatix.gushici.qgs.bean.NotificationResp
import com.misatix.gushici.qgs.bean.req.NotificationReq
import com.misatix.gushici.qgs.bean.req.SysNotificationReadReq
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxhttp.tryAwait
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

class NotificationVM @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var mCoreRepository: CoreRepository

    /**
     * Starts at page 1; page is the cursor for the next request and advances only after a
     * successful response.
     */
    val mReq = NotificationReq(1)
    private val _listLoadState = MutableLiveData<Boolean>()
    val listLoadState: LiveData<Boolean> = _listLoadState
    private val _clearReadMsg = MutableLiveData<Boolean>()
    val clearReadMsg: LiveData<Boolean> = _clearReadMsg
    val notificationResp = ObservableArrayList<NotificationResp.Row>()

    fun loadNotification(isRefresh: Boolean) = viewModelScope.launch {
        if (isRefresh) {
            // Old rows stay in the list until the new page arrives, so it is not cleared while the
            // load is in flight.
            mReq.page = 1
        }
        _listLoadState.postValue(true)
        mCoreRepository.sysNotification(mReq.encrypt(), object : RepositoryDataCallback<NotificationResp> {
            override fun success(data: NotificationResp) {
                // Example: a refresh loads page 1 and sets page to 2, so the next non-refresh call
                // appends page 2.
                mReq.page += 1
                if (isRefresh && notificationResp.isNotEmpty()) {
                    notificationResp.clear()
                }
                notificationResp.addAll(data.rows)
                _listLoadState.postValue(false)
                UiMessageUtils.getInstance().send(113)
            }

            override fun onNetworkError(exception: IOException) {
                _networkError.postValue(exception)
            }

            override fun onLogicError(logicException: RequestLogicException) {
                _toastMsg.postValue(Pair(true, logicException.errorMsg))
                _listLoadState.postValue(false)
            }

        })
    }

    fun read(id: Int) = viewModelScope.launch {
        // The response is not inspected, and the local list is left unchanged.
        RxHttp.postForm("/api/systemNotice/systemNoticeDetail")
            .add("code", SysNotificationReadReq(id).encrypt())
            .toAwaitResponse<JustSuccess>().tryAwait()
    }

    fun clearReadMsg() = viewModelScope.launch {
        val data = RxHttp.postForm("/api/systemNotice/delAllReadSystemNotice")
            .add("code", BaseParams().encrypt())
            .toAwait<JustSuccess>().tryAwait()
        // tryAwait yields null when the request fails, which ends the coroutine before the list is
        // touched.
        data ?: return@launch
        if (data.status == 1) {
            // Removing through the iterator lets rows be dropped while the list is being walked.
            val itor = notificationResp.iterator()
            while (itor.hasNext()) {
                val next = itor.next()
                // System notices have neither sender nor recipient and are kept
                val isSys = next.fromUserId == 0 && next.userId == 0
                if (next.read == 1 && !isSys) {
                    itor.remove()
                }
            }
            // Reuses the load-finished signal so that observers refresh after pruning.
            _listLoadState.postValue(false)
        }
    }
}
