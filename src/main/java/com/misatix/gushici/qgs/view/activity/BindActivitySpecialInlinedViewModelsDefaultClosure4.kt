package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default [ViewModelProvider.Factory] of the given activity to a viewModels delegate.
 */
class BindActivitySpecialInlinedViewModelsDefaultClosure4(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
  override operator fun invoke() = activity.defaultViewModelProviderFactory
}
