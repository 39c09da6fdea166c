/*
 * Supplier that returns the given activity's default view model provider factory on every call,
 * for use when the main activity's view models are created.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Supplies the activity's default view model factory. */
class MainActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
