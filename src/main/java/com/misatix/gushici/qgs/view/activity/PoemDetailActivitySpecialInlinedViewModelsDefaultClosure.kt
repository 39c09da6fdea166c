/*
 * Supplies the activity's default ViewModel factory through a no-argument function, reading it
 * only when invoked, not when the wrapper is built.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 提供Activity默认的ViewModel工厂
 */
class PoemDetailActivitySpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: ComponentActivity
):(()->ViewModelProvider.Factory){
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
