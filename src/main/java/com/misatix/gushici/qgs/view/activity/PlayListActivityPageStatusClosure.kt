/*
 * Gives IMultiPageStatusImpl its stubs and main layout, and answers its network-error callbacks
 * through PlayListActivity's view model.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.ViewStub

import androidx.constraintlayout.widget.ConstraintLayout

import com.misatix.gushici.qgs.view.impl.IMultiPageStatusImpl

class PlayListActivityPageStatusClosure internal constructor(
    emptyViewStub: ViewStub,
    networkErrorViewStub: ViewStub,
    private val activity: PlayListActivity,
    layoutMain: ConstraintLayout,
) : IMultiPageStatusImpl(
    emptyViewStub,
    networkErrorViewStub,
    layoutMain,
) {

    /**
     * Retry reloads the play list, passing true.
     */
    override fun retryWhenNetworkError() { activity.mViewModel.loadPlayList( true) }
    /**
     * Has data only when playListData is not empty.
     */
    override fun whenNetworkErrorHasData() = activity.mViewModel.playListData.isNotEmpty()

}
