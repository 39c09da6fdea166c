/*
 * Returns the activity's ViewModelStore on each call, reading it only when invoked rather than at
 * construction.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PlayListActivitySpecialInlinedViewModelsDefaultClosure8(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
