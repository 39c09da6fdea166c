/*
 * Wraps a ComponentActivity as a no-argument function that yields that activity's default
 * ViewModelProvider.Factory.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SettingsActivitySpecialInlinedViewModelsDefaultClosure7(
    val thisViewModels: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read on each call, not at construction.
        return thisViewModels.defaultViewModelProviderFactory
    }
}
