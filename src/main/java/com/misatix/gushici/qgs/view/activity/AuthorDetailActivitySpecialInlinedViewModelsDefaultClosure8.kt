/*
 * Returns the given activity's view model store on each call, so any view models it resolves are
 * scoped to that activity.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AuthorDetailActivitySpecialInlinedViewModelsDefaultClosure8(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
