/*
 * Produces the CreationExtras for view model creation: the caller's producer when one is given,
 * otherwise the activity's defaults.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * SingleAppreciationActivity viewModels 的 CreationExtras，未提供时使用默认值
 */
class SingleAppreciationActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    () -> CreationExtras by ({
        /**
         * With a null producer this falls back to the defaults; a given producer is called on each
         * invoke.
         */
        extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    })
