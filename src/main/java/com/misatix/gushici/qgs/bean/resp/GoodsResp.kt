/*
 * Models a goods list response whose rows Gson fills from JSON, with @SerializedName mapping
 * snake_case keys onto properties. Each Row is Parcelable so it can be passed between Android
 * components, and isChecked is mutable so selection can be toggled in place.
 */
package com.misatix.gushici.qgs.bean.resp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class GoodsResp(val rows: List<Row>) {

    @Parcelize
    data class Row(
        @SerializedName("add_num")
        val addNum: Int,
        val id: Int,
        val name: String,
        val price: String,
        @SerializedName("true_price")
        val truePrice: String,
        var isChecked: Boolean = false,
        @SerializedName("marketing_label")
        var label: String = "",
        @SerializedName("price_detail")
        var priceDetail: String = "",
        @SerializedName("name_first")
        var nameFirst: String = "",
        @SerializedName("name_second")
        var nameSecond: String = "",
        val type: Int,  //商品类型，2=自动续费
        var goods_name_left: GoodsTextConfitBean = GoodsTextConfitBean(),
        var goods_name_right: GoodsTextConfitBean = GoodsTextConfitBean()
    ):Parcelable {

        fun isAutoRenewType(): Boolean = type == 2
    }

}
