/*
 * Supplies ViewModel creation extras lazily: the given producer's result when the producer exists
 * and returns non-null, otherwise the activity's default extras.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class LearnPlanCreatedActivitySpecialInlinedViewModelsDefaultClosure3(extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) :
    Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras?)? = extrasProducer
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()?:activity.defaultViewModelCreationExtras
    }
}
