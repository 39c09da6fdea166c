package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the producer's extras if it gives any, otherwise the activity's default extras.
class SettingsActivitySpecialInlinedViewModelsDefaultClosure6(
    val extrasProducer: (() -> CreationExtras?)?,
    val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
