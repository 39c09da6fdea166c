/*
 * Shows the sound play list as a bottom-aligned, cancelable CustomDialog whose views are driven by
 * the PlayerManager instance. Each showPlayListDialog overload inflates the same layout and reads
 * the list size, play mode and current sound from PlayerManager to render the header and list.
 * Clicks then flow back into PlayerManager (mode change, play, clear, remove) and into the
 * SoundPlayListAdapter, so the list on screen follows. The overload taking a SoundDetailActivity
 * adds two steps to the mode toggle: it calls the activity's view model and copies the new mode
 * icon into an ImageView passed in by the caller.
 */
package com.misatix.gushici.qgs.utils

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.activity.SoundDetailActivity
import com.misatix.gushici.qgs.view.adapter.SoundPlayListAdapter
import com.misatix.gushici.qgs.view.widget.FullScreenBindView

/**
 * Holds no state; each call builds a new dialog whose listeners capture only that call's views and
 * adapter.
 */
class PlayListDialogUtils {

    /**
     * Opens the list from any Activity; here the mode toggle updates only the dialog's own icon
     * and label.
     */
    fun showPlayListDialog(activity: Activity) {
        CustomDialog.show(object : FullScreenBindView(R.layout.dialog_sound_play_list, R.id.mRv, activity) {

            // The superclass bind runs first, then every lookup below searches inside v, so each
            // id must exist in dialog_sound_play_list or the first use of that view throws.
            override fun onBind(dialog: CustomDialog, v: View) {
                super.onBind(dialog, v)

                v.apply {
                    val mPlayModeTv = findViewById<TextView>(R.id.mPlayModeTv)
                    val mNumTv = findViewById<TextView>(R.id.mNumTv)
                    // The count is shown in parentheses, e.g. 12 sounds gives "(12)", and is set
                    // once when the dialog is bound.
                    mNumTv.text = "(${PlayerManager.instance().soundListData.size})"

                    val mPlayModeIv = findViewById<ImageView>(R.id.mPlayModeIv)
                    val  mPlayModeLl = findViewById<LinearLayout>(R.id.mPlayModeLl)
                    val  mClearIv = findViewById<ImageView>(R.id.mClearIv)
                    val  mRv = findViewById<RecyclerView>(R.id.mRv)



                    // 0：随机播放，1：单曲循环，2：列表循环
                    when (PlayerManager.instance().getSoundPlayerMode()) {
                        // Initial render from the stored mode; a value outside 0..2 matches no
                        // branch and leaves the icon and label as the layout defines them.
                        0 -> {
                            mPlayModeIv.setImageResource(R.mipmap.sound_play_mode_radom)
                            mPlayModeTv.text = "随机播放"
                        }
                        1 -> {
                            mPlayModeIv.setImageResource(R.mipmap.sound_play_mode_single)
                            mPlayModeTv.text = "单曲循环"
                        }
                        2 -> {
                            mPlayModeIv.setImageResource(R.mipmap.sound_play_mode_auto)
                            mPlayModeTv.text = "列表循环"
                        }
                    }

                    // Each click advances one step in the cycle 0 → 1 → 2 → 0, computed from
                    // PlayerManager's stored mode rather than from the label on screen.
                    mPlayModeLl.singleClick {
                        // Example: stored mode 2 gives (2 + 1) % 3 = 0, random play; stored mode 0
                        // gives 1, single loop.
                        val modeCode = (PlayerManager.instance().getSoundPlayerMode() + 1) % 3
                        when (modeCode) {

                            0 -> {
                                PlayerManager.instance().setSoundPlayMode(0)
                                // The random flag is written together with the mode: true only for
                                // mode 0 and set back to false in the other two branches.
                                PlayerManager.instance().setSoundRandom(true)
                                mPlayModeIv.setImageResource(R.mipmap.sound_play_mode_radom)
                                mPlayModeTv.text = "随机播放"
                            }
                            1 -> {
                                PlayerManager.instance().setSoundPlayMode(1)
                                PlayerManager.instance().setSoundRandom(false)
                                mPlayModeIv.setImageResource(R.mipmap.sound_play_mode_single)
                                mPlayModeTv.text = "单曲循环"
                            }
                            2 -> {
                                PlayerManager.instance().setSoundPlayMode(2)
                                PlayerManager.instance().setSoundRandom(false)
                                mPlayModeIv.setImageResource(R.mipmap.sound_play_mode_auto)
                                mPlayModeTv.text = "列表循环"
                            }
                        }
                    }

                    // The adapter is built from PlayerManager's soundListData at bind time; the
                    // clear and remove handlers below update the adapter and PlayerManager with
                    // separate calls.
                    val adapter = SoundPlayListAdapter(PlayerManager.instance().soundListData, activity)
                    mRv.setAdapter(adapter)

                    // Finds the playing sound in the list by equality; when it is not in the list,
                    // indexOf gives -1 and that value becomes playIndex and the scroll target.
                    val index = PlayerManager.instance().soundListData.indexOf(PlayerManager.instance().getSoundPlayerCurrentPlay())
                    adapter.playIndex = index
                    mRv.scrollToPosition(adapter.playIndex)

                    // Order: the dialog is dismissed first, then PlayerManager's list is emptied,
                    // then the adapter is given a new empty list.
                    mClearIv.singleClick {
                        dialog.dismiss()
                        PlayerManager.instance().soundClear()
                        adapter.setNewInstance(ArrayList())
                    }

                    // A row tap plays that adapter item and records its position as playIndex
                    // before the dialog closes.
                    adapter.setOnItemClickListener { _, view, position ->
                        PlayerManager.instance().playSound(adapter.getItem(position))
                        adapter.playIndex = position
                        dialog.dismiss()
                    }

                    // Registers mMoreIv as a child click view so that taps on it reach the child
                    // listener below.
                    adapter.addChildClickViewIds(R.id.mMoreIv)
                    // The item is fetched before adapter.remove, since afterwards the position no
                    // longer points at it; the same object is then removed from PlayerManager.
                    adapter.setOnItemChildClickListener { _, view, position ->
                        val item = adapter.getItem(position)
                        adapter.remove(item)
                        PlayerManager.instance().soundRemove(item)
                    }
                }
            }
        })
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setCancelable(true)
            .setMaskColor(ContextCompat.getColor(activity, R.color.c_bf27292b))
    }

    /**
     * Same dialog opened from SoundDetailActivity; imageView is the caller's own mode icon, kept
     * showing the same mode as the dialog on each change.
     */
    fun showPlayListDialog(activity: SoundDetailActivity, imageView: ImageView) {
        CustomDialog.show(object : FullScreenBindView(R.layout.dialog_sound_play_list, R.id.mRv, activity) {

            override fun onBind(dialog: CustomDialog, v: View) {
                super.onBind(dialog, v)

                v.apply {
                    val mPlayModeTv = findViewById<TextView>(R.id.mPlayModeTv)
                    val mNumTv = findViewById<TextView>(R.id.mNumTv)
                    mNumTv.text = "(${PlayerManager.instance().soundListData.size})"

                    val mPlayModeIv = findViewById<ImageView>(R.id.mPlayModeIv)
                    val  mPlayModeLl = findViewById<LinearLayout>(R.id.mPlayModeLl)
                    val  mClearIv = findViewById<ImageView>(R.id.mClearIv)
                    val  mRv = findViewById<RecyclerView>(R.id.mRv)



                    // 0：随机播放，1：单曲循环，2：列表循环
                    when (PlayerManager.instance().getSoundPlayerMode()) {
                        0 -> {
                            mPlayModeIv.setImageResource(R.mipmap.sound_play_mode_radom)
                            mPlayModeTv.text = "随机播放"
                        }
                        1 -> {
                            mPlayModeIv.setImageResource(R.mipmap.sound_play_mode_single)
                            mPlayModeTv.text = "单曲循环"
                        }
                        2 -> {
                            mPlayModeIv.setImageResource(R.mipmap.sound_play_mode_auto)
                            mPlayModeTv.text = "列表循环"
                        }
                    }

                    mPlayModeLl.singleClick {
                        // modeCode is read from PlayerManager before the view model call, so it is
                        // based on the mode at click time, e.g. 1 gives 2, list loop.
                        val modeCode = (PlayerManager.instance().getSoundPlayerMode() + 1) % 3
                        // The activity's view model is called before PlayerManager's mode and
                        // random flag are written in the branches below.
                        activity.mViewModel.changePlayMode()
                        when (modeCode) {

                            0 -> {
                                PlayerManager.instance().setSoundPlayMode(0)
                                PlayerManager.instance().setSoundRandom(true)
                                mPlayModeIv.setImageResource(R.mipmap.sound_play_mode_radom)
                                // Both the dialog icon and the caller's imageView get the same
                                // resource in each branch, so the two views show one mode.
                                imageView.setImageResource(R.mipmap.sound_play_mode_radom)
                                mPlayModeTv.text = "随机播放"
                            }
                            1 -> {
                                PlayerManager.instance().setSoundPlayMode(1)
                                PlayerManager.instance().setSoundRandom(false)
                                mPlayModeIv.setImageResource(R.mipmap.sound_play_mode_single)
                                imageView.setImageResource(R.mipmap.sound_play_mode_single)
                                mPlayModeTv.text = "单曲循环"
                            }
                            2 -> {
                                PlayerManager.instance().setSoundPlayMode(2)
                                PlayerManager.instance().setSoundRandom(false)
                                mPlayModeIv.setImageResource(R.mipmap.sound_play_mode_auto)
                                imageView.setImageResource(R.mipmap.sound_play_mode_auto)
                                mPlayModeTv.text = "列表循环"
                            }
                        }
                    }

                    val adapter = SoundPlayListAdapter(PlayerManager.instance().soundListData, activity)
                    mRv.setAdapter(adapter)

                    // As in the first overload, -1 results when the current sound is not in the
                    // list.
                    val index = PlayerManager.instance().soundListData.indexOf(PlayerManager.instance().getSoundPlayerCurrentPlay())
                    adapter.playIndex = index
                    mRv.scrollToPosition(adapter.playIndex)

                    // Same order as the first overload: dismiss, clear PlayerManager, then reset
                    // the adapter.
                    mClearIv.singleClick {
                        dialog.dismiss()
                        PlayerManager.instance().soundClear()
                        adapter.setNewInstance(ArrayList())
                    }

                    adapter.setOnItemClickListener { _, view, position ->
                        PlayerManager.instance().playSound(adapter.getItem(position))
                        adapter.playIndex = position
                        dialog.dismiss()
                    }

                    adapter.addChildClickViewIds(R.id.mMoreIv)
                    // Taps on a row's mMoreIv remove that row from the adapter and from
                    // PlayerManager; they do not play it.
                    adapter.setOnItemChildClickListener { _, view, position ->
                        val item = adapter.getItem(position)
                        adapter.remove(item)
                        PlayerManager.instance().soundRemove(item)
                    }
                }
            }
        })
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setCancelable(true)
            .setMaskColor(ContextCompat.getColor(activity, R.color.c_bf27292b))
    }

}
