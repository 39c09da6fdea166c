/*
 * Shows the user's submitted feedback as a paged list, backed by a FeedbackVM shared with the host
 * activity. The adapter wraps the view model's feedbackList directly, and a lifecycle-bound
 * callback tells it about changes, so the list is never resubmitted. First load, pull-to-refresh,
 * load-more and the status layout's retry all call feedbackList: true asks for a fresh first page
 * and false appends the next one. feedbackResultStatus chooses the status layout's state, and
 * isLoading ends the spinners.
 */
package com.misatix.gushici.qgs.view.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.BarUtils
import com.drake.statelayout.Status
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.FragmentFeedbackResultBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.utils.FontUtil
import com.misatix.gushici.qgs.view.activity.FeedbackFragment
import com.misatix.gushici.qgs.view.activity.PhotoPreviewActivity
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.FeedbackResultAdapter
import com.misatix.gushici.qgs.view.base.BaseFragment
import com.misatix.gushici.qgs.vm.FeedbackVM

class FeedbackResultFragment : BaseFragment<FeedbackVM>() {

  /**
   * Scoped to the host activity, so the data outlives this fragment's view and is shared with
   * other users of the same activity.
   */
  private val mViewModel: FeedbackVM by activityViewModels()
  lateinit var mViewBinding: FragmentFeedbackResultBinding

  override fun contentView(): View {
    mViewBinding = FragmentFeedbackResultBinding.inflate(layoutInflater)
    return mViewBinding.root
  }

  override fun viewModel() = mViewModel

  override fun firstLoad() {
    mViewModel.feedbackList(true)
  }

  override fun initView(view: View) {
    BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.mTitleBar)
    mViewBinding.mTitleBar.titleView.typeface = FontUtil.createFont("FONT_3_4")

    val adapter = FeedbackResultAdapter(mViewModel.feedbackList)
    // The callback is tied to viewLifecycleOwner, so a recreated view registers a new notifier
    // without keeping the old adapter alive.
    mViewModel.feedbackList.addOnListChangedCallback(viewLifecycleOwner, AdapterChangedNotifier(adapter))
    mViewBinding.mRlv.adapter = adapter

    adapter.addChildClickViewIds(R.id.mPic1Iv, R.id.mPic2Iv, R.id.mPic3Iv)
    // The tapped picture view picks the image index; for example, mPic2Iv opens imgs[1] in the
    // preview.
    adapter.setOnItemChildClickListener { _, view, position ->
      val context = context ?: return@setOnItemChildClickListener
      when (view.id) {
        R.id.mPic1Iv -> {
          val intent = Intent(context, PhotoPreviewActivity::class.java)
          intent.putExtra("PHOTO_URL", adapter.getItem(position).imgs[0])
          startActivity(intent)
        }
        R.id.mPic2Iv -> {
          val intent = Intent(context, PhotoPreviewActivity::class.java)
          intent.putExtra("PHOTO_URL", adapter.getItem(position).imgs[1])
          startActivity(intent)
        }
        R.id.mPic3Iv -> {
          val intent = Intent(context, PhotoPreviewActivity::class.java)
          intent.putExtra("PHOTO_URL", adapter.getItem(position).imgs[2])
          startActivity(intent)
        }
      }
    }

    mViewBinding.mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
      override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.feedbackList(true)
      }

      override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.feedbackList(false)
      }
    })

    mViewBinding.mTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
      override fun onLeftClick(titleBar: TitleBar?) {
        activity?.finish()
      }

      override fun onRightClick(titleBar: TitleBar?) {
        // Opens the feedback form in the same container with a slide-in enter animation only;
        // because of the back stack, Back returns to this list.
        val fragment = parentFragmentManager.beginTransaction()
        fragment.setCustomAnimations(R.anim.anim_slide_in_right, 0, 0, 0)
        fragment.replace(R.id.mFcv, FeedbackFragment())
        fragment.addToBackStack(null)
        fragment.commit()
      }
    })

    mViewBinding.mSl.onEmpty(FeedbackResultEmptyStyle)
    mViewBinding.mSl.onError(FeedbackResultErrorStyle)
    // A tap on mRetryTv in the empty or error view runs the onRefresh block below.
    mViewBinding.mSl.setRetryIds(R.id.mRetryTv)

    mViewBinding.mSl.onRefresh {
      mViewModel.feedbackList(true)
    }

  }

  override fun initObserver() {
    super.initObserver()
    mViewModel.feedbackResultStatus.observe(this) {
      when (it) {
        Status.EMPTY -> {
          mViewBinding.mSl.showEmpty()
        }
        Status.CONTENT -> {
          mViewBinding.mSl.showContent()
        }
        else -> {
          mViewBinding.mSl.showError()
        }
      }
    }

    mViewModel.isLoading.observe(this) {
      // first being false means the request has ended; both finishers are called because either
      // gesture may have started it.
      if (!it.first) {
        mViewBinding.mSrl.finishLoadMore()
        mViewBinding.mSrl.finishRefresh()
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // When commitFeedbackState is true, the list reloads on return. A non-empty list uses
    // autoRefresh, which shows the header after 300 ms and reaches onRefresh. An empty list
    // fetches directly.
    if (mViewModel.commitFeedbackState.value == true) {
      if (mViewModel.feedbackList.isNotEmpty()) {
        mViewBinding.mSrl.autoRefresh(300)
      } else {
        mViewModel.feedbackList(true)
      }
    }
  }

}
