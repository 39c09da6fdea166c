/*
 * Returns the given activity's default ViewModelProvider.Factory on each call, so it can act as
 * the factory producer for a view model lookup.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SoundDetailActivitySpecialInlinedViewModelsDefaultClosure7(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
