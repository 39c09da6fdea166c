/*
 * Returns the activity's own view model store when invoked, so view models are scoped to that
 * activity.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SplashActivitySpecialInlinedViewModelsDefaultClosure5(private val ownerProducer: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer.viewModelStore
    }

}
