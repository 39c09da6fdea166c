/*
 * Click handler that opens PoemDetailActivity for the first review id, passing a poem detail type
 * and the view model's other-user info with its review-model flag set.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.widget.TextView
import com.misatix.gushici.qgs.bean.DoLearnReviewParams
import com.misatix.gushici.qgs.bean.PoemDetailType

internal class QuestionActivityInitViewClosure10(
    private val params: DoLearnReviewParams,
    private val activity: QuestionActivity
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        // With no ids there is no poem to open, so the click does nothing.
        if (params.ids.isEmpty())
            return
        val type = PoemDetailType(params.ids[0].toInt(), 0, "POEM", "", 1)
        val intent = Intent(activity, PoemDetailActivity::class.java)
        intent.putExtra("POEM_DETAIL_TYPE", type)
        // The flag is set before putExtra so the extra carries it; when otherUserInfo is null,
        // null is put instead.
        activity.mViewModel.otherUserInfo?.isViewReviewModel = true
        intent.putExtra("OTHER_USER_INFO", activity.mViewModel.otherUserInfo)
        activity.startActivity(intent)
    }
}
