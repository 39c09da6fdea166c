package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

//诗人
data class AuthorResp(val author: List<Resp>) {
    //朝代
    data class Resp(
        @SerializedName(value = "id")
        val dynastyId: Int,
        @SerializedName(value = "name")
        val dynastyName: String?,
        @SerializedName(value = "poetry_count")
        val poemCount: Int,
        @SerializedName("items")
        val authors: List<Item>
    )

    //诗人
    data class Item(
        val id: Int,
        val name: String
    )
}
