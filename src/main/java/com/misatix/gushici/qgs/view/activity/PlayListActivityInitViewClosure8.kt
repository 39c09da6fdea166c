/*
 * Callback that ignores the ImageView it is given and calls playListPlayerPrevious on the
 * PlayerManager instance.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.ImageView

import com.misatix.gushici.qgs.utils.PlayerManager

internal object PlayListActivityInitViewClosure8 : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        //Previous
        PlayerManager.instance().playListPlayerPrevious()
    }
}
