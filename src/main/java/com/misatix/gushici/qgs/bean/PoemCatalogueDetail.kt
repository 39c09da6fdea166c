/*
 * Holds one poem catalogue as read by Gson, with the snake_case JSON keys mapped through
 * SerializedName. It also carries the rows to display and a Logic object that screens such as the
 * favourites list can change.
 */
package com.misatix.gushici.qgs.bean

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.resp.PlayListResp

data class PoemCatalogueDetail(val id: Int,
                               val name: String,
                               @SerializedName("cover_url")
                               val coverUrl: String,
                               @SerializedName("update_time")
                               val updateTime: Long,
                               val remark: String,
                               @SerializedName("poetry_count")
                               val poetryCount: Int,
                               //主要显示的内容
                               val item: List<PlayListResp.Row>,
                               //与具体项目比如收藏界面进行交互的变量
                               val logic: Logic) {

    /**
     * Open with a mutable collection field, so it can be updated in place. Logic doesn't override
     * equals, so the data class equality compares it by reference.
     */
    open class Logic(var collection: Int)
}
