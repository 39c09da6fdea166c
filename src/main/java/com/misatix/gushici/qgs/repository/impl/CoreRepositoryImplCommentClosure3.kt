/*
 * Acts as an error lambda that sorts a Throwable into the PostCommentResp callback's network or
 * logic handler by type.
 */
package com.misatix.gushici.qgs.repository.impl

import com.misatix.gushici.qgs.bean.resp.PostCommentResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException

/**
 * 发布评论异常处理器
 */
internal class CoreRepositoryImplCommentClosure3(private val callback: RepositoryDataCallback<PostCommentResp>) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // A throwable of neither type is dropped with no callback.
        when (it) {
            is IOException -> callback.onNetworkError(it)
            is RequestLogicException -> callback.onLogicError(it)
        }
    }
}
