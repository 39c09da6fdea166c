/*
 * Loads a moment's detail, builds its head item and then requests the first page of comments. It
 * appends the head and the comments to items. The two requests run in order because the comment
 * request needs the head's momentId. If either request fails, the chain stops after clearing the
 * loading flag and posting either a toast with the server message or the IOException.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.req.MomentCommentListResp
import com.misatix.gushici.qgs.bean.req.MomentDetailReq
import com.misatix.gushici.qgs.bean.resp.MomentDetailResp
import com.misatix.gushici.qgs.exception.RequestLogicException

import java.io.IOException

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun MomentDetailVM.loadMomentDetailByIdBody(momentId: Int) {
    val data = RxHttp.postForm("/api/config/getCircleDetail").add("code", MomentDetailReq(momentId).encrypt())
        .toAwait(BaseRxHttp.wrapResponseParse<MomentDetailResp>(typeOf<MomentDetailResp>().javaType))
        .tryAwait {
            _isLoading.postValue(Pair(false, ""))
            if (it is RequestLogicException) {
                _toastMsg.postValue(Pair(false, it.errorMsg))
            } else if (it is IOException) {
                _networkError.postValue(it)
            }
        }
    // tryAwait yields null when the request failed, so no comments are requested without a head
    // item.
    if (data == null) return
    val item = buildHead(data, momentId)
    momentHeadItem = item
    // Starting at page 1 and incrementing on success means a later loadCommentListBody call
    // without refresh fetches page 2.
    commentListReq.page = 1
    commentListReq.momentId = item.momentId
    val commentResp = RxHttp.postForm("/api/circle/getCircleComment").add("code", commentListReq.encrypt())
        .toAwait(BaseRxHttp.wrapResponseParse<MomentCommentListResp>(typeOf<MomentCommentListResp>().javaType))
        .tryAwait {
            _isLoading.postValue(Pair(false, ""))
            if (it is RequestLogicException) {
                _toastMsg.postValue(Pair(false, it.errorMsg))
            } else if (it is IOException) {
                _networkError.postValue(it)
            }
        }
    if (commentResp == null) return
    commentListReq.page++
    val result = formatData(commentResp)
    // The head goes in at index 0 so it comes before the comments. Unlike the refresh path, items
    // is not cleared here first.
    result.add(0, item)
    items.addAll(result)
    adjustFirstAndLastCommentBg()
    _isLoading.postValue(Pair(false, ""))

}
