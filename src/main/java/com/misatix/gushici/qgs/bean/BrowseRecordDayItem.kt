/*
 * Browse-record list entry for one day with a type and relation; it reports itemType 3.
 */
package com.misatix.gushici.qgs.bean

import com.misatix.gushici.qgs.bean.resp.BroseRecordResp

data class BrowseRecordDayItem(
    val year: Int,
    val month: Int,
    val day: Int,
    val type: String,
    val relation: BroseRecordResp.Relation
) : BrowseRecord() {

    override val itemType: Int
        get() = 3
}
