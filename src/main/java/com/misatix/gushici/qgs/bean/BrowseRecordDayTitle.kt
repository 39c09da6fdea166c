/*
 * Day header entry of the browse record list: an item of view type 2 carrying a year, month and
 * day.
 */
package com.misatix.gushici.qgs.bean

// Stands in for the app's missing BrowseRecordDayTitle: the day header of the browse record list.
class BrowseRecordDayTitle(
    val year: Int,
    val month: Int,
    val day: Int
) : BrowseRecord() {

    override val itemType: Int
        get() = 2

    /**
     * Equal only to another instance of exactly this class with the same year, month, day and
     * itemType; hashCode combines the same fields with factor 31, so equal headers hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BrowseRecordDayTitle

        if (year != other.year) return false
        if (month != other.month) return false
        if (day != other.day) return false
        if (itemType != other.itemType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = year
        result = 31 * result + month
        result = 31 * result + day
        result = 31 * result + itemType
        return result
    }
}
