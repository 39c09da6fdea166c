package com.misatix.gushici.qgs.bean.task

import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.AbsAppLaunchTask
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.db.entity.Bgm
import java.io.File
import rxhttp.toDownloadAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Stands in for the app's missing SingleBgmCacheTask: downloads one background music into files/Bgm
 * and records its local path in the database, so that it plays from local storage next time.
 */
class SingleBgmCacheTask(private val bgm: Bgm) : AbsAppLaunchTask() {
    override suspend fun execute() {
        if (TextUtils.isEmpty(bgm.soundUrl) || !TextUtils.isEmpty(bgm.localUrl)) {
            isSuccess = true
            return
        }
        val dir = File(App.mAppContext.filesDir.absolutePath, "Bgm")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val suffix = FileUtils.getFileExtension(bgm.soundUrl.substringBefore("?"))
        val path = dir.absolutePath + "/" + bgm.id + if (suffix.isEmpty()) "" else ".$suffix"
        val downloaded = RxHttp.get(bgm.soundUrl)
            .toDownloadAwait(path)
            .tryAwait()
            ?: return
        if (!File(downloaded).exists()) {
            return
        }
        bgm.localUrl = downloaded
        DB.instance().appDB.bgmDao().insert(bgm)
        isSuccess = true
    }
}
