/*
 * Supplies the learn-add screen's network-error behaviour to the shared page-status view by
 * checking loaded titles and reloading the type list on retry.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.ViewStub

import androidx.viewpager2.widget.ViewPager2

import com.misatix.gushici.qgs.view.impl.IMultiPageStatusImpl

class LearnAddActivityPageStatusClosure(
    stub: ViewStub,
    errorStub: ViewStub,
    private val activity: LearnAddActivity,
    pager: ViewPager2
) : IMultiPageStatusImpl(stub, errorStub, pager) {
    override fun whenNetworkErrorHasData(): Boolean {
        // A non-empty typeTitle counts as data already shown.
        return !activity.mViewModel.typeTitle.isEmpty()
    }

    override fun retryWhenNetworkError() {
        activity.mViewModel.loadLeanTypeList()
    }
}
