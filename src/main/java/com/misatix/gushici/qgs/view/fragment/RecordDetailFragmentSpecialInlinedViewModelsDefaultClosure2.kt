/*
 * Forwards to the given owner producer and calls it again on every invocation.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

class RecordDetailFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
