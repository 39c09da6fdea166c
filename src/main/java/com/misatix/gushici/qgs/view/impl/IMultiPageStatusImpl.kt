/*
 * Switches a screen between its content, a network-error view and an empty-data view, inflating
 * the error and empty views from ViewStubs only when first needed. The init block registers
 * inflate listeners that capture each inflated root. Setting a stub VISIBLE inflates it the first
 * time, and later switches toggle the captured view. If whenNetworkErrorHasData reports that data
 * is already on screen, a network error only produces a toast.
 */
package com.misatix.gushici.qgs.view.impl

import android.view.View
import android.view.ViewStub
import android.widget.TextView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.IMultiPageStatus

abstract class IMultiPageStatusImpl(
    var networkErrorViewStub: ViewStub?,
    var emptyDataViewStub: ViewStub?,
    val contentView: View
) : IMultiPageStatus {
    /**
     * Each of these stays null until its stub inflates, so the safe calls below do nothing before
     * then.
     */
    private var mEmptyView: View? = null
    private var mNetworkView: View? = null
    private val mLoading:CommonLoading by lazy {
        CommonLoading()
    }
    init {
        // The listeners are set in init, before any show call can inflate a stub, so the inflated
        // root is always captured. The retry button is wired to retryWhenNetworkError through
        // singleClick each time the stub inflates.
        networkErrorViewStub?.setOnInflateListener { stub: ViewStub?, inflated: View? ->
            mNetworkView = inflated
            mNetworkView?.let {
                it.findViewById<TextView>(R.id.mRetryTv)?.singleClick {
                    retryWhenNetworkError()
                }
            }
        }
        emptyDataViewStub?.setOnInflateListener { stub: ViewStub?, inflated: View? ->
            mEmptyView = inflated
        }
    }

    override fun hideContentViewWhenStatusChanged() {
        contentView.visibility = View.GONE
    }

    override fun showNetworkErrorView() {
        // When data is already shown, the content is kept visible and the error is only reported
        // as a toast.
        if (!whenNetworkErrorHasData()) {
            // Both the stub and the captured view are set. The stub call inflates the view on
            // first use, and the view call covers later switches, after the stub has left the
            // layout.
            networkErrorViewStub?.visibility = View.VISIBLE
            mNetworkView?.visibility = View.VISIBLE
            emptyDataViewStub?.visibility = View.GONE
            mEmptyView?.visibility = View.GONE
            hideContentViewWhenStatusChanged()
        } else {
            mLoading.showMsg(App.mAppContext.getString(R.string.network_error))
        }
    }

    override fun showEmptyView() {
        emptyDataViewStub?.visibility = View.VISIBLE
        mEmptyView?.visibility = View.VISIBLE
        networkErrorViewStub?.visibility = View.GONE
        mNetworkView?.visibility = View.GONE
        hideContentViewWhenStatusChanged()
    }

    override fun showContentView() {
        emptyDataViewStub?.visibility = View.GONE
        mEmptyView?.visibility = View.GONE
        networkErrorViewStub?.visibility = View.GONE
        mNetworkView?.visibility = View.GONE
        // The content reappears only here, since both error states hide it through
        // hideContentViewWhenStatusChanged.
        contentView.visibility = View.VISIBLE
    }
}
