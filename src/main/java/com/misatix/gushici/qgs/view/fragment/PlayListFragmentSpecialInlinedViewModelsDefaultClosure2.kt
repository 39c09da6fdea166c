/*
 * Wraps an owner producer and returns whatever ViewModelStoreOwner it yields.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

class PlayListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Nothing is cached, so the producer runs on every invoke.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
