/*
 * Loads a paged list of moment notifications. Each call launches a coroutine that encrypts the
 * shared request and passes it, with a callback, to the repository. On success the callback
 * advances the page, formats each row, replaces or extends items, sends UI message 114 and clears
 * the loading state.
 */
package com.misatix.gushici.qgs.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.UiMessageUtils
import com.misatix.gushici.qgs.bean.req.MomentNotificationReq
import com.misatix.gushici.qgs.bean.resp.MomentNotificationResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class MomentNotificationVM @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var mCoreRepository: CoreRepository
    val mReq = MomentNotificationReq(
        1,
        20
    )
    val items = ObservableArrayList<MomentNotificationResp.Row>()

    fun loadMomentNotification(isRefresh: Boolean) = viewModelScope.launch {
        // A refresh restarts from page 1. Otherwise the page left by the last successful load is
        // reused.
        if (isRefresh) {
            mReq.page = 1
        }
        val req = mReq.encrypt()
        val repositoryDataCallback =
            object : Callback<MomentNotificationResp>(this@MomentNotificationVM) {
                override fun success(data: MomentNotificationResp) {
                    // The page is advanced only here, so the next call asks for the following
                    // page.
                    mReq.page++

                    data.rows.forEach {
                        it.format()
                    }

                    if (isRefresh) {
                        items.clear()
                    }

                    items.addAll(data.rows)

                    UiMessageUtils.getInstance().send(114)

                    _isLoading.postValue(Pair(false, ""))
                }
            }
        mCoreRepository.getMomentNotification(req, repositoryDataCallback)
    }
}
