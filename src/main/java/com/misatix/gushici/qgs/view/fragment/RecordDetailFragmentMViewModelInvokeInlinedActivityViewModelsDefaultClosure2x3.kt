/*
 * Supplies the host activity's default ViewModelProvider.Factory, so activity-scoped view models
 * are created with the activity's factory.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class RecordDetailFragmentMViewModelInvokeInlinedActivityViewModelsDefaultClosure2x3(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
