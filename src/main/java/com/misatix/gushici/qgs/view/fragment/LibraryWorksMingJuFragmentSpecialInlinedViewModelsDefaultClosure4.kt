/*
 * Picks CreationExtras in order: the result of extrasProducer when it is non-null, else the
 * owner's default extras if it implements HasDefaultViewModelProviderFactory, else
 * CreationExtras.Empty.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LibraryWorksMingJuFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // ownerDelegate is forced only when extrasProducer is null.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
