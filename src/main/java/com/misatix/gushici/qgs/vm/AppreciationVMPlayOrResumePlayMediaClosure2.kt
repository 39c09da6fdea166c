/*
 * Builds a media item whose URI and media id are both the given URL, then plays it through the
 * shared player manager.
 */
package com.misatix.gushici.qgs.vm

import com.google.android.exoplayer2.MediaItem
import com.misatix.gushici.qgs.utils.PlayerManager

internal class AppreciationVMPlayOrResumePlayMediaClosure2(private val url: String) : () -> Unit {
    override fun invoke() {
        val mediaItem = MediaItem.Builder().setUri(url).setMediaId(url).build()
        PlayerManager.instance().playAppreciation(mediaItem)
    }
}
