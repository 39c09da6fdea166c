/*
 * Shows a learning plan screen: counts, a progress bar with labels placed along it, the start time
 * and day counts, with buttons to add poems, reset, open the plan list or change the daily count.
 * initView copies the optional OTHER_USER_INFO extra into MyPlanVM and asks it to load the plan.
 * initObserver redraws every label each time currentLearnPlan emits. The reset and adjust actions
 * open DialogX CustomDialogs. Closing the screen returns to LearnActivity unless the view model is
 * in other-user mode.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.contrarywind.view.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.databinding.ActivityMyPlanBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.FontUtil
import com.misatix.gushici.qgs.vm.MyPlanVM
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.internal.CustomAdapt
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class MyPlanActivity : Hilt_MyPlanActivity<MyPlanVM>(), CustomAdapt {
    /**
     * Assigned in contentView. It is lateinit, so any code that reads it before contentView runs
     * throws.
     */
    lateinit var mViewBinding: ActivityMyPlanBinding
    private val mViewModel: MyPlanVM by viewModels()

    override fun contentView(): View {
        mViewBinding = ActivityMyPlanBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun viewModel(): MyPlanVM {
        return mViewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This is null when the caller passed no extra. It is set before loadMyLearnPlan is
        // called, so the value is already in place when the load starts.
        mViewModel.otherUserInfo = intent.getParcelableExtra("OTHER_USER_INFO")
        mViewModel.loadMyLearnPlan()

        mViewBinding.mBackIv.singleClick {
            finish()
        }

        mViewBinding.mAddPoemTv.singleClick {
            // Nothing happens until a plan has loaded. The plan is posted as a sticky event, which
            // EventBus keeps for subscribers that register later, such as the screen started next.
            mViewModel.currentLearnPlan.value?.let {
                EventBus.getDefault().postSticky(it)
                startActivity(
                    Intent(this, LearnAddActivity::class.java).apply {
                        putExtra("ENTER", "MyPlanActivity")
                        // Only this path sets ADD_POEM. The reset path below starts the same
                        // activity without it.
                        putExtra("ADD_POEM", true)
                        putExtra("OTHER_USER_INFO", mViewModel.otherUserInfo)
                    }
                )
            }
        }

        mViewBinding.mResetPlanTv.singleClick {
            // Tapping reset does nothing until a plan has loaded.
            mViewModel.currentLearnPlan.value ?: return@singleClick
            CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_reset_plan) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val mConfirmResetTv = v.findViewById<TextView>(R.id.mConfirmResetTv)
                    val mThankAgainTv = v.findViewById<TextView>(R.id.mThankAgainTv)
                    mConfirmResetTv.singleClick {
                        dialog.dismiss()
                        startActivity(
                            Intent(this@MyPlanActivity, LearnAddActivity::class.java).apply {
                                putExtra("ENTER", "MyPlanActivity")
                                putExtra("OTHER_USER_INFO", mViewModel.otherUserInfo)
                            }
                        )
                    }
                    mThankAgainTv.singleClick {
                        dialog.dismiss()
                    }
                }
            })
                .setEnterAnimDuration(100)
                .setExitAnimDuration(100)
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
        }

        mViewBinding.mCurrentPlanListCl.singleClick {
            startActivity(Intent(this, PlanListActivity::class.java).apply {
                putExtra("OTHER_USER_INFO", mViewModel.otherUserInfo)
            })
        }

        mViewBinding.mAdjustPlanTv.singleClick {
            showAdjustDialog()
        }
    }

    private fun showAdjustDialog() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_learn_plan_set) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mCountWp = v.findViewById<WheelView>(R.id.mCountWp)
                val mCancelTv = v.findViewById<TextView>(R.id.mCancelTv)
                val mOkTv = v.findViewById<TextView>(R.id.mOkTv)
                // The wheel lists 1 up to the smaller of targetCount and 20. For example, a target
                // of 8 gives "1".."8", and a target of 50 gives "1".."20".
                val maxNum = minOf(mViewModel.targetCount, 20)
                val listItems = (1..maxNum).map { it.toString() }.toList()
                mCountWp.adapter = ArrayWheelAdapter(listItems)
                mCountWp.setTextColorCenter(ContextCompat.getColor(App.mAppContext, R.color.c_333333))
                mCountWp.setTextColorOut(ContextCompat.getColor(App.mAppContext, R.color.c_808080))
                mCountWp.setDividerColor(ContextCompat.getColor(App.mAppContext, R.color.transparent))
                mCountWp.setTypeface(FontUtil.createFont("FONT_4_3"))
                mCountWp.setDividerType(WheelView.DividerType.WRAP)
                mCountWp.setItemsVisibleCount(4)
                mCountWp.setLineSpacingMultiplier(2.0f)
                mCountWp.setCyclic(false)
                mOkTv.singleClick {
                    dialog.dismiss()
                    // The chosen value comes from looking up the wheel index in listItems, so
                    // index 0 means 1, index 4 means 5, and so on.
                    mViewModel.adjustPlan(listItems[mCountWp.currentItem].toInt())
                }
                mCancelTv.singleClick {
                    dialog.dismiss()
                }
                mViewModel.currentLearnPlan.value?.let {
                    // This preselects the plan's current daily count. A count of 5 selects index 4
                    // ("5"), and counts of 0 or less are clamped to index 0.
                    mCountWp.currentItem = maxOf(0, (it.everydayStudyCount - 1))
                }
            }
        })
            .setEnterAnimDuration(100)
            .setExitAnimDuration(100)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    override fun initObserver() {
        super.initObserver()
        // Every emission recomputes all texts and positions, so the screen always reflects the
        // latest plan.
        mViewModel.currentLearnPlan.observe(this) { plan ->
            mViewBinding.mLearnedCountTv.text = getString(
                R.string.learned,
                plan.studyEdPoetryCount
            )
            mViewBinding.mTargetCountTv.text = getString(
                R.string.learn_target,
                mViewModel.targetCount
            )
            val mBoxBottomLayoutParams =
                (mViewBinding.mBoxBottom.layoutParams as ConstraintLayout.LayoutParams)
            val mRemainingCountLayoutParams =
                (mViewBinding.mRemainingCountTv.layoutParams as ConstraintLayout.LayoutParams)
            // The bar runs from 0 to targetCount. A minimum can only be set on API 26 and up, so
            // older devices keep the default minimum.
            mViewBinding.mPb.max = mViewModel.targetCount
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mViewBinding.mPb.min = 0
            }
            mViewBinding.mPb.progress = plan.studyEdPoetryCount
            // This places the centre of mBoxBottom over the progress point. For example, with
            // progress 3, max 10, a 300 px bar and a 40 px box: 3/10*300 - 40/2 = 70 px. The
            // widths are read right away, so they are 0 if layout has not happened yet.
            mBoxBottomLayoutParams.marginStart =
                (mViewBinding.mPb.progress / (mViewBinding.mPb.max * 1f) * mViewBinding.mPb
                    .width - mViewBinding.mBoxBottom.width / 2f).toInt()
            mViewBinding.mBoxBottom.layoutParams = mBoxBottomLayoutParams
            mViewBinding.mRemainingCountTv.text = "还差" + (plan.poetryCount - plan.studyEdPoetryCount)
            // createTime is in seconds, and the formatter expects milliseconds, hence the
            // multiplication by 1000.
            mViewBinding.mStartTimeTv.text = "开始时间：" + TimeUtils.millis2String(
                (plan.createTime * 1000),
                "yyyy-MM-dd HH:mm:ss"
            )
            // The text is parsed as HTML so the number is drawn in the font colour while the unit
            // stays plain.
            mViewBinding.mLearnDayCountTv.text =
                "<font color=\"#A9321E\">${plan.everydayStudyCount}</font>首".parseAsHtml()
            mViewBinding.mDayCountTv.text = plan.studyDayCount.toString() + " 天"
            mViewBinding.mReviewedDayTv.text = plan.reviewDayCount.toString() + " 天"

            // Keep the remaining-count label under the progress position, clamped inside the card
            mViewBinding.mRemainingCountTv.post {
                // This is the right-hand limit for the label's start margin: the card width, minus
                // an 11 dp inset, minus the label's own width. The block runs inside post, so
                // these widths are read after the views have been measured.
                val maxStart = mViewBinding.mMyPlanCl.width - SizeUtils.dp2px(11f) - mViewBinding.mRemainingCountTv.width
                // The label is centred on the progress point, then shifted by the bar's left edge
                // because the margin is measured from the card rather than from the bar.
                val calcStart = (mViewBinding.mPb.progress / (mViewBinding.mPb.max * 1f) * mViewBinding.mPb.width -
                        mViewBinding.mRemainingCountTv.width / 2f + mViewBinding.mPb.left).toInt()
                // The margin is clamped between the 11 dp inset and maxStart. A computed -5 px
                // becomes 11 dp, and a value past the right limit becomes maxStart.
                listOf(calcStart, SizeUtils.dp2px(11f)).max().let {
                    mRemainingCountLayoutParams.marginStart = minOf(it, maxStart)
                }
                mViewBinding.mRemainingCountTv.layoutParams = mRemainingCountLayoutParams
            }
        }
    }

    override fun finish() {
        // When viewing your own plan, LearnActivity is brought back. CLEAR_TOP removes the
        // activities above an existing instance, and SINGLE_TOP reuses that instance instead of
        // creating a new one. In other-user mode the screen simply closes.
        if (!mViewModel.isOtherUserMode) {
            startActivity(Intent(this, LearnActivity::class.java).apply {
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            })
        }
        super.finish()
    }

    override fun isLightMode(): Boolean {
        return true
    }

    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.transparent)
    }

    override fun transparentNavBar(): Boolean {
        return true
    }

    /**
     * AutoSize scales this screen so that its height equals 812 dp, because isBaseOnWidth returns
     * false.
     */
    override fun getSizeInDp(): Float {
        return 812f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }
}
