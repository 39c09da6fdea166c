/*
 * When invoked, returns the activity's default ViewModelProvider.Factory, reading it at each call
 * rather than at construction.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LearnActivitySpecialInlinedViewModelsDefaultClosure4(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
