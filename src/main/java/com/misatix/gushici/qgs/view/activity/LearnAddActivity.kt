/*
 * Shows a screen for picking poems to add to a learning plan, with one list page per category in a
 * ViewPager2 and a MagicIndicator tab strip above it. initView reads the intent extras and
 * consumes a sticky LearnPlanResp from EventBus. It then asks AddLearnPlanVM to load the category
 * list. When dataResult fires, the pager fragments and the tabs are rebuilt from typeDetail and
 * typeTitle. Create, add and old-plan LiveData drive where the screen navigates next and when it
 * finishes. Back presses go through the back icon, which asks for confirmation while any selection
 * is non-empty.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.LearnPlanResp
import com.misatix.gushici.qgs.databinding.ActivityLearnAddBinding
import com.misatix.gushici.qgs.databinding.DialogPoemDetailCommonHintBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.FontUtil
import com.misatix.gushici.qgs.view.IMultiPageStatus
import com.misatix.gushici.qgs.view.adapter.ViewPagerFragmentAdapter
import com.misatix.gushici.qgs.view.fragment.GuideStepFragment
import com.misatix.gushici.qgs.view.fragment.LearnAddDetailListFragment
import com.misatix.gushici.qgs.vm.AddLearnPlanVM
import com.misatix.gushici.qgs.vm.common.UserVM
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class LearnAddActivity : Hilt_LearnAddActivity<AddLearnPlanVM>() {
    /**
     * Assigned in contentView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: ActivityLearnAddBinding

    internal val mViewModel: AddLearnPlanVM by viewModels()

    override fun viewModel(): AddLearnPlanVM = mViewModel

    private val mUserViewModel: UserVM by viewModels()

    override fun statusBarColor(): Int = androidx.core.content.ContextCompat.getColor(this, com.misatix.gushici.qgs.R.color.transparent)

    override fun isLightMode(): Boolean = true

    /**
     * Cleared and refilled on every dataResult, so it holds only the fragments of the current
     * pager adapter.
     */
    internal val fragments = mutableListOf<LearnAddDetailListFragment>()

    override fun contentView(): View {
        mViewBinding = ActivityLearnAddBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    /**
     * Name of the calling screen; only "MyPlanActivity" and "ChooseLearnStageActivity" change the
     * navigation below, and a missing extra leaves it empty.
     */
    var enter = ""
    /**
     * -1 means no category is preselected, so the pager stays on its first page.
     */
    var classifyIndex = -1

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mBackIv.singleClick {
            // Each map value holds the poem ids chosen in one category; an empty map, or one whose
            // values are all empty, finishes at once without the dialog.
            if (mViewModel.mChoosePlanPoemIds.values.any { it.isNotEmpty() }) {
                showConfirmDialog()
            } else {
                finish()
            }
        }

        classifyIndex = intent.getIntExtra(CLASSIFY_INDEX, -1)
        enter = intent.getStringExtra(ENTER) ?: ""
        mViewModel.isAdd = intent.getBooleanExtra(ADD_POEM, false)

        // Stays null when the extra is absent; a non-null value stops the post-create navigation
        // in learnPlanCreateStatus.
        mViewModel.otherUserInfo = intent.getParcelableExtra("OTHER_USER_INFO")

        // Removing the sticky event consumes it, so a later screen does not receive the same plan;
        // when none was posted, initCurrentLearnPlan is skipped.
        EventBus.getDefault().removeStickyEvent(LearnPlanResp::class.java)?.apply {
            mViewModel.initCurrentLearnPlan(this)
        }

        mViewModel.loadLeanTypeList()

        mViewBinding.mLearnStrategyTv.singleClick {
            supportFragmentManager.beginTransaction().run {
                SPUtils.getInstance().put("KEY_USER_GUIDE", true)
                setCustomAnimations(
                    R.anim.anim_slide_in_right,
                    R.anim.anim_slide_left_out,
                    R.anim.anim_slide_in_right,
                    R.anim.anim_slide_out_right
                )
                // The back-stack entry lets super.onBackPressed pop this guide; onBackPressed
                // relies on mGuideFcv being visible to choose that path.
                add(R.id.mGuideFcv, GuideStepFragment(4, LearnAddActivityInitViewClosure2x1x1(this@LearnAddActivity)))
                addToBackStack(null)
                commit()
            }
            mViewBinding.mGuideFcv.visibility = View.VISIBLE
        }
    }

    /**
     * Because the dialog is not cancelable, only its two buttons can close it.
     */
    private fun showConfirmDialog() {
        // 退出当前计划弹框
        CustomDialog.show(
            object : OnBindView<CustomDialog>(R.layout.dialog_exit_add_plan) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val binding = DialogPoemDetailCommonHintBinding.bind(v)

                    with(binding) {
                        mCancelTv.singleClick(listener = LearnAddActivityShowConfirmDialogOnBindClosure1x1(dialog, this@LearnAddActivity))

                        mOkTv.singleClick(listener = LearnAddActivityShowConfirmDialogOnBindClosure1x2(this@LearnAddActivity, dialog))
                    }
                }
            }).setEnterAnimDuration(100L).setExitAnimDuration(100L).setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(
                ContextCompat.getColor(
                    this@LearnAddActivity, com.misatix.gushici.qgs.R.color.c_bf27292b
                )
            )
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.run {
            // Each emission replaces both the pager adapter and the navigator, so a reload
            // rebuilds every tab and page.
            dataResult.observe(this@LearnAddActivity) {
                initBottomListData()
                initIndicator()

                mIMultiPageStatus?.run {
                    showContentView()
                }
            }

            emptyData.observe(this@LearnAddActivity) {
                mIMultiPageStatus?.run {
                    // Content stays shown when categories were loaded earlier, even if this load
                    // came back empty.
                    if (typeTitle.isEmpty()) {
                        showEmptyView()
                    } else {
                        showContentView()
                    }
                }
            }

            learnPlanCreateStatus.observe(this@LearnAddActivity) {
                // With enter "MyPlanActivity", or when viewing another user's data, the screen
                // only finishes; otherwise a non-VIP goes to LearnPlanCreatedActivity with
                // NEW_TASK|CLEAR_TOP and a VIP goes to LearnActivity.
                if (enter != "MyPlanActivity" && mViewModel.otherUserInfo == null) {
                    if (!mUserViewModel.isVip()) {
                        startActivity(Intent(this@LearnAddActivity, LearnPlanCreatedActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        })
                    } else {
                        startActivity(Intent(this@LearnAddActivity, LearnActivity::class.java))
                    }
                }
                finish()
            }

            learnPlanAddStatus.observe(this@LearnAddActivity) {
                finish()
            }

            oldLearnPlan.observe(this@LearnAddActivity) {
                // Any other caller, or add mode, ignores this value and keeps the screen open.
                if (enter == "ChooseLearnStageActivity" && !mViewModel.isAdd) {
                    if (!mUserViewModel.isVip()) {
                        startActivity(Intent(this@LearnAddActivity, LearnPlanCreatedActivity::class.java).apply {
                            putExtra("SHOW_ANIM", false)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        })
                    } else {
                        startActivity(Intent(this@LearnAddActivity, LearnActivity::class.java))
                    }
                    finish()
                }
            }
        }
    }

    private fun initBottomListData() {
        // typeDetail is iterated as map entries and each value becomes one fragment. Tab i selects
        // pager item i, so this order must match the order of typeTitle.
        mViewModel.typeDetail.map {
            mutableListOf(LearnAddDetailListFragment.newInstance(it.value))
        }.flatten().toMutableList().also {
            fragments.run {
                clear()
                addAll(it)
            }
            mViewBinding.mVp2.adapter = ViewPagerFragmentAdapter(supportFragmentManager, it, lifecycle)
        }
    }

    private fun initIndicator() {
        mViewBinding.mMi.run {

            val commonNavigator = CommonNavigator(this@LearnAddActivity)

            // With adjust mode off, tabs keep their own width and scroll horizontally instead of
            // sharing the strip width equally.
            commonNavigator.isAdjustMode = false

            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = mViewModel.typeTitle.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return SimplePagerTitleView(context).apply {
                        text = mViewModel.typeTitle[index]
                        normalColor = ContextCompat.getColor(this@LearnAddActivity, R.color.c_333333)
                        selectedColor = ContextCompat.getColor(this@LearnAddActivity, R.color.c_428ba6)
                        // Jumps without a smooth scroll; the onPageSelected handler below then
                        // moves the indicator.
                        setOnClickListener { mViewBinding.mVp2.setCurrentItem(index, false) }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
                    setColors(ContextCompat.getColor(this@LearnAddActivity, R.color.c_428ba6))
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                }
            }

            // Posted so the title views exist before they are restyled; a null title container
            // yields zero children and the loop does nothing.
            commonNavigator.post {
                // Extra horizontal margin in pixels. For example, at density 3 this is 15, so an
                // existing leftMargin of 10 becomes 25.
                val padding = SizeUtils.dp2px(5f)
                val titleContainer = commonNavigator.titleContainer
                // 重新设置 title layout params 主要是重新设置leftMargin和rightMargin
                var i = 0
                val childCount = titleContainer?.childCount ?: 0
                while (i < childCount) {
                    val v = commonNavigator.getPagerTitleView(i)
                    (v as SimplePagerTitleView).run {
                        // textSize is set in sp, giving every tab the same custom font at 17sp.
                        typeface = FontUtil.createFont("FONT_4_3")
                        textSize = 17f
                        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                        val leftPadding = padding + layoutParams.leftMargin
                        val rightPadding = padding + layoutParams.rightMargin
                        layoutParams.setMargins(leftPadding, layoutParams.topMargin, rightPadding, layoutParams.bottomMargin)
                        setLayoutParams(layoutParams)
                    }
                    i++
                }

                // The strip is made visible only here, after every title has been restyled.
                mViewBinding.mMi.visibility = View.VISIBLE
            }

            this@run.navigator = commonNavigator
        }

        mViewBinding.mVp2.apply {
            // Forwards each ViewPager2 event to the indicator so its line and selected colour
            // follow swipes.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    mViewBinding.mMi.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    mViewBinding.mMi.onPageSelected(position)
                    // A scroll report with zero offset snaps the line to the selected tab when a
                    // page changes without scroll events, such as after setCurrentItem(index,
                    // false).
                    mViewBinding.mMi.onPageScrolled(position, 0f, 0)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    mViewBinding.mMi.onPageScrollStateChanged(state)
                }
            })
        }

        // Preselects the requested category without animation; an index outside the page count is
        // handled by ViewPager2 itself.
        if (classifyIndex != -1) mViewBinding.mVp2.setCurrentItem(classifyIndex, false)
    }

    /**
     * Builds a new status object on each call, passing the network and empty stubs found by id
     * together with the pager.
     */
    override fun pageStatus(): IMultiPageStatus? = LearnAddActivityPageStatusClosure(
        findViewById(R.id.mNetworkVs), findViewById(R.id.mEmptyVs), this@LearnAddActivity, mViewBinding.mVp2
    )

    override fun onBackPressed() {
        // While the guide is shown, back pops the guide's back-stack entry; otherwise it reuses
        // the back icon's confirm-or-finish logic.
        if (mViewBinding.mGuideFcv.visibility == View.VISIBLE) {
            super.onBackPressed()
        } else {
            mViewBinding.mBackIv.performClick()
        }
    }

    companion object {
        /**
         * Intent extra keys read in initView: the caller name, the initial category index and the
         * add-mode flag.
         */
        const val ENTER = "ENTER"
        const val CLASSIFY_INDEX = "CLASSIFY_INDEX"

        const val ADD_POEM = "ADD_POEM"
    }
}
