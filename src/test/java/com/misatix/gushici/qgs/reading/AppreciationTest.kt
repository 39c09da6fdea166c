package com.misatix.gushici.qgs.reading

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.bean.AppreciationLimit
import com.misatix.gushici.qgs.view.activity.AppreciationActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** AppreciationActivity: the server's cards load; a non-VIP user past the free audio count meets the VIP gate. */
@RunWith(RobolectricTestRunner::class)
class AppreciationTest {
    @Test
    fun cardsLoadAndAudioPastTheFreeCountMeetsTheVipGate() {
        // The value is unused; reading Screens.server here is only for its effect, and it comes
        // before the activity is built so the screen's first requests have a server to reach.
        Screens.server
        // earlier today this (non-VIP) user already heard the 5 free appreciation audios
        MMKV.defaultMMKV().encode("KEY_APPRECIATION_VIP_LIMIT", AppreciationLimit.default().apply { audioIds.addAll(101..105) })
        // setup() takes the activity to resumed, so the limit written above is already stored
        // whenever the screen reads it.
        val act = Robolectric.buildActivity(AppreciationActivity::class.java).setup().get()
        val pager = act.window.decorView.findViewById<ViewPager2>(R.id.mViewPager)
        assertTrue(Screens.waitFor { pager.adapter!!.itemCount == 5 })
        // ViewPager2's first child is its inner RecyclerView; a child there means a card page is
        // laid out, not just that the adapter holds 5 items.
        assertTrue(Screens.waitFor { (pager.getChildAt(0) as RecyclerView).childCount > 0 }) // the cards are images

        // Without smooth scrolling the pager jumps straight to page 1.
        pager.setCurrentItem(1, false)
        assertTrue(Screens.waitFor { pager.currentItem == 1 })
        act.window.decorView.findViewById<View>(R.id.mPlayIv).performClick()
        // Ids 101..105 already fill the 5 free plays, so this play is past the free count and the
        // VIP gate's text must show.
        assertTrue(Screens.waitFor { Screens.texts(act).contains("今日免费名句朗读次数已用完") })
    }
}
