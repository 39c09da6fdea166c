/*
 * Returns the fragment itself, so it serves as the default ViewModelStoreOwner.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.fragment.app.Fragment

class RecordDetailFragmentSpecialInlinedViewModelsDefaultClosure6(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke() = fragment
}
