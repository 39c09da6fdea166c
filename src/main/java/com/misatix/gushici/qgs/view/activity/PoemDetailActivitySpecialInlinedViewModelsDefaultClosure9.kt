/*
 * Chooses the CreationExtras used when building a ViewModel for the activity.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 优先使用传入的extras，否则使用Activity默认的CreationExtras
 */
class PoemDetailActivitySpecialInlinedViewModelsDefaultClosure9(
    private val extrasProducer: (()->CreationExtras?)?,
    private val thisViewModels: ComponentActivity
):(()->CreationExtras){
    override fun invoke(): CreationExtras {
        // A null producer, or one that returns null, falls back to the activity's default extras;
        // any non-null result is used as is.
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
