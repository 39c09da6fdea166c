/*
 * Chooses CreationExtras by falling back in turn over an optional producer and a lazily resolved
 * owner.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FavoriteDetailFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer wins if present; otherwise the owner's default extras are used if it
        // implements HasDefaultViewModelProviderFactory; otherwise Empty is returned, e.g. for a
        // plain ViewModelStoreOwner.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
