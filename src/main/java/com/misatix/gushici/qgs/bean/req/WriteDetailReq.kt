/*
 * Request parameters with a single id, which Gson writes under the JSON key extract_write_id.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

data class WriteDetailReq(@SerializedName("extract_write_id") val writeId: Int) : BaseParams()
