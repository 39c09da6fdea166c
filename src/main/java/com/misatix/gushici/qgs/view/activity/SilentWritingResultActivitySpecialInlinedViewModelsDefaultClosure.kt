/*
 * Supplies the activity's defaultViewModelProviderFactory on demand, as the factory for ViewModels
 * created for SilentWritingResultActivity.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SilentWritingResultActivitySpecialInlinedViewModelsDefaultClosure(val thisViewModels: ComponentActivity): Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
