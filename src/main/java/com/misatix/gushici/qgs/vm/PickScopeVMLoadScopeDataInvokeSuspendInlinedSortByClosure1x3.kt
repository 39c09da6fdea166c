/*
 * Comparator that puts checked PickScope items first: negating isChecked turns checked into false,
 * which sorts first.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.PickScope

class PickScopeVMLoadScopeDataInvokeSuspendInlinedSortByClosure1x3 : Comparator<PickScope> {
    override fun compare(o1: PickScope?, o2: PickScope?): Int {
        return compareValues(!o1?.isChecked!!, !o2?.isChecked!!)
    }
}
