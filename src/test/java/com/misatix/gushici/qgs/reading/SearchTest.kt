/*
 * Drives SearchActivity through one search session: the hot tags load, an empty query is refused,
 * a hot tag's results are counted by row type, rows open the detail and paging screens, and
 * history is checked and then cleared. Three helpers carry the navigation. clickRow scrolls and
 * clicks once a view holder exists, startFrom repeats that until the activity records a start, and
 * opened checks the recorded intent's target and builds that screen from it. Checks on data that
 * arrives after a click are polled through Screens.waitFor, because results land later than the
 * click that asks for them.
 */
package com.misatix.gushici.qgs.reading

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.account.toastText
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.SearchResultResp
import com.misatix.gushici.qgs.view.activity.MingJuByParamsActivity
import com.misatix.gushici.qgs.view.activity.PoemByParamsActivity
import com.misatix.gushici.qgs.view.activity.PoemDetailActivity
import com.misatix.gushici.qgs.view.activity.SearchActivity
import com.misatix.gushici.qgs.view.adapter.SearchResultAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Clicks row [pos] of a list once it is laid out. */
fun RecyclerView.clickRow(pos: Int) {
    // scrollToPosition only asks for the scroll, and the holder for pos exists only after a layout
    // pass, which is why the next line polls for it instead of reading it at once.
    scrollToPosition(pos)
    assertTrue(Screens.waitFor { findViewHolderForAdapterPosition(pos) != null })
    // The !! holds because the assertion above fails the test unless a holder was found.
    findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
}

/** Starts the screen [from] just asked for, as Android would. */
inline fun <reified T : Activity> opened(from: Activity): T {
    // nextStartedActivity removes the intent it returns from Robolectric's record, so each call to
    // opened takes the next screen started, not the same one again.
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(T::class.java.name, intent.component!!.className)
    // The screen is built from the very intent the caller sent, so extras such as PoemDetailType
    // reach it as they would on a device.
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}

/** Clicks row [pos] until it starts a screen: a list that just got new rows may not have laid them out yet. */
private fun RecyclerView.startFrom(pos: Int, act: Activity) =
    assertTrue(Screens.waitFor { clickRow(pos); shadowOf(act).peekNextStartedActivity() != null })

/** SearchActivity: hot searches, the empty keyword, results by section with their "more" pages, a famous line's poem, history. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Before
    fun clean() {
        // Only the read matters here, since its value is unused; whatever the read sets up is in
        // place before each test opens a screen.
        Screens.server
    }

    @Test
    fun keywordFindsAuthorsPoemsAndLinesWithTheirMorePages() {
        val act = Robolectric.buildActivity(SearchActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)).setup().get()
        val b = act.mViewBinding
        val hot = b.mHotSearchTagCl
        // The checks below index into these tags, so the test waits until all six from the seed
        // are added.
        assertTrue(Screens.waitFor { hot.childCount == 6 })

        b.mStartSearchIv.performClick() // nothing typed
        assertTrue(Screens.waitFor { toastText() == "输入关键词搜索" })
        // The initial panel staying visible shows the empty query did not switch to the results
        // view.
        assertEquals(View.VISIBLE, b.mInitCl.visibility)

        assertEquals("李白", hot.getTagView(1).text)
        hot.getTagView(1).performClick()
        val rlv = b.mResultRlv
        // Both conditions are polled together, since the counts below read the adapter's data once
        // and don't wait.
        assertTrue(Screens.waitFor { b.mResultRlv.visibility == View.VISIBLE && (rlv.adapter?.itemCount ?: 0) > 0 })
        val rows = (rlv.adapter as SearchResultAdapter).data
        assertEquals(1, rows.count { it is SearchResultResp.Author })
        assertEquals(4, rows.count { it is SearchResultResp.Poetry }) // 李白's poems in the seed
        assertEquals(5, rows.count { it is SearchResultResp.Sentence }) // 6 lines: 5 shown, then "more"
        assertTrue(rows.last() is SearchResultResp.MingJuMore)

        // a famous line opens its poem with the line marked
        val line = rows.indexOfFirst { it is SearchResultResp.Sentence }
        // indexOfFirst would give -1 with no Sentence row, but the count of five above has already
        // ruled that out.
        rlv.startFrom(line, act)
        val detail = opened<PoemDetailActivity>(act)
        val type = detail.intent.getParcelableExtra<PoemDetailType>(PoemDetailActivity.POEM_DETAIL_TYPE)!!
        assertEquals(PoemDetailType.DETAIL_TYPE_MINGJU, type.detailType)
        // Polls until the poem's text contains the line, since the detail screen fills mContentTv
        // only after its own load.
        assertTrue(Screens.waitFor { detail.findViewById<TextView>(R.id.mContentTv)?.text?.contains(type.mingJuContent) == true })
        val text = detail.findViewById<TextView>(R.id.mContentTv).text as Spanned
        val start = text.indexOf(type.mingJuContent)
        // Masking with 0xFFFFFF drops the alpha byte so only the RGB part is compared: 0xFFA9321E
        // and 0x80A9321E both pass.
        assertTrue(text.getSpans(start, start + type.mingJuContent.length, ForegroundColorSpan::class.java)
            .any { it.foregroundColor and 0xFFFFFF == 0xA9321E })

        rlv.startFrom(rows.lastIndex, act) // 更多名句
        val lines = opened<MingJuByParamsActivity>(act)
        // Six is every line for the keyword, one more than the five the results page showed before
        // its more row.
        assertTrue(Screens.waitFor { (lines.mViewBinding.mRlv.adapter?.itemCount ?: 0) == 6 })

        // more than five poems: "more" pages them all
        b.mSearchEt.setText("山")
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key, so this search
        // is started without touching the button.
        b.mSearchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val found = (rlv.adapter as SearchResultAdapter).data
        assertTrue(Screens.waitFor { found.any { it is SearchResultResp.PoemMore } }) // 更多诗词
        val more = found.indexOfFirst { it is SearchResultResp.PoemMore }
        rlv.startFrom(more, act)
        val poems = opened<PoemByParamsActivity>(act)
        // More than five shows the paging screen lists past the five the results page stops at.
        assertTrue(Screens.waitFor { (poems.mViewBinding.mRlv.adapter?.itemCount ?: 0) > 5 })

        b.mSearchEt.setText("无此词")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700)) // the button's double-click guard
        b.mStartSearchIv.performClick()
        // A keyword with no match still enters history, as the list checked below shows.
        assertTrue(Screens.waitFor { b.mEmptyTv.visibility == View.VISIBLE })

        // history: newest first; cleared for good
        b.mClearIv.performClick()
        val history = b.mHistoryTagCl
        assertTrue(Screens.waitFor { b.mInitCl.visibility == View.VISIBLE })
        assertEquals(listOf("无此词", "山", "李白"), (0 until history.childCount).map { history.getTagView(it).text })
        b.mDelSearchHistoryLl.performClick()
        assertTrue(Screens.waitFor { history.childCount == 0 })
        // A new SearchActivity reads history afresh, so an empty tag list here shows the clear was
        // stored, not just removed from the old screen's views.
        val again = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // Waiting for the hot tags first lets the new screen finish loading; checking history
        // alone could pass before it was filled.
        assertTrue(Screens.waitFor { again.mViewBinding.mHotSearchTagCl.childCount == 6 })
        assertEquals(0, again.mViewBinding.mHistoryTagCl.childCount)
    }
}
