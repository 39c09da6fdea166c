/*
 * Detail request whose sentenceId Gson serializes under the JSON key sentence_id.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

class MingJuDetailReq(
    @SerializedName("sentence_id")
    val sentenceId: Int
) : BaseParams()
