/*
 * Dialog button action that dismisses the mode-change dialog, stops the player and opens a new
 * PoemDetailActivity in mode 3 for the first poem in the learn-review params.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.widget.TextView

import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.bean.DoLearnReviewParams
import com.misatix.gushici.qgs.bean.PoemDetailType

internal class PoemDetailActivityShowModeChangeDialogOnBindClosure1x4(
    private val dialog: CustomDialog,
    private val mDoLearnReviewParams: DoLearnReviewParams,
    private val activity: PoemDetailActivity
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        dialog.dismiss()
        // With no ids, only the dismissal happens and the player is left as it was.
        if (mDoLearnReviewParams.ids.isEmpty()) return
        // The first id, converted with toInt, becomes the new page's id; the full params travel
        // along in doLearnReviewParams.
        val detailType = PoemDetailType(
            id = mDoLearnReviewParams.ids[0].toInt(),
            mode = 3,
            detailType = "POEM",
            doLearnReviewParams = mDoLearnReviewParams
        )
        activity.mViewModel.mPoemPlayer.stopAll()
        val intent = Intent(activity, PoemDetailActivity::class.java)
        intent.putExtra("POEM_DETAIL_TYPE", detailType)
        activity.startActivity(intent)
    }

}
