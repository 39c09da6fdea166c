/*
 * Reload action: it shows a loading indicator, then calls loadMoment(true) on the activity's view
 * model.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.TextView

internal class MomentActivityInitViewClosure4x1(private val activity: MomentActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        activity.mLoading.showLoading(activity, "")
        activity.mViewModel.loadMoment(true)
    }

}
