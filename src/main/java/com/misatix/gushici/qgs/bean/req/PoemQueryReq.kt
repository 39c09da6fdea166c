/*
 * Holds the current poem filter choices as ints, id lists and a keyword, and copies them into a
 * PoemReq or MingJuReq request. Each id list is joined into a comma-separated string on the way.
 * Both buildReqParams overloads change the request object they are given and return that same
 * object. page and pageSize are never copied, so the target request keeps its own paging. reset
 * and isDefaultStatus cover the same six filter fields.
 */
package com.misatix.gushici.qgs.bean.req

import android.text.TextUtils
import com.misatix.gushici.qgs.bean.BaseParams

/**
 * @description 诗词查询请求参数
 */
class PoemQueryReq(
    var dynastyId: Int,
    var authorId: MutableList<Int>,
    var typeId: MutableList<Int>,
    var carrierId: MutableList<Int>,
    var classifyId: Int,
    var keyword: String,
    var page: Int,
    var pageSize: Int
) : BaseParams() {
    /**
     * True only when all six filter fields hold what reset assigns. page and pageSize are not
     * checked.
     */
    fun isDefaultStatus() =
        dynastyId == 0 && authorId.isEmpty() && typeId.isEmpty() && carrierId.isEmpty() && classifyId == 0 && keyword.isEmpty()

    fun reset() {
        dynastyId = 0
        // New lists are assigned instead of clearing the old ones, so a list reference taken
        // earlier keeps its old contents.
        authorId = mutableListOf()
        typeId = mutableListOf()
        carrierId = mutableListOf()
        classifyId = 0
        keyword = ""
    }

    fun buildReqParams(req: PoemReq): PoemReq {
        // Example: authorId [3, 7] builds "3,7,", and the trailing comma is then cut to give
        // "3,7". An empty list leaves the string empty, so nothing is cut.
        var authors = ""
        authorId.forEach {
            authors += "$it,"
        }
        authors = if (TextUtils.isEmpty(authors)) ""
        else authors.substring(0, authors.length - 1)

        var types = ""
        typeId.forEach {
            types += "$it,"
        }
        types = if (TextUtils.isEmpty(types)) ""
        else types.substring(0, types.length - 1)

        var carriers = ""
        carrierId.forEach {
            carriers += "$it,"
        }
        carriers = if (TextUtils.isEmpty(carriers)) ""
        else carriers.substring(0, carriers.length - 1)

        req.run {
            this.dynastyId = this@PoemQueryReq.dynastyId
            this.authorId = authors
            // typeId values are sent under the request's tagId field.
            this.tagId = types
            this.carrierId = carriers
            this.classifyId = this@PoemQueryReq.classifyId
            this.keyword = this@PoemQueryReq.keyword
        }
        return req
    }
    /**
     * Does the same joining and copying as the PoemReq overload, but into a MingJuReq.
     */
    fun buildReqParams(req: MingJuReq): MingJuReq {
        var authors = ""
        authorId.forEach {
            authors += "$it,"
        }
        authors = if (TextUtils.isEmpty(authors)) ""
        else authors.substring(0, authors.length - 1)

        var types = ""
        typeId.forEach {
            types += "$it,"
        }
        types = if (TextUtils.isEmpty(types)) ""
        else types.substring(0, types.length - 1)

        var carriers = ""
        carrierId.forEach {
            carriers += "$it,"
        }
        carriers = if (TextUtils.isEmpty(carriers)) ""
        else carriers.substring(0, carriers.length - 1)

        req.run {
            this.dynastyId = this@PoemQueryReq.dynastyId
            this.authorId = authors
            this.tagId = types
            this.carrierId = carriers
            this.classifyId = this@PoemQueryReq.classifyId
            this.keyword = this@PoemQueryReq.keyword
        }
        return req
    }
}
