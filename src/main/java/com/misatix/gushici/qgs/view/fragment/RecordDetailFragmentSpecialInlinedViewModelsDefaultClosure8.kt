/*
 * Reads the store from a lazily resolved owner, resolving that owner on first use and reusing it
 * afterwards.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RecordDetailFragmentSpecialInlinedViewModelsDefaultClosure8(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override operator fun invoke() = ownerDelegate.value.viewModelStore
}
