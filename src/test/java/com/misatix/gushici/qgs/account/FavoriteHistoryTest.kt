/*
 * Robolectric tests of favourites and browse history, each signing in with its own number. A
 * favourite is made through the author page's button or posted straight to the server.
 * FavoriteActivity is then checked through its resumed tab fragment, also after recreation. The
 * history test relies on merely opening an author page to record the visit it then clears.
 */
package com.misatix.gushici.qgs.account

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.bean.req.FavoriteReq
import com.misatix.gushici.qgs.bean.resp.FavoriteResp
import com.misatix.gushici.qgs.view.activity.AuthorDetailActivity
import com.misatix.gushici.qgs.view.activity.BrowseRecordActivity
import com.misatix.gushici.qgs.view.activity.FavoriteActivity
import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

@RunWith(RobolectricTestRunner::class)
class FavoriteHistoryTest {
    /**
     * Builds AuthorDetailActivity with the id in its intent and returns it only after its list
     * holds at least one row, so callers act on a loaded page.
     */
    private fun openAuthor(id: Int) = Robolectric.buildActivity(
        AuthorDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), AuthorDetailActivity::class.java).putExtra(AuthorDetailActivity.AUTHOR_ID, id)
    ).setup().get().also { a -> assertTrue(Screens.waitFor { a.mViewBinding.mRlv.adapter!!.itemCount > 0 }) }

    /** The list of the tab that FavoriteActivity shows. */
    private fun FavoriteActivity.shownList() =
        supportFragmentManager.fragments.first { it.isResumed }.requireView().findViewById<RecyclerView>(R.id.mFavoriteDetailRlv)

    @Test
    fun aFavouredAuthorIsListedUnderItsTypeOnly() {
        signIn("13800138301")
        val author = openAuthor(1)
        author.mViewBinding.mFavoriteIv.performClick()
        // Waiting for the toast makes sure the favourite request has finished before the list
        // screen loads.
        assertTrue(Screens.waitFor { toastText() == "收藏成功" })

        val controller = Robolectric.buildActivity(FavoriteActivity::class.java).setup()
        var fav = controller.get()
        // A local function rather than a value: it reads fav on each call, so it follows the
        // activity swapped in by recreate.
        fun list() = fav.shownList()
        assertTrue(Screens.waitFor { list().adapter!!.itemCount == 1 && Screens.texts(list()).contains("[唐代] 李白") })
        // recreated by the system (a rotation): the restored tab lists the author again
        fav = controller.recreate().get()
        // Right after recreation no fragment may be resumed yet and first throws; runCatching
        // turns that into false so waitFor keeps polling.
        assertTrue(Screens.waitFor { runCatching { Screens.texts(list()).contains("[唐代] 李白") }.getOrDefault(false) })
        val pager = fav.mViewBinding.mFragmentContainerVp2
        fav.view<RadioButton>(R.id.mPoemRb).isChecked = true
        assertTrue(Screens.waitFor { pager.currentItem == 1 })
        // A predicate that never holds turns waitFor into a pause, so the empty count below is
        // read after the poem tab has had time to load.
        Screens.waitFor(1500) { false }
        assertEquals(0, list().adapter!!.itemCount)
    }

    @Test
    fun aFavouredReadingIsListedUnderTheReadingTab() {
        signIn("13800138303")
        // Posts the favourite directly and blocks until the server answers, so it exists before
        // the screen opens.
        runBlocking { RxHttp.postForm("/api/user/favorite").add("code", FavoriteReq("sound", 1).encrypt()).toAwaitResponse<FavoriteResp>().await() }

        val fav = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        fav.view<RadioButton>(R.id.mReadingRb).isChecked = true
        assertTrue(Screens.waitFor { fav.mViewBinding.mFragmentContainerVp2.currentItem == 4 })
        assertTrue(Screens.waitFor { fav.shownList().adapter!!.itemCount == 1 })
    }

    @Test
    fun browseHistoryListsVisitsAndClears() {
        signIn("13800138302")
        openAuthor(2)
        val act = Robolectric.buildActivity(BrowseRecordActivity::class.java).setup().get()
        val rlv = act.view<RecyclerView>(R.id.mRecordRlv)
        assertTrue(Screens.waitFor { Screens.texts(rlv).contains("杜甫") })
        act.view<android.view.View>(R.id.mClearIv).performClick()
        assertTrue(Screens.waitFor { act.view<TextView>(R.id.mOkTv) != null })
        act.view<TextView>(R.id.mOkTv).performClick()
        assertTrue(Screens.waitFor { rlv.adapter!!.itemCount == 0 })
        assertFalse(Screens.texts(act).contains("杜甫"))
    }
}
