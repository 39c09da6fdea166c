package com.misatix.gushici.qgs.reading

import android.content.Intent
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

/** AuthorDetailActivity shows the author and works; a work opens its poem. */
@RunWith(RobolectricTestRunner::class)
class AuthorDetailTest {
    @Test
    fun authorPageShowsWorksAndAWorkOpensItsPoem() {
        Screens.server
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthorDetailActivity::class.java).putExtra(AuthorDetailActivity.AUTHOR_ID, 1)
        val act = Robolectric.buildActivity(AuthorDetailActivity::class.java, intent).setup().get()
        val rlv = act.mViewBinding.mRlv
        assertTrue(Screens.waitFor { Screens.texts(rlv).any { it.startsWith("李白（701年－762年）") } })

        val works = (rlv.adapter as AuthorDetailAdapter).data
        val poem = works.indexOfFirst { it is AbsAuthorItem.Poetry && it.title == "静夜思" }
        rlv.scrollToPosition(poem)
        assertTrue(Screens.waitFor { rlv.findViewHolderForAdapterPosition(poem) != null })
        rlv.findViewHolderForAdapterPosition(poem)!!.itemView.performClick()
        val next = shadowOf(act).nextStartedActivity
        assertEquals(PoemDetailActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getParcelableExtra<PoemDetailType>("POEM_DETAIL_TYPE")!!.id)
    }
}
