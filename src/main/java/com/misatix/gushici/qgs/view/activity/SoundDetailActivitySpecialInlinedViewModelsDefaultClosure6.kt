/*
 * Produces CreationExtras for a view model lookup: it returns the given producer's result when a
 * producer exists, and otherwise the activity's default creation extras.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SoundDetailActivitySpecialInlinedViewModelsDefaultClosure6(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer
        return factoryPromise?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
