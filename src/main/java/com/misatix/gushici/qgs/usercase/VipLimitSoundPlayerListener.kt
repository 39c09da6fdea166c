package com.misatix.gushici.qgs.usercase

import com.google.android.exoplayer2.MediaItem
import com.misatix.gushici.qgs.bean.resp.PlayListResp

/**
 * Stands in for the app's missing VipLimitSoundPlayerListener: the audition limit (see VipLimitPlayerListener)
 * on the sound player, whose items carry their PlayListResp.Row as tag.
 */
object VipLimitSoundPlayerListener : AuditionLimitPlayerListener() {

    override fun audioId(item: MediaItem): Int? = (item.localConfiguration?.tag as? PlayListResp.Row)?.poetryId
}
