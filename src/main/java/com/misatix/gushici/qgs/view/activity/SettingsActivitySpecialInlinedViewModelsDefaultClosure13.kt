/*
 * Supplies the activity's default ViewModelProvider.Factory each time it is invoked, so view
 * models are created with the factory the ComponentActivity provides.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class SettingsActivitySpecialInlinedViewModelsDefaultClosure13(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
