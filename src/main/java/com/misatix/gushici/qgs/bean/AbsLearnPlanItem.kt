package com.misatix.gushici.qgs.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class AbsLearnPlanItem : MultiItemEntity

/**
 * Puts [earlier], a page of the days before the first one shown, in front of this plan list: its days of the first
 * shown month go under that month's title, the earlier months with their titles before it.
 */
fun MutableList<AbsLearnPlanItem>.addEarlierDays(earlier: List<AbsLearnPlanItem>) {
    val firstDay = filterIsInstance<LearnPlanDayTitle>().firstOrNull()
    val split = earlier.indexOfFirst {
        it is LearnPlanDayTitle && it.year == firstDay?.year && it.month == firstDay?.month
    }.let { if (it == -1) earlier.size else it }
    // Runs before the prepend, so index 1 is still just after the first item.
    addAll(if (isNotEmpty()) 1 else 0, earlier.subList(split, earlier.size))
    addAll(0, earlier.subList(0, split))
}
