/*
 * Request body whose id goes out as game_scjl_id, the key ScjlKeywordReq also uses.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

class ScjlRankReq(
    @SerializedName("game_scjl_id")
    val id: Int
) : BaseParams()
