/*
 * Opens PoemDetailActivity for the poem in mCurrentPoemId. The extra POEM_DETAIL_TYPE carries a
 * PoemDetailType with detailType "POEM", which tells the screen what kind of detail to show.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.widget.TextView
import com.misatix.gushici.qgs.bean.PoemDetailType

internal class SoundDetailActivityShowMoreDialogOnBindClosure1x3(private val activity: SoundDetailActivity) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        activity.startActivity(
            Intent(
                activity,
                PoemDetailActivity::class.java
            ).apply {
                putExtra(
                    "POEM_DETAIL_TYPE",
                    PoemDetailType(detailType = "POEM", id = activity.mCurrentPoemId)
                )
            })
    }
}
