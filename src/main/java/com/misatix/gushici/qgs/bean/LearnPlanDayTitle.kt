/*
 * Header row for one day in the learning plan list, with item type 2. Equality and hash cover
 * year, month, day and itemType and leave out isToDay and millis, so two titles for the same date
 * are equal whatever their timestamps.
 */
package com.misatix.gushici.qgs.bean

data class LearnPlanDayTitle(val year: Int,
                             val month: Int,
                             val day: Int,
                             var isToDay: Boolean = false,
                             val millis: Long) : AbsLearnPlanItem() {
    override val itemType: Int = 2
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LearnPlanDayTitle
        if (year != other.year) return false
        if (month != other.month) return false
        return day == other.day && itemType == other.itemType
    }

    override fun hashCode(): Int {
        var result = year
        result = 31 * result + month
        result = 31 * result + day
        result = 31 * result + itemType
        return result
    }
}
