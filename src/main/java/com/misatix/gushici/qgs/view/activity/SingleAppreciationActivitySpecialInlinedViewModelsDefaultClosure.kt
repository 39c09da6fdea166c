/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function, for use
 * where a factory producer is expected.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * SingleAppreciationActivity viewModels 默认的 ViewModelProvider.Factory
 */
class SingleAppreciationActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory by {
        /**
         * The body runs on every invoke, not when the object is built.
         */
        activity.defaultViewModelProviderFactory
    }
