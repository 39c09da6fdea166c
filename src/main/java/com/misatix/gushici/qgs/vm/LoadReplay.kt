/*
 * Fetches a page of replies to commentId and formats each row for display before adding it to
 * replyListItems. On refresh the reply list and the page counter are reset first.
 */
package com.misatix.gushici.qgs.vm

import android.text.TextUtils

import com.misatix.gushici.qgs.bean.resp.ReplyResp
import com.misatix.gushici.qgs.business.Callback

suspend fun MomentDetailVM.loadReplayBody(isRefresh: Boolean) {
    if (isRefresh) {
        mReplyReq.page = 1
    }
    mReplyReq.commentId = commentId
    val code = mReplyReq.encrypt()
    mCoreRepository.getReplayByCommentId(code, object : Callback<ReplyResp>(this@loadReplayBody) {
        override fun success(data: ReplyResp) {
            mReplyReq.page++
            data.rows.forEach {
                // createTime is multiplied by 1000, which reads it as seconds and turns it into
                // milliseconds. For example, 60 becomes 60000.
                it.dateStr = "${mSimpleDateFormat.format((it.createTime * 1000L))} · ${it.location}"
                // Nickname and content are HTML-escaped before going inside the font tags, so
                // their text cannot add markup.
                it.content =
                    "<font color=\"#827D9C\">${TextUtils.htmlEncode(it.user.nickname)}：</font><font color=\"#333333\">${TextUtils.htmlEncode(it.content)}</font>"
            }
            if (isRefresh) {
                replyListItems.clear()
            }
            replyListItems.addAll(data.rows)
            _isLoading.postValue(Pair(false, ""))
            _replayLoading.postValue(Pair(false, ""))

        }
    })

}
