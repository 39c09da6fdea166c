/*
 * Runs a timed multiple-choice quiz over a batch of poems under review, then slides in a result
 * panel that scores the attempt. initView checks the launch extras, seeds the view model with the
 * review counters and wires four answer boxes. It then either starts loading questions or, when a
 * cached QuestionResp sticky event exists, goes straight to the result panel. The view model
 * drives the screen through LiveData: each new question resets the boxes, a pick or a timeout
 * records the choice and asks for the next question after 1500 ms, and the finish signal fills the
 * result panel. Both panels live in one ConstraintLayout and are switched by animating their start
 * margins, with currentPanel tracking which one is showing.
 */
package com.misatix.gushici.qgs.view.activity

import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.marginStart
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.DoLearnReviewParams
import com.misatix.gushici.qgs.bean.resp.QuestionResp
import com.misatix.gushici.qgs.databinding.ActivityQuestionBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.vm.QuestionVM
import com.misatix.gushici.qgs.vm.common.UserVM
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.internal.CustomAdapt
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class QuestionActivity : Hilt_QuestionActivity<QuestionVM>(), CustomAdapt {

    /**
     * Holds the quiz state this screen reads throughout: question list, current index, countdown
     * text and the reviewed and error counters.
     */
    internal val mViewModel: QuestionVM by viewModels()
    private val mUserViewModel: UserVM by viewModels()

    private lateinit var mViewBinding: ActivityQuestionBinding

    /**
     * The four answer boxes in on-screen order; a position in this list is an answer index, so
     * currentQuestion.correct and choose both index into it.
     */
    private val mAnswerCheckBox = ArrayList<CheckBox>()

    /**
     * Either PANEL_MODE_QUESTION or PANEL_MODE_RESULT; the questList observer reads it to decide
     * whether the question panel must slide back in.
     */
    private var currentPanel: Int = PANEL_MODE_QUESTION

    /**
     * Assigned only after initView accepts the extras; the allQuestionFinish observer reads its
     * timeStr when uploading.
     */
    lateinit var mDoLearnReviewParams: DoLearnReviewParams

    override fun contentView(): View {
        mViewBinding = ActivityQuestionBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        //保持亮屏
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The activity finishes instead of starting when the params are missing, have no ids, or
        // have a non-positive total, because the counters below are derived from them.
        val doLearnReviewParams: DoLearnReviewParams? =
            intent.getParcelableExtra("DO_LEARN_REVIEW_PARAMS")
        if (doLearnReviewParams == null) {
            finish()
            return
        }
        if (doLearnReviewParams.ids.isEmpty()) {
            finish()
            return
        }
        if (doLearnReviewParams.total <= 0) {
            finish()
            return
        }
        mViewModel.otherUserInfo = intent.getParcelableExtra("OTHER_USER_INFO")
        mDoLearnReviewParams = doLearnReviewParams
        //查看EventBus是否有缓存好的题目
        val questionResp = EventBus.getDefault().removeStickyEvent(QuestionResp::class.java)

        mViewModel.reviewSize = doLearnReviewParams.total
        mViewModel.reviewIds = doLearnReviewParams.ids
        // Items already reviewed before this session, e.g. a total of 10 with 7 remaining ids
        // gives 3.
        mViewModel.previousReviewedCount = doLearnReviewParams.total - doLearnReviewParams.ids.size

        // When another user's record is being viewed, the mode switch and the review-again button
        // are both hidden.
        mViewBinding.mReviewModeChangeIv.isGone = mViewModel.otherUserInfo != null
        mViewBinding.mReviewAgainTv.isVisible = mViewModel.otherUserInfo == null

        mViewBinding.mReviewModeChangeIv.singleClick {
            //弹出模式选择窗口
            showModeChangeDialog()
        }


        mViewBinding.mBackIv.singleClick {

            // Leaves at once only when every item in the batch is reviewed; otherwise asks for
            // confirmation first.
            if (mViewModel.getReviewedCount() == mViewModel.reviewSize) {
                finish()
            } else {
                showUnFinishDialog()
            }
        }


        mAnswerCheckBox.add(mViewBinding.mQuestion1Cb)
        mAnswerCheckBox.add(mViewBinding.mQuestion2Cb)
        mAnswerCheckBox.add(mViewBinding.mQuestion3Cb)
        mAnswerCheckBox.add(mViewBinding.mQuestion4Cb)


        // Only the transition to checked calls onUserChoose; the question observer resets
        // isChecked to false, which fires these listeners with b false and is ignored.
        mViewBinding.mQuestion1Cb.setOnCheckedChangeListener { _, b ->
            if (b) {
                onUserChoose(mViewBinding.mQuestion1Cb)
            }
        }
        mViewBinding.mQuestion2Cb.setOnCheckedChangeListener { _, b ->
            if (b) {
                onUserChoose(mViewBinding.mQuestion2Cb)
            }
        }

        mViewBinding.mQuestion3Cb.setOnCheckedChangeListener { _, b ->
            if (b) {
                onUserChoose(mViewBinding.mQuestion3Cb)
            }
        }
        mViewBinding.mQuestion4Cb.setOnCheckedChangeListener { _, b ->
            if (b) {
                onUserChoose(mViewBinding.mQuestion4Cb)
            }
        }



        mViewBinding.ReviewNextTv.singleClick {
            mViewModel.nextPoem()
        }

        mViewBinding.mReviewAgainTv.singleClick {
            mViewModel.reviewAgain()
        }
        mViewBinding.mQuestionReviewTv.singleClick(listener = QuestionActivityInitViewClosure9(questionResp,this))
        //诗词详情
        mViewBinding.mShowPoemDetailTv.singleClick(listener = QuestionActivityInitViewClosure10(
            doLearnReviewParams,this))

        //计算相关控件的宽度 大小是屏幕的宽度-30dp
        mViewBinding.mQuestionCl.post {
            // Runs inside post so the sizes apply after the first layout pass; both panels take
            // the screen width minus 30 dp, e.g. 1080 px at density 3 gives 990 px.
            mViewBinding.mQuestionCl.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30F)
            }
            mViewBinding.mResultRootCl.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30F)
            }

            // Without a cached response, the result panel is parked off screen and the quiz
            // starts. With one, the item counts as reviewed, the rows go to the view model for
            // display only, and the result panel slides in over 300 ms once laid out.
            if (questionResp == null || questionResp.rows.isEmpty()) {
                hideResultPanelWithoutAnim()
                mViewModel.loadQuestion()
            } else {
                mViewModel.mReviewedCount++
                mViewModel.justShowResult(questionResp.rows)
                hideResultPanelWithoutAnim()
                mViewBinding.mResultRootCl.post {
                    refreshResultView(300L)
                }
            }

        }
    }

    /**
     * Locks every box so only one pick counts and stops the timer. On a wrong pick the correct box
     * gets the yes background so the right answer shows. The picked index is stored on the
     * question object, and the next question is requested after 1500 ms on the current looper.
     */
    private fun onUserChoose(choose: CheckBox) {
        mAnswerCheckBox.forEach {
            //停止被点击
            it.isClickable = false
        }
        //停止倒计时
        mViewModel.stopCountDown()
        // With no current question the boxes stay locked and no next question is scheduled.
        val currentQuestion = mViewModel.currentQuestion.value ?: return
        val result = mAnswerCheckBox[currentQuestion.correct]
        if (result != choose) {
            result.setBackgroundResource(R.drawable.ic_question_yes_bg)
        }
        //记录用户的选择
        currentQuestion.choose = mAnswerCheckBox.indexOf(choose)
        Handler(Looper.myLooper()!!).postDelayed({
            mViewModel.nextQuestion()
        }, 1500)

    }

    /**
     * currentMode defaults to 2 and is handed to the dialog binder, which is shown centred over
     * the mask colour.
     */
    private fun showModeChangeDialog(currentMode: Int = 2) {
        CustomDialog.show(QuestionActivityShowModeChangeDialogClosure(currentMode,this))
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    override fun initObserver() {
        super.initObserver()
        // Each new question hides, unchecks and unlocks all four boxes, then fills and shows only
        // as many as there are answers, giving the correct one the yes selector and the rest the
        // error selector.
        mViewModel.currentQuestion.observe(this) {
            mViewBinding.mQuestionTitleTv.text = it.question
            mAnswerCheckBox.forEach { checkBox ->
                checkBox.isChecked = false
                checkBox.isClickable = true
                checkBox.isInvisible = true
            }
            it.answers.forEachIndexed { index, answer ->
                mAnswerCheckBox[index].text = answer
                if (index == it.correct) {
                    mAnswerCheckBox[index].setBackgroundResource(R.drawable.selector_question_yes)
                } else {
                    mAnswerCheckBox[index].setBackgroundResource(R.drawable.selector_question_error)
                }
                mAnswerCheckBox[index].isVisible = true
            }
        }

        // The first two elements of the countdown value each fill their own digit view.
        mViewModel.timeStr.observe(this) {
            mViewBinding.mTime1Tv.text = it[0].toString()
            mViewBinding.mTime2Tv.text = it[1].toString()
        }
        // Fired when the countdown runs out; timeout then records the question as unanswered.
        mViewModel.finishQuestion.observe(this) {
            //超时未答
            timeout()
        }
        // The result is uploaded only when at most one answer was wrong; the result panel is shown
        // either way.
        mViewModel.allQuestionFinish.observe(this) {
            if (mViewModel.getErrorCount() <= 1) {
                mViewModel.uploadReviewResult(mDoLearnReviewParams.timeStr)
            }

            refreshResultView(500L)
        }
        // A new list rewrites the progress title as index/size, e.g. 1/5, and slides the question
        // panel back if the result panel is on screen.
        mViewModel.questList.observe(this) {
            //设置总的数量
            mViewBinding.mTitleProgressTv.text =
                HtmlCompat.fromHtml(
                    getString(
                        R.string.question_count_down,
                        "${mViewModel.currentQuestionIndex.value}/${it.size}"
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )


            if (currentPanel == PANEL_MODE_RESULT) {
                showQuestionPanelWithAnim()
            }

        }

        // Rebuilds the same title on each index change, using 0 for the size while no list is
        // loaded.
        mViewModel.currentQuestionIndex.observe(this) {
            mViewBinding.mTitleProgressTv.text =
                HtmlCompat.fromHtml(
                    getString(
                        R.string.question_count_down,
                        "${it}/${mViewModel.questList.value?.size ?: 0}"
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )


        }


    }

    /**
     * Fills the result panel and then slides it in. The progress bar runs from 0 to reviewSize;
     * its min setter exists only from API 26, so older versions keep the default minimum.
     */
    private fun refreshResultView(duration: Long = 500L) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mViewBinding.mPb.min = 0
        }
        mViewBinding.mPb.max = mViewModel.reviewSize
        mViewBinding.mPb.progress = mViewModel.getReviewedCount()
        val userLocalDetail = mUserViewModel.localUserDetail()
        if (userLocalDetail != null) {
            mViewBinding.mNameValueTv.text = if (mViewModel.otherUserInfo != null) {
                mViewModel.otherUserInfo!!.nickname
            } else {
                userLocalDetail.nickname
            }
        }

        mViewBinding.mCountTv.text = "${mViewBinding.mPb.progress}/${mViewModel.reviewSize}"
        // The error count picks the tag and message: 1 passes, 2 or 3 fail, and any other count, 0
        // included, falls to the all-correct branch.
        val descStr = when (mViewModel.getErrorCount()) {
            1 -> {
                mViewBinding.mTagIv.setImageResource(R.drawable.ic_question_result_tag_pass)
                getString(R.string.question_error_one)
            }
            2, 3 -> {
                mViewBinding.mTagIv.setImageResource(R.drawable.ic_question_result_tag_failed)
                getString(R.string.question_error_multiple)
            }
            else -> {
                mViewBinding.mTagIv.setImageResource(R.drawable.ic_question_result_tag_yes)
                getString(R.string.question_all_yes)
            }
        }

        // The next button appears only when this batch holds more than one id and at most one
        // answer was wrong.
        if (mViewModel.reviewIds.size > 1 && mViewModel.getErrorCount() <= 1) {
            //显示下一个的按钮
            mViewBinding.ReviewNextTv.isVisible = true
        } else {
            mViewBinding.ReviewNextTv.isGone = true
        }

        mViewBinding.mReviewResultDescTv.text = descStr
        showResultPanelWithAnim(duration)
    }


    /**
     * Does for an expired timer what onUserChoose does for a pick: locks the boxes, stops the
     * countdown, stores -1 as the no-answer choice and moves on after 1500 ms.
     */
    private fun timeout() {
        mAnswerCheckBox.forEach {
            //停止被点击
            it.isClickable = false
        }
        //停止倒计时
        mViewModel.stopCountDown()
        val currentQuestion = mViewModel.currentQuestion.value ?: return

        currentQuestion.choose = -1

        Handler(Looper.myLooper()!!).postDelayed({
            mViewModel.nextQuestion()
        }, 1500)

    }

    override fun viewModel(): QuestionVM = mViewModel


    override fun statusBarColor(): Int = ContextCompat.getColor(this, R.color.transparent)

    /**
     * Shifts the result panel's start margin by one screen width with no animation, putting it off
     * screen to the right, e.g. width 1080 and margin 30 gives 1110.
     */
    private fun hideResultPanelWithoutAnim() {
        mViewBinding.mResultRootCl.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginStart = ScreenUtils.getScreenWidth() + mViewBinding.mResultRootCl.marginStart
        }
        currentPanel = PANEL_MODE_QUESTION
    }

    /**
     * Animates both panels at once. The result panel's margin runs from its off-screen value to 10
     * dp. The question panel's margin runs to minus its margin plus width, pushing it past the
     * left edge. currentPanel changes at once rather than when the animation ends.
     */
    private fun showResultPanelWithAnim(duration: Long = 500L) {
        //显示Result面板并且隐藏 题目面板
        ValueAnimator.ofInt(
            mViewBinding.mResultRootCl.marginStart,
            SizeUtils.dp2px(10f)
        ).apply {
            addUpdateListener {
                mViewBinding.mResultRootCl.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginStart = it.animatedValue as Int
                }
            }
            this.duration = duration
            start()
        }
        //移到屏幕的左面(-width)
        ValueAnimator.ofInt(
            mViewBinding.mQuestionCl.marginStart,
            -(mViewBinding.mQuestionCl.marginStart + mViewBinding.mQuestionCl.width)
        ).apply {
            addUpdateListener {
                mViewBinding.mQuestionCl.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginStart = it.animatedValue as Int
                }
            }
            this.duration = duration
            start()
        }
        currentPanel = PANEL_MODE_RESULT
    }

    /**
     * Reverse slide with a fixed 500 ms: the result panel goes to 10 dp plus the screen width and
     * the question panel returns to 10 dp; the params are changed and reassigned on each frame so
     * the layout picks them up.
     */
    private fun showQuestionPanelWithAnim() {
        //Result面板移到屏幕的右面
        ValueAnimator.ofInt(
            mViewBinding.mResultRootCl.marginStart,
            (SizeUtils.dp2px(10f) + ScreenUtils.getScreenWidth())
        ).apply {
            addUpdateListener {
                (mViewBinding.mResultRootCl.layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = it.animatedValue as Int
                    mViewBinding.mResultRootCl.layoutParams = this
                }
            }
            this.duration = 500L
            start()
        }

        ValueAnimator.ofInt(
            mViewBinding.mQuestionCl.marginStart,
            SizeUtils.dp2px(10f)
        ).apply {
            addUpdateListener {
                (mViewBinding.mQuestionCl.layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = it.animatedValue as Int
                    mViewBinding.mQuestionCl.layoutParams = this
                }
            }
            this.duration = 500L
            start()
        }

        currentPanel = PANEL_MODE_QUESTION
    }

    /**
     * A confirmation dialog that cannot be cancelled, shown on back while items remain; the
     * handling of its two buttons lives in the listener objects.
     */
    private fun showUnFinishDialog() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_poem_detail_common_hint) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val cancel = v.findViewById<TextView>(R.id.mCancelTv)
                val ok = v.findViewById<TextView>(R.id.mOkTv)
                val content = v.findViewById<TextView>(R.id.mContentTv)
                val title = v.findViewById<TextView>(R.id.mTitleTv)
                content.text = "今日的诗词还未复习完成\n要在再坚持一下？"
                ok.text = "继续复习"
                cancel.text = "稍后继续"
                title.text = "退出提示"
                ok.singleClick(listener = QuestionActivityShowUnFinishDialogOnBindClosure1x1(dialog))
                cancel.singleClick(listener = QuestionActivityShowUnFinishDialogOnBindClosure1x2(dialog,this@QuestionActivity))
            }
        }).setEnterAnimDuration(100)
            .setExitAnimDuration(100)
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }


    /**
     * With isBaseOnWidth false, AutoSize scales this screen against a design height of 812 dp.
     */
    override fun getSizeInDp(): Float {
        return 812f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    /**
     * Clears any cached QuestionResp so a later launch does not show this session's result.
     */
    override fun finish() {
        super.finish()
        EventBus.getDefault().removeStickyEvent(QuestionResp::class.java)
    }

    companion object {
        const val PANEL_MODE_QUESTION = 0
        const val PANEL_MODE_RESULT = 1
    }

    /**
     * Drops the keep-screen-on flag added in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun isLightMode(): Boolean = true

    override fun transparentNavBar(): Boolean = true

}
