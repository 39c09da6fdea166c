/*
 * Author search paging over one shared request: refresh resets its page to 1, then reuses the
 * load-more path.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.req.AuthorReq

import javax.inject.Inject

class AuthorByParamsVM @Inject constructor() : BaseSearchVM() {

    var authorReq = AuthorReq("")

    fun refreshAuthor() {
        authorReq.page = 1
        loadMoreAuthor()
    }

    fun loadMoreAuthor() {
        loadAuthorList(authorReq)
    }

}
