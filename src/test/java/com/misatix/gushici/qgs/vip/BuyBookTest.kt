/*
 * Walks a logged-in user from the book list to a book's detail and its buy screen. It checks that
 * the form refuses an empty address, then places the order and follows the payment report back.
 * Every wait calls tick, which moves the main looper 500 ms so that posted and delayed work runs
 * inside the polls. The final checks rely on the server still having the order unpaid when
 * weChatPaid reports success.
 */
package com.misatix.gushici.qgs.vip

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.view.activity.BookDetailActivity
import com.misatix.gushici.qgs.view.activity.BookListActivity
import com.misatix.gushici.qgs.view.activity.BuyBooksActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Books: list → detail → buy; the address is required, the order is made with WeChat and stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class BuyBookTest {
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    /**
     * Joins every text in the latest toast's view, and gives an empty string when no toast has
     * been shown, so comparisons never meet null.
     */
    private fun lastToast() = (ShadowToast.getLatestToast()?.view?.let { Screens.texts(it) } ?: emptyList()).joinToString()

    @Test
    fun addressIsRequiredAndTheOrderStaysUnpaid() {
        // loginAs is defined in VipPayTest.kt of this package.
        loginAs("13900000520")
        val list = Robolectric.buildActivity(BookListActivity::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.mRlv)
        // Two books are expected from the server, and tick inside the predicate lets queued
        // main-thread work run between checks.
        assertTrue(Screens.waitFor { tick(); rv.adapter!!.itemCount == 2 })
        assertTrue(Screens.texts(list).contains("唐诗三百首"))
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val toDetail = shadowOf(list).nextStartedActivity
        assertEquals(BookDetailActivity::class.java.name, toDetail.component!!.className)

        val detail = Robolectric.buildActivity(BookDetailActivity::class.java, toDetail).setup().get()
        assertTrue(Screens.texts(detail).any { it.startsWith("收录唐代诗人") })
        detail.findViewById<TextView>(R.id.mContinueTv).performClick()
        val toBuy = shadowOf(detail).nextStartedActivity
        val controller = Robolectric.buildActivity(BuyBooksActivity::class.java, toBuy).setup()
        val buy = controller.get()

        buy.findViewById<TextView>(R.id.mContinueTv).performClick()
        tick()
        assertEquals("请输入正确的收货信息", lastToast())
        // Its absence shows the click with empty fields did not move on to the step where
        // mGetVipTv appears below.
        assertNull(buy.window.decorView.findViewById<TextView>(R.id.mGetVipTv))

        buy.findViewById<EditText>(R.id.mNameEt).setText("李白")
        buy.findViewById<EditText>(R.id.mPhoneEt).setText("13900000520")
        buy.findViewById<EditText>(R.id.mLocationEt).setText("长安城大明宫")
        Screens.waitFor(700) { tick(); false } // past the 600 ms double-click guard
        buy.findViewById<TextView>(R.id.mContinueTv).performClick()
        assertTrue(Screens.waitFor { tick(); buy.window.decorView.findViewById<TextView>(R.id.mGetVipTv) != null })
        assertTrue(Screens.texts(buy).contains("购买书籍：唐诗三百首"))
        buy.window.decorView.findViewById<TextView>(R.id.mGetVipTv).performClick()
        Screens.waitFor(1_500) { tick(); false } // the order is made; WeChat is not installed

        // back on the screen the order is checked: the server reports it unpaid
        controller.pause()
        weChatPaid()
        controller.resume()
        assertTrue(Screens.waitFor { tick(); lastToast() == "未支付成功：1" })
        // null shows the unpaid answer left the pay result unset.
        assertNull(buy.viewModel().paySuccess.value)
    }
}
