package com.misatix.gushici.qgs.usercase

import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.misatix.gushici.qgs.bean.AuditionLimit
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.event.VipLimitForPlayList
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

/**
 * Stands in for the app's missing VipLimitPlayerListener: on the play list player, a user without VIP hears only the
 * audition part (AuditionLimit.auditionRate of the audio) of an audio beyond the free ones (AuditionLimit.isLimit);
 * there the player pauses and VipLimitForPlayList is posted (MainActivity offers VIP).
 */
object VipLimitPlayerListener : AuditionLimitPlayerListener() {

    private var mIsVip = false

    /**
     * The VIP right of the current session (cleared on logout).
     */
    fun setVip(isVip: Boolean) {
        mIsVip = isVip
    }

    override fun isVip(): Boolean = mIsVip || super.isVip()

    // The play list items carry the poem id as tag
    override fun audioId(item: MediaItem): Int? = item.localConfiguration?.tag?.toString()?.toIntOrNull()
}

/**
 * Pauses a playing audio at the end of its audition while the user has no VIP.
 */
abstract class AuditionLimitPlayerListener : Player.Listener {

    private val mHandler by lazy { Handler(Looper.getMainLooper()) }
    private var mPlayer: Player? = null
    private val mCheckRunnable = Runnable { checkAudition() }

    abstract fun audioId(item: MediaItem): Int?

    open fun isVip(): Boolean =
        MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)?.isVipActive() == true

    override fun onEvents(player: Player, events: Player.Events) {
        mPlayer = player
        mHandler.removeCallbacks(mCheckRunnable)
        if (player.isPlaying) {
            mHandler.post(mCheckRunnable)
        }
    }

    private fun checkAudition() {
        val player = mPlayer ?: return
        if (!player.isPlaying || isVip()) return
        val id = player.currentMediaItem?.let { audioId(it) } ?: return
        val limit = MMKV.defaultMMKV().decodeParcelable("AUDITION_LIMIT", AuditionLimit::class.java, AuditionLimit.default())!!
        if (!limit.isLimit(id)) return
        val duration = player.duration
        if (duration > 0 && player.currentPosition >= duration * limit.auditionRate) {
            player.pause()
            EventBus.getDefault().post(VipLimitForPlayList("诗词音频试听_底部开通会员_登录", "音频列表_音频详情_底部开通会员"))
            return
        }
        mHandler.postDelayed(mCheckRunnable, 500L)
    }
}
