/*
 * Request body carrying one poem id, which Gson sends under the key poetry_id.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

data class QuestionReq(
    @SerializedName("poetry_id")
    var poemId: Int

) : BaseParams()
