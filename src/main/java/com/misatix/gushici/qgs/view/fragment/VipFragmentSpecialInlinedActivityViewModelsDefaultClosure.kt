/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there are shared with the
 * activity; requireActivity throws when the fragment is detached.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class VipFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = fragment.requireActivity()
        return owner.viewModelStore
    }
}
