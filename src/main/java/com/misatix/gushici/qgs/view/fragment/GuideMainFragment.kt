/*
 * Shows a guide menu whose three image entries each replace the content of mGuideFcv with a
 * GuideStepFragment for step 1, 2 or 3. Each step fragment receives the same onGuideFinished
 * lambda, so it can report back to the host. Back presses depend on the host activity: in
 * AgreementMainActivity the guide ends with (null, true), and in MainActivity a second press
 * within one second closes the activity. An instance created with the default sentinel callback
 * removes itself in onCreate.
 */
package com.misatix.gushici.qgs.view.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.LogUtils
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.Guide
import com.misatix.gushici.qgs.databinding.FragmentGuideMainBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.activity.AgreementMainActivity
import com.misatix.gushici.qgs.view.activity.MainActivity
import com.misatix.gushici.qgs.view.base.BaseFragment
import com.misatix.gushici.qgs.vm.VipVM

/**
 * onCreate compares against this default by identity, so any caller that wants the guide to stay
 * must pass its own lambda.
 */
class GuideMainFragment(
    private val onGuideFinished: (Guide?, Boolean) -> Unit = GuideStepFragment.NO_HOST_CALLBACK
) : BaseFragment<VipVM>() {

    private lateinit var mViewBinding: FragmentGuideMainBinding

    /**
     * Scoped to the activity, so this VipVM instance is shared with the host and its other
     * fragments rather than owned by this fragment.
     */
    private val mViewModel by activityViewModels<VipVM>()

    /**
     * Time in milliseconds of the last back press that showed the exit hint. Starting at 0 means
     * the first press always shows the hint.
     */
    private var lastClickTime: Long = 0

    override fun contentView(): View {
        mViewBinding = FragmentGuideMainBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun viewModel(): VipVM {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system (no-argument constructor): the host's onGuideFinished is gone with the old activity, so close the guide
        if (onGuideFinished === GuideStepFragment.NO_HOST_CALLBACK) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun initView(view: View) {
        // Step number 1 tells GuideStepFragment which guide to show. The two entries below differ
        // only in passing 2 and 3.
        mViewBinding.mLearnPoemGuideIv.singleClick {
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.anim_slide_in_right, R.anim.anim_slide_left_out,
                    R.anim.anim_slide_in_right, R.anim.anim_slide_out_right
                )
                .replace(
                    R.id.mGuideFcv,
                    GuideStepFragment(1, onGuideFinished)
                )
                .commit()
        }
        mViewBinding.mAppreciationPoemGuideIv.singleClick {
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.anim_slide_in_right, R.anim.anim_slide_left_out,
                    R.anim.anim_slide_in_right, R.anim.anim_slide_out_right
                )
                .replace(
                    R.id.mGuideFcv,
                    GuideStepFragment(
                        2,
                        onGuideFinished
                    )
                )
                .commit()
        }
        mViewBinding.mLearnProtectGuideIv.singleClick {
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.anim_slide_in_right, R.anim.anim_slide_left_out,
                    R.anim.anim_slide_in_right, R.anim.anim_slide_out_right
                )
                .replace(
                    R.id.mGuideFcv,
                    GuideStepFragment(3, onGuideFinished)
                )
                .commit()
        }

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // With the callback disabled, this handler runs at most once. Later back
                    // presses go to the dispatcher's other callbacks or its default handling.
                    isEnabled = false
                    if (activity is AgreementMainActivity) {
                        onGuideFinished(null, true)
                    } else if (activity is MainActivity) {
                        val currentTime = System.currentTimeMillis()
                        // Example: presses at 4500 ms and then 5000 ms differ by 500, so the
                        // activity finishes. A press at 6000 ms instead differs by 1500, so the
                        // hint shows again.
                        if (currentTime - lastClickTime >= 1000) {
                            mLoading.showMsg(getString(R.string.exit_hint))
                            lastClickTime = currentTime
                        } else {
                            activity?.finish()
                        }
                    }
                }
            })
        // Consumes clicks on the root so they do not reach views underneath
        mViewBinding.mRootLl.singleClick {

        }
    }

    override fun firstLoad() {

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The view can be torn down while the fragment instance survives, so the two hooks log
        // separately.
        LogUtils.e("onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.e("onDestroy")
    }

}
