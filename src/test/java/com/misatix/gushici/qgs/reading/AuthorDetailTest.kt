/*
 * Opens an author's detail screen and follows its links. One test finds a work among the mixed
 * rows and checks that it opens the poem detail with that work's id. The other scrolls to the
 * "more" rows for famous lines and for a material section, opens each one and checks its list or
 * text, and then opens the author search list on its own. The started activities are read from
 * Robolectric's shadow, so the test checks each intent's class and extras without running the next
 * screen.
 */
package com.misatix.gushici.qgs.reading

import android.content.Intent
import android.view.View
import com.misatix.gushici.qgs.bean.req.AuthorReq
import com.misatix.gushici.qgs.view.activity.AuthorByParamsActivity
import com.misatix.gushici.qgs.view.activity.MingJuByParamsActivity
import com.misatix.gushici.qgs.view.activity.MoreTextInfoActivity
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.bean.AbsAuthorItem
import com.misatix.gushici.qgs.view.activity.AuthorDetailActivity
import com.misatix.gushici.qgs.view.adapter.AuthorDetailAdapter
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.view.activity.PoemDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** AuthorDetailActivity shows the author and works; a work opens its poem; its "more" lists and material open. */
@RunWith(RobolectricTestRunner::class)
class AuthorDetailTest {
    /** 李白's page, opened as the app opens an author. */
    private fun liBai(): AuthorDetailActivity {
        // Read only for its side effect, before any activity starts.
        Screens.server
        // The author's id goes in the AUTHOR_ID extra. Here 1 selects the author whose works the
        // tests look for.
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthorDetailActivity::class.java).putExtra(AuthorDetailActivity.AUTHOR_ID, 1)
        // setup() takes the activity through create, start and resume, so its first load has
        // already been asked for.
        return Robolectric.buildActivity(AuthorDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun authorPageShowsWorksAndAWorkOpensItsPoem() {
        val act = liBai()
        val rlv = act.mViewBinding.mRlv
        assertTrue(Screens.waitFor { Screens.texts(rlv).any { it.startsWith("李白（701年－762年）") } })

        // The adapter's data mixes row kinds (bio, works, "more" rows, material), so a row's place
        // is found by its type and title rather than by a fixed index.
        val works = (rlv.adapter as AuthorDetailAdapter).data
        val poem = works.indexOfFirst { it is AbsAuthorItem.Poetry && it.title == "静夜思" }
        rlv.clickRow(poem)
        // nextStartedActivity takes the intent off the shadow's queue, so each check reads the
        // newest start only once.
        val next = shadowOf(act).nextStartedActivity
        assertEquals(PoemDetailActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getParcelableExtra<PoemDetailType>("POEM_DETAIL_TYPE")!!.id)
    }

    @Test
    fun worksListsAndMaterialOpenFromTheAuthorPage() {
        val act = liBai()
        val rlv = act.mViewBinding.mRlv
        // The row list must have loaded before rows are searched for below.
        assertTrue(Screens.waitFor { (rlv.adapter?.itemCount ?: 0) > 0 })
        val rows = (rlv.adapter as AuthorDetailAdapter).data
        fun more(i: Int) {
            // An off-screen row has no bound holder, so the list is scrolled first and the test
            // waits for the holder before clicking its mMoreTv.
            rlv.scrollToPosition(i)
            assertTrue(Screens.waitFor { rlv.findViewHolderForAdapterPosition(i) != null })
            rlv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.mMoreTv).performClick()
        }

        more(rows.indexOfFirst { it is AbsAuthorItem.RelatedMingJuMoreItem }) // 6 lines: 5 shown, then "more"
        val lines = opened<MingJuByParamsActivity>(act)
        // All 6 lines show here, while the author page showed only 5.
        assertTrue(Screens.waitFor { lines.mViewBinding.mRlv.adapter?.itemCount == 6 })
        lines.mViewBinding.mRlv.clickRow(0)
        // A line opens the shared detail screen in its famous-line mode, not in poem mode.
        assertEquals(PoemDetailType.DETAIL_TYPE_MINGJU, shadowOf(lines).nextStartedActivity.getParcelableExtra<PoemDetailType>("POEM_DETAIL_TYPE")!!.detailType)

        more(rows.indexOfFirst { it is AbsAuthorItem.MaterialItem && it.title == "生平" })
        val material = opened<MoreTextInfoActivity>(act)
        // The title's two characters are looked for as separate texts.
        assertTrue(Screens.texts(material).containsAll(listOf("生", "平")))
        assertTrue(material.mViewBinding.mContentTv.text.startsWith("李白少年即显露才华"))

        // the search's "more authors" list
        val authors = Robolectric.buildActivity(AuthorByParamsActivity::class.java, Intent(act, AuthorByParamsActivity::class.java)
            .putExtra(AuthorByParamsActivity.PARAMS, AuthorReq("王"))).setup().get()
        assertTrue(Screens.waitFor { authors.mViewBinding.mRlv.adapter?.itemCount == 3 }) // 王维, 王之涣, 骆宾王
        authors.mViewBinding.mRlv.clickRow(0)
        // A row in this list opens the author detail screen.
        assertEquals(AuthorDetailActivity::class.java.name, shadowOf(authors).nextStartedActivity.component!!.className)
    }
}
