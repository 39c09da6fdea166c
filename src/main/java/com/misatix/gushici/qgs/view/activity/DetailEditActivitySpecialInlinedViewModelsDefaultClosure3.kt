/*
 * Produces the CreationExtras used when a view model is created. An optional producer is tried
 * first, and the activity's default extras are returned when no producer was given or its result
 * is null.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 *  by viewModels()的辅助类
 */
class DetailEditActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Try the given extrasProducer first
        if (extrasProducer != null) {
            val extras = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }

        // Otherwise use the activity's default CreationExtras.
        return activity.defaultViewModelCreationExtras
    }
}
