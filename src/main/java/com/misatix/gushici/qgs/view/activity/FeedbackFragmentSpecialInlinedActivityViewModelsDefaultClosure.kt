/*
 * Returns the host activity's ViewModelStore, so view models are scoped to the activity;
 * requireActivity throws if the fragment is detached.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FeedbackFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
