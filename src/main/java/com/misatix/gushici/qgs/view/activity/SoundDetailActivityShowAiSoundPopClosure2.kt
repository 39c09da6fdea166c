/*
 * Binds the full-screen dialog shown while AI narration plays for a poem. It shows the poem title
 * and an animated logo. Close ends the activity and pauses both players. Skip, or the narration
 * reaching its end, dismisses the dialog, pauses the AI player and resumes the poem sound through
 * playSound1. The dialog is stored on the activity as customDialog.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.kongzue.dialogx.dialogs.CustomDialog
import com.umeng.analytics.MobclickAgent
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.widget.FullScreenBindView

class SoundDetailActivityShowAiSoundPopClosure2(private val activity: SoundDetailActivity, private val item: PlayListResp.Row) :
    FullScreenBindView(R.layout.dialog_ai_sound_play, R.id.mBottomIv, activity) {
    override fun onBind(dialog: CustomDialog, v: View) {
        super.onBind(dialog, v)
        activity.customDialog = dialog
        val mCloseIv = v.findViewById<ImageView>(R.id.mCloseIv)
        // Close leaves the screen entirely rather than just the dialog, pausing AI and poem audio
        // together.
        mCloseIv.singleClick {
            activity.finish()
            PlayerManager.instance().pauseAi()
            PlayerManager.instance().pauseSound()
        }

        val mSkipTv = v.findViewById<TextView>(R.id.mSkipTv)
        // Skip has the same effect as the narration ending, and it also records an AI_Skip_Click
        // analytics event.
        mSkipTv.singleClick {
            dialog.dismiss()
            PlayerManager.instance().pauseAi()
            PlayerManager.instance().playSound1()
            MobclickAgent.onEvent(activity, "AI_Skip_Click")
        }

        val mLogoIv = v.findViewById<ImageView>(R.id.mLogoIv)
        val mTitleTv = v.findViewById<TextView>(R.id.mTitleTv)

        mTitleTv.text = item.poetry.title
        val mLottieUrl =  R.raw.ai_anim
        Glide.with(activity).asGif().load(mLottieUrl).into(mLogoIv)

        // When the AI narration finishes, close the dialog and resume the poem audio
        PlayerManager.instance().addAiListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                // Only the ended state reacts; buffering, ready and idle changes leave the dialog
                // open.
                if (playbackState == Player.STATE_ENDED) {
                    dialog.dismiss()
                    PlayerManager.instance().pauseAi()
                    PlayerManager.instance().playSound1()
                }
            }
        })
    }
}
