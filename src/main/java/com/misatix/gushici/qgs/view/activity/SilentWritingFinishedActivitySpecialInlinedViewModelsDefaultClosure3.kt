package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the given extras producer if it yields extras, otherwise the activity's default creation extras.
 */
class SilentWritingFinishedActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: (() -> CreationExtras?)?,private val activity:ComponentActivity):()->CreationExtras {
    override fun invoke(): CreationExtras {
       return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
