/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it are scoped to
 * the activity rather than the fragment.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RecordDetailFragmentMViewModelInvokeInlinedActivityViewModelsDefaultClosure2x1(private val fragment: Fragment) : Function0<ViewModelStore> {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    override operator fun invoke() = fragment.requireActivity().viewModelStore
}
