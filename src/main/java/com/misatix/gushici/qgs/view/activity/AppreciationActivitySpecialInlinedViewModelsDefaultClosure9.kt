/*
 * Extras producer for view model creation that uses the supplied extrasProducer when one is given.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** ViewModels(extrasProducer) 生成的 Lambda，绑定 AppreciationActivity */
class AppreciationActivitySpecialInlinedViewModelsDefaultClosure9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity,
) : () -> CreationExtras {

    /**
     * When extrasProducer is null, the result falls back to the activity's
     * defaultViewModelCreationExtras.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
