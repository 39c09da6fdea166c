/*
 * Hands back the given activity's ViewModelStore each time it is invoked, as a function object for
 * view-model lookup.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class YanyuDuilianDetailActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    (() -> ViewModelStore) {
    override fun invoke() = activity.viewModelStore
}
