/*
 * Supplies CreationExtras for ViewModel creation. It uses the producer's result when the producer
 * exists and returns non-null, and otherwise the activity's defaultViewModelCreationExtras.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SilentWritingResultActivitySpecialInlinedViewModelsDefaultClosure3(val extrasProducer: (() -> CreationExtras?)?, val thisViewModels: ComponentActivity): Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
            return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
        }
}
