/*
 * Request body answering a notice, sent with the keys notice_id, select and be_user_id.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

data class ReplyBindUserReq(
    @SerializedName("notice_id")
    val msgId: Int,
    val select: String,
    @SerializedName("be_user_id")
    val beUserId: Int,
) : BaseParams() {
    /**
     * These are the values for select: REPLY_AGREE sends agree and REPLY_DENIED sends refuse.
     */
    companion object {
        const val REPLY_AGREE = "agree"
        const val REPLY_DENIED = "refuse"
    }
}
