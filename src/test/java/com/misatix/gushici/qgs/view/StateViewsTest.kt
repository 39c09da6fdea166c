/*
 * Checks how PoemByParamsActivity switches its list's states. For an author with poems, the
 * MultiStateView shows content and the refresh layout stays visible. For an author id with none,
 * it shows the empty state and the refresh layout is hidden. The title bar's left view is also
 * checked to finish the screen.
 */
package com.misatix.gushici.qgs.view

import android.content.Intent
import android.view.View
import com.kennyc.view.MultiStateView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.bean.req.PoemReq
import com.misatix.gushici.qgs.view.activity.PoemByParamsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A list screen's MultiStateView and TitleBar (stand-ins) as PoemByParamsActivity drives them. */
@RunWith(RobolectricTestRunner::class)
class StateViewsTest {
    @Before
    fun server() {
        Screens.server
    }

    // as AuthorDetailActivity opens it ("more poems" of an author)
    private fun open(authorId: String) = Robolectric.buildActivity(
        PoemByParamsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PoemByParamsActivity::class.java)
            .putExtra(PoemByParamsActivity.PARAMS, PoemReq(authorId = authorId))
    ).setup().get()

    @Test
    fun listShowsContentWhenPoemsArriveAndBackFinishes() {
        // Author id "1" has poems in the server's data, while 99999 is used below as an id with
        // none.
        val act = open("1")
        val b = act.mViewBinding
        assertTrue(Screens.waitFor { (b.mRlv.adapter?.itemCount ?: 0) > 0 })
        assertEquals(MultiStateView.ViewState.CONTENT, b.mMsv.viewState)
        assertEquals(View.VISIBLE, b.mSrl.visibility)
        // mRetryTv is looked up on the whole activity and must be GONE, so no error view shows
        // alongside the content.
        assertEquals(View.GONE, act.findViewById<View>(R.id.mRetryTv).visibility)

        b.mTitleBar.leftView.performClick()
        assertTrue(act.isFinishing)
    }

    @Test
    fun noPoemsShowsTheEmptyState() {
        val b = open("99999").mViewBinding
        assertTrue(Screens.waitFor { b.mMsv.viewState == MultiStateView.ViewState.EMPTY })
        // The refresh layout is hidden along with the list when the empty state shows.
        assertEquals(View.GONE, b.mSrl.visibility)
    }
}
