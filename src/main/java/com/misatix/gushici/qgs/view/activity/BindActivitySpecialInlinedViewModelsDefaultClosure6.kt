package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the extras from [extrasProducer] if it yields any,
 * otherwise falls back to [ComponentActivity.getDefaultViewModelCreationExtras]
 */
class BindActivitySpecialInlinedViewModelsDefaultClosure6(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val activity: ComponentActivity
) : () -> CreationExtras {
  override operator fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
