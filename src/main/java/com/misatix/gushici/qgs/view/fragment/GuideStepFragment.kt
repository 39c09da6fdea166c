/*
 * Runs a step-by-step overlay guide whose step list is picked by type. Each tap on the next button
 * takes the first step off a mutable list and lays it out in showNextStep. The skip button, the
 * back callback and the empty list all end the guide through onGuideFinished. mCurrentGuide holds
 * the step on screen, and the end path reads it to store the INTERRUPT_LEARN_GUIDE flag: skip and
 * back store true only when the step id is 1 or 2, and finishing the list stores false.
 */
package com.misatix.gushici.qgs.view.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.exoplayer2.MediaItem
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.Guide
import com.misatix.gushici.qgs.databinding.FragmentGuideStepBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.usercase.InteractiveAudioManager
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.base.BaseFragment
import com.misatix.gushici.qgs.vm.VipVM

/**
 * onGuideFinished receives the step on screen and true for skip or back, false when the list runs
 * out; the defaults let the system build it with no arguments.
 */
class GuideStepFragment(val type: Int = GUIDE_TYPE_LEARN_POEM, val onGuideFinished: (Guide?, Boolean) -> Unit = NO_HOST_CALLBACK) : BaseFragment<VipVM>() {
    private lateinit var mViewBinding: FragmentGuideStepBinding
    private val mViewModel by activityViewModels<VipVM>()
    private var mCurrentGuide: Guide? = null
    override fun contentView(): View {
        mViewBinding = FragmentGuideStepBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun viewModel(): VipVM {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system (no-argument constructor): the host's onGuideFinished is gone with the old activity, so close the guide
        if (onGuideFinished === NO_HOST_CALLBACK) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun firstLoad() {}

    override fun initView(view: View) {
        // List order sets the step order, while each step's id picks its layout in showNextStep.
        // Appreciation shows ids 5 and 6 before 3 and 4. How-to and part-of types start at id 3,
        // so the audio mask never shows. Any other type, including GUIDE_TYPE_LEARN_PROTECT, adds
        // id 9 before 8.
        val guides = when(type) {
            GUIDE_TYPE_LEARN_POEM -> mutableListOf(
                Guide(1, R.drawable.ic_guide_step_1),
                Guide(2, R.drawable.ic_guide_step_2),
                Guide(3, R.drawable.ic_guide_step_3),
                Guide(4, R.drawable.ic_guide_step_4),
                Guide(5, R.drawable.ic_guide_step_5),
                Guide(6, R.drawable.ic_guide_step_6),
                Guide(7, R.drawable.ic_guide_step_7_1),
                Guide(8, R.drawable.ic_guide_step_10),
            )

            GUIDE_TYPE_APPRECIATION -> mutableListOf(
                Guide(1, R.drawable.ic_guide_step_1),
                Guide(2, R.drawable.ic_guide_step_2),
                Guide(5, R.drawable.ic_guide_step_5),
                Guide(6, R.drawable.ic_guide_step_6),
                Guide(3, R.drawable.ic_guide_step_3),
                Guide(4, R.drawable.ic_guide_step_4),
                Guide(7, R.drawable.ic_guide_step_7_1),
                Guide(8, R.drawable.ic_guide_step_10),
            )

            GUIDE_TYPE_HOW_TO_LEARN, GUIDE_TYPE_PART_OF_LEARN -> mutableListOf(
                Guide(3, R.drawable.ic_guide_step_3),
                Guide(4, R.drawable.ic_guide_step_4),
                Guide(5, R.drawable.ic_guide_step_5),
                Guide(6, R.drawable.ic_guide_step_6),
                Guide(7, R.drawable.ic_guide_step_7_1),
                Guide(8, R.drawable.ic_guide_step_10),
            )

            else -> mutableListOf(
                Guide(1, R.drawable.ic_guide_step_1),
                Guide(2, R.drawable.ic_guide_step_2),
                Guide(3, R.drawable.ic_guide_step_3),
                Guide(4, R.drawable.ic_guide_step_4),
                Guide(5, R.drawable.ic_guide_step_5),
                Guide(6, R.drawable.ic_guide_step_6),
                Guide(7, R.drawable.ic_guide_step_7_1),
                Guide(9, R.drawable.ic_guide_step_11),
                Guide(8, R.drawable.ic_guide_step_10),
            )
        }
        mViewBinding.mPoemAudioMaskIv.singleClick {
            // Finds the audio entry whose content equals this fixed line; if none matches, nothing
            // plays, but the mask is still hidden below.
            val libaiAudioInfo = InteractiveAudioManager.instance().mLibaiAudioMap.firstOrNull { it.content == "举杯邀明月，对影成三人。" }
            libaiAudioInfo?.apply {
                val mediaItem = MediaItem.fromUri(audioPath)
                PlayerManager.instance().playPoemAudio(mediaItem)
            }
            mViewBinding.mPoemAudioMaskIv.visibility = View.GONE
        }
        mViewBinding.mSkipTv.singleClick {
            // The host hears of the early end first; the back callback is then disabled so later
            // back presses skip it.
            onGuideFinished(mCurrentGuide, true)
            mCallback.isEnabled = false
            mCurrentGuide?.apply {
                // Leaving at step id 1 or 2 records the guide as interrupted; leaving later
                // records it as not interrupted.
                if (id <= 2) {
                    SPUtils.getInstance().put("INTERRUPT_LEARN_GUIDE", true)
                } else {
                    SPUtils.getInstance().put("INTERRUPT_LEARN_GUIDE", false)
                }
            }
            parentFragmentManager.popBackStack()
        }
        // Consume taps on the step image so they don't reach the views below
        mViewBinding.mStepIv.singleClick { }
        // Each tap consumes one step. Once the list is empty every tap passes null, which takes
        // the finish path.
        mViewBinding.mNextIv.setOnClickListener {
            showNextStep(guides.removeFirstOrNull())
        }
        // Shows the first step at once, so mCurrentGuide is set before the back callback can act.
        showNextStep(guides.removeFirstOrNull())
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, mCallback)
    }

    private fun showNextStep(guideStep: Guide?) {
        // A null step means the list is exhausted. mCurrentGuide keeps the last step shown, and
        // that step is what the host receives.
        if (guideStep == null) {
            mCallback.isEnabled = false
            onGuideFinished(mCurrentGuide, false)
            SPUtils.getInstance().put("INTERRUPT_LEARN_GUIDE", false)
            return
        }
        // Id 1 hides skip and shows the audio mask and the clickable animation at fixed margins.
        // Id 2 re-anchors the animation to the bottom of the step image and clears its top
        // constraint. Every other id hides both.
        when (guideStep.id) {
            1 -> {
                mViewBinding.mSkipTv.visibility = View.GONE
                mViewBinding.mPoemAudioMaskIv.visibility = View.VISIBLE
                mViewBinding.mClickableLav.visibility = View.VISIBLE
                mViewBinding.mClickableLav.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart = SizeUtils.dp2px(41f)
                    topMargin = SizeUtils.dp2px(280f)
                }
            }
            2 -> {
                mViewBinding.mSkipTv.visibility = View.VISIBLE
                mViewBinding.mClickableLav.visibility = View.VISIBLE
                mViewBinding.mClickableLav.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = SizeUtils.dp2px(73f)
                    marginStart = 0
                    marginEnd = 0
                }
                // This second update runs after the first, so its bottomMargin of 43 dp replaces
                // the 73 dp set above.
                mViewBinding.mClickableLav.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    startToStart = R.id.mStepIv
                    endToEnd = R.id.mStepIv
                    bottomToBottom = R.id.mStepIv
                    bottomMargin = SizeUtils.dp2px(43f)
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                }
            }
            else -> {
                mViewBinding.mSkipTv.visibility = View.VISIBLE
                mViewBinding.mPoemAudioMaskIv.visibility = View.GONE
                mViewBinding.mClickableLav.visibility = View.GONE
            }
        }
        mCurrentGuide = guideStep
        // Step 7 shows the flipper instead of the image; mStepIv is not updated, so it keeps the
        // previous image.
        if (guideStep.id == 7) {
            mViewBinding.mVf.visibility = View.VISIBLE
            mViewBinding.mVf.isAutoStart = true
            mViewBinding.mVf.startFlipping()
        } else {
            mViewBinding.mStepIv.setImageResource(guideStep.imgResId)
            mViewBinding.mVf.visibility = View.GONE
            mViewBinding.mVf.isAutoStart = false
        }
        mViewBinding.mNextIv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            if (guideStep.id == 2) {
                val ivWidth = width
                // Centres the next button: with a 1080 px screen and a layout width of 120 px, the
                // margin is 540 − 60 = 480 px.
                val margin = ScreenUtils.getScreenWidth().toFloat() / 2 - ivWidth.toFloat() / 2
                rightMargin = margin.toInt()
            } else {
                rightMargin = SizeUtils.dp2px(16f)
            }
        }
    }

    /**
     * Enabled from the start; it acts only while a step is on screen, storing the same flag as
     * skip and reporting an early end.
     */
    val mCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            mCurrentGuide?.apply {
                if (id <= 2) {
                    SPUtils.getInstance().put("INTERRUPT_LEARN_GUIDE", true)
                } else {
                    SPUtils.getInstance().put("INTERRUPT_LEARN_GUIDE", false)
                }
                onGuideFinished(mCurrentGuide, true)
                isEnabled = false
            }
        }
    }

    /**
     * The type values are not in numeric order here; 3 has no branch of its own in initView and
     * falls to its else list.
     */
    companion object {
        const val GUIDE_TYPE_LEARN_POEM = 1
        const val GUIDE_TYPE_LEARN_PROTECT = 3
        const val GUIDE_TYPE_APPRECIATION = 2
        const val GUIDE_TYPE_HOW_TO_LEARN = 4
        const val GUIDE_TYPE_PART_OF_LEARN = 5
        /**
         * onCreate checks for this sentinel by identity, so any lambda a host passes in is never
         * mistaken for it.
         */
        val NO_HOST_CALLBACK: (Guide?, Boolean) -> Unit = { _, _ -> }
    }
}
