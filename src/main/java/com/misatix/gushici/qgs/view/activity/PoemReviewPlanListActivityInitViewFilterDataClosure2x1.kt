/*
 * Predicate that keeps a LearnPlanDayItem only when its year, month and day all equal those of the
 * captured item.
 */
package com.misatix.gushici.qgs.view.activity

import com.misatix.gushici.qgs.bean.AbsLearnPlanItem
import com.misatix.gushici.qgs.bean.LearnPlanDayItem

internal class PoemReviewPlanListActivityInitViewFilterDataClosure2x1(private val item: AbsLearnPlanItem) :
    (LearnPlanDayItem) -> Boolean {
    override fun invoke(it: LearnPlanDayItem): Boolean {
        // The captured item must be a LearnPlanDayItem, or this cast throws ClassCastException.
        return it.year == (item as LearnPlanDayItem).year &&
                it.month == item.month &&
                it.day == item.day
    }
}
