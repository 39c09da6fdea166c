/*
 * Handles an ImageView tap by opening either the sound list or the record page for the current
 * poem. The choice depends on the detail mode and on whether the poem detail has loaded.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.widget.ImageView

import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.resp.PoemDetailResp

internal class PoemDetailActivityInitViewClosure10(
    private val poemDetailType: PoemDetailType,
    private val activity: PoemDetailActivity
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        val poemDetailType1 = poemDetailType
        val toMyRecord =
            poemDetailType1.mode == 2 || poemDetailType1.mode == 3
        val poemDetailResp: PoemDetailResp? = activity.mViewModel.poemMingJuDetail.value
        // The record page needs mode 2 or 3 together with loaded detail. For example, mode 2 with
        // null detail still opens SoundListActivity.
        if (!toMyRecord || poemDetailResp == null) {
            val intent = Intent(activity, SoundListActivity::class.java)
            activity.startActivity(intent)
        } else {
            val intent = Intent(activity, MyRecordActivity::class.java)
            intent.putExtra("SINGLE_POEM_ID", poemDetailResp.poetry.id)
            if (poemDetailType1.mode == 3) {
                intent.putExtra("START_TYPE", 5)
            } else {
                // In mode 2, START_TYPE 5 is set only if otherUserInfo exists and is in review
                // view; otherwise no START_TYPE extra is sent.
                val userInfo = activity.mViewModel.otherUserInfo
                if (userInfo != null && userInfo.isViewReviewModel) {
                    intent.putExtra("START_TYPE", 5)
                }
            }
            activity.startActivity(intent)
        }
    }
}
