/*
 * Like action for a moment's popup: it closes the popup, then likes the moment if the login check
 * passes.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.TextView
import com.misatix.gushici.qgs.bean.MomentHeadItem
import com.misatix.gushici.qgs.bean.MomentItem
import com.misatix.gushici.qgs.view.widget.MomentPop

internal class MomentActivityInitViewClosure1x3x1(private val pop: MomentPop, private val activity: MomentActivity, private val item: MomentItem) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        pop.dismiss()
        if (activity.mViewModel.checkLogin("")) {
            // The item must be a MomentHeadItem; any other MomentItem makes this cast throw.
            activity.mViewModel.likes((item as MomentHeadItem).momentId)
        }
    }
}
