/*
 * Supplies the owner's ViewModelStore; the first call forces ownerDelegate, and later calls reuse
 * the value that Lazy cached.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LibraryWorksMingJuFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
