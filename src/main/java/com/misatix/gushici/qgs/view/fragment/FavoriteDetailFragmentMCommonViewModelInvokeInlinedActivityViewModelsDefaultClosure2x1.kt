/*
 * Returns the ViewModelStore of the activity hosting the wrapped fragment, so view models looked
 * up through it are scoped to that activity.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FavoriteDetailFragmentMCommonViewModelInvokeInlinedActivityViewModelsDefaultClosure2x1(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException if the fragment is not attached, so invoke
        // only after attachment.
        return fragment.requireActivity().viewModelStore
    }
}
