/*
 * Returns the ViewModelStore of a lazily resolved owner; the first call resolves the owner and
 * later calls reuse it.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RecordDetailFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
