/*
 * Challenge share request; gameId is sent as game_id and challengeType as game_type.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

class ChallengeShareReq(
    @SerializedName("game_id")
    val gameId: String,
    @SerializedName("game_type")
    val challengeType: String//1观花赏月 2逐句接龙 3整篇理解
) : BaseParams() {
}
