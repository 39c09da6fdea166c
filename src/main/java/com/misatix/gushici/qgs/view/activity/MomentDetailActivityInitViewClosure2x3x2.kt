/*
 * Popup click handler: dismisses the MomentPop, then, 300 ms later and only if the login check
 * passes, readies the comment box for a new comment and shows the keyboard.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.view.widget.MomentPop

class MomentDetailActivityInitViewClosure2x3x2(
    private val pop: MomentPop,
    private val activity: MomentDetailActivity
) : Function1<TextView, Unit> {
    override fun invoke(p1: TextView) {
        pop.dismiss()
        activity.mViewBinding.mCommentEt.postDelayed({
            if (activity.mViewModel.checkLogin("诗友圈_回复评论_登录")) {
                // Resets both reply targets to 0 and the hint to the plain comment prompt,
                // clearing any earlier reply setup.
                activity.setClickReplyCommentId(0)
                activity.replyUserId = 0
                activity.mViewBinding.mCommentEt.hint = activity.getString(R.string.please_enter_comment_content)
                activity.mViewBinding.mFilterRg.visibility = View.VISIBLE
                KeyboardUtils.showSoftInput(activity.mViewBinding.mCommentEt)
            }
        }, 300)

    }
}
