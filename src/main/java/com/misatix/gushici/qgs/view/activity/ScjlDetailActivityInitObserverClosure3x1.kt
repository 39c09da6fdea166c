/*
 * Shows a centered reward dialog for one challenge when invoked with an ImageView. Binding the
 * dialog_challenge_git layout fills its list with the challenge's rewards and wires the close
 * icon.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.ChallengeResp
import com.misatix.gushici.qgs.databinding.DialogChallengeGitBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.GiftAdapter

/**
 * Works as an (ImageView) -> Unit callback; the activity supplies the mask color and the challenge
 * supplies the rewards.
 */
internal class ScjlDetailActivityInitObserverClosure3x1(private val activity: ScjlDetailActivity, private val challenge: ChallengeResp.ScjlActivity) : Function1<ImageView, Unit> {
    override fun invoke(p1: ImageView) {
        // onBind runs once the layout is inflated; the chained setters give 100 ms enter and exit
        // animations, center alignment and a dimmed mask.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_challenge_git) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = DialogChallengeGitBinding.bind(v)
                // toMutableList hands the adapter a new list, so the challenge's own reward list
                // is left untouched.
                binding.mRlv.adapter = GiftAdapter(challenge.reward.toMutableList())
                // Dismisses the same dialog instance that onBind received.
                binding.mVipGuideCloseIv.singleClick { dialog.dismiss() }
            }
        })
            .setEnterAnimDuration(100L).setExitAnimDuration(100L).setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(activity, R.color.c_bf27292b))
    }
}
