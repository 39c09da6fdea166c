/*
 * Request naming another user; id is written under the key be_user_id.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

class OtherLearnPlanReq(
    @SerializedName("be_user_id")
    val id: Int
): BaseParams()
