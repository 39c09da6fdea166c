package com.misatix.gushici.qgs.learn

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.bean.DoLearnReviewParams
import com.misatix.gushici.qgs.view.activity.QuestionActivity
import com.misatix.gushici.qgs.view.activity.QuestionGuideActivity
import com.misatix.gushici.qgs.vip.loginAs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Review quiz on 静夜思: each choice is checked against the question's answer; one wrong answer shows the one-error result. */
@RunWith(RobolectricTestRunner::class)
class QuizTest {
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
        fun answer(question: String, pick: (String) -> Boolean) {
            assertTrue(Screens.waitFor { tick(); title.text.toString() == question })
            boxes.first { it.visibility == View.VISIBLE && pick(it.text.toString()) }.performClick()
        }
        answer("《静夜思》的作者是？") { it == "李白" }
        answer("“床前明月光”的下一句是？") { it == "疑是地上霜" }
        answer("《静夜思》是哪个朝代的作品？") { it != "唐代" }
        val result = quiz.findViewById<TextView>(R.id.mReviewResultDescTv)
        assertTrue(Screens.waitFor { tick(); result.text.isNotEmpty() })
        assertEquals(quiz.getString(R.string.question_error_one), result.text.toString())
    }
}
