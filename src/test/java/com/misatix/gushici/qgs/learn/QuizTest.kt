/*
 * Two review screens, each started with DO_LEARN_REVIEW_PARAMS for poem id 1 alone. The quiz test
 * waits for each question title, ticks a visible box chosen by its text, and answers the dynasty
 * question with a choice other than 唐代. It then checks the one-error result and opens the
 * analysis. The writing test fills each blank from six choice views, the first one wrong and the
 * rest right, then posts and follows the result to the finished page.
 */
package com.misatix.gushici.qgs.learn

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.account.view
import com.misatix.gushici.qgs.bean.DoLearnReviewParams
import com.misatix.gushici.qgs.view.activity.QuestionActivity
import com.misatix.gushici.qgs.view.activity.QuestionAnalyticsActivity
import com.misatix.gushici.qgs.view.activity.QuestionGuideActivity
import com.misatix.gushici.qgs.view.activity.SilentWritingActivity
import com.misatix.gushici.qgs.view.activity.SilentWritingFinishedActivity
import com.misatix.gushici.qgs.view.activity.SilentWritingResultActivity
import com.misatix.gushici.qgs.view.widget.FillReplaceSpan
import com.misatix.gushici.qgs.view.widget.UserAnswerReplaceSpan
import com.misatix.gushici.qgs.vip.loginAs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Review modes on 静夜思: the quiz checks each choice against the question's answer (one wrong answer shows the one-error result,
 *  then the analysis); silent writing compares each filled blank with the poem's character. */
@RunWith(RobolectricTestRunner::class)
class QuizTest {
    /**
     * Each poll runs 300 ms of the looper clock, so delayed posts from the screens run while
     * waitFor is polling.
     */
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    @Test
    fun oneWrongAnswerOfThree() {
        loginAs("13900000161")
        val guide = Robolectric.buildActivity(QuestionGuideActivity::class.java,
            Intent().putExtra("DO_LEARN_REVIEW_PARAMS", DoLearnReviewParams(mutableListOf(1)))).setup().get()
        guide.findViewById<View>(R.id.mStartTv).performClick()
        val quiz = Robolectric.buildActivity(QuestionActivity::class.java, shadowOf(guide).nextStartedActivity).setup().get()
        val title = quiz.findViewById<TextView>(R.id.mQuestionTitleTv)
        val boxes = listOf(R.id.mQuestion1Cb, R.id.mQuestion2Cb, R.id.mQuestion3Cb, R.id.mQuestion4Cb).map { quiz.findViewById<CheckBox>(it) }
        // The helper first waits until the title shows the expected question, so a click never
        // lands on the previous question's boxes. first throws if no visible box passes the
        // predicate.
        fun answer(question: String, pick: (String) -> Boolean) {
            assertTrue(Screens.waitFor { tick(); title.text.toString() == question })
            boxes.first { it.visibility == View.VISIBLE && pick(it.text.toString()) }.performClick()
        }
        answer("《静夜思》的作者是？") { it == "李白" }
        answer("“床前明月光”的下一句是？") { it == "疑是地上霜" }
        // Any visible choice other than 唐代 gives the one wrong answer of the three.
        answer("《静夜思》是哪个朝代的作品？") { it != "唐代" }
        val result = quiz.findViewById<TextView>(R.id.mReviewResultDescTv)
        assertTrue(Screens.waitFor { tick(); result.text.isNotEmpty() })
        // The text is compared with the app's string resource rather than a literal, so a change
        // of wording does not break the check.
        assertEquals(quiz.getString(R.string.question_error_one), result.text.toString())
        assertEquals("1/1", quiz.findViewById<TextView>(R.id.mCountTv).text.toString()) // the poem's quiz is done

        quiz.findViewById<View>(R.id.mQuestionReviewTv).performClick()
        val analytics = Robolectric.buildActivity(QuestionAnalyticsActivity::class.java, shadowOf(quiz).nextStartedActivity).setup().get()
        // All three questions appear in the analysis, the right answers as well as the wrong one.
        assertEquals(3, analytics.findViewById<RecyclerView>(R.id.mRlv).adapter!!.itemCount)
        assertTrue(Screens.texts(analytics).contains("《静夜思》的作者是？"))
    }

    /** Silent writing of 静夜思 at the normal level: every blank but the first filled with its own character. */
    @Test
    fun silentWritingIsComparedWithThePoem() {
        loginAs("13900000167")
        val write = Robolectric.buildActivity(SilentWritingActivity::class.java,
            Intent().putExtra("DO_LEARN_REVIEW_PARAMS", DoLearnReviewParams(mutableListOf(1)))).setup().get()
        // The start button is searched for in the window's whole tree and waited for, since it is
        // not there when setup returns.
        assertTrue(Screens.waitFor { tick(); write.window.decorView.findViewById<View>(R.id.mOkTv) != null })
        write.view<View>(R.id.mOkTv).performClick()
        val content = write.findViewById<TextView>(R.id.mContentTv)
        assertTrue(Screens.waitFor { content.text.startsWith("床前明月光") })
        assertEquals("1/1", write.findViewById<TextView>(R.id.mCountTv).text.toString()) // the first of one poem
        // The blanks are sorted by start index, so i = 0 below is the first blank in the poem's
        // text.
        val blanks = (content.text as Spanned).getSpans(0, content.length(), FillReplaceSpan::class.java).sortedBy { it.startIndex }
        assertEquals(10, blanks.size)
        val choices = listOf(R.id.mAnswer1Tv, R.id.mAnswer2Tv, R.id.mAnswer3Tv, R.id.mAnswer4Tv, R.id.mAnswer5Tv, R.id.mAnswer6Tv).map { write.findViewById<TextView>(it) }
        blanks.forEachIndexed { i, blank ->
            assertTrue(blank.isSelect)
            // For i = 0 the choice must differ from the blank's character, and for every other i
            // it must match. That gives 9 right of 10, which is consistent with the score of 90
            // below. first throws if no choice fits.
            choices.first { (it.text.toString() == blank.str) == (i > 0) }.performClick()
        }
        write.findViewById<View>(R.id.mPostTv).performClick()
        assertTrue(Screens.waitFor { shadowOf(write).peekNextStartedActivity() != null })

        val result = Robolectric.buildActivity(SilentWritingResultActivity::class.java, shadowOf(write).nextStartedActivity).setup().get()
        assertEquals("得分：90", result.findViewById<TextView>(R.id.mScoreTv).text.toString())
        val marked = (result.findViewById<TextView>(R.id.mUserContentContentTv).text as Spanned).let { it.getSpans(0, it.length, UserAnswerReplaceSpan::class.java) }
        // All ten blanks are marked in the result, the wrong one included.
        assertEquals(10, marked.size)
        result.findViewById<View>(R.id.mTestResult).performClick()
        val finished = Robolectric.buildActivity(SilentWritingFinishedActivity::class.java, shadowOf(result).nextStartedActivity).setup().get()
        // One poem was written from memory today, and the list on the finished page has one entry.
        assertEquals("今日默写1首诗词", finished.findViewById<TextView>(R.id.mDescTv).text.toString())
        assertEquals(1, finished.findViewById<RecyclerView>(R.id.mRlv).adapter!!.itemCount)
    }
}
