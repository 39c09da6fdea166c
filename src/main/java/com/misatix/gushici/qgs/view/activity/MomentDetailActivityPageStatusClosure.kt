/*
 * Page-status handler for the moment detail screen: IMultiPageStatusImpl gets the two stubs and
 * the refresh layout, while data checks and retries go through the activity's view model.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.ViewStub
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.misatix.gushici.qgs.view.impl.IMultiPageStatusImpl

class MomentDetailActivityPageStatusClosure (
    noNetViewStub: ViewStub,
    noDataViewStub: ViewStub,
    private val activity: MomentDetailActivity,
    refreshLayout : SmartRefreshLayout
) : IMultiPageStatusImpl(
    noNetViewStub,
    noDataViewStub,
    refreshLayout
) {

    override fun whenNetworkErrorHasData(): Boolean {
        return activity.mViewModel.items.isNotEmpty()
    }

    override fun retryWhenNetworkError() {
        // Retry shows the loading indicator, then reloads the same momentId.
        activity.mLoading.showLoading(activity, "")
        activity.mViewModel.loadMomentDetailById(activity.momentId)
    }
}
