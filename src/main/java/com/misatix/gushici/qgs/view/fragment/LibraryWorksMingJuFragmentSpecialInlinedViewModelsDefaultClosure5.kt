/*
 * Builds the ViewModel factory on demand, preferring the lazily resolved owner's default factory
 * and otherwise falling back to the fragment's own default factory.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LibraryWorksMingJuFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate:Lazy<ViewModelStoreOwner>
) :
    ()->ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner; the safe cast yields null instead of throwing
        // when the owner has no default factory, which selects the fallback.
        val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory?:fragment.defaultViewModelProviderFactory
    }
}
