/*
 * Gson-mapped, Parcelable settings for a praise offer; def() supplies a fallback, and isShow()
 * checks praiseStatus together with a flag in default MMKV storage.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tencent.mmkv.MMKV
import kotlinx.parcelize.Parcelize

@Parcelize
data class PraiseInfo(
    @SerializedName("praise_content")
    val praiseContent: String,
    @SerializedName("praise_status")
    val praiseStatus: Int, // 2：显示
    @SerializedName("praise_title")
    val praiseTitle: String,
    @SerializedName("send_vip_time")
    val sendVipTime: Int
) : Parcelable {
    companion object {
        fun def(): PraiseInfo {
            return PraiseInfo(
                "评论内容不允许出现“五星好评”、“送VIP” 等文字，否则可能兑换失败。",
                1,
                "好评送7天会员",
                7
            )
        }
    }

    fun isShow():Boolean {
        val kv = MMKV.defaultMMKV()
        // A missing KEY_CHECK_MODE counts as true, so nothing shows until that flag is stored as
        // false.
        val bTemp = !kv.decodeBool("KEY_CHECK_MODE", true)
        // With the flag false, status 2 returns true, while def()'s status 1 never shows.
        return bTemp && praiseStatus == 2
    }
}
