/*
 * Zero-argument function returning the wrapped activity's own ViewModelStore each time it is
 * invoked.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MomentDetailActivitySpecialInlinedViewModelsDefaultClosure5(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
