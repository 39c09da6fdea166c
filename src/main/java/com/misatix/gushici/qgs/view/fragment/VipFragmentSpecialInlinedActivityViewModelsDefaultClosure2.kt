/*
 * Uses the producer's extras when it gives a non-null value, and otherwise the host activity's
 * default creation extras; requireActivity throws when the fragment has no activity.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class VipFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        val owner = fragment.requireActivity()
        return owner.defaultViewModelCreationExtras
    }
}
