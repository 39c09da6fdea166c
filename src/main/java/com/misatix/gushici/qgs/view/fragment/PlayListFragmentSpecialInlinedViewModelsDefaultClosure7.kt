/*
 * Forwards each invoke to the owner producer and adds no caching or checks.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

class PlayListFragmentSpecialInlinedViewModelsDefaultClosure7(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
