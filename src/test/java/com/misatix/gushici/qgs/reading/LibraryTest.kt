/*
 * Robolectric tests of LibraryActivity's tabs against the test server. The setup runs the classify
 * and author caching tasks so the database holds what the screens read locally. The tests cover
 * the classify page and authors by dynasty, the authors tab with the Dynasty table emptied, the
 * works filters with their expected counts, and proverbs and couplets through to a favourite.
 * Small helpers advance the main looper, pick a fragment by type and tap a tag by its text.
 */
package com.misatix.gushici.qgs.reading

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.lujun.androidtagview.TagContainerLayout
import com.google.android.material.tabs.TabLayout
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.bean.task.CacheAuthorTask
import com.misatix.gushici.qgs.bean.task.CacheClassifyDetailTask
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.view.activity.AuthorDetailActivity
import com.misatix.gushici.qgs.view.activity.ClassifyDetailActivity
import com.misatix.gushici.qgs.view.activity.LibraryActivity
import com.misatix.gushici.qgs.view.activity.YanyuDuilianDetailActivity
import com.misatix.gushici.qgs.view.fragment.LibraryWorksFragment
import com.misatix.gushici.qgs.view.fragment.LibraryWorksMingJuFragment
import com.misatix.gushici.qgs.view.fragment.LibraryWorksPoemFragment
import com.misatix.gushici.qgs.vip.loginAs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** LibraryActivity: classify → ClassifyDetailActivity, works with their filters and pages, authors by dynasty. */
@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    @Before
    fun launched() {
        Screens.server
        // what the app's launch tasks cache on every start (after the agreement)
        runBlocking { CacheClassifyDetailTask().execute(); CacheAuthorTask().execute() }
    }

    /**
     * Runs main-looper tasks due within the next 700 ms of Robolectric's clock; called inside
     * waits so paging work can proceed while polling.
     */
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))

    /**
     * reified lets filterIsInstance check T at run time; the result is the first fragment of that
     * type or null.
     */
    private inline fun <reified T : Fragment> List<Fragment>.find(): T? = filterIsInstance<T>().firstOrNull()

    private fun TagContainerLayout.click(text: String) {
        // first throws if no tag has that text, which ends the test at once rather than clicking
        // nothing.
        val i = (0 until childCount).first { getTagView(it).text == text }
        getTagView(i).performClick()
    }

    @Test
    fun classifyOpensItsPoemsAndAuthorsGoByDynasty() {
        val act = Robolectric.buildActivity(LibraryActivity::class.java).setup().get()
        val pages = act.findViewById<ViewPager2>(R.id.mTypeDetailVp2)
        assertTrue(Screens.waitFor { Screens.texts(pages).contains("思乡") })
        // the first group's page (主题) is a list of its classifies
        ((pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView as RecyclerView).clickRow(0)
        val classify = opened<ClassifyDetailActivity>(act)
        assertTrue(Screens.waitFor { Screens.texts(classify).containsAll(listOf("游子思归，故园情深", "静夜思", "游子吟")) })

        act.findViewById<android.view.View>(R.id.mAuthorRb).performClick()
        assertTrue(Screens.waitFor { Screens.texts(act).containsAll(listOf("唐代", "宋代", "李白")) })
        val dynasties = act.findViewById<RecyclerView>(R.id.mDynastyRlv)
        // The row's place in the collected texts is used as its adapter position, which holds
        // while each dynasty row shows a single text; indexOf gives -1 if the name is missing.
        val song = Screens.texts(dynasties).indexOf("宋代")
        dynasties.clickRow(song)
        assertTrue(Screens.waitFor { Screens.texts(act).contains("苏轼") })
    }

    @Test
    fun withNoDynastyCachedTheAuthorsTabAsksTheServer() {
        // Empties the cached dynasties through Room's open helper, so the names the test waits for
        // can only come from the server.
        DB.instance().appDB.openHelper.writableDatabase.execSQL("DELETE FROM Dynasty")
        val act = Robolectric.buildActivity(LibraryActivity::class.java).setup().get()
        act.findViewById<android.view.View>(R.id.mAuthorRb).performClick()
        // findViewById is null until the tab's view exists, so the safe call and == true keep the
        // wait polling.
        assertTrue(Screens.waitFor { act.findViewById<RecyclerView>(R.id.mDynastyRlv)?.let { Screens.texts(it).containsAll(listOf("唐代", "宋代")) } == true })
    }

    @Test
    fun worksFilterByDynastyAuthorAndCarrierAndLinesPage() {
        val act = Robolectric.buildActivity(LibraryActivity::class.java).setup().get()
        act.findViewById<android.view.View>(R.id.mWorksRb).performClick()
        assertTrue(Screens.waitFor { act.supportFragmentManager.fragments.find<LibraryWorksFragment>()?.childFragmentManager?.fragments?.find<LibraryWorksPoemFragment>() != null })
        val works = act.supportFragmentManager.fragments.find<LibraryWorksFragment>()!!
        val poems = works.childFragmentManager.fragments.find<LibraryWorksPoemFragment>()!!.mViewBinding
        val count = { poems.mRlv.adapter?.itemCount ?: 0 }
        assertTrue(Screens.waitFor { count() == 17 && poems.mDynastyTcl.childCount == 15 })

        poems.mDynastyTcl.click("唐代")
        assertTrue(Screens.waitFor { count() == 13 && poems.mKeyWordTv.text == "唐代" })
        // Picking 宋代 after 唐代 is expected to give 4 rows and 2 author tags, so the dynasty choice
        // replaces the earlier one rather than adding to it.
        poems.mDynastyTcl.click("宋代")
        assertTrue(Screens.waitFor { count() == 4 && poems.mAuthorTcl.childCount == 2 })
        // The chain narrows 4 to 3 by author, then 3 to 1 by carrier, and the keyword line joins
        // dynasty and author with a slash.
        poems.mAuthorTcl.click("苏轼")
        assertTrue(Screens.waitFor { count() == 3 && poems.mKeyWordTv.text == "宋代/苏轼" })
        poems.mCarrierTcl.click("词")
        assertTrue(Screens.waitFor { count() == 1 && Screens.texts(poems.mRlv).any { "水调歌头" in it } })
        poems.mClearIv.performClick()
        assertTrue(Screens.waitFor { count() == 17 })

        // Tab 1 of the works page holds the lines fragment.
        works.requireView().findViewById<TabLayout>(R.id.mTab).getTabAt(1)!!.view.performClick()
        assertTrue(Screens.waitFor { works.childFragmentManager.fragments.find<LibraryWorksMingJuFragment>() != null })
        val lines = works.childFragmentManager.fragments.find<LibraryWorksMingJuFragment>()!!.mViewBinding
        val lineCount = { lines.mRlv.adapter?.itemCount ?: 0 }
        assertTrue(Screens.waitFor { lineCount() == 20 }) // the first page
        // autoLoadMore asks for the next page; 20 rows plus a 5-row second page give 25, and the
        // message prints count and refresh state if the wait fails.
        lines.mSrl.autoLoadMore()
        assertTrue("lines: ${lineCount()} ${lines.mSrl.state}", Screens.waitFor { tick(); lineCount() == 25 })
        lines.mTypeTcl.click("月亮")
        assertTrue(Screens.waitFor { lineCount() == 5 })
    }

    @Test
    fun proverbsAndCoupletsOpenTheirDetailAndFavourite() {
        val act = Robolectric.buildActivity(LibraryActivity::class.java).setup().get()
        act.findViewById<android.view.View>(R.id.mWorksRb).performClick()
        assertTrue(Screens.waitFor { act.supportFragmentManager.fragments.find<LibraryWorksFragment>()?.childFragmentManager?.fragments?.isNotEmpty() == true })
        val works = act.supportFragmentManager.fragments.find<LibraryWorksFragment>()!!
        works.requireView().findViewById<TabLayout>(R.id.mTab).getTabAt(1)!!.view.performClick()
        assertTrue(Screens.waitFor { works.childFragmentManager.fragments.find<LibraryWorksMingJuFragment>() != null })
        val lines = works.childFragmentManager.fragments.find<LibraryWorksMingJuFragment>()!!.mViewBinding
        assertTrue(Screens.waitFor { (lines.mRlv.adapter?.itemCount ?: 0) == 20 && lines.mCarrierTcl.childCount == 4 })
        lines.mCarrierTcl.click("对联")
        // Each carrier tag is expected to narrow the list to a single entry with the shown text.
        assertTrue(Screens.waitFor { lines.mRlv.adapter?.itemCount == 1 && Screens.texts(lines.mRlv).contains("爆竹声中辞旧岁，梅花香里迎新春。") })
        lines.mCarrierTcl.click("谚语")
        assertTrue(Screens.waitFor { lines.mRlv.adapter?.itemCount == 1 && Screens.texts(lines.mRlv).contains("一年之计在于春，一日之计在于晨。") })
        lines.mRlv.clickRow(0)
        val detail = opened<YanyuDuilianDetailActivity>(act)
        assertTrue(Screens.waitFor { detail.mViewBinding.mDescTv.text == "农谚" })
        // Line breaks are stripped before comparing, so the check holds however the detail splits
        // the text.
        assertEquals("一年之计在于春，一日之计在于晨。", detail.mViewBinding.mContentTv.text.toString().replace("\n", ""))
        // Signs in only after the detail is open, so the favourite tap below runs as the signed-in
        // user.
        loginAs("13900014201")
        detail.mViewBinding.mFavoriteIv.performClick()
        // createdFromResId reports which drawable resource the icon now holds, confirming it
        // switched to the favourited one.
        assertTrue(Screens.waitFor { shadowOf(detail.mViewBinding.mFavoriteIv.drawable).createdFromResId == R.drawable.ic_favorited })
    }
}
