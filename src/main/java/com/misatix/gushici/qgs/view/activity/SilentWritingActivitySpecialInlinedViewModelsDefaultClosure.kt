/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, reading it from the
 * activity each time invoke runs rather than at construction.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SilentWritingActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
