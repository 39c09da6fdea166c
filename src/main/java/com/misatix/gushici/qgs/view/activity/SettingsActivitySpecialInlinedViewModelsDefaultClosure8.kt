/*
 * Wraps a ComponentActivity as a no-argument function returning that activity's ViewModelStore,
 * which is read whenever it is invoked.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SettingsActivitySpecialInlinedViewModelsDefaultClosure8(
    val thisViewModels: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
