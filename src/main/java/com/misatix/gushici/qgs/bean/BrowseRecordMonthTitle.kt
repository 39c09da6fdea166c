/*
 * Month header entry in the browse-record list; it reports itemType 1.
 */
package com.misatix.gushici.qgs.bean

class BrowseRecordMonthTitle(
    val year: Int,
    val month: Int
) : BrowseRecord() {

    override val itemType: Int
        get() = 1

    /**
     * Two titles for the same year and month are equal; hashCode combines the same three fields,
     * so equal titles hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BrowseRecordMonthTitle

        if (year != other.year) return false
        if (month != other.month) return false
        if (itemType != other.itemType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = year
        result = 31 * result + month
        result = 31 * result + itemType
        return result
    }
}
