/*
 * Groups three integer lists, for dynasty, author and classify, into one response object.
 */
package com.misatix.gushici.qgs.bean.resp

class MiniModulePickScopeResp(
    val dynasty: List<Int>,
    val author: List<Int>,
    val classify: List<Int>
)
