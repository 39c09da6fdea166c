/*
 * Acts as a function object that supplies CreationExtras for a ViewModel lookup, and it reads the
 * lazy owner only when no extras producer was passed in.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 提供 ViewModel 的 CreationExtras: 优先使用 extrasProducer, 否则取 owner 的默认值, 都没有时为空
 */
class MyRecordFragmentSpecialInlinedViewModelsDefaultClosure9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * Reading ownerDelegate.value triggers the lazy owner; an owner that is not a
     * HasDefaultViewModelProviderFactory falls through to CreationExtras.Empty instead of
     * throwing.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
