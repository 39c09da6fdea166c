/*
 * Supplies CreationExtras for view model creation, using the producer's result when a producer
 * exists and returns non-null, and otherwise the activity's default extras.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BgmActivitySpecialInlinedViewModelsDefaultClosure9(private val extrasProducer: (() -> CreationExtras?)?,
                               private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
