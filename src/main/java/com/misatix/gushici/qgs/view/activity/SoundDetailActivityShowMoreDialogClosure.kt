/*
 * Binds the more-options dialog for SoundDetailActivity by writing the collect label view back
 * into the activity, setting its text from detail.collection and giving each row a click handler
 * that uses activity.detail. Three rows delegate to handler classes built with the activity, while
 * the fix row and the close icon are handled inline. activity.detail must be set before the dialog
 * binds, or the !! dereferences throw.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.FixInfo
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.widget.FullScreenBindView

class SoundDetailActivityShowMoreDialogClosure(private val activity: SoundDetailActivity) :
    FullScreenBindView(R.layout.dialog_sound_more, R.id.mBottomLineIv, activity) {
    override fun onBind(dialog: CustomDialog, v: View) {
        super.onBind(dialog, v)

        // Stored in the activity field rather than a local, so the reference outlives this method
        // and points into this dialog's view.
        activity.mCollectTv = v.findViewById(R.id.mCollectTv)
        // A collection value of 0 shows 收藏, and every other value shows 取消收藏.
        activity.mCollectTv!!.text = if (activity.detail!!.collection == 0) "收藏" else "取消收藏"
        activity.mCollectTv!!.singleClick { SoundDetailActivityShowMoreDialogOnBindClosure1x1(activity).invoke(it) }
        v.findViewById<TextView>(R.id.mLearnAddTv)
            .singleClick { SoundDetailActivityShowMoreDialogOnBindClosure1x2(activity).invoke(it) }
        v.findViewById<TextView>(R.id.mDetailTv).singleClick { SoundDetailActivityShowMoreDialogOnBindClosure1x3(activity).invoke(it) }
        v.findViewById<TextView>(R.id.mKanWuTv).singleClick {
            // The poetry id, the author name and the title fill FixInfo, with "poetry" in both
            // remaining slots.
            val fixInfo = FixInfo(
                activity.detail!!.poetry.id,
                activity.detail!!.author.name,
                activity.detail!!.poetry.title,
                "poetry",
                "poetry"
            )
            // FixActivity receives the FixInfo under the FIX_INFO extra.
            val intent = Intent(activity, FixActivity::class.java)
                .putExtra("FIX_INFO", fixInfo)
            activity.startActivity(intent)
        }
        // Closing the dialog is wired here, not in the fix row above.
        v.findViewById<ImageView>(R.id.mCloseIv).singleClick {
            dialog.dismiss()
        }
    }
}
