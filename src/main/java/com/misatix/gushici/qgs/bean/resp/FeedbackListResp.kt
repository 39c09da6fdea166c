/*
 * Models a feedback-list response that Gson fills from JSON, with the rows array parsed into Row
 * objects.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class FeedbackListResp(
    @SerializedName("rows")
    val rows: List<Row>
) {
    /**
     * Unannotated fields bind to JSON keys spelled exactly like their property names.
     */
    data class Row(
        val back: Int,
        val content: String,
        @SerializedName("create_time")
        val createTime: String,
        val imgs: List<String>,
        val read: Int,
        val reply: String,
        @SerializedName("update_time")
        val updateTime: String
    )
}
