/*
 * Wraps the activity's default ViewModelProvider.Factory in a no-argument function for use as a
 * factory producer.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * SingleAppreciationActivity 第二个 viewModels 默认的 ViewModelProvider.Factory
 */
class SingleAppreciationActivitySpecialInlinedViewModelsDefaultClosure4(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory by {
        /**
         * The property is read again on each invoke.
         */
        activity.defaultViewModelProviderFactory
    }
