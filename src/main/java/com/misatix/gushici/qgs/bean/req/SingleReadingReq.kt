/*
 * Request body with one poem id, which Gson renames from poetryId to poetry_id.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

data class SingleReadingReq(
    @SerializedName("poetry_id")
    val poetryId: Int
) : BaseParams()
