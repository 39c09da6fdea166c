/*
 * Paged browse-record request; pageSize is sent as limit and defaults to 30.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

class BrowseRecordReq(
    var page: Int,
    @SerializedName("limit")
    var pageSize: Int = 30,

    ) : BaseParams()
