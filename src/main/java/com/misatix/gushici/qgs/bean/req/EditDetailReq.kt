/*
 * Request body that pairs a mutable type string with content, along with the BaseParams fields.
 */
package com.misatix.gushici.qgs.bean.req

import com.misatix.gushici.qgs.bean.BaseParams

class EditDetailReq(
    var type : String,
    var content : String,
): BaseParams()
