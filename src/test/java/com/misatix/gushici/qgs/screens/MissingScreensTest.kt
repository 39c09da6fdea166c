/*
 * Opens five screens from intents shaped like the ones the app sends and checks that each shows
 * server data. The five are a poem's detail, search results with the keyword kept in history, a
 * sound search, a play list, and the splash agreement link leading to H5Activity's WebView. Each
 * test builds its activity with Robolectric and then polls with Screens.waitFor until text or
 * adapter rows appear, because the data is requested after setup.
 */
package com.misatix.gushici.qgs.screens

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.view.activity.H5Activity
import com.misatix.gushici.qgs.view.activity.PlayListActivity
import com.misatix.gushici.qgs.view.activity.PoemDetailActivity
import com.misatix.gushici.qgs.view.activity.SearchActivity
import com.misatix.gushici.qgs.view.activity.SoundSearchActivity
import com.misatix.gushici.qgs.view.activity.SplashActivity
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The screens of issue 10, each opened as the app opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MissingScreensTest {
    /**
     * A getter, so each use fetches the application of the running test rather than one held over
     * from another test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        // Only the read matters, since its value is unused; it runs before every test here.
        Screens.server
    }

    @Test
    fun poemDetailShowsTextAndAuthor() {
        // as PoemByParamsActivity opens a list item
        val intent = Intent(app, PoemDetailActivity::class.java)
            .putExtra("POEM_DETAIL_TYPE", PoemDetailType(1, detailType = PoemDetailType.DETAIL_TYPE_POEM))
        // The test expects poem id 1 to be the one containing 床前明月光 by 李白 in the server's data.
        val act = Robolectric.buildActivity(PoemDetailActivity::class.java, intent).setup().get()
        assertTrue(Screens.waitFor { Screens.texts(act).any { "床前明月光" in it } })
        // Not polled: the author is read once the poem text is on screen, so both must come from
        // the same load.
        assertTrue(Screens.texts(act).any { "李白" in it })
    }

    @Test
    fun searchShowsResultsAndKeepsHistory() {
        val act = Robolectric.buildActivity(SearchActivity::class.java, Intent(app, SearchActivity::class.java)).setup().get()
        act.mViewBinding.mSearchEt.setText("明月")
        act.mViewBinding.mStartSearchIv.performClick()
        assertTrue(Screens.waitFor { (act.mViewBinding.mResultRlv.adapter?.itemCount ?: 0) > 0 })
        // Polled separately, because a row count above zero does not mean a row has been bound to
        // its text yet.
        assertTrue(Screens.waitFor { Screens.texts(act).any { "静夜思" in it } })

        // A second SearchActivity reads history when it is created, so finding 明月 there shows the
        // first search stored it.
        val again = Robolectric.buildActivity(SearchActivity::class.java, Intent(app, SearchActivity::class.java)).setup().get()
        val history = again.mViewBinding.mHistoryTagCl
        assertTrue(Screens.waitFor { (0 until history.childCount).any { history.getTagView(it).text == "明月" } })
    }

    @Test
    fun soundSearchShowsSounds() {
        val act = Robolectric.buildActivity(SoundSearchActivity::class.java, Intent(app, SoundSearchActivity::class.java)).setup().get()
        act.mViewBinding.mSearchEdit.setText("静夜思")
        act.mViewBinding.mSearchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(Screens.waitFor { (act.mViewBinding.mResultRv.adapter?.itemCount ?: 0) > 0 })
        // Texts are read only from the result list, so the keyword still sitting in the edit text
        // can't satisfy the check.
        assertTrue(Screens.waitFor { Screens.texts(act.mViewBinding.mResultRv).any { "静夜思" in it } })
    }

    @Test
    fun playListShowsItsRows() {
        val act = Robolectric.buildActivity(PlayListActivity::class.java, Intent(app, PlayListActivity::class.java)).setup().get()
        assertTrue(Screens.waitFor { (act.mViewBinding.mRlv.adapter?.itemCount ?: 0) > 0 })
    }

    @Test
    fun agreementLinkOpensH5AndLoadsTheUrl() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The agreement view may be added after setup, so the test polls for mAgreementTv before
        // reading its spans.
        assertTrue(Screens.waitFor { splash.window.decorView.findViewById<TextView>(R.id.mAgreementTv) != null })
        val tv = splash.window.decorView.findViewById<TextView>(R.id.mAgreementTv)
        val text = tv.text as Spanned
        // first() throws if the text has no ClickableSpan, and the span's onClick is called
        // directly with the view, as a tap on that link would call it.
        text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(tv)
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(H5Activity::class.java.name, intent.component!!.className)

        val h5 = Robolectric.buildActivity(H5Activity::class.java, intent).setup().get()
        // The WebView is taken as the container's first child, so the screen must add it there for
        // the cast to hold.
        val web = h5.mViewBinding.mWebViewContainerFl.getChildAt(0) as WebView
        assertEquals(intent.getStringExtra(H5Activity.URL), shadowOf(web).lastLoadedUrl)
        // lastLoadedUrl is the URL last passed to loadUrl, so this checks the screen loaded the
        // extra it was given and that it ends with the agreement suffix.
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith(H5Activity.AGREEMENT_SUFFIX))
    }
}
