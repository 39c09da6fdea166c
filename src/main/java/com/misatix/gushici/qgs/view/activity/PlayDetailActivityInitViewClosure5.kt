/*
 * Clicking the bound ImageView moves the shared playlist player to its previous item; the view is
 * unused.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.ImageView
import com.misatix.gushici.qgs.utils.PlayerManager

internal object PlayDetailActivityInitViewClosure5 : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        PlayerManager.instance().playListPlayerPrevious()
    }
}
