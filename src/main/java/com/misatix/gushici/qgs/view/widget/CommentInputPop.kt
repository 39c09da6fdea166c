/*
 * A popup window whose content view is set from the pop_post_comment layout at construction.
 */
package com.misatix.gushici.qgs.view.widget

import android.content.Context
import com.misatix.gushici.qgs.R
import razerdp.basepopup.BasePopupWindow

class CommentInputPop(@get:JvmName("getContext_2") val context: Context): BasePopupWindow(context) {
    init {
        setContentView(R.layout.pop_post_comment)
    }
}
