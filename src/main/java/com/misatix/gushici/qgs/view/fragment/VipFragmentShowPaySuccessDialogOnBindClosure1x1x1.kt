/*
 * A TextView callback that finishes the fragment's host activity and does nothing when there is no
 * activity.
 */
package com.misatix.gushici.qgs.view.fragment

import android.widget.TextView

internal class VipFragmentShowPaySuccessDialogOnBindClosure1x1x1(private val fragment: VipFragment) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        fragment.activity?.finish()
    }

}
