/*
 * Runs when the new-user guide finishes. It clears the guiding flag, pops the whole fragment back
 * stack, and empties and hides the guide container. It then starts the next screen:
 * ChooseLearnStageActivity when no local user is stored, otherwise the activity's entry class,
 * stopping early if that class is null.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentManager
import com.misatix.gushici.qgs.bean.Guide

/** Closes the new-user guide and opens the next screen. */
internal class MainActivityInitViewClosure18x1x1(private val activity: MainActivity) : (Guide?, Boolean) -> Unit {
    override fun invoke(guide: Guide?, flag: Boolean) {
        activity.newUserGuiding = false
        activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        activity.mMainBinding.mGuideFcv.removeAllViewsInLayout()
        activity.mMainBinding.mGuideFcv.visibility = View.GONE
        val theClass = if (activity.mUserVM.localUserDetail() == null) {
            ChooseLearnStageActivity::class.java
        } else {
            activity.getEnterClass() ?: return
        }
        val intent = Intent(activity, theClass)
        // LearnPlanCreatedActivity is opened with its animation turned off.
        if (theClass == LearnPlanCreatedActivity::class.java) {
            intent.putExtra("SHOW_ANIM", false)
        }
        activity.startActivity(intent)
    }
}
