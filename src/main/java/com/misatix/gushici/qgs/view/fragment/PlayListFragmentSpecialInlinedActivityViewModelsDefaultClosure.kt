/*
 * Supplies the ViewModelStore of the activity that hosts the given fragment.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PlayListFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        thisActivityViewModels.requireActivity().viewModelStore
}
