/*
 * Keeps local background music available in two ways. preFillBgmData copies bundled asset tracks
 * into the app's files directory and records each one in the database. execute fetches the
 * server's music list and inserts every row. The prefill runs as its own job on the supplied
 * coroutine scope, and both paths write through the same bgm DAO.
 */
package com.misatix.gushici.qgs.bean.task

import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.AbsAppLaunchTask
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.resp.BgmResp
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.db.entity.Bgm
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Caches the background music list.
 */
class BgmCacheTask(
    private val mAppIoCoroutineScope: CoroutineScope
): AbsAppLaunchTask() {

    /**
     * 提前把一些音乐导入APP，确保本地用户至少有些可以播放的音乐
     */
    fun preFillBgmData(): Job = mAppIoCoroutineScope.launch {
        // 已经遍历的文件名称
        val poemDir =
            File(App.mAppContext.filesDir.absolutePath, "Bgm")
        // Creating the directory first is what lets the non-null assertion on listFiles below hold
        // in the normal case.
        if (!poemDir.exists()) poemDir.mkdirs()
        val dir = File(App.mAppContext.filesDir.absolutePath, "Bgm")
        val fileArray = dir.listFiles()!!
        val files: MutableList<String> = mutableListOf()
        for (i in fileArray.indices) {
            files.add(fileArray[i].name)
        }

        val names = listOf("平湖秋月.mp3", "秋水悠悠.mp3", "春江花月夜.mp3")
        for (name in names) {
            // Tracks already present by file name are skipped, so repeated runs copy each asset at
            // most once.
            if (files.contains(name)) {
                continue
            }

            val inputStream: InputStream = App.mAppContext.assets.open("bgm/$name")
            val outputStream =
                FileOutputStream(File(App.mAppContext.filesDir.absolutePath + "/" + "Bgm", name))

            val buffer = ByteArray(1024)

            while (true) {
                val readLength = inputStream.read(buffer)
                if (readLength == -1) break
                outputStream.write(buffer, 0, readLength)
            }
            inputStream.close()
            outputStream.close()

            // Each bundled name maps to a fixed id; for example, the second name gets 9. The else
            // branch is never reached, because only these three names are iterated.
            val bgmId = when (name) {
                names[0] -> {
                    5
                }
                names[1] -> {
                    9
                }
                names[2] -> {
                    11
                }
                else -> {
                    0
                }
            }
            val path = App.mAppContext.filesDir.absolutePath + "/" + "Bgm" + "/$name"
            val bgm = Bgm(bgmId, "", name, "普通", path, path, 1, 0)
            DB.instance().appDB.bgmDao().insert(bgm)
        }
    }

    override suspend fun execute() {
        // When tryAwait yields null, the task returns without setting isSuccess, so the task
        // counts as unsuccessful.
        val httpResult = RxHttp.postForm("/api/config/getBgmList")
            .add("code", BaseParams().encrypt())
            .toAwait<BgmResp>()
            .tryAwait()
            ?: return

        val bgmDB = DB.instance().appDB.bgmDao()
        for (row in httpResult.rows) {
            bgmDB.insert(row.buildToBgm())
        }
        isSuccess = true
    }

}
