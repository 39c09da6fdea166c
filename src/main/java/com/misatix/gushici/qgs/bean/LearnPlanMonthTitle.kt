/*
 * Header row for one month in the learning plan list, with item type 1; two instances are equal,
 * and hash alike, when year and month match.
 */
package com.misatix.gushici.qgs.bean

class LearnPlanMonthTitle(val year: Int, val month: Int) : AbsLearnPlanItem() {
    override val itemType: Int = 1

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LearnPlanMonthTitle
        if (year != other.year) return false
        if (month != other.month) return false
        return itemType == other.itemType
    }

    override fun hashCode(): Int {
        var result = year
        result = 31 * result + month
        result = 31 * result + itemType
        return result
    }
}
