/*
 * Holds the prepay id that Gson reads from the JSON key prepayid.
 */
package com.misatix.gushici.qgs.bean

import com.google.gson.annotations.SerializedName

class Order (
    @SerializedName("prepayid")
    val prepayId: String
)
{

}
