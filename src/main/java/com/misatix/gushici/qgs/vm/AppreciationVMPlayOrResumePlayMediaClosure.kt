/*
 * Plays an appreciation's audio through the shared player manager, and does nothing when the
 * entity has no media URL.
 */
package com.misatix.gushici.qgs.vm

import com.google.android.exoplayer2.MediaItem
import com.misatix.gushici.qgs.db.entity.Appreciation
import com.misatix.gushici.qgs.utils.PlayerManager

internal class AppreciationVMPlayOrResumePlayMediaClosure(private val data: Appreciation) : () -> Unit {
    override fun invoke() {
        data.mediaUrl?.let { url ->
            val mediaItem = MediaItem.Builder().setUri(url).setMediaId(url).build()
            PlayerManager.instance().playAppreciation(mediaItem)
        }
    }
}
