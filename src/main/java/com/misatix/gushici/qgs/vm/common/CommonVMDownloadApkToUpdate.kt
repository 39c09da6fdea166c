/*
 * Downloads an update APK into the app's cache directory and passes it to the installer, reporting
 * progress and failure as toast messages posted on the view model.
 */
package com.misatix.gushici.qgs.vm.common

import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.misatix.gushici.qgs.base.App
import java.io.File
import rxhttp.toDownloadAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

suspend fun CommonVM.downloadApkBody(downloadUrl: String) {
    if (downloadUrl.isEmpty()) {
        _toastMsg.postValue(false to "下载地址错误")
        return
    }
    // A millisecond timestamp names the file, so repeated downloads land in separate files rather
    // than overwriting one another.
    val tmpPath = App.mAppContext.cacheDir.absolutePath + "/" + System.currentTimeMillis() + ".apk"

    toastMsgDownloading()
    // Download into the cache dir; a failed download yields no path
    val apkTmpFilePath: String = RxHttp.get(downloadUrl)
        .toDownloadAwait(tmpPath).tryAwait() ?: ""
    if (!TextUtils.isEmpty(apkTmpFilePath) && File(apkTmpFilePath).exists()) {
        AppUtils.installApp(apkTmpFilePath)
    } else {
        _toastMsg.postValue(false to "下载失败，请稍后重试")
    }
}

private fun CommonVM.toastMsgDownloading() {
    _toastMsg.postValue(true to "安装包正在下载中，请稍后")
}
