/*
 * Request body holding one type integer, serialized under the key type.
 */
package com.misatix.gushici.qgs.bean.req

import com.misatix.gushici.qgs.bean.BaseParams

class MiniWidgetUpdateReq(
    val type: Int
) : BaseParams()
