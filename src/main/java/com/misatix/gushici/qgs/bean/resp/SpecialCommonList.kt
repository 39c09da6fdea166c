/*
 * Gson wrapper whose JSON "rows" key holds one Rows object, not a list.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class SpecialCommonList(
    @SerializedName("rows")
    val rows: Rows
)
