/*
 * Click handler that opens QuestionAnalyticsActivity after posting the given response as a sticky
 * EventBus event.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.widget.TextView
import com.misatix.gushici.qgs.bean.resp.QuestionResp
import org.greenrobot.eventbus.EventBus

internal class QuestionActivityInitViewClosure9(
    private val resp: QuestionResp?,
    private val activity: QuestionActivity
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        val stickyEvent = EventBus.getDefault().getStickyEvent(QuestionResp::class.java)
        // A sticky QuestionResp already held is kept; resp is posted only when none exists.
        if (stickyEvent == null) {
            EventBus.getDefault().postSticky(resp)
        }
        activity.startActivity(Intent(activity, QuestionAnalyticsActivity::class.java))
    }
}
