/*
 * Wraps the activity's ViewModelStore in a no-argument function, so view models requested through
 * it live in that store.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * SingleAppreciationActivity 第二个 viewModels 使用的 ViewModelStore
 */
class SingleAppreciationActivitySpecialInlinedViewModelsDefaultClosure5(private val activity: ComponentActivity) :
    () -> ViewModelStore by {
        /**
         * The store is read fresh on every call.
         */
        activity.viewModelStore
    }
