/*
 * Runs the daily learning screen: it shows today's study and review counts, opens the next poems
 * to learn or review, and places the plan progress labels. Plan data comes from three view models
 * through LiveData observers set up in initObserver. Taps that change the plan move on to other
 * activities. When a poem is finished elsewhere, a LearnEvent arrives over EventBus, updates the
 * cached plan in place and sets a flag so that onRestart reloads the plan totals. Background sound
 * is paused while the screen's own audio plays and resumed when that audio stops.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.exoplayer2.Player
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.DoLearnReviewParams
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.resp.TodayLeanPlanResp
import com.misatix.gushici.qgs.databinding.ActivityLearnBinding
import com.misatix.gushici.qgs.event.LearnEvent
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.vm.BindGuideVM
import com.misatix.gushici.qgs.vm.LearnVM
import com.misatix.gushici.qgs.vm.MyPlanVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class LearnActivity : Hilt_LearnActivity<LearnVM>() {
    /**
     * Supplies today's plan, the teacher audio text and the bind refresh results; viewModel() also
     * hands it to the base class.
     */
    private val mViewModel: LearnVM by viewModels()
    private val mPlanViewModel: MyPlanVM by viewModels()
    /**
     * Used only to check whether the binding agreement was accepted before the bind list is
     * refreshed.
     */
    private val mBindGuideVM: BindGuideVM by viewModels()
    lateinit var mViewBinding: ActivityLearnBinding
    /**
     * Records whether background sound was playing when the screen opened, so the interactive
     * player listener knows whether to resume it.
     */
    var isPlayingSound = false
    override fun contentView(): View {
        mViewBinding = ActivityLearnBinding.inflate(layoutInflater)
        return mViewBinding.root
    }



    override fun initView(savedInstanceState: Bundle?) {
        // Registration lets onPoemLearnedEvent receive events; onDestroy unregisters, so the two
        // calls must stay paired.
        EventBus.getDefault().register(this)
        mViewBinding.mMyPlanTv.singleClick {
            startActivity(Intent(this, MyPlanActivity::class.java))
        }
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        mViewBinding.mTeacherMaskIv.singleClick {
            mViewModel.playTeachAudio()
        }
        mViewBinding.mAudioTextTv.singleClick {
            mViewModel.playTeachAudio()
        }
        mViewBinding.mLearnPoemTv.singleClick {
            startActivity(Intent(this, ReadyLearnActivity::class.java))
        }

        mViewBinding.mToDayLearnTv.singleClick{
            // The tap does nothing until the plan has loaded.
            val planResp=mViewModel.learnPlanResp.value?:return@singleClick
            if(planResp.studyPoetryIds.isEmpty()){
                mLoading.showLongMsg(getString(R.string.to_add_plan))
                return@singleClick
            }
            // Keeps study ids that are not yet studied, in their original order, e.g. study
            // [1,2,3] minus studied [2] gives {1,3}; the full plan size (3) is passed along as the
            // total.
            val poemIds = planResp.studyPoetryIds.subtract(planResp.studyEdPoetryIds.toSet())
            if (poemIds.isNotEmpty()) {
                // Mode 2 marks a study session; it matches the LearnEvent type 2 handled in
                // onPoemLearnedEvent.
                val type = PoemDetailType(
                    0,
                    0, "POEM",
                    "",
                    2,
                    DoLearnReviewParams(
                        poemIds.toMutableList(),
                        planResp.studyPoetryIds.size
                    )
                )
                var intent = Intent(this, PoemDetailActivity::class.java)
                intent.putExtra("POEM_DETAIL_TYPE", type)
                startActivity(intent)
            } else {
                // Every planned poem is already studied, so the finish dialog opens instead of the
                // detail screen.
                showFinishDialog(planResp.reviewPoetryIds,planResp.studyPoetryIds)
            }
        }

        mViewBinding.mToDayReviewTv.singleClick{
            val planResp=mViewModel.learnPlanResp.value?:return@singleClick
            if(planResp.reviewPoetryIds.isEmpty()){
                mLoading.showLongMsg(getString(R.string.to_add_plan))
                return@singleClick
            }
            // Same subtraction as for study, but over the review lists, e.g. review [4,5] minus
            // reviewed [4,5] is empty and leads to the review finish dialog.
            val poemIds = planResp.reviewPoetryIds.subtract(planResp.reviewEdPoetryIds.toSet())
            if (poemIds.isNotEmpty()) {
                // Mode 3 marks a review session and matches LearnEvent type 3.
                val type = PoemDetailType(
                    0,
                    0, "POEM",
                    "",
                    3,
                    DoLearnReviewParams(
                        poemIds.toMutableList(),
                        planResp.reviewPoetryIds.size
                    )
                )
                var intent = Intent(this, PoemDetailActivity::class.java)
                intent.putExtra("POEM_DETAIL_TYPE", type)
                startActivity(intent)
            } else {
                showReviewFinishDialog()
            }
        }
        mViewBinding.mReviewPoemTv.singleClick {
            startActivity(Intent(this, PoemReviewPlanListActivity::class.java))
        }
        mViewBinding.mLearnResultTv.singleClick{
            startActivity(Intent(this,LearnResultActivity::class.java))
        }
        mViewBinding.mLearnProtectIv.singleClick {
            // The cached user detail comes from MMKV; if none is stored, the tap is ignored.
            val userDetail = MMKV.defaultMMKV()
                .decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)
            userDetail ?: return@singleClick
            if (userDetail.bindUserIds.isEmpty()) {
                // With no bound users, an accepted agreement triggers a refresh whose result is
                // routed by the userDetailForBindRefresh observer; otherwise the guide opens
                // first.
                if (mBindGuideVM.isAgreement()) {
                    mViewModel.refreshBindList()
                } else {
                    startActivity(Intent(this, BindGuideActivity::class.java))
                }
            } else {
                startActivity(Intent(this, BindListActivity::class.java))
            }
        }

        // Clears the guide flag before checkGuide reads it.
        SPUtils.getInstance().put("INTERRUPT_LEARN_GUIDE", false)
        //加载个人计划
        mViewModel.loadMySelfLearnPlan()

        //加载学习计划
        mViewModel.loadLearnPlan()
        //播放语音
        mViewModel.playTeachAudio()
        mPlanViewModel.loadMyLearnPlan()
        // Pauses background sound so it does not overlap the teacher audio started just above.
        isPlayingSound = PlayerManager.instance().soundPlayerIsPlaying()
        if (isPlayingSound) {
            PlayerManager.instance().pauseSound()
        }
        PlayerManager.instance().addInteractivePlayerCallback(object : Player.Listener {
            // Whenever the interactive player stops, background sound resumes, but only if it was
            // playing when the screen opened.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                if (!isPlaying) {
                    if (isPlayingSound) {
                        PlayerManager.instance().playSound1()
                    }
                }
            }
        })
        checkGuide()
    }

    // Reads the guide flag; the value is not used yet
    private fun checkGuide() {
        SPUtils.getInstance().getBoolean("INTERRUPT_LEARN_GUIDE", true)
    }

    /**
     * Set by onPoemLearnedEvent and consumed in onRestart to reload the plan totals once.
     */
    private var hasLearn: Boolean = false
    private fun showFinishDialog(reviewPoetryIds: List<Int>,studyPoetryIds:List<Int>) {
        // The study and review id lists are handed to the dialog's bind closure, along with this
        // activity.
        CustomDialog.show(LearnActivityShowFinishDialogClosure(reviewPoetryIds, this,studyPoetryIds))
            .setEnterAnimDuration(100)
            .setExitAnimDuration(100)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    private fun showReviewFinishDialog() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_review_finished) {
            override fun onBind(dialog: CustomDialog, view: View) {
                val cancelView = view.findViewById<TextView>(R.id.mCancelTv)
                val okView = view.findViewById<TextView>(R.id.mOkTv)
                val contentView = view.findViewById<TextView>(R.id.mContentTv)
                contentView.text = getString(R.string.show_review_plan_when_review_finished)
                // The confirm handler gets both the dialog and this activity; the cancel handler
                // below gets only the dialog.
                okView.singleClick(listener = LearnActivityShowReviewFinishDialogOnBindClosure1x1(dialog, this@LearnActivity))
                cancelView.singleClick(listener = LearnActivityShowReviewFinishDialogOnBindClosure1x2(dialog))
            }
        }).setEnterAnimDuration(100)
            .setExitAnimDuration(100)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    override fun initObserver() {
        super.initObserver()
        // Null plan values are skipped, so the counts keep their last shown text.
        mViewModel.learnPlanResp.observe(this) {
            showLearnPlan(it ?: return@observe)
        }
        mViewModel.audioText.observe(this) {
            // Empty text is ignored, so the label stays as it was; new text fades in over one
            // second.
            if (it.isEmpty()) return@observe
            val anim = AlphaAnimation(0.0f, 1.0f)
            anim.duration = 1000
            mViewBinding.mAudioTextTv.startAnimation(anim)
            mViewBinding.mAudioTextTv.text = it
            mViewBinding.mAudioTextTv.visibility = View.VISIBLE
        }
        mPlanViewModel.currentLearnPlan.observe(this) {
            mViewBinding.mLearnedCountTv.text =
                getString(R.string.learned, it.studyEdPoetryCount)
            mViewBinding.mTargetCountTv.text = getString(
                R.string.learn_target,
                mPlanViewModel.targetCount
            )
            val layoutParams =
                mViewBinding.mBoxBottom.layoutParams as ConstraintLayout.LayoutParams
            val remainCountLp = mViewBinding.mRemainingCountTv.layoutParams
                    as ConstraintLayout.LayoutParams
            // The bar's maximum is the plan target and its progress is the number of poems
            // studied.
            mViewBinding.mPb.max = mPlanViewModel.targetCount
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mViewBinding.mPb.min = 0
            }
            mViewBinding.mPb.progress = it.studyEdPoetryCount
            // Centres the marker box on the progress tip: progress 5 of 20 on a 400 px bar with a
            // 40 px box gives 0.25*400 - 20 = 80 px. Widths read here are those from the last
            // layout pass.
            layoutParams.marginStart =
                ((mViewBinding.mPb.progress.toFloat() / mViewBinding.mPb.max)
                        * mViewBinding.mPb.width
                        - mViewBinding.mBoxBottom.width / 2.0f).toInt()
            mViewBinding.mBoxBottom.layoutParams = layoutParams
            // Remaining count is the poetry total minus the studied count.
            mViewBinding.mRemainingCountTv.text = "还差${it.poetryCount - it.studyEdPoetryCount}"
            // Posted so the label is measured after its new text has been laid out.
            mViewBinding.mRemainingCountTv.post {
                val dp16 = SizeUtils.dp2px(16f)
                val max = mViewBinding.mTodayPlanCl.width - dp16 - mViewBinding.mRemainingCountTv.width
                // Centres the label on the progress tip, shifted by the bar's left edge: 5/20 on a
                // 400 px bar, an 80 px label and a 32 px bar left give 100 - 40 + 32 = 92 px.
                var dp2px = ((mViewBinding.mPb.progress.toFloat() / mViewBinding.mPb.max)
                        * mViewBinding.mPb.width
                        - mViewBinding.mRemainingCountTv.width / 2.0f
                        + mViewBinding.mPb.left).toInt()
                // Clamps the margin to 16 dp at the start and to the container width minus 16 dp
                // minus the label width at the end; the end limit is checked last, so it wins if
                // the two overlap.
                if (dp2px < dp16)
                    dp2px = dp16
                remainCountLp.marginStart = if (dp2px < max) dp2px else max
                mViewBinding.mRemainingCountTv.layoutParams = remainCountLp
            }
        }
        mViewModel.userDetailForBindRefresh.observe(this) {
            // A missing user or one with no bound users goes to BindActivity; otherwise the bind
            // list opens.
            if (it == null) {
                startActivity(Intent(this, BindActivity::class.java))
            } else {
                if (it.bindUserIds.isEmpty()) {
                    startActivity(Intent(this, BindActivity::class.java))
                } else {
                    startActivity(Intent(this, BindListActivity::class.java))
                }
            }
        }
    }

    /**
     * Shows done/total with the done part coloured through an HTML font tag, e.g. "3/5" with the 3
     * in red.
     */
    private fun showLearnPlan(it: TodayLeanPlanResp) {
        mViewBinding.mToDayLearnTv.text = Html.fromHtml(
            getString(
                R.string.today_learn,
                "<font color='#C55D67'>${it.todayStudyEdCount}</font>/${it.todayStudyCount}"
            )
        )
        mViewBinding.mToDayReviewTv.text = Html.fromHtml(
            getString(
                R.string.today_review,
                "<font color='#C55D67'>${it.todayReviewEdCount}</font>/${it.todayReviewCount}"
            )
        )
    }

    /**
     * Delivered on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPoemLearnedEvent(learnEvent: LearnEvent) {
        mViewModel.learnPlanResp.value?.let {
            if (learnEvent.type == 2) {
                // A poem counts only while the day is unfinished, only if it belongs to the plan
                // and only if it was not counted before, so duplicate events do not double count.
                if (it.todayStudyEdCount < it.todayStudyCount) {
                    if (!(it.studyPoetryIds.indexOf(learnEvent.poemId) == -1 ||
                                it.studyEdPoetryIds.contains(learnEvent.poemId))) {
                        // The LiveData value is changed in place without setValue, so its observer
                        // does not fire; showLearnPlan refreshes the text directly instead.
                        it.studyEdPoetryIds.add(learnEvent.poemId)
                        it.todayStudyEdCount = it.todayStudyEdCount + 1
                    }
                    showLearnPlan(it)
                }
            } else if (learnEvent.type == 3) {
                if (it.todayReviewEdCount < it.todayReviewCount) {
                    if (!(it.reviewPoetryIds.indexOf(learnEvent.poemId) == -1 ||
                                it.reviewEdPoetryIds.contains(learnEvent.poemId))) {
                        it.reviewEdPoetryIds.add(learnEvent.poemId)
                        it.todayReviewEdCount = it.todayReviewEdCount + 1
                    }
                    showLearnPlan(it)
                }
            }
        }
        // Set for every event, even when the plan is not loaded or nothing was counted.
        hasLearn = true
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads the plan once after returning from a learning screen, so the progress bar
        // reflects poems finished there.
        if (hasLearn) {
            hasLearn = false
            mPlanViewModel.loadMyLearnPlan()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery and pauses the interactive player so the audio does not outlive the
        // screen.
        EventBus.getDefault().unregister(this)
        PlayerManager.instance().pauseInteractivePlayer()
    }

    override fun viewModel(): LearnVM = mViewModel

    /**
     * A transparent status bar with light mode lets the layout draw beneath it.
     */
    override fun statusBarColor(): Int = ContextCompat.getColor(this, R.color.transparent)

    override fun isLightMode(): Boolean = true
    override fun transparentNavBar(): Boolean = true
}
