/*
 * Accepts a nullable ConstraintLayout and performs no action, so passing null or any layout has no
 * effect.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.constraintlayout.widget.ConstraintLayout

internal object PlayDetailActivityShowPlayListDialogOnBindClosure1x1 : (ConstraintLayout?) -> Unit {
    override fun invoke(layout: ConstraintLayout?) {
    }
}
