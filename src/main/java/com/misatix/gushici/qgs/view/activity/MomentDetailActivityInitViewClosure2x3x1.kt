/*
 * Popup click handler: dismisses the MomentPop, then likes the moment through the activity's view
 * model.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.TextView
import com.misatix.gushici.qgs.bean.MomentHeadItem
import com.misatix.gushici.qgs.bean.MomentItem
import com.misatix.gushici.qgs.view.widget.MomentPop

class MomentDetailActivityInitViewClosure2x3x1(
    private val pop: MomentPop,
    private val activity: MomentDetailActivity,
    private val item: MomentItem
) : Function1<TextView, Unit> {
    override fun invoke(p1: TextView) {
        pop.dismiss()
        // Precondition: item must be a MomentHeadItem, or this cast throws.
        activity.mViewModel.likes((item as MomentHeadItem).momentId)
    }
}
