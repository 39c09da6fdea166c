/*
 * Returns the activity's own ViewModelStore each time it is invoked, so view models are scoped to
 * that activity.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 登录界面的[androidx.lifecycle.ViewModel]容器配置
 */
class LoginActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
