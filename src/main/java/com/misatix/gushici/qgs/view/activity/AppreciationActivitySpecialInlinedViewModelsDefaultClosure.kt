/*
 * Factory producer for AppreciationActivity's view models, returning the activity's default
 * ViewModelProvider.Factory on each call.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** ViewModels(factoryProducer) 生成的 Lambda，绑定 AppreciationActivity */
class AppreciationActivitySpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
