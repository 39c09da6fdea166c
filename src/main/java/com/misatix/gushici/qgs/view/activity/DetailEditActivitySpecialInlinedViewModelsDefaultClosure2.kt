/*
 * Supplies the given activity's own ViewModelStore on each invoke, as a store producer for by
 * viewModels().
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 *  by viewModels()的辅助类
 */
class DetailEditActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
