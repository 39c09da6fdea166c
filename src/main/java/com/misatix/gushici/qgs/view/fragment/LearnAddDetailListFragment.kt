/*
 * Shows a list of learning items as a selectable list with an optional subgroup tag filter, a
 * select-all toggle and a confirm button. All selection state lives in the activity-scoped
 * AddLearnPlanVM: the list, the select-all icon and the detail screen read it, and each change is
 * followed by a redraw. Tapping a row posts a sticky EventBus event with the current and chosen id
 * maps and then opens LearnAddDetailActivity. On return, the check status is rebuilt and the list
 * and icon are refreshed. Confirming either shows a wheel dialog for a count or calls
 * createLearnPlan(0) directly.
 */
package com.misatix.gushici.qgs.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import co.lujun.androidtagview.TagContainerLayout
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.resp.LearnTypeResp
import com.misatix.gushici.qgs.databinding.FragmentLearnAddDetailBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.FontUtil
import com.misatix.gushici.qgs.view.activity.LearnAddDetailActivity
import com.misatix.gushici.qgs.view.adapter.LearnAddAdapter
import com.misatix.gushici.qgs.view.base.BaseFragment
import com.misatix.gushici.qgs.vm.AddLearnPlanVM
import org.greenrobot.eventbus.EventBus
import kotlin.math.min

class LearnAddDetailListFragment : BaseFragment<AddLearnPlanVM>() {

    private lateinit var mViewBinding: FragmentLearnAddDetailBinding

    /**
     * Scoped to the host activity, so every fragment in that activity shares the same selection
     * maps.
     */
    internal val mViewModel: AddLearnPlanVM by lazy { activityViewModels<AddLearnPlanVM>().value }

    /**
     * Read from the arguments on each access; it is null unless the fragment was built through
     * newInstance, and the !! uses below depend on that.
     */
    val data: List<LearnTypeResp.Item>? get() = arguments?.getParcelableArrayList("data")

    companion object {

        fun newInstance(myArg: List<LearnTypeResp.Item>) =
            LearnAddDetailListFragment().apply {
                arguments = Bundle().apply { putParcelableArrayList("data", ArrayList(myArg)) }
            }
    }

    override fun contentView(): View {
        mViewBinding = FragmentLearnAddDetailBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(view: View) {
        // Runs before the list is shown; the same call is repeated after each bulk change and on
        // return from the detail screen.
        mViewModel.initBookCheckStatus(data!!)
        val bookAdapter = LearnAddAdapter(data!!)
        // subgroup
        val subGroup = arrayListOf<String>()
        // Builds the distinct, non-empty subgroups in first-seen order, e.g. A, "", A, B gives [A,
        // B].
        data!!.forEach {
            if (subGroup.contains(it.subgroup).not() && it.subgroup.isNotEmpty()) {
                subGroup.add(it.subgroup)
            }
        }
        // The tag header only appears when at least one item has a subgroup; otherwise the list
        // has no filter row.
        if (subGroup.isNotEmpty()) {
            val subGroupRoot = LayoutInflater.from(context).inflate(R.layout.layout_learn_subgroup, null)
            val subGroupTcl = subGroupRoot.findViewById<TagContainerLayout>(R.id.mSubGroupTcl)
            subGroupTcl.setTagTypeface(FontUtil.createFont("FONT_4_3"))
            // The "全部" tag is always at index 0, ahead of the subgroups, which is why the post
            // block below highlights index 0 as the default selection.
            subGroupTcl.addTag("全部")
            subGroup.forEach { item ->
                subGroupTcl.addTag(item)
            }
            subGroupTcl.setOnTagClickListener(LearnAddDetailListFragmentInitViewClosure3(subGroupTcl, this, bookAdapter))
            bookAdapter.addHeaderView(subGroupRoot)
            // Posted to run later on the UI thread, so the tag views added above exist before
            // index 0 is styled.
            subGroupTcl.post {
                val tagView = subGroupTcl.getTagView(0)
                tagView.isSelected = true
                tagView.setTagTextColor(
                    ContextCompat.getColor(
                        tagView.context,
                        R.color.c_665237
                    )
                )
                tagView.setTagBorderColor(
                    ContextCompat.getColor(
                        tagView.context,
                        R.color.c_ae8c7c
                    )
                )
                tagView.setTagBackgroundColor(
                    ContextCompat.getColor(
                        tagView.context,
                        R.color.c_ede4d3
                    )
                )
            }
        }

        mViewBinding.mRlv.adapter = bookAdapter
        // 选中状态
        bookAdapter.addChildClickViewIds(R.id.mStatusIv)
        // refreshBookChooseStatus reports whether anything changed; the rows are redrawn only
        // then, but the select-all icon is rechecked on every tap.
        bookAdapter.setOnItemChildClickListener { _, _, position ->
            val item = bookAdapter.getItem(position)
            val changed = mViewModel.refreshBookChooseStatus(item)
            if (changed) bookAdapter.notifyDataSetChanged()
            refreshPageAllCheckedStatus()
        }
        // The sticky event is posted before the launch, so the detail screen can receive the id
        // maps when it registers even though it starts later.
        bookAdapter.setOnItemClickListener { _, _, position ->
            EventBus.getDefault().postSticky(
                AddLearnPlanVM.ChooseStatusWrapper(
                    mViewModel.mCurrentLearnPlanPoemIds,
                    mViewModel.mChoosePlanPoemIds
                )
            )
            detailListLauncher.launch(
                bookAdapter.getItem(position).run {
                    id to title
                }
            )
        }
        // Status 3 blocks the toggle with a message. Otherwise, if any item's checkStatus differs
        // from 2, the whole page is checked; if all items are 2, the page is unchecked.
        mViewBinding.mAllChooseLl.singleClick(listener = {
            val checkStatus = mViewModel.isPageAllChecked(data!!)
            if (checkStatus == 3) {
                mLoading.showMsg(getString(R.string.this_collection_in_current_plan))
                return@singleClick
            }
            if (data!!.any { it.checkStatus != 2 }) {
                mViewModel.allCheckPageData(data!!)
                mViewBinding.mAllChooseIv.setImageResource(R.drawable.ic_add_checked)
            } else {
                mViewModel.unCheckAllPageData(data!!)
                mViewBinding.mAllChooseIv.setImageResource(R.drawable.ic_add_normal)
            }
            mViewModel.initBookCheckStatus(data!!)
            bookAdapter.notifyDataSetChanged()
        })
        // 全选状态
        refreshPageAllCheckedStatus()
        // 确定
        mViewBinding.mOkTv.singleClick(listener = {
            val have = mViewModel.mChoosePlanPoemIds.values.any { it.isNotEmpty() }
            if (have.not()) {
                mLoading.showMsg(getString(R.string.please_choose_poem_to_learn))
                return@singleClick
            }
            if (mViewModel.mChoosePlanPoemIds.values.size > 500) {
                mLoading.showMsg("学习诗词不能超出500首")
                return@singleClick
            }
            val login = mViewModel.checkLogin("添加学习诗词_登录")
            if (login) {
                // With isAdd false the user first picks a count in the dialog; with isAdd true the
                // plan is created at once with 0.
                if (mViewModel.isAdd.not()) showLearnPlanSettingsDialog()
                else mViewModel.createLearnPlan(0)
            }
        })
    }

    /**
     * 学习计划设置
     */
    fun showLearnPlanSettingsDialog() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_learn_plan_set) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mWheelView = v.findViewById<WheelView>(R.id.mCountWp)
                val mCancelTv = v.findViewById<TextView>(R.id.mCancelTv)
                val mOkTv = v.findViewById<TextView>(R.id.mOkTv)

                // Adds the poems already in the current plan to the newly chosen ones; e.g. 12 +
                // 15 = 27 is capped to 20 on the next line, so the wheel lists "1" to "20".
                var selectCount = mViewModel.mCurrentLearnPlanPoemIds.values.sumOf { it.size }
                selectCount += mViewModel.mChoosePlanPoemIds.values.sumOf { it.size }
                val planCount = min(selectCount, 20)
                val wheelData = mutableListOf<String>()
                for (i in 1..planCount) {
                    wheelData.add("$i")
                }
                mWheelView.adapter = ArrayWheelAdapter(wheelData)
                mWheelView.setTextColorCenter(
                    ContextCompat.getColor(
                        App.mAppContext,
                        R.color.c_333333
                    )
                )
                mWheelView.setTextColorOut(ContextCompat.getColor(App.mAppContext, R.color.c_808080))
                mWheelView.setDividerColor(
                    ContextCompat.getColor(
                        App.mAppContext,
                        R.color.transparent
                    )
                )
                mWheelView.typeface = FontUtil.createFont("FONT_4_3")
                mWheelView.setDividerType(WheelView.DividerType.WRAP)
                // The wheel shows four rows with doubled line spacing and does not wrap past its
                // ends.
                mWheelView.setItemsVisibleCount(4)
                mWheelView.setLineSpacingMultiplier(2f)
                mWheelView.isCyclic = false
                mOkTv.singleClick(
                    listener = LearnAddDetailListFragmentShowLearnPlanSettingsDialogOnBindClosure1x5(
                        dialog,
                        this@LearnAddDetailListFragment,
                        wheelData,
                        mWheelView
                    )
                )
                mCancelTv.singleClick(
                    listener = LearnAddDetailListFragmentShowLearnPlanSettingsDialogOnBindClosure1x6(dialog)
                )
                // Starts on the third entry ("3") when there are at least three; with planCount 2
                // the index is 1, showing "2".
                mWheelView.currentItem = min(2, planCount - 1)
            }
        })
            .setEnterAnimDuration(100)
            .setExitAnimDuration(100)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(requireContext(), R.color.c_bf27292b))
    }

    override fun firstLoad() {
    }

    /**
     * Registered in a property initializer, so the registration happens while the fragment is
     * being constructed, before it is created.
     */
    private val detailListLauncher =
        registerForActivityResult(object : ActivityResultContract<Pair<Int, String>, Int>() {
            override fun createIntent(
                context: Context,
                input: Pair<Int, String>
            ): Intent {
                // The book id and name from the tapped item travel as extras under these two keys.
                val intent = Intent(activity, LearnAddDetailActivity::class.java)
                intent.putExtra("KEY_BOOK_ID", input.first)
                intent.putExtra("KEY_BOOK_NAME", input.second)
                return intent
            }

            // The result is ignored and always becomes 0; the callback below refreshes on every
            // return, whatever the outcome.
            override fun parseResult(resultCode: Int, intent: Intent?): Int {
                return 0
            }
        }) {
            // The detail screen may have changed selections, so check status, rows and the
            // select-all icon are all rebuilt here.
            mViewModel.initBookCheckStatus(data!!)
            val adapter = mViewBinding.mRlv.adapter
            adapter?.notifyDataSetChanged()
            refreshPageAllCheckedStatus()
        }

    /**
     * 刷新当前页面全选状态
     */
    private fun refreshPageAllCheckedStatus() {
        // 1 shows the checked icon, 2 the normal icon and 3 the un_canceled icon; any other value
        // leaves the current icon unchanged.
        when (mViewModel.isPageAllChecked(data!!)) {
            1 -> mViewBinding.mAllChooseIv.setImageResource(R.drawable.ic_add_checked)
            2 -> mViewBinding.mAllChooseIv.setImageResource(R.drawable.ic_add_normal)
            3 -> mViewBinding.mAllChooseIv.setImageResource(R.drawable.ic_un_canceled)
        }
    }

    override fun viewModel() = mViewModel
}
