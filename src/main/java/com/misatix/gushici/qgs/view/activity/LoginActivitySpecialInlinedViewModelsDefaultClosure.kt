/*
 * Returns the activity's default ViewModel factory each time it is invoked, for lazy view model
 * creation.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 登录界面的[androidx.lifecycle.ViewModel]工厂配置
 */
class LoginActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
