/*
 * Shows the user's moment notifications in a list with pull-to-refresh and load-more, and opens a
 * moment's detail screen when a row is tapped. initView binds the adapter straight to the view
 * model's items list, wires the refresh and load-more gestures to loadMomentNotification, and
 * starts the first load. initObserver ends the refresh animations once isLoading reports idle,
 * then shows either the empty view or the list. The empty and network-error layouts are ViewStubs
 * inflated only on demand, and their bindings are filled in by inflate listeners.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.activity.viewModels
import com.blankj.utilcode.util.SizeUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.ActivityMomentNotificationBinding
import com.misatix.gushici.qgs.databinding.LayoutEmptyBinding
import com.misatix.gushici.qgs.databinding.LayoutNetworkErrorBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.MomentNotificationAdapter
import com.misatix.gushici.qgs.vm.MomentNotificationVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MomentNotificationActivity:Hilt_MomentNotificationActivity<MomentNotificationVM>() {
    private lateinit var mViewBinding: ActivityMomentNotificationBinding
    /**
     * Stays null until the network-error stub is inflated, so every use goes through safe calls.
     */
    private var mNetworkErrorBinding: LayoutNetworkErrorBinding? = null
    /**
     * Stays null until the empty stub is inflated; it is filled in by that stub's inflate
     * listener.
     */
    private var mLayoutEmptyBinding: LayoutEmptyBinding? = null
    override fun contentView(): View {
        mViewBinding = ActivityMomentNotificationBinding.inflate(layoutInflater)
        return mViewBinding.root
    }
    private val mViewModel by viewModels<MomentNotificationVM>()
    override fun viewModel(): MomentNotificationVM {
        return mViewModel
    }
    override fun transparentNavBar(): Boolean {
       return true
   }
    override fun autoInitBar(): Boolean {
       return false
   }
    override fun initView(savedInstanceState: Bundle?) {
        val adapter=MomentNotificationAdapter(mViewModel.items)
        adapter.animationEnable = false
        mViewBinding.mRlv.adapter=adapter
        // With the item animator removed, list changes pushed by the callback below redraw without
        // animation.
        mViewBinding.mRlv.itemAnimator=null
        // Keeps the adapter in step with mViewModel.items, because the adapter holds that same
        // list rather than a copy.
        mViewModel.items.addOnListChangedCallback(this,
            AdapterChangedNotifier(adapter)
        )
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val intent = Intent(this@MomentNotificationActivity, MomentDetailActivity::class.java)
            // Passes the tapped item's circleId under the MOMENT_ID extra.
            intent.putExtra("MOMENT_ID",item.circleId)
            startActivity(intent)
        }
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        // ViewStub calls this listener inside inflate() before it returns, so showNetworkErrorView
        // can set the visibility through the binding right after inflating.
        mViewBinding.mNetworkVs.setOnInflateListener { _, inflated ->
            mNetworkErrorBinding= LayoutNetworkErrorBinding.bind(inflated)
            mNetworkErrorBinding?.mRetryTv?.singleClick {
                mLoading.showLoading(this, "")
                // Retry shows the loading indicator and reloads with the same true flag that
                // pull-to-refresh uses.
                mViewModel.loadMomentNotification(true)
            }
        }
        mViewBinding.mEmptyVs.setOnInflateListener { _, inflated ->
            val emptyBinding=LayoutEmptyBinding.bind(inflated)
            mLayoutEmptyBinding=emptyBinding
            // The margin change is posted so that it runs after the view has its layout params,
            // pushing the image up by 200dp converted to pixels.
            emptyBinding.mEmptyIv.post {
                val layoutParams=emptyBinding.mEmptyIv.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin=SizeUtils.dp2px(200f)
                emptyBinding.mEmptyIv.layoutParams=layoutParams
            }
            mLayoutEmptyBinding?.mEmptyTv?.text="暂无消息哦"
        }
        mViewBinding.mSrl.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.loadMomentNotification(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadMomentNotification(false)
            }

        })
        // The first load runs only after the listeners above are in place.
        mViewModel.loadMomentNotification(true)
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.isLoading.observe(this){
            // A first value of false means loading has finished, so both refresh and load-more
            // animations are stopped whichever one was running.
            if (!it.first){
                mViewBinding.mSrl.finishLoadMore()
                mViewBinding.mSrl.finishRefresh()
                if (mViewModel.items.isEmpty()){
                    // After a stub inflates it leaves the hierarchy, so this lookup returns null
                    // and the safe call skips a second inflate(), which would throw.
                    findViewById<ViewStub>(R.id.mEmptyVs)?.inflate()
                    mLayoutEmptyBinding?.mEmptyCl?.visibility=View.VISIBLE
                    // An empty list hides any earlier network-error view.
                    mNetworkErrorBinding?.mNetworkErrorCl?.visibility=View.GONE
                }else{
                    mLayoutEmptyBinding?.mEmptyCl?.visibility=View.GONE
                    mNetworkErrorBinding?.mNetworkErrorCl?.visibility=View.GONE
                }
            }
        }
    }

    override fun showNetworkErrorView() {
        mLoading.showMsg(getString(R.string.network_error))
        // Same one-time inflation as the empty stub; afterwards the lookup yields null and only
        // the visibility below changes.
        findViewById<ViewStub>(R.id.mNetworkVs)?.inflate()
        mLayoutEmptyBinding?.mEmptyCl?.visibility=View.GONE
        mNetworkErrorBinding?.mNetworkErrorCl?.visibility=View.VISIBLE
    }
}
