/*
 * Wraps a CustomerService object read from the JSON key customer_service.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class Rows(
        @SerializedName("customer_service") val customerService: CustomerService
)
