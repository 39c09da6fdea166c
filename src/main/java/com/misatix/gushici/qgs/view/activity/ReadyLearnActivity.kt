/*
 * Shows the poems in the current learning plan and starts learning or review sessions from that
 * list. On creation it binds the views, registers for events, wires the click actions and asks the
 * ViewModel to load the plan. Each way into PoemDetailActivity passes a PoemDetailType, which may
 * carry a list of poem ids to step through. A LearnEvent marks a poem as studied in the shared
 * planPoemList, and the list and the progress line then refresh.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.DoLearnReviewParams
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.databinding.ActivityReadyLearnBinding
import com.misatix.gushici.qgs.event.LearnEvent
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.PlanPoemListAdapter
import com.misatix.gushici.qgs.vm.ReadyLearnVM
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ReadyLearnActivity : Hilt_ReadyLearnActivity<ReadyLearnVM>() {

    /**
     * 数据和视图的绑定
     */
    lateinit var mViewBinding: ActivityReadyLearnBinding

    /**
     * ViewModel层数据和状态的绑定
     */
    private val mViewModel: ReadyLearnVM by viewModels()

    /**
     * initView and later methods read mViewBinding, so it must be inflated and assigned here
     * first; a lateinit property that is read before assignment throws.
     */
    override fun contentView(): View {
        mViewBinding = ActivityReadyLearnBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This registration pairs with the unregister in onDestroy, so onPoemLearnedEvent gets
        // events only while the activity exists.
        EventBus.getDefault().register(this)
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        // The value can be null, and it is passed on unchanged to each screen opened from here.
        mViewModel.otherUserInfo = intent.getParcelableExtra("OTHER_USER_INFO")
        // In protect mode the guide and the start button are hidden, and tapping a poem always
        // opens the plain detail view.
        if (mViewModel.isProtectMode()) {
            mViewBinding.mGuideTv.visibility = View.GONE
            mViewBinding.mStartNowTv.visibility = View.GONE
        }
        val adapter = PlanPoemListAdapter(mViewModel.planPoemList)
        // The callback is passed this activity and keeps the adapter updated whenever planPoemList
        // changes.
        mViewModel.planPoemList.addOnListChangedCallback(this, AdapterChangedNotifier(adapter))
        mViewBinding.mRlv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // An unstudied poem starts a mode 2 session that queues every unstudied poem, with the
            // tapped one first. For example, with unstudied ids [5, 8, 9], tapping 9 gives index
            // 2, and the swap gives [9, 8, 5]. It is a swap, not a move, so 5 ends up last.
            if (item.study != 1 && !mViewModel.isProtectMode()) {
                // Each flatMap wraps one id in a one-element list, so the result is just the ids
                // in adapter order.
                val todayAllIds = adapter.data.filter {
                    it.study != 1
                }.flatMap {
                    mutableListOf(it.id)
                }.toMutableList()
                val index = todayAllIds.indexOf(item.id)
                if (index != -1) {
                    Collections.swap(todayAllIds, 0, index)
                }
                val poemDetailType = PoemDetailType(
                    item.id, detailType = "POEM", mode = 2,
                    doLearnReviewParams = DoLearnReviewParams(
                        todayAllIds,
                        adapter.data.size
                    )
                )
                val intent = Intent(this, PoemDetailActivity::class.java)
                intent.putExtra("POEM_DETAIL_TYPE", poemDetailType)
                startActivity(intent)
            } else {
                val poemDetailType =
                    PoemDetailType(item.id, detailType = "POEM")
                val intent = Intent(this, PoemDetailActivity::class.java)
                intent.putExtra("POEM_DETAIL_TYPE", poemDetailType)
                intent.putExtra("OTHER_USER_INFO",
                    mViewModel.otherUserInfo
                )
                startActivity(intent)
            }
        }
        mViewBinding.mLearnedPoemTv.singleClick {
            startActivity(Intent(this, PlanListActivity::class.java).apply {
                putExtra("DATA_TYPE", 2)
                putExtra("OTHER_USER_INFO",
                    mViewModel.otherUserInfo
                )
            })
        }
        mViewBinding.mPoemLearnPlanTv.singleClick {
            startActivity(Intent(this, LearnPlanListActivity::class.java).apply {
                putExtra("OTHER_USER_INFO",
                    mViewModel.otherUserInfo
                )
            })
        }
        mViewBinding.mStartNowTv.singleClick {
            // On an empty plan the hint shows only when emptyData is true, and the method returns
            // in every case.
            if (mViewModel.planPoemList.isEmpty()) {
                mViewModel.emptyData.value?.run {
                    if (this)
                        mLoading.showLongMsg(getString(R.string.to_add_plan))
                }
                return@singleClick
            }
            // Learned ids are gathered here only for the finish dialog. The unstudied ids below
            // form the learn queue.
            val todayLearnedIds =
                mViewModel.planPoemList.filter { it.study == 1 }.flatMap { mutableListOf(it.id) }
            val todayAllIds = mViewModel.planPoemList.filter {
                it.study != 1
            }.flatMap {
                mutableListOf(it.id)
            }.toMutableList()
            // While learning is unfinished, the session starts at poem id 0, with the unstudied
            // ids kept in list order.
            if (!mViewModel.isLearnFinish()) {
                val poemDetailType = PoemDetailType(
                    0, detailType = "POEM", mode = 2,
                    doLearnReviewParams = DoLearnReviewParams(
                        todayAllIds,
                        mViewModel.planPoemList.size
                    )
                )
                val intent = Intent(this, PoemDetailActivity::class.java)
                intent.putExtra("POEM_DETAIL_TYPE", poemDetailType)
                startActivity(intent)
            } else {
                showFinishDialog(todayLearnedIds)
            }
        }
        mViewModel.getAllPoemFromCurrentPlan(true)
    }

    /**
     * Both buttons open a session over the given ids. OK uses mode 3 and dismisses before
     * starting, while Cancel uses mode 2 and dismisses after. Each gets its own mutable copy of
     * the list.
     */
    private fun showFinishDialog(todayAllIds: List<Int>) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_learn_finished) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mCancelTv = v.findViewById<TextView>(R.id.mCancelTv)
                val mOkTv = v.findViewById<TextView>(R.id.mOkTv)
                mOkTv.singleClick {
                    dialog.dismiss()
                    val poemDetailType =
                        PoemDetailType(0, detailType = "POEM", mode = 3, doLearnReviewParams = DoLearnReviewParams(todayAllIds.toMutableList()))
                    val intent = Intent(this@ReadyLearnActivity, PoemDetailActivity::class.java)
                    intent.putExtra("POEM_DETAIL_TYPE", poemDetailType)
                    startActivity(intent)
                }
                mCancelTv.singleClick {
                    val poemDetailType =
                        PoemDetailType(0, detailType = "POEM", mode = 2, doLearnReviewParams = DoLearnReviewParams(todayAllIds.toMutableList()))
                    val intent = Intent(this@ReadyLearnActivity, PoemDetailActivity::class.java)
                    intent.putExtra("POEM_DETAIL_TYPE", poemDetailType)
                    startActivity(intent)
                    dialog.dismiss()
                }
            }
        }).setEnterAnimDuration(100).setExitAnimDuration(100).setAlign(CustomDialog.ALIGN.CENTER).maskColor = ContextCompat.getColor(this, R.color.c_bf27292b)
    }

    override fun initObserver() {
        super.initObserver()
        // The Pair's first and second values fill the today_count string, which is parsed as HTML
        // for styling.
        mViewModel.studyCount.observe(this) {
            mViewBinding.mProgressTv.text = HtmlCompat.fromHtml(
                getString(R.string.today_count, it.first, it.second),
                HtmlCompat.FROM_HTML_MODE_LEGACY, null, null
            )
        }
    }

    override fun viewModel(): ReadyLearnVM? {
        return mViewModel
    }

    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.transparent)
    }

    override fun isLightMode(): Boolean {
        return true
    }

    override fun transparentNavBar(): Boolean {
        return true
    }

    /**
     * Runs on the main thread because it changes views. Ids not in the plan are ignored. A match
     * is marked studied, the whole list is redrawn, and the progress counts are recomputed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPoemLearnedEvent(event: LearnEvent) {
        val data = mViewModel.planPoemList.find { it.id == event.poemId }
        data?.let {
            it.study = 1
            mViewBinding.mRlv.adapter?.notifyDataSetChanged()
            mViewModel.refreshProgress()
        }
    }

    /**
     * Unregistering stops the event bus from holding on to this activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
