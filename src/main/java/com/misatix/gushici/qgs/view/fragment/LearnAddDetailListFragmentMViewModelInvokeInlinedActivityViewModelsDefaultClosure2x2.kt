/*
 * Supplies CreationExtras: the given producer's non-null result if there is one, otherwise the
 * host activity's defaults, which require the fragment to be attached.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class LearnAddDetailListFragmentMViewModelInvokeInlinedActivityViewModelsDefaultClosure2x2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
