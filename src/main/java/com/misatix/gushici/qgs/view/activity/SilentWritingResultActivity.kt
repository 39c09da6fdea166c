/*
 * Shows the result of a silent-writing test for one poem, built from a sticky SilentWritingResult
 * taken from EventBus, and closes at once if none was posted. It fills in the score, tip count,
 * title and author, then renders the poem twice: once marking the user's answers and once marking
 * the correct characters. Which buttons appear depends on justShowResult, hasNext and whether
 * another user's info came in the intent. Leaving through the back icon or the back key posts
 * GO_TEST_RESULT_PAGE through UiMessageUtils before finishing.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.UiMessageUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.SilentWritingResult
import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.databinding.ActivitySilentWritingResultBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.widget.AnswerReplaceSpan
import com.misatix.gushici.qgs.view.widget.UserAnswerReplaceSpan
import com.misatix.gushici.qgs.vm.SilentWritingResultVM
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.internal.CustomAdapt
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SilentWritingResultActivity :
    Hilt_SilentWritingResultActivity<SilentWritingResultVM>(), CustomAdapt {

    companion object {
        const val NEXT = "NEXT"
        const val GO_TEST_RESULT_PAGE = 99
    }

    private lateinit var mViewBinding: ActivitySilentWritingResultBinding

    /**
     * Assigned only in initView after the sticky event is found; the poem-detail click reads it
     * later, so it must not be read on the early-finish path.
     */
    lateinit var result: SilentWritingResult

    private val mViewModel: SilentWritingResultVM by viewModels()

    override fun contentView(): View {
        mViewBinding = ActivitySilentWritingResultBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without a posted sticky result the activity finishes before touching any view, leaving
        // result uninitialised.
        val result_ = EventBus.getDefault().getStickyEvent(SilentWritingResult::class.java)
        result_ ?: run {
            finish()
            return
        }
        result = result_
        // A non-null value means another user's record is being viewed; it hides the mode-change
        // icon here and the retest button in show-only mode.
        mViewModel.otherUserInfo = intent.getParcelableExtra<ProtectListResp.Row>("OTHER_USER_INFO")
        mViewBinding.mReviewModeChangeIv.isGone = mViewModel.otherUserInfo != null
        // Score and tip count are set only when an entry matches currentPoemId; otherwise these
        // views keep their layout text.
        result_.resultList.firstOrNull { it.poemId == result_.currentPoemId }?.let { poemResult ->
            mViewBinding.mScoreTv.text =
                getString(R.string.poem_silent_score, poemResult.score).parseAsHtml()

            mViewBinding.mTipsCountTv.text =
                getString(R.string.tips_count, poemResult.tipsCount).parseAsHtml()
        }

        // In show-only mode the highlighted background goes to retest, and also to the detail
        // button when another user's record is shown.
        if (result_.justShowResult) {
            mViewBinding.mShowPoemDetailTv.isVisible = true
            mViewBinding.mReTestTv.isVisible = mViewModel.otherUserInfo == null
            mViewBinding.mNextTestTv.isVisible = false
            mViewBinding.mTestResult.isVisible = false
            mViewBinding.mReTestTv.setBackgroundResource(R.drawable.ic_short_bt_bg)
            mViewBinding.mReTestTv.setTextColor(getColor(R.color.white))
            if (mViewModel.otherUserInfo!=null){
                mViewBinding.mShowPoemDetailTv.setBackgroundResource(R.drawable.ic_short_bt_bg)
            }
            if (mViewModel.otherUserInfo!=null){
                mViewBinding.mShowPoemDetailTv.setTextColor(getColor(R.color.white))
            }

        } else {
            mViewBinding.mShowPoemDetailTv.isVisible = false
            // In a running test, next is highlighted if more poems remain; otherwise the button
            // that opens the overall test result is shown and highlighted.
            if (result_.hasNext) {
                mViewBinding.mNextTestTv.isVisible = true
                mViewBinding.mReTestTv.isVisible = true
                mViewBinding.mTestResult.isVisible = false
                mViewBinding.mNextTestTv.setBackgroundResource(R.drawable.ic_short_bt_bg)
                mViewBinding.mNextTestTv.setTextColor(getColor(R.color.white))
            } else {
                mViewBinding.mNextTestTv.isVisible = false
                mViewBinding.mReTestTv.isVisible = true
                mViewBinding.mTestResult.isVisible = true
                mViewBinding.mTestResult.setBackgroundResource(R.drawable.ic_short_bt_bg)
                mViewBinding.mTestResult.setTextColor(getColor(R.color.white))

            }
        }
        mViewBinding.mNextTestTv.singleClick {
            // Opens a fresh SilentWritingActivity flagged with NEXT and closes this result page.
            this.startActivity(Intent(this, SilentWritingActivity::class.java).apply {
                putExtra(NEXT, true)
            })
            this.finish()

        }
        mViewBinding.mReTestTv.singleClick {
            SilentWritingResultActivityInitViewClosure4(result_, this).invoke(it)
        }
        mViewBinding.mTitleTv.text = result_.poemTitle
        // For example, author "A" and dynasty "B" give "A[B]"; an empty author gives "" even when
        // a dynasty exists, and the view is then hidden.
        val authInfo = if (TextUtils.isEmpty(result_.author)) "" else result_.author +
                (if (TextUtils.isEmpty(result_.dynasty)) "" else "[${result_.dynasty}]")
        mViewBinding.mAuthorTv.text = authInfo
        if (TextUtils.isEmpty(authInfo)) {
            mViewBinding.mAuthorTv.isGone = true
        } else {
            mViewBinding.mAuthorTv.isVisible = true
        }
        // This plain text is replaced by the span version further down.
        mViewBinding.mContentTv.text = result_.pureContent
        // Spans are placed on the trimmed text, but the characters are read from the untrimmed
        // pureContent. The positions therefore agree only when pureContent has no leading
        // whitespace.
        val userAnswerSpannableString = SpannableString(result_.pureContent.trim())
        val answerSpannableString = SpannableString(result_.pureContent.trim())
        // Mark each blanked character with the user's answer and the correct answer
        result_.resultList.firstOrNull { it.poemId == result_.currentPoemId }?.let { it ->
            val indexArray = it.silentWritingIndex.split(",")
            // The two comma lists pair by position: indexes "3,7" with inputs "x,y" put "x" over
            // character 3 and "y" over character 7. The loop runs over the inputs, so the index
            // list needs at least as many entries, and each index must fall inside the text.
            val userInputArray = it.silentWritingContent.split(",")
            userInputArray.forEachIndexed { index, s ->
                val wordIndex = indexArray[index].toInt()
                userAnswerSpannableString.setSpan(
                    UserAnswerReplaceSpan(
                        result_.pureContent[indexArray[index].toInt()].toString(),
                        s,
                        this
                    ), wordIndex, wordIndex + 1, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Each span covers exactly one character, [wordIndex, wordIndex + 1), and carries
                // only the correct character.
                answerSpannableString.setSpan(
                    AnswerReplaceSpan(
                        result_.pureContent[indexArray[index].toInt()].toString(), this
                    ), wordIndex, wordIndex + 1, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        mViewBinding.mUserContentContentTv.text = userAnswerSpannableString
        mViewBinding.mContentTv.text = answerSpannableString
        mViewBinding.mTestResult.singleClick {
            SilentWritingResultActivityInitViewClosure7(result_, this).invoke(it)
        }
        mViewBinding.mReviewModeChangeIv.singleClick {
            showModeChangeDialog()
        }
        mViewBinding.mBackIv.singleClick {
            UiMessageUtils.getInstance().send(GO_TEST_RESULT_PAGE)
            this.finish()
        }
        mViewBinding.mShowPoemDetailTv.singleClick {
            val commonTitleDetailRtype = PoemDetailType(
                result.currentPoemId, 0, "POEM", "", 1
            )
            startActivity(Intent(this, PoemDetailActivity::class.java).also {
                it.putExtra("POEM_DETAIL_TYPE", commonTitleDetailRtype)
                // Sets the review flag on the shared otherUserInfo object before passing it on;
                // for the user's own results both the flag step and the extra are null.
                mViewModel.otherUserInfo?.isViewReviewModel = true
                it.putExtra("OTHER_USER_INFO", mViewModel.otherUserInfo)
            })
        }
    }


    /**
     * The dialog content comes from the closure class with the given mode, defaulting to 1, and is
     * shown centred over a tinted mask.
     */
    private fun showModeChangeDialog(
        currentMode: Int = 1
    ) {
        CustomDialog.show(SilentWritingResultActivityShowModeChangeDialogClosure(currentMode, this))
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    override fun viewModel(): SilentWritingResultVM = mViewModel
    override fun statusBarColor(): Int = ContextCompat.getColor(this, R.color.transparent)
    override fun isLightMode(): Boolean = true
    override fun transparentNavBar(): Boolean = true
    /**
     * Because isBaseOnWidth is false, AutoSize scales this screen to a design height of 812dp.
     */
    override fun getSizeInDp(): Float = 812f

    override fun isBaseOnWidth(): Boolean = false
    /**
     * Back is routed through the back icon so the GO_TEST_RESULT_PAGE message is sent, and the
     * event is still passed on to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mViewBinding.mBackIv.performClick()
        }
        return super.onKeyDown(keyCode, event)
    }
}
