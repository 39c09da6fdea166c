/*
 * Supplies CreationExtras for view model creation, preferring the given producer over the
 * activity's defaults.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class PlayListActivitySpecialInlinedViewModelsDefaultClosure6(
    private val function: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // A null producer or a null result both fall back.
        return function?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
