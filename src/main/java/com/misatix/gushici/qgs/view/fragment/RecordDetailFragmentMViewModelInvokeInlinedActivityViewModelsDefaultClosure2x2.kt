/*
 * Supplies CreationExtras for an activity-scoped view model, using the given producer when
 * present, else the activity's defaults.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class RecordDetailFragmentMViewModelInvokeInlinedActivityViewModelsDefaultClosure2x2(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : Function0<CreationExtras> {
    /**
     * The defaults are used only when no producer was given, because a producer always returns
     * non-null extras.
     */
    override operator fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
