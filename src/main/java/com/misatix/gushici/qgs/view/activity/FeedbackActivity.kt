/*
 * Hosts the feedback screen. It inflates its view binding, copies the title and optional feedback
 * info from the launching intent into the FeedbackVM, and then places a FeedbackResultFragment in
 * the mFcv container.
 */
package com.misatix.gushici.qgs.view.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.BindMeUserInfo
import com.misatix.gushici.qgs.databinding.ActivityFeedbackBinding
import com.misatix.gushici.qgs.view.fragment.FeedbackResultFragment
import com.misatix.gushici.qgs.vm.FeedbackVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity<FeedbackVM>() {

    // ================================== 组件 ==================================
    private val mViewModel: FeedbackVM by viewModels()
    /**
     * Assigned in contentView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: ActivityFeedbackBinding

    // ================================== 基础部分 ==================================
    override fun viewModel(): FeedbackVM = mViewModel

    override fun contentView(): View {
        mViewBinding = ActivityFeedbackBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to the feedback string resource when the intent has no TITLE extra.
        mViewModel.title = intent.getStringExtra(TITLE) ?: getString(R.string.feedback)
        // Stays null when the intent carries no FEEDBACK_INFO parcelable.
        mViewModel.mFeedbackInfo = intent.getParcelableExtra<BindMeUserInfo.FeedbackInfo>(FEEDBACK_INFO)

        // The replace call removes any fragment already in mFcv, so it holds a single result
        // fragment.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.mFcv, FeedbackResultFragment())
        }.commit()
    }

    override fun isLightMode(): Boolean = true

    /**
     * Names of the intent extras for this screen.
     */
    companion object {
        const val TOU_SU = "TOU_SU"
        const val TITLE = "TITLE"
        const val FEEDBACK_INFO = "FEEDBACK_INFO"
    }
}
