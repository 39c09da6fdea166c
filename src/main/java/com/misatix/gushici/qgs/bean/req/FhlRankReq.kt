/*
 * Request body that sends only a game_fhl_id, serialized from the Kotlin field id.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

class FhlRankReq(
    @SerializedName("game_fhl_id")
    val id: Int
): BaseParams()
