/*
 * Blocks horizontal swipes in a RecyclerView toward a neighbouring card that is locked for non-VIP
 * users. On each touch-down it stores the start x and asks the Callback for the previous and next
 * ids, checking each against the saved AppreciationLimit. Later move events compare the current x
 * with that start to pick a direction, and call onVipLimit when that side is locked. A user stored
 * under KEY_USER_DETAIL with an active VIP skips every check.
 */
package com.misatix.gushici.qgs.view.widget

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.AppreciationLimit
import com.misatix.gushici.qgs.bean.UserDetail

class SwipeControlTouchListener(val callback: Callback) : RecyclerView.OnItemTouchListener {

    private var initialXValue = 0f
    private var nextLimit = false
    private var previousLimit = false

    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
        // Returning true claims the rest of the gesture for onTouchEvent, which is empty, so a
        // blocked swipe never scrolls the list.
        return !isSwipeAllowed(event)
    }


    private fun isSwipeAllowed(event: MotionEvent): Boolean {
        val decodeParcelable = MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)
        if (decodeParcelable != null && decodeParcelable.isVipActive()) {
            return true //开启了会员
        } else if (event.action == MotionEvent.ACTION_DOWN) {
            initialXValue = event.x
            val limit = MMKV.defaultMMKV().decodeParcelable("KEY_APPRECIATION_VIP_LIMIT", AppreciationLimit::class.java, AppreciationLimit.default())
            // Both limits are read only on ACTION_DOWN, so move events reuse the results from when
            // the finger went down.
            previousLimit = limit!!.cardLimit(callback.previousAppreciationId())
            nextLimit = limit!!.cardLimit(callback.nextAppreciationId())
            return true
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            try {
                // For example, a down at x=300 and a move to 340 gives 40, a right swipe checked
                // against previousLimit; a move to 260 gives -40 and checks nextLimit; zero lets
                // the event through.
                val diffX = event.x - initialXValue
                if (diffX > 0) {
                    //右滑
                    if (previousLimit) {
                        callback.onVipLimit()
                        return false
                    }

                } else if (diffX < 0) {
                    // 左滑
                    if (nextLimit) {
                        callback.onVipLimit()
                        return false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return true
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    interface Callback {

        fun onVipLimit()

        fun nextAppreciationId(): Int

        fun previousAppreciationId(): Int

    }
}
