/*
 * Request body that names a favorite target by type and relation_id, with the Kotlin field id
 * serialized as relation_id; the companion constants hold the accepted type strings.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

data class FavoriteReq(
    val type: String,

    @SerializedName("relation_id")
    val id: Int,
): BaseParams() {

    /**
     * Some constant names differ from the values sent, e.g. TYPE_MINGJU sends "sentence".
     */
    companion object {
        const val TYPE_AUTHOR = "author"
        const val TYPE_POETRY = "poetry"
        const val TYPE_APPRECIATE = "appreciate"
        const val TYPE_ANCIENT = "ancient"
        const val TYPE_SOUND = "sound"
        const val TYPE_MINGJU = "sentence"
        const val TYPE_SOUND_CATALOGUE = "sound_catalogue"
    }
}
