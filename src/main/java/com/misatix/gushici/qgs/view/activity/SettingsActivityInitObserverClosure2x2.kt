/*
 * Implements the UMeng social authorization listener with every callback left empty, so start,
 * completion, error and cancel events for any SHARE_MEDIA platform are received and ignored.
 */
package com.misatix.gushici.qgs.view.activity

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA

class SettingsActivityInitObserverClosure2x2 internal constructor() : UMAuthListener {

    override fun onStart(p0: SHARE_MEDIA?) {
    }

    override fun onComplete(p0: SHARE_MEDIA?, p1: Int, p2: MutableMap<String, String>?) {

    }

    override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
    }

    override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
    }
}
