/*
 * Sends a one-time launch attribution upload, keyed by the device OAID, and stores a persisted
 * flag so later runs skip it once the server accepts it.
 */
package com.misatix.gushici.qgs.bean.task

import android.text.TextUtils
import android.util.Log
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.AbsAppLaunchTask
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.JustSuccess
import com.blankj.utilcode.util.LogUtils
import com.misatix.gushici.qgs.utils.OAIDUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.retry
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp
import java.io.IOException

class AttributionTask(val mAppCoroutineScope: CoroutineScope) : AbsAppLaunchTask() {
    override suspend fun execute() {
        val hasUpload = MMKV.defaultMMKV().decodeBool("KEY_ATTRIBUTION", false)
        // With no OAID the task reports failure without sending anything.
        if (TextUtils.isEmpty(OAIDUtil.getOAID())) {
            this.isSuccess = false
            return
        }
        if (hasUpload) {
            this.isSuccess = true
            return
        }
        Log.i("OAIDUtil", "归因上传:${OAIDUtil.getOAID()}")
        var baseParams = BaseParams()
        RxHttp.postForm("/api/index/firstActivationAttribution")
            .add("code", baseParams.encrypt())
            .toAwait<JustSuccess>()
            .retry(2, 5000) {
                it is IOException
            }
            .tryAwait {
                LogUtils.d("==============the attribution upload failed==============")
            }?.let {
                // Only status 1 sets the flag; any other reply leaves the upload pending.
                if (it.status == 1) {
                    MMKV.defaultMMKV().encode("KEY_ATTRIBUTION", true)
                }
            }

        // The task still reports success when the upload failed.
        this.isSuccess = true
    }
}
