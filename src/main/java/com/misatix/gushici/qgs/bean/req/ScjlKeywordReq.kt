/*
 * Request body holding one scjlId, which Gson writes under the key game_scjl_id.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

data class ScjlKeywordReq(
    @SerializedName("game_scjl_id")
    val scjlId: Int
) : BaseParams()
