/*
 * Returns the activity's ViewModelStore on each call, so ViewModels created against it live as
 * long as that activity's store.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 提供Activity的ViewModelStore
 */
class PoemDetailActivitySpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: ComponentActivity
):(()->ViewModelStore){
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
