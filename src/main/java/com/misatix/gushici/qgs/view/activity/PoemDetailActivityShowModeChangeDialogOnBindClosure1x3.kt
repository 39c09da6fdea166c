/*
 * Dialog button action that dismisses the mode-change dialog and opens QuestionGuideActivity,
 * passing the learn-review params under DO_LEARN_REVIEW_PARAMS.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.widget.TextView

import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.bean.DoLearnReviewParams

internal class PoemDetailActivityShowModeChangeDialogOnBindClosure1x3(
    private val dialog: CustomDialog,
    private val activity: PoemDetailActivity,
    private val mDoLearnReviewParams: DoLearnReviewParams
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        dialog.dismiss()
        val intent = Intent(activity, QuestionGuideActivity::class.java)
        // This compiles only because DoLearnReviewParams is a type that putExtra accepts, such as
        // Serializable or Parcelable.
        intent.putExtra("DO_LEARN_REVIEW_PARAMS", mDoLearnReviewParams)
        activity.startActivity(intent)
    }

}
