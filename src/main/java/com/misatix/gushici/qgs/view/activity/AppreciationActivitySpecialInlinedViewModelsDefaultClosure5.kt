/*
 * Store producer that returns the activity's ViewModelStore, so view models created through it are
 * kept in that activity's store.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** ViewModels(storeProducer) 生成的 Lambda，绑定 AppreciationActivity */
class AppreciationActivitySpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
