/*
 * Delegates to the given owner producer on each call, so the owner is resolved only when invoked,
 * not at construction.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

class FavoriteDetailFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
