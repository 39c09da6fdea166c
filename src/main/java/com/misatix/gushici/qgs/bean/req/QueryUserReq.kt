/*
 * User lookup request that sends one id string under the key user_id_hash.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

data class QueryUserReq(
    @SerializedName("user_id_hash")
    val id:String
):BaseParams()
