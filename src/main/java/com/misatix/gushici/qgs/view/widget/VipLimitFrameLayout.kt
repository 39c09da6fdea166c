/*
 * Blocks touches on a restricted appreciation card for users whose VIP is not active. On each
 * ACTION_DOWN it reads the stored UserDetail from MMKV. When there is no active VIP, it reads the
 * stored AppreciationLimit, or the default one, and asks whether the callback's appreciationId is
 * limited. If it is, the layout intercepts the gesture, sets limit, records downX and calls
 * onVipLimit. setCallback must run before the first such touch, because mCallback is lateinit.
 */
package com.misatix.gushici.qgs.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.AppreciationLimit
import com.misatix.gushici.qgs.bean.UserDetail

class VipLimitFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    FrameLayout(context, attrs) {

    interface Callback {
        fun onVipLimit()
        fun appreciationId(): Int
    }

    private var downX: Float = 0f
    private lateinit var mCallback: Callback
    private lateinit var vp2: ViewPager2
    fun setCallback(callback: Callback, vp2: ViewPager2) {
        mCallback = callback
        this.vp2 = vp2
    }

    var limit = false
    var userDetail: UserDetail? = null

    // 非VIP用户在受限赏析上按下时拦截触摸并回调
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Reset at the start of every gesture so an earlier block does not carry over.
                limit = false
                val userDetail = MMKV.defaultMMKV()
                    .decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)
                return if (userDetail != null && userDetail.isVipActive()) {
                    super.onInterceptTouchEvent(ev)
                } else {
                    // This local val shadows the limit field, so the field is set through
                    // this.limit.
                    val limit = MMKV.defaultMMKV().decodeParcelable(
                        "KEY_APPRECIATION_VIP_LIMIT",
                        AppreciationLimit::class.java,
                        AppreciationLimit.default()
                    )!!
                    if (limit.cardLimit(mCallback.appreciationId())) {
                        this.limit = true
                        downX = ev.x
                        mCallback.onVipLimit()
                        // Returning true on DOWN takes the whole gesture, so child views such as
                        // the pager do not receive its events.
                        true
                    } else {
                        super.onInterceptTouchEvent(ev)
                    }
                }
            }

            else -> {
                // Only ACTION_DOWN is checked; every other action gets the default FrameLayout
                // handling.
                return super.onInterceptTouchEvent(ev)
            }
        }
    }
}
