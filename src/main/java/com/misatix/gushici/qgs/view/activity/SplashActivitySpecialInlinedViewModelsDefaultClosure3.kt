/*
 * Supplies the creation extras used when building a view model for the activity.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SplashActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: (() -> CreationExtras)?,
                            private val ownerProducer: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A caller-given producer takes priority; only when it is null are the activity's default
        // extras used.
        return extrasProducer?.invoke() ?: ownerProducer.defaultViewModelCreationExtras
    }

}
