/*
 * Returns the fragment itself, so it serves as the default ViewModelStoreOwner.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.fragment.app.Fragment

class RecordDetailFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
