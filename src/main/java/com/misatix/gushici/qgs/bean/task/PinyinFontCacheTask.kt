/*
 * A launch task that makes sure the pinyin font file exists in the PinyinFont folder under the
 * app's files directory. It creates the folder if needed. If a file named FONT_NAME is already
 * listed there, it marks success right away. Otherwise it downloads DOWNLOAD_URL to that path and
 * marks success only when the download returns a path whose file exists.
 */
package com.misatix.gushici.qgs.bean.task

import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.AbsAppLaunchTask
import java.io.File
import rxhttp.toDownloadAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

class PinyinFontCacheTask : AbsAppLaunchTask() {
    override suspend fun execute() {
        val dir = File(App.mAppContext.filesDir.absolutePath, DIR_NAME)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        var list = mutableListOf<String>()
        File(App.mAppContext.filesDir.absolutePath, DIR_NAME).listFiles()!!.forEach {
            list.add(it.name)
        }

        if (list.contains(FONT_NAME)) {
            isSuccess = true
            return
        }

        val path = App.mAppContext.filesDir.absolutePath + "/$DIR_NAME/$FONT_NAME"

        // tryAwait yields null on any failure, so the early return leaves isSuccess unset.
        val downloaded = RxHttp.get(DOWNLOAD_URL)
                .toDownloadAwait(path)
                .tryAwait()
                ?: return
        val file = File(downloaded)
        if (!file.exists()) {
            return
        }
        isSuccess = true
    }

    companion object {
        /**
         * 下载地址
         */
        const val DOWNLOAD_URL = "https://fonts.example/font/pinyin.ttf"
        const val FONT_NAME = "pinyin.ttf"
        const val DIR_NAME = "PinyinFont"
    }
}
