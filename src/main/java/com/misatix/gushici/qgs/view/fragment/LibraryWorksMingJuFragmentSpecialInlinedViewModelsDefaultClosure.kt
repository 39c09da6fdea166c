/*
 * Returns the fragment it was built with on every call, without creating or looking anything up.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.fragment.app.Fragment

class LibraryWorksMingJuFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) :
    Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
