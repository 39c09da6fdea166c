/*
 * Returns the stored fragment itself, which is a ViewModelStoreOwner as every Fragment is.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.fragment.app.Fragment

class PlayListFragmentSpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
