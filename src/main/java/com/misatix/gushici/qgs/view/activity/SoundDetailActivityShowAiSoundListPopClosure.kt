/*
 * Binds the full-screen AI sound list dialog. It loads the same GIF into two logos and swaps
 * between a collapsed top bar and the animation header as the app bar scrolls. It also fills a
 * RecyclerView from the view model's aiSoundData, kept in sync through a change callback. Picking
 * an item hands it to the player. Load-more requests the next batch from the view model.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.AiSoundAdapter
import com.misatix.gushici.qgs.view.widget.FullScreenBindView
import kotlin.math.abs

class SoundDetailActivityShowAiSoundListPopClosure(private val activity: SoundDetailActivity) :
    FullScreenBindView(R.layout.dialog_ai_sound_list, R.id.mSrl, activity) {
    override fun onBind(dialog: CustomDialog, v: View) {
        super.onBind(dialog, v)
        val app_bar_layout = v.findViewById<AppBarLayout>(R.id.app_bar_layout)
        val ll_top_bottom = v.findViewById<LinearLayout>(R.id.ll_top_bottom)
        val mLottieCl = v.findViewById<ConstraintLayout>(R.id.mLottieCl)
        val mLogoIv = v.findViewById<ImageView>(R.id.mLogoIv)
        val mLogoIv1 = v.findViewById<ImageView>(R.id.mLogoIv1)

        val mLottieUrl = R.raw.ai_anim
        Glide.with(activity).asGif().load(mLottieUrl).into(mLogoIv)
        Glide.with(activity).asGif().load(mLottieUrl).into(mLogoIv1)
        // The offset is zero or negative while collapsing, so its absolute value measures the
        // scroll.
        app_bar_layout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            val v1 = abs(i * 1f)
            // The activity's isShowTopBottom flag remembers which header is shown, so views change
            // only when the threshold is crossed. Example: with a scroll range of 300 the
            // threshold is 290. An offset of -295 shows the top bar, and scrolling back to -280
            // restores the animation.
            if (!activity.isShowTopBottom) {
                if (v1 > appBarLayout.totalScrollRange - 10) {
                    activity.isShowTopBottom = true
                    ll_top_bottom.visibility = View.VISIBLE
                    mLottieCl.visibility = View.INVISIBLE
                }
            } else {
                if (v1 < appBarLayout.totalScrollRange - 10) {
                    activity.isShowTopBottom = false
                    ll_top_bottom.visibility = View.INVISIBLE
                    mLottieCl.visibility = View.VISIBLE
                }
            }
        })
        // The refresh layout is stored on the activity; the load-more setup below dereferences it
        // with !!.
        activity.mSrl = v.findViewById(R.id.mSrl)
        val mRv = v.findViewById<RecyclerView>(R.id.mRv)
        val adapter = AiSoundAdapter(activity.mViewModel.aiSoundData, activity)
        mRv.adapter = adapter
        // Later changes to aiSoundData are forwarded to the adapter, so appended pages show
        // without rebinding.
        activity.mViewModel.aiSoundData.addOnListChangedCallback(AdapterChangedNotifier(adapter))
        // The dialog closes first; the chosen item is then given to the player and left paused.
        adapter.setOnItemClickListener { _, _, position ->
            dialog.dismiss()
            PlayerManager.instance().playSound(adapter.getItem(position))
            PlayerManager.instance().pauseSound()
        }

        // isRefresh is cleared before asking for more, marking this load as not a refresh.
        activity.mSrl!!.setOnLoadMoreListener {
            activity.isRefresh = false
            activity.mViewModel.loadAiSoundList(false)
        }
    }
}
