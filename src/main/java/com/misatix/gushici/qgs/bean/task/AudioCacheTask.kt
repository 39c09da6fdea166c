/*
 * Caches one remote audio file as a startup task. It checks the URL and cuts off the query string
 * to make the database key. If the stored AudioEntity reports isExist(), nothing is downloaded.
 * Otherwise the row is written with status 2 and an empty path before the download starts, then
 * moved to status 3 on failure or to the saved path through updateWhenDownloadSuccess.
 */
package com.misatix.gushici.qgs.bean.task

import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.AbsAppLaunchTask
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.db.entity.AudioEntity
import java.io.File
import rxhttp.toDownloadAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Downloads an audio file into local storage and records it in the database.
 *
 * @property url String
 */
class AudioCacheTask constructor(private val url: String) : AbsAppLaunchTask() {
    override suspend fun execute() {
        if (TextUtils.isEmpty(url)) {
            isSuccess = true
            return
        }
        if (!RegexUtils.isURL(url)) {
            isSuccess = true
            return
        }
        val originUrl = url
        val index = originUrl.indexOf("?")
        var formatUrl = url
        if (index != -1){
            formatUrl = originUrl.substring(0,index)
        }
        if (!RegexUtils.isURL(formatUrl)) {
            isSuccess = true
            return
        }
        val audioEntityDao = DB.instance().appDB.audioEntityDao()
        val audioEntity = audioEntityDao.getAudioByUrl(formatUrl)

        // Because apply is inline, this return leaves execute itself, not just the lambda.
        val audio: AudioEntity = audioEntity?.apply {
            if (isExist()) {
                isSuccess = true
                return
            }
            status = 2
            localPath = ""
        } ?: AudioEntity(
            url = formatUrl,
            localPath = "",
            status = 2,
        )
        audioEntityDao.insert(audio)

        // The extension is read from the query-free URL, giving mp3 in the example above; without
        // one the row keeps status 2 and nothing is fetched.
        val suffix = FileUtils.getFileExtension(formatUrl)
        if (suffix.isEmpty()) {
            isSuccess = true
            return
        }
        val poemPath =
            File(App.mAppContext.filesDir.absolutePath, "AudioEntity")
        if (!poemPath.exists()) {
            poemPath.mkdir()
        }
        val dir = poemPath.absolutePath
        // The file name is the current time in milliseconds plus the extension, under the
        // files-dir AudioEntity folder.
        val filePath = dir + "/" + System.currentTimeMillis() + "." + suffix
        LogUtils.d("开始缓存音频：$formatUrl 原始音频：$url")

        // The request uses the full original url, query included. tryAwait runs the handler and
        // yields null on error, and the elvis return then ends execute.
        RxHttp.get(url)
            .toDownloadAwait(filePath)
            .tryAwait {
                it.printStackTrace()
                LogUtils.e("音频缓存失败：$formatUrl")
                audioEntityDao.updateStatus(formatUrl, 3)
                isSuccess = true
            } ?: return

        LogUtils.i("音频缓存成功：$formatUrl 缓存音频地址：$filePath")
        if (FileUtils.isFileExists(filePath)) {
            audioEntityDao.updateWhenDownloadSuccess(formatUrl, filePath)
            isSuccess = true
            return
        }
    }

}
