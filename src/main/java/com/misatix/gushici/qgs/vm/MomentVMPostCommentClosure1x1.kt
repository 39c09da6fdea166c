/*
 * Handles a successful comment post. It first shows a toast for a reply or a comment. For a reply
 * it bumps the parent comment's reply count and publishes that item's index for a refresh.
 * Otherwise it inserts a new top-level comment item after the moment's last comment, or after its
 * head item. Items in vm.items are located by moment and comment ids.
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

class MomentVMPostCommentClosure1x1(
    private val vm: MomentVM,
    private val replyUserId: Int,
    private val commentId: Int,
    private val content: String,
    private val momentId: Int
) : Callback<PostCommentResp>(vm) {
    override fun success(data: PostCommentResp) {
        // A nonzero replyUserId marks a reply; zero means a plain comment.
        if (replyUserId != 0) {
            vm._toastMsg.postValue(
                false to App.mAppContext.getString(R.string.reply_success)
            )
        } else {
            vm._toastMsg.postValue(
                false to App.mAppContext.getString(R.string.comment_success)
            )
        }

        //刷新当前回复列表数据
        if (commentId != 0) {
            // Replies are not inserted inline. Only the parent's counter goes up and its position
            // is published: a parent at index 5 with 2 replies goes to 3, and _refreshIndex gets
            // 5. If the parent is missing, the method ends here without any change.
            val parentCommentItem =
                vm.items.filterIsInstance<MomentCommentItem>()
                    .find { it.commentId == commentId } ?: return
            parentCommentItem.replayCount = parentCommentItem.replayCount + 1
            val indexOf = vm.items.indexOf(parentCommentItem)
            if (indexOf != -1) {
                vm._refreshIndex.value = indexOf
            }
            return
        }



        //一级评论如果大于20查看更多

        val commentItemList = vm.items.filterIsInstance<MomentCommentItem>()
            .filter { it.momentId == momentId }
        // When this moment already shows 20 or more comment items, nothing is added locally.
        if (commentItemList.size >= 20) return
        //创建更新UI数据
        val userDetail =
            MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)
                ?: return
        // Combines the current time, formatted with the view model's date format, with the
        // location from the response.
        val location =
            "${vm.mSimpleDateFormat.format(System.currentTimeMillis())} · ${data.location}"
        // The body is HTML font markup that shows the nickname in one colour and the content in
        // another.
        val text =
            "<font color=\"#827D9C\">${userDetail.nickname}：</font><font color=\"#333333\">${content}</font>"
        // The new item takes its id from the response and the author from the stored user detail.
        val momentCommentItem = MomentCommentItem(
            momentId,
            data.id,
            userDetail.nickname,
            text,
            location,
            0,
            userDetail.id
        )
        momentCommentItem.backgroundRes = R.drawable.shape_comment_bg_type_2
        //找个可能是没有人评论，直接显示在Head之后
        val commentIndex = if (commentItemList.isEmpty()) {
            // With no comments yet, the item goes right after the moment's head; if there is no
            // head, nothing is added.
            val find = vm.items.filterIsInstance<MomentHeadItem>()
                .find { it.momentId == momentId } ?: return
            vm.items.indexOf(find)
        } else {//找出最后一个一级评论
            vm.items.indexOf(commentItemList.last())
        }

        // If the last comment is at index 7, the new item goes to 8, ahead of any later items.
        vm.items.add(commentIndex + 1, momentCommentItem)
        // Recomputes the comment backgrounds for this moment after the insert.
        vm.adjustCommentListBgWhenLikesChanged(momentId)
    }
}
