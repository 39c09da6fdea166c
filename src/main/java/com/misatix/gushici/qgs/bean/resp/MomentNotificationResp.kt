/*
 * Holds a Gson-mapped list of comment notifications and turns each row into display text: calling
 * format() on a row fills formatDate and formatContent, which stay empty until then.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale

data class MomentNotificationResp (
    val rows: List<Row>
) {
    data class Row (
        @SerializedName("circle_id")
        val circleId: Int,
        val content: String,
        @SerializedName("create_time")
        val createTime: Int,
        val location: String,
        val user: User,
        @SerializedName("user_id")
        val userId: Int
    ) {
        fun format () {
            // The date formatter is created once and reused on later calls
            if (mSimpleDateFormat == null) {
                mSimpleDateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
            }
            val dateFormat = mSimpleDateFormat!!
            // createTime holds seconds; multiplying by 1000L widens to Long milliseconds before
            // overflow can happen, e.g. 1700000000 becomes 1700000000000.
            val date = dateFormat.format(createTime * 1000L)
            formatDate = "$date · $location"
            // Output is HTML font markup, not plain text; the nickname and the comment text get
            // separate colors.
            formatContent = "<font color=\"#827D9C\">${user.nickname} </font><font color=\"#333333\">评论了你：$content</font>"
        }

        var formatContent: String = ""
        var formatDate: String = ""

        @Transient // never in the JSON; Gson on a desktop JVM cannot reflect into java.text.SimpleDateFormat
        private var mSimpleDateFormat: SimpleDateFormat? = null
    }

    data class User (
        val nickname: String
    )
}
