/*
 * Base fragment that builds its view from contentView, wires the view model's loading, toast and
 * network-error LiveData to a CommonLoading helper, and calls firstLoad once on the first resume.
 * onViewCreated creates mLoading before initView and initObserver, so both may use it. Observers
 * are bound to viewLifecycleOwner and stop when the view is destroyed.
 */
package com.misatix.gushici.qgs.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.misatix.gushici.qgs.view.ILoading
import com.misatix.gushici.qgs.view.impl.CommonLoading

abstract class BaseFragment<VM : BaseViewModel> : Fragment() {

    /**
     * Set on the first onResume and never reset, so firstLoad runs once per fragment instance,
     * even if the view is recreated.
     */
    private var mFirstLoading = false

    lateinit var mLoading: ILoading

    abstract fun contentView():View

    abstract fun viewModel():VM

    abstract fun initView(view: View)

    abstract fun firstLoad()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return contentView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLoading = initLoading()
        initView(view)
        initObserver()
    }

    open fun initObserver() {
        viewModel().isLoading.observe(viewLifecycleOwner, Observer { params ->
            if (params.first) {
                // The loading indicator is skipped when the fragment has no context.
                context?.let { mLoading.showLoading(it, params.second) }
            } else {
                mLoading.dismissLoading()
            }
        })
        viewModel().toastMsg.observe(viewLifecycleOwner, Observer { params ->
            if (params.first) {
                // Messages over 15 characters use the long variant: a 20-character error goes to
                // showErrorLongMsg, while a 10-character one goes to showErrorMsg.
                if (params.second.length > 15) {
                    mLoading.showErrorLongMsg(params.second)
                } else {
                    mLoading.showErrorMsg(params.second)
                }
            } else {
                if (params.second.length > 15) {
                    mLoading.showLongMsg(params.second)
                } else {
                    mLoading.showMsg(params.second)
                }
            }
        })
        viewModel().networkError.observe(viewLifecycleOwner, Observer {
            showNetworkErrorView()
        })
    }

    open fun showNetworkErrorView(){

    }

    fun initLoading(): ILoading = CommonLoading()

    override fun onResume() {
        super.onResume()
        if (!mFirstLoading) {
            mFirstLoading = true
            firstLoad()
        }
    }
}
