/*
 * Supplies the activity's default view model factory, reading it each time it is invoked rather
 * than once at construction.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SplashActivitySpecialInlinedViewModelsDefaultClosure4(private val ownerProducer: ComponentActivity) :  () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ownerProducer.defaultViewModelProviderFactory
    }
}
