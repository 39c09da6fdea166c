/*
 * Returns the host activity's default ViewModel factory for building activity-scoped view models;
 * it throws if the fragment has no activity.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FeedbackFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
