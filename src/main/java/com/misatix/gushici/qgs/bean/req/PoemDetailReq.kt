/*
 * Poem detail request; poetryId and appreciateId go out as poetry_id and appreciate_id.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

class PoemDetailReq(
    @SerializedName("poetry_id")
    val poetryId: Int,
    @SerializedName("appreciate_id")
    val appreciateId: Int,
    @SerializedName("be_user_id")
    val otherUserId: Int = 0
): BaseParams()
