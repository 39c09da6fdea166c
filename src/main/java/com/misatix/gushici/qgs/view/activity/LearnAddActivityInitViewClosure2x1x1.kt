package com.misatix.gushici.qgs.view.activity

import android.view.View

import androidx.fragment.app.FragmentManager

import com.misatix.gushici.qgs.bean.Guide

// Pops the guide fragment back stack and hides the guide container.
class LearnAddActivityInitViewClosure2x1x1(
    private val activity: LearnAddActivity
) : Function2<Guide?, Boolean, Unit> {
    override fun invoke(t: Guide?, u: Boolean) {
        activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        activity.mViewBinding.mGuideFcv.visibility = View.GONE
    }
}
