/*
 * Hands back the fragment passed in, which serves as its own ViewModelStoreOwner.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.fragment.app.Fragment

class PlayListFragmentSpecialInlinedViewModelsDefaultClosure6(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
