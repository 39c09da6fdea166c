/*
 * Request body holding one keyword, which Gson sends under the key keyword.
 */
package com.misatix.gushici.qgs.bean.req

import com.misatix.gushici.qgs.bean.BaseParams

data class SearchReq(
    val keyword: String
) : BaseParams()
