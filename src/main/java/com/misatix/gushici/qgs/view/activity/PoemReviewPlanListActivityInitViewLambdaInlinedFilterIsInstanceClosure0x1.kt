/*
 * Stateless predicate that is true only for LearnPlanDayItem instances; null and every other type
 * yield false.
 */
package com.misatix.gushici.qgs.view.activity

import com.misatix.gushici.qgs.bean.LearnPlanDayItem

object PoemReviewPlanListActivityInitViewLambdaInlinedFilterIsInstanceClosure0x1 : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean {
        return it is LearnPlanDayItem
    }
}
