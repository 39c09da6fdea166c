/*
 * Keeps a server clock in seconds that ticks once a second on the main looper and is written to
 * MMKV on every tick. updateServerTime seeds the clock and restarts the tick loop; run then
 * reschedules itself, so no ticking happens before the first updateServerTime call. Each tick also
 * posts a VipStatusChangedEvent one second after the stored vipEndTime. currentTime and
 * currentTimeStr read the stored value and fall back to the device clock.
 */
package com.misatix.gushici.qgs.utils

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.TimeUtils
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.event.VipStatusChangedEvent
import org.greenrobot.eventbus.EventBus

class ServerTimeSyncUtil private constructor() : Runnable {

    companion object {

        /**
         * Created lazily on first read inside a synchronized getter, so getInstance never sees
         * null.
         */
        private var mInstance: ServerTimeSyncUtil? = null
            @Synchronized get() {
                if (field == null) {
                    field = ServerTimeSyncUtil()
                }
                return field
            }

        @Synchronized
        fun getInstance(): ServerTimeSyncUtil {
            return mInstance!!
        }
    }

    private val mHandler: Handler = Handler(Looper.getMainLooper())

    // 当前服务器时间，单位秒
    private var mCurrentServerTime: Long = 0

    override fun run() {
        mCurrentServerTime++
        MMKV.defaultMMKV().encode("KEY_SERVER_TIME", mCurrentServerTime)
        val detail = MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java, null)
        // Fires only on the exact tick where the time reaches vipEndTime + 1, e.g. vipEndTime 500
        // fires at 501; a jump past that value by updateServerTime posts nothing.
        if (detail != null && mCurrentServerTime - detail.vipEndTime == 1L) {
            EventBus.getDefault().post(VipStatusChangedEvent())
        }
        mHandler.postDelayed(this, 1000)
    }

    /**
     * 更新服务器时间
     *
     * @param serverTime 服务器时间，单位秒
     */
    fun updateServerTime(serverTime: Long) {
        mCurrentServerTime = serverTime
        // Removing pending posts first keeps a single tick loop, so repeated updates do not add a
        // second one-second increment.
        mHandler.removeCallbacks(this)
        mHandler.postDelayed(this, 1000)
    }

    /**
     * 获取当前时间
     *
     * 单位秒
     */
    fun currentTime(): Long {
        val time = MMKV.defaultMMKV().decodeLong("KEY_SERVER_TIME", -1)
        // -1 means no tick has stored a time yet, so the device clock in seconds is used.
        return if (time == -1L) {
            System.currentTimeMillis() / 1000
        } else {
            time
        }
    }

    fun currentTimeStr(): String {
        // Seconds are turned into milliseconds for the formatter, e.g. 1000 s becomes 1000000 ms.
        return TimeUtils.millis2String(currentTime() * 1000, "yyyy-MM-dd")
    }

}
