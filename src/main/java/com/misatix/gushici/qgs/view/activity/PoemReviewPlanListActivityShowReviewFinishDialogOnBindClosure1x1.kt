/*
 * Click handler for a dialog button that closes the dialog, then opens PoemDetailActivity with a
 * POEM detail type in mode 3 that carries the given poem ids.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.widget.TextView

import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.bean.DoLearnReviewParams
import com.misatix.gushici.qgs.bean.PoemDetailType

internal class PoemReviewPlanListActivityShowReviewFinishDialogOnBindClosure1x1(
    private val dialog: CustomDialog,
    private val poemId: List<Int>,
    private val activity: PoemReviewPlanListActivity
) :
    (TextView) -> Unit {
    override fun invoke(button: TextView) {
        dialog.dismiss()
        // toMutableList copies the ids into a new list, so later changes to the params list do not
        // touch poemId.
        val detailType = PoemDetailType(
            0,
            detailType = "POEM", mode = 3, doLearnReviewParams = DoLearnReviewParams(
                ids = poemId.toMutableList()
            )
        )
        val intent = Intent().apply {
            setClass(activity, PoemDetailActivity::class.java)
            putExtra("POEM_DETAIL_TYPE", detailType)
        }
        activity.startActivity(intent)
    }
}
