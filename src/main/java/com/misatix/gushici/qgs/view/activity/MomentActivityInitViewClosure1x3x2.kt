/*
 * Starts a comment on a moment from its popup. It closes the popup and waits 300 ms. Then, if the
 * login check passes, it points the activity's reply target at the moment, shows the filter group
 * and opens the keyboard on the comment field.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.MomentHeadItem
import com.misatix.gushici.qgs.bean.MomentItem
import com.misatix.gushici.qgs.view.widget.MomentPop

internal class MomentActivityInitViewClosure1x3x2(private val pop: MomentPop, private val activity: MomentActivity, private val item: MomentItem) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        pop.dismiss()
        // postDelayed runs the block on the field's UI thread 300 ms later, after the popup has
        // already been dismissed.
        activity.mViewBinding.mCommentEt.postDelayed({
            if (activity.mViewModel.checkLogin("诗友圈_回复评论_登录")) {
                activity.apply {
                    // A reply to the moment itself, not to a comment
                    momentId = (item as MomentHeadItem).momentId
                    commentId = 0
                    replyUserId = 0
                    mViewBinding.mCommentEt.hint = this.getString(R.string.please_enter_comment_content)
                    mViewBinding.mFilterRg.visibility = View.VISIBLE
                    KeyboardUtils.showSoftInput(mViewBinding.mCommentEt)
                }
            }
        }, 300)
    }
}
