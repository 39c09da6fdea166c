/*
 * Function object for an ImageView click that calls playListPause on the PlayerManager instance.
 */
package com.misatix.gushici.qgs.view.fragment

import android.widget.ImageView

import com.misatix.gushici.qgs.utils.PlayerManager

internal object PlayListFragmentInitViewClosure6 : (ImageView) -> Unit {
    /**
     * The passed view is never read.
     */
    override fun invoke(it: ImageView) {
        PlayerManager.instance().playListPause()
    }
}
