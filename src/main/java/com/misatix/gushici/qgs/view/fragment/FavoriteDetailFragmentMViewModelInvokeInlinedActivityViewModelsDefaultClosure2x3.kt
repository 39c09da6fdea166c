/*
 * Returns the default ViewModelProvider.Factory of the activity hosting the wrapped fragment each
 * time it is invoked.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FavoriteDetailFragmentMViewModelInvokeInlinedActivityViewModelsDefaultClosure2x3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Like any requireActivity call, this fails with IllegalStateException before the fragment
        // is attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
