package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
* Supplies the [ViewModelStore] of the given activity to a viewModels delegate.
*/
class BindActivitySpecialInlinedViewModelsDefaultClosure5(private val activity: ComponentActivity) : () -> ViewModelStore {
  override operator fun invoke() = activity.viewModelStore
}
