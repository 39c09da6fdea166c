/*
 * Fetches one page of comments for the current moment through the repository. It turns the rows
 * into list items with formatData and merges them into items after the head item. Each later call
 * continues from the page stored in commentListReq.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.req.MomentCommentListResp
import com.misatix.gushici.qgs.business.Callback

suspend fun MomentDetailVM.loadCommentListBody(isRefresh: Boolean) {
    if (isRefresh) {
        commentListReq.page = 1

    }
    commentListReq.momentId = momentHeadItem.momentId
    val code = commentListReq.encrypt()
    mCoreRepository.getMomentCommentList(code, object : Callback<MomentCommentListResp>(this@loadCommentListBody) {
        override fun success(data: MomentCommentListResp) {
            // The page advances only on success, so a failed request asks for the same page again
            // next time.
            commentListReq.page++
            val result = formatData(data)
            if (isRefresh) {
                // On refresh the list is rebuilt with the head item put back first, so it stays
                // above the comments.
                items.clear()
                items.add(momentHeadItem)
            }
            items.addAll(result)
            adjustFirstAndLastCommentBg()
            _isLoading.postValue(Pair(false, ""))
        }
    })
}
