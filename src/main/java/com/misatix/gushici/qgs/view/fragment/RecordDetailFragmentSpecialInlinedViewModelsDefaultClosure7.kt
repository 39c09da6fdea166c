/*
 * Forwards to the given owner producer without caching, so each invocation calls it again.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

class RecordDetailFragmentSpecialInlinedViewModelsDefaultClosure7(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override operator fun invoke() = ownerProducer()
}
