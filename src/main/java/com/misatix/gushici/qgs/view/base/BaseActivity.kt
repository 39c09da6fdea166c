/*
 * Base activity that sets its content view, optionally colors the status and navigation bars, then
 * hands control to the subclass's initView. Subclasses override the open hooks to change bar
 * colors, light mode or a transparent navigation bar, and onCreate reads them in a fixed order.
 */
package com.misatix.gushici.qgs.view.base

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.BarUtils
import com.misatix.gushici.qgs.R

abstract class BaseActivity : AppCompatActivity() {

    open fun autoInitBar() = true

    open fun statusBarColor():Int = ContextCompat.getColor(this, R.color.white)

    open fun navBarColor():Int = ContextCompat.getColor(this, R.color.white)

    open fun isLightMode(): Boolean = false

    open fun transparentNavBar() = false

    abstract fun contentView(): View

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentView())
        // Returning false from autoInitBar leaves all bar styling to the subclass.
        if (autoInitBar()) initBar()
        initView(savedInstanceState)
    }

    private fun initBar(){
        BarUtils.setStatusBarColor(this, statusBarColor())
        BarUtils.setStatusBarLightMode(this, isLightMode())
        if(transparentNavBar()){
            BarUtils.transparentNavBar(this)
            BarUtils.setNavBarLightMode(this, true)
        }else{
            BarUtils.setNavBarColor(this, navBarColor())
        }
    }


}
