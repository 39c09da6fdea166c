/*
 * Supplies the activity's ViewModelStore as a no-argument function, so view models obtained
 * through it are held in the activity's store.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * SingleAppreciationActivity viewModels 使用的 ViewModelStore
 */
class SingleAppreciationActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    () -> ViewModelStore by {
        /**
         * The store is read on each call.
         */
        activity.viewModelStore
    }
