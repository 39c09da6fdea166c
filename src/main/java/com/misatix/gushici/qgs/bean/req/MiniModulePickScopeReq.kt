/*
 * Request body whose dynasty, author and classify strings are serialized under their own property
 * names.
 */
package com.misatix.gushici.qgs.bean.req

import com.misatix.gushici.qgs.bean.BaseParams

class MiniModulePickScopeReq(
    val dynasty: String,
    val author: String,
    val classify: String
) : BaseParams()
