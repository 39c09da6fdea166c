/*
 * Request carrying a single integer type on top of BaseParams.
 */
package com.misatix.gushici.qgs.bean.req

import com.misatix.gushici.qgs.bean.BaseParams

data class OssReq(
    val type: Int
): BaseParams()
