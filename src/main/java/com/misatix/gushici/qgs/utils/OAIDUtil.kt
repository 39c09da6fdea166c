/*
 * Obtains the device OAID through MdidSdkHelper, attempting initialization at most three times.
 * initSDK loads a certificate through a CertLoader; when InitSdk returns 1008616, a certificate is
 * downloaded and initSDK runs again with it. The SDK replies through onSupport, which stores the
 * IdSupplier that getOAID reads, and getOAID retries initSDK while initSuccess is false.
 */
package com.misatix.gushici.qgs.utils

import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.misatix.gushici.qgs.base.App
import rxhttp.wrapper.param.RxHttp
import java.io.File

object OAIDUtil : IIdentifierListener {
    const val CERT_URL =
        "https://oss-files.example/ad/com.misatix.gushici.qgs.cert.pem"
    private var mIdSupplier: IdSupplier? = null
    private var initSuccess = false
    private var initCount = 0
    private const val maxFailedCount = 3

    fun initSDK(cartLoader: CertLoader) {
        // The count rises before the check, so calls 1 to 3 may try and call 4 sees 4 > 3 and
        // returns, even if nothing succeeded.
        initCount++
        if (initSuccess || initCount > maxFailedCount) {
            return
        }
        try {
            // Success needs both InitCert true and code 1008610; the checks below overwrite this
            // value otherwise.
            initSuccess = MdidSdkHelper.InitCert(App.mAppContext, cartLoader.loadCart())
            MdidSdkHelper.setGlobalTimeout(3000)
            //除1008610外均视为初始化失败；返回1008616时从网络重新下载证书
            val errCode = MdidSdkHelper.InitSdk(App.mAppContext, false, true, false, false, this)
            if (errCode != 1008610) {
                initSuccess = false
            }
            if (errCode == 1008616) {
                loadCertOnline()
            }
        } catch (error: Error) {
            initSuccess = false
            error.printStackTrace();
        }

    }

    override fun onSupport(listener: IdSupplier) {
        mIdSupplier = listener
        if (!TextUtils.isEmpty(getOAID())) {
            //当初始化成功后，初始化后面的task
            App.mAppContext.mAppLaunchTask.startTask()
        }
    }

    fun getOAID(): String {
        if (mIdSupplier == null) {
            return ""
        }
        // Empty when the device reports no support or a limited ID.
        val oaid = if (!mIdSupplier!!.isSupported || mIdSupplier!!.isLimited)
            ""
        else
            mIdSupplier!!.oaid
        if (!initSuccess) {
            // The retry cannot change this call's result, because oaid was already read above.
            initSDK(AssetsCartLoader(App.mAppContext, "com.misatix.gushici.qgs.cert.pem"))
        }
        return oaid
    }

    private fun loadCertOnline() {
        val fileLoc = File(App.mAppContext.filesDir, "Cert")
        if (!fileLoc.exists()) {
            fileLoc.mkdir()
        }
        val saveFile =
            File(
                fileLoc.absolutePath,
                "com.misatix.gushici.qgs.cert.pem",
            )
        RxHttp.get(CERT_URL).toDownloadObservable(saveFile.absolutePath).subscribe({
            if (FileUtils.isFileExists(it)) {
                // Runs in the download callback and uses up another of the three attempts.
                initSDK(FileDirCartLoader(it))
            }
        }, { error ->
            error.printStackTrace()
        })
    }

    interface CertLoader {
        fun loadCart(): String
    }
}
