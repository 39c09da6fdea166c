/*
 * Returns the exact fragment it was built with on every call, doing no lookup or copy.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.fragment.app.Fragment

class FavoriteDetailFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
