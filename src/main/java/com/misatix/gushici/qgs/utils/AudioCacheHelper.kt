/*
 * Provides two ExoPlayer listeners and a converter for playback queues. On each media item change,
 * the first listener queues a cache task for URL media ids. The second moves the item's row tag to
 * the front of a recent-play JSON list kept in MMKV, then registers a sound listener for that
 * row's poetry id. convert swaps items whose audio is cached on disk for items that play the local
 * file.
 */
package com.misatix.gushici.qgs.utils

import com.blankj.utilcode.util.LogUtils
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.RegexUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.bean.task.AudioCacheTask
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.vm.SoundListVM

/**
 * 音乐播放监听器封装
 *
 */
class AudioCacheHelper {

    /**
     * Queues a cache task only when the new item's media id is a non-empty URL; null items and
     * empty or non-URL ids are skipped.
     */
    val mAudioCacheListener = object : Player.Listener {
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            if (mediaItem == null) return

            if (mediaItem.mediaId.isEmpty()) return

            if (!RegexUtils.isURL(mediaItem.mediaId)) return

            App.mAppContext.mAppLaunchTask.addTask(AudioCacheTask(mediaItem.mediaId))
        }
    }

    val mAudioLocalListener = object : Player.Listener {
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            if (mediaItem == null) return

            // Reads the row attached as the item's tag; convert copies this tag onto local-file
            // items, so both kinds carry it.
            val rowBean = mediaItem.localConfiguration?.tag as PlayListResp.Row
            // A missing key decodes to an empty string, which leaves the fresh empty list in
            // place.
            val json = MMKV.defaultMMKV().decodeString("KEY_NEAR_SOUND_PLAY_LIST", "").toString()
            var rowBeans = arrayListOf<PlayListResp.Row>()
            if (!TextUtils.isEmpty(json)) {
                val type = object : TypeToken<ArrayList<PlayListResp.Row>>() {}.type
                rowBeans = Gson().fromJson(json, type)
            }

            if (rowBeans.isEmpty()) rowBeans = arrayListOf()
            // Removing and then inserting at index 0 keeps each row once, newest first, judged by
            // Row equality; for example [A,B,C] with B playing becomes [B,A,C].
            if (rowBeans.contains(rowBean)) rowBeans.remove(rowBean)

            rowBeans.add(0, rowBean)

            MMKV.defaultMMKV().encode("KEY_NEAR_SOUND_PLAY_LIST", Gson().toJson(rowBeans))
            SoundListVM().addSoundListener(rowBean.poetryId)
        }
    }


    /**
     * Returns a new list with the same order and size as the input.
     */
    fun convert(mediaList: List<MediaItem>): MutableList<MediaItem> {
        val audioDao = DB.instance().appDB.audioEntityDao()
        val temps = arrayListOf<MediaItem>()
        for (item in mediaList) {
            // Cache lookup uses the media id without its query string
            var mediaId = item.mediaId
            // For example "a.mp3?t=1" is looked up as "a.mp3".
            val qwIndex = mediaId.indexOf("?")
            if (qwIndex != -1)
                mediaId = mediaId.substring(0, qwIndex)
            val audioEntity = audioDao.getCachedAudio(mediaId)
            // Plays locally only if a database record exists and isExist() is true; the new item
            // keeps the original media id, query included, and the original tag.
            val result = when (audioEntity != null && audioEntity.isExist()) {
                true -> {
                    LogUtils.d("======转换为【本地】播放======")
                    MediaItem.Builder()
                        .setUri(Uri.parse(audioEntity.localPath))
                        .setMediaId(item.mediaId)
                        .setTag(item.localConfiguration?.tag)
                        .build()
                }
                false -> {
                    LogUtils.d("======转换为【在线】播放======")
                    // Otherwise the original item is reused unchanged and streams from its URL.
                    item
                }
            }
            temps.add(result)
        }
        return temps
    }
}
