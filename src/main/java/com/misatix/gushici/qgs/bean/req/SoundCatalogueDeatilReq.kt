/*
 * Request body that names one sound catalogue by id, sent as sound_catalogue_id, and inherits
 * BaseParams.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

data class SoundCatalogueDeatilReq(
    @SerializedName("sound_catalogue_id")
    val soundCatalogueId: Int
):BaseParams()
