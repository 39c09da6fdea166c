/*
 * Close handler for the main screen's sale banner: it saves the close time on the sale record,
 * removes the banner view from the root layout, and moves the play status frame to sit 30dp above
 * the package text view.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.MainSale
import com.misatix.gushici.qgs.utils.ServerTimeSyncUtil

/** Records the close time, removes the sale banner and re-anchors the play status bar. */
internal class MainActivityShowSaleInfoClosure2(private val sale: MainSale, private val activity: MainActivity) : (ImageView) -> Unit {
    override fun invoke(property: ImageView) {
        // The synced time is multiplied by 1000 before saving, so a reading of 1700000000 is
        // stored as 1700000000000.
        sale.lastCloseTime = ServerTimeSyncUtil.getInstance().currentTime() * 1000
        sale.save()
        activity.mMainBinding.root.removeView(activity.mMainBinding.mMainSaleLl)
        // The cast requires the frame's parent to be a ConstraintLayout; the changed parameters
        // are assigned back so the view applies them.
        activity.mMainBinding.mPlayStatusFl.layoutParams = (activity.mMainBinding.mPlayStatusFl.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomToTop = R.id.mPackageTv
            bottomMargin = SizeUtils.dp2px(30f)
        }
    }
}
