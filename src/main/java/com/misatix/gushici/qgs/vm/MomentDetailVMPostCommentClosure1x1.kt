/*
 * Handles a successful post of a comment or reply on a moment: it posts a toast, then either bumps
 * the reply count of the targeted comment row and asks for it to be redrawn, or builds a row for
 * the current user and inserts it into the view model's items. It ends by calling
 * adjustCommentListBgWhenLikesChanged.
 */
package com.misatix.gushici.qgs.vm

import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.MomentCommentItem
import com.misatix.gushici.qgs.bean.MomentHeadItem
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.resp.PostCommentResp
import com.misatix.gushici.qgs.business.Callback

class MomentDetailVMPostCommentClosure1x1(
    private val vm: MomentDetailVM,
    private val replyUserId: Int,
    private val commentId: Int,
    private val content: String,
    private val momentId:Int
) : Callback<PostCommentResp>(vm) {
    override fun success(data: PostCommentResp) {

        // A replyUserId of 0 shows the comment-success text; any other value shows the
        // reply-success text.
        if (replyUserId != 0) {
            vm._toastMsg
                .postValue(Pair(false, App.mAppContext.getString(R.string.reply_success)))
        } else {
            vm._toastMsg
                .postValue(Pair(false, App.mAppContext.getString(R.string.comment_success)))
        }

        // A non-zero commentId only updates the existing row's count. If no matching row is found,
        // the method stops without changes.
        if (commentId != 0) {
            //回复评论

            val item =
                vm.items.filterIsInstance<MomentCommentItem>().find { it.commentId == commentId }
                    ?: return

            //是对某个评论的回复数量
            item.replayCount += 1

            //通知刷新
            val index = vm.items.indexOf(item)
            if (index != -1) {
                vm._refreshIndex.value = index
            }

            return
        }

        val commentItems = vm.items.filterIsInstance<MomentCommentItem>()


        //评论条数上限为20条
        val momentComments = commentItems.filter {
            momentId == it.momentId
        }
        // With 20 or more rows already listed for this moment, no row is inserted, though the
        // toast has already been posted.
        if (momentComments.size >= 20) {
            return
        }

        val currentUserDetail =
            MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java) ?: return

        val time = vm.mSimpleDateFormat.format(System.currentTimeMillis()) + " " + data.location

        val userName =
            "<font color=\"#827D9C\">${currentUserDetail.nickname}：</font>" + "<font color=\"#333333\">$content</font>"
        //最后一个评论或者没有评论
        val item = MomentCommentItem(
            momentId,
            data.id,
            currentUserDetail.nickname,
            userName,
            time,
            0,
            authorId = currentUserDetail.id
        )

        item.backgroundRes = R.drawable.shape_comment_bg_type_2


        // The row goes right after the moment's head when it has no comments, otherwise after its
        // last comment. For example, a head at 4 with comments at 5 and 6 gives insert index 7.
        val addIndex = if (momentComments.isEmpty()) {
            //没有评论
            val head =
                vm.items.filterIsInstance<MomentHeadItem>().find { it.momentId == momentId }
                    ?: return
            vm.items.indexOf(head)
        } else {
            val lastComment = momentComments.last()
            vm.items.indexOf(lastComment)
        }

        vm.items.add(addIndex + 1, item)

        vm.adjustCommentListBgWhenLikesChanged(momentId)
    }
}
