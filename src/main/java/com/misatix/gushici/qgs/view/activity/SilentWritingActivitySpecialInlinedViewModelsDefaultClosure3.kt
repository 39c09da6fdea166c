/*
 * Produces the CreationExtras for a ViewModel lookup, preferring a caller-supplied producer and
 * falling back to the activity's default extras.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SilentWritingActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras?>? ,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Copying the property into a local lets the null check smart-cast it, so it can be
        // invoked directly.
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val extras = extrasProducer()
            if (extras != null) {
                return extras
            }
        }
        // No producer or it yielded nothing: use the activity's defaults
        return activity.defaultViewModelCreationExtras
    }
}
