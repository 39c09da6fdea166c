/*
 * Click handler that takes the tapped TextView, closes the given dialog, then starts
 * PoemReviewPlanListActivity from the learn activity with no extras.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog

internal class LearnActivityShowReviewFinishDialogOnBindClosure1x1(private val dialog: CustomDialog, private val learnActivity: LearnActivity) :
  Function1<TextView, Unit> {
  override fun invoke(view: TextView) {
    dialog.dismiss()
    // 跳转到复习规划列表页面
    val intent = Intent(learnActivity, PoemReviewPlanListActivity::class.java)
    learnActivity.startActivity(intent)
  }
}
