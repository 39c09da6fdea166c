/*
 * Robolectric tests of the Featured screen against the test server. The first test caches classify
 * details beforehand, then follows entries of ExtractFragment into the activities they start: a
 * collection row, the collections list, the writing lines list and a line's detail. It checks what
 * each of those activities shows, ending on the challenge tab. The second builds
 * PhotoPreviewActivity with a picture URL on the test server and checks that the picture loads and
 * the back button finishes the activity.
 */
package com.misatix.gushici.qgs.reading

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.task.CacheClassifyDetailTask
import com.misatix.gushici.qgs.view.activity.ClassifyDetailActivity
import com.misatix.gushici.qgs.view.activity.ExtractActivity
import com.misatix.gushici.qgs.view.activity.PoemCollectionListActivity
import com.misatix.gushici.qgs.view.activity.PhotoPreviewActivity
import com.misatix.gushici.qgs.view.activity.PoemDetailActivity
import com.misatix.gushici.qgs.view.activity.WriteDetailActivity
import com.misatix.gushici.qgs.view.activity.WriteListActivity
import com.misatix.gushici.qgs.view.fragment.ChallengeFragment
import com.misatix.gushici.qgs.view.fragment.ExtractFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Featured (ExtractActivity → ExtractFragment): poem collections and "how to write" lines, their full lists and details; the picture preview. */
@RunWith(RobolectricTestRunner::class)
class FeaturedTest {
    @Test
    fun collectionsAndWritingLinesOpenTheirListsAndDetails() {
        Screens.server
        runBlocking { CacheClassifyDetailTask().execute() } // the launch task ClassifyDetailActivity reads
        val act = Robolectric.buildActivity(ExtractActivity::class.java).setup().get()
        // The fragment may not exist right after setup returns, so requireView below waits for it.
        assertTrue(Screens.waitFor { act.supportFragmentManager.fragments.any { it is ExtractFragment } })
        val page = act.supportFragmentManager.fragments.first { it is ExtractFragment }.requireView()
        val collections = page.findViewById<RecyclerView>(R.id.mPoemCollectionRlv)
        val writes = page.findViewById<RecyclerView>(R.id.mWriteRlv)
        // Both lists load asynchronously; four collection rows and any writing line mean both
        // answers arrived.
        assertTrue(Screens.waitFor { collections.adapter!!.itemCount == 4 && writes.adapter!!.itemCount > 0 })
        assertTrue(Screens.texts(collections).contains("月是故乡明"))

        collections.clickRow(0)
        val classify = opened<ClassifyDetailActivity>(act)
        assertTrue(Screens.waitFor { Screens.texts(classify).containsAll(listOf("游子思归，故园情深", "静夜思")) })

        page.findViewById<View>(R.id.mMoreTv).performClick()
        val all = opened<PoemCollectionListActivity>(act)
        val allRlv = all.findViewById<RecyclerView>(R.id.mRlv)
        // The predicate itself advances the main looper 500 ms per poll, so the list's delayed
        // loading can run while waiting.
        assertTrue(Screens.waitFor { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); allRlv.adapter!!.itemCount == 5 }) // a head row, then the 4 collections
        // With the head row at position 0, position 2 is the second collection, whose started
        // intent should carry CLASSIFY_ID 2.
        allRlv.clickRow(2)
        assertEquals(2, shadowOf(all).nextStartedActivity.getIntExtra("CLASSIFY_ID", 0))

        page.findViewById<View>(R.id.mWriteMoreTv).performClick()
        val lines = opened<WriteListActivity>(act)
        val linesRlv = lines.findViewById<RecyclerView>(R.id.mRlv)
        assertTrue(Screens.waitFor { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); linesRlv.adapter!!.itemCount == 6 })
        linesRlv.clickRow(0)
        // The detail is started by the lines list, so its intent is read from that activity, not
        // from the Featured screen.
        val detail = opened<WriteDetailActivity>(lines)
        assertTrue(Screens.waitFor { Screens.texts(detail).containsAll(listOf("《静夜思》", "写月亮")) })
        assertTrue(Screens.texts(detail).any { it.startsWith("举头望明月，") })
        assertTrue(Screens.texts(detail).none { it.contains("<p>") }) // the description is shown as plain text
        detail.findViewById<View>(R.id.mWorksNameTv).performClick()
        // Tapping the work's name starts the poem page with a PoemDetailType whose id must be 1.
        assertEquals(1, shadowOf(detail).nextStartedActivity.getParcelableExtra<PoemDetailType>(PoemDetailActivity.POEM_DETAIL_TYPE)!!.id)

        // the challenge tab shows the games
        act.findViewById<View>(R.id.mChallengeRb).performClick()
        assertTrue(Screens.waitFor { act.supportFragmentManager.fragments.any { it is ChallengeFragment && it.isResumed } })
        assertTrue(Screens.waitFor { Screens.texts(act).contains("第2期") })
    }

    @Test
    fun photoPreviewShowsThePicture() {
        val server = Screens.server
        // as the feed (MomentActivity) opens a post's picture
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoPreviewActivity::class.java)
            .putExtra(PhotoPreviewActivity.PHOTO_URL, "http://127.0.0.1:${server.port()}/static/img/moment_1.png")
        val act = Robolectric.buildActivity(PhotoPreviewActivity::class.java, intent).setup().get()
        val image = act.findViewById<ImageView>(R.id.mBigImage)
        // A non-null drawable shows the picture was fetched from the server and set on the view.
        assertTrue(Screens.waitFor { image.drawable != null })
        act.findViewById<View>(R.id.mBackIv).performClick()
        // isFinishing only shows finish() was called; the test does not drive the activity further
        // through its lifecycle.
        assertTrue(act.isFinishing)
    }
}
