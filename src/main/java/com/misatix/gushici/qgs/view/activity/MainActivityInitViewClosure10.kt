package com.misatix.gushici.qgs.view.activity

import android.widget.ImageView

/** Click handler that does nothing. */
internal object MainActivityInitViewClosure10 : (ImageView) -> Unit {
    override fun invoke(property: ImageView) {
    }
}
