/*
 * Starts background music: playBgm launches on the injected app IO scope and returns if the stored
 * KEY_PLAY_BGM flag is false. Otherwise it pauses the playlist on the main thread, then plays the
 * last stored Bgm or, failing that, a type 1 Bgm from the database. Either way a local file is
 * preferred, and the remote soundUrl is streamed while a cache task is queued.
 */
package com.misatix.gushici.qgs.vm

import android.net.Uri
import android.text.TextUtils

import com.google.android.exoplayer2.MediaItem
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.task.SingleBgmCacheTask
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.db.entity.Bgm
import com.misatix.gushici.qgs.injection.qualifiers.AppIoScope
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsVM @Inject constructor() : BaseViewModel() {
    @Inject
    @AppIoScope
    lateinit var  mAppCoroutineScope:CoroutineScope

    @Inject
    lateinit var mCoreRepository: CoreRepository
    /**
     * The returned Job lets a caller cancel or wait for the launch, which runs on the injected app
     * scope rather than a view-model scope.
     */
    fun playBgm():Job{
        return mAppCoroutineScope.launch {
            // A missing flag decodes as true, so music plays by default until the flag is stored
            // as false.
            if(MMKV.defaultMMKV().decodeBool("KEY_PLAY_BGM",true).not()){
                return@launch
            }
            withContext(Dispatchers.Main){
                 PlayerManager.instance().playListPause()
            }
            val lastPlayMedia = MMKV.defaultMMKV().decodeParcelable("KEY_LAST_PLAY_MEDIA", Bgm::class.java,null)
             if(lastPlayMedia != null){
                 withContext(Dispatchers.Main){
                     // An empty localUrl means no cached file yet, so a SingleBgmCacheTask is
                     // queued and the remote soundUrl is streamed this time.
                     val path = if(TextUtils.isEmpty(lastPlayMedia.localUrl)) {
                         App.mAppContext.mAppLaunchTask.addTask(SingleBgmCacheTask(lastPlayMedia))
                         lastPlayMedia.soundUrl
                     }
                     else {
                         lastPlayMedia.localUrl
                     }
                     // The same path string serves as both the URI and the media id.
                     val mediaItem = MediaItem.Builder().setUri(Uri.parse(path)).setMediaId(path).build()
                     PlayerManager.instance().playBgm(mediaItem)
                     MMKV.defaultMMKV().encode("KEY_PLAY_BGM",true)
                 }
             }
            else{
                 // This pause happens only when no last-played Bgm was stored.
                 delay(3000)
                 // With entries of sort 5 (type 2) and sort 3 (type 1), the descending order makes
                 // firstOrNull below pick the sort-3 entry.
                 val list = DB.instance().appDB.bgmDao().allBgm().sortedByDescending {
                     it.sort
                 }
                 if (list.isNullOrEmpty()){
                 return@launch
                }
                 // first bgm of type 1 by descending sort order
                 val defaultBgm = list.firstOrNull { it.type == 1 }
                 if(defaultBgm == null){
                     return@launch
                 }
                 val defaultBgmPath = if(TextUtils.isEmpty(defaultBgm.localUrl)) {
                     App.mAppContext.mAppLaunchTask.addTask(SingleBgmCacheTask(defaultBgm))
                     defaultBgm.soundUrl
                 }
                 else {
                     defaultBgm.localUrl
                 }
                 withContext(Dispatchers.Main){
                     val mediaItem = MediaItem.Builder().setUri(Uri.parse(defaultBgmPath)).setMediaId(defaultBgmPath).build()
                     PlayerManager.instance().playBgm(mediaItem)
                     MMKV.defaultMMKV().encode("KEY_PLAY_BGM",true)
                     // Storing the chosen Bgm makes later calls take the last-played branch, with
                     // no delay or database read.
                     MMKV.defaultMMKV().encode("KEY_LAST_PLAY_MEDIA",defaultBgm)
                 }
            }
        }
    }

}
