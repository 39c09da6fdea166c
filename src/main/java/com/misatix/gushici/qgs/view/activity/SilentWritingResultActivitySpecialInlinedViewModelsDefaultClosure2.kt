/*
 * Supplies the activity's own ViewModelStore, so ViewModels created through it are kept for the
 * activity's lifetime.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SilentWritingResultActivitySpecialInlinedViewModelsDefaultClosure2(val thisViewModels: ComponentActivity): Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
