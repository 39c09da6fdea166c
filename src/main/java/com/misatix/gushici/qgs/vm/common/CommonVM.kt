/*
 * Provides shared screen actions: favoriting, sharing images to WeChat or QQ, uploading a local
 * recording to Alibaba OSS and registering it with the server, starting an APK download, and
 * loading share QR data. Each server call goes through RxHttp with an encrypted "code" form field
 * and tryAwait, so a failed request gives null and the coroutine simply ends. Results reach the UI
 * only through LiveData: private MutableLiveData fields are exposed as read-only LiveData,
 * alongside the _isLoading and _toastMsg pairs from BaseViewModel. Favorite and QR loading run in
 * viewModelScope, while uploads and downloads run in mAppCoroutineScope, so clearing the ViewModel
 * does not cancel them.
 */
package com.misatix.gushici.qgs.vm.common

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.StorageClass
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.JustSuccess
import com.misatix.gushici.qgs.bean.Oss
import com.misatix.gushici.qgs.bean.req.FavoriteReq
import com.misatix.gushici.qgs.bean.req.OssReq
import com.misatix.gushici.qgs.bean.req.SyncRecordReq
import com.misatix.gushici.qgs.bean.resp.FavoriteResp
import com.misatix.gushici.qgs.bean.resp.ShareResp
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.db.entity.Record
import com.misatix.gushici.qgs.injection.qualifiers.AppIoScope
import com.misatix.gushici.qgs.repository.CommonRepository
import com.misatix.gushici.qgs.utils.OtherUtil
import com.misatix.gushici.qgs.view.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

/**
 * Implements IUiListener so the instance itself can be passed as the callback to the QQ share
 * calls below.
 */
open class CommonVM @Inject constructor() : BaseViewModel(), IUiListener {
    @Inject
    lateinit var mCommonRepository: CommonRepository

    /**
     * Scope for uploads and downloads; being lateinit, it must be injected before
     * uploadRecordToOss or downloadApkToUpdate runs, or access throws
     * UninitializedPropertyAccessException.
     */
    @AppIoScope
    @Inject
    lateinit var mAppCoroutineScope: CoroutineScope

    /**
     * Kept internal rather than private, so other code in the same module can post favorite
     * results directly.
     */
    internal val _favoriteState = MutableLiveData<FavoriteResp>()
    val favoriteState: LiveData<FavoriteResp> = _favoriteState


    /**
     * Receives a Record only after a full successful upload, with uploadStatus already set to 1
     * and written to the database.
     */
    private val _recordUpdateSuccess = MutableLiveData<Record>()
    val recordUpdateSuccess: LiveData<Record> = _recordUpdateSuccess

    private val _shareResp = MutableLiveData<ShareResp>()
    val shareResp: LiveData<ShareResp> = _shareResp


    /**
     * Posts the server's FavoriteResp to favoriteState; when the request fails, tryAwait returns
     * null and nothing is posted, so observers see no change.
     */
    fun favorite(id: Int, type: String) = viewModelScope.launch {
        // 收藏
        var respData = RxHttp.postForm("/api/user/favorite")
            .add("code", FavoriteReq(type, id).encrypt())
            .toAwaitResponse<FavoriteResp>()
            .tryAwait()
        if (respData == null) return@launch
        _favoriteState.postValue(respData!!)
    }

    /**
     * Sends the bitmap to a WeChat chat, or uses the system share path when
     * OtherUtil.isHarmonyOSNEXT() is true. The bitmap is recycled inside, so callers must not draw
     * or reuse it afterwards.
     */
    fun shareToWechat(activity: Activity, bitmap: Bitmap) {

        if (OtherUtil.isHarmonyOSNEXT()) {
            OtherUtil.shareBitmap(activity, bitmap, "");
            return
        }

        val wxImageObject = WXImageObject(bitmap)

        val wxMediaMessage = WXMediaMessage()
        wxMediaMessage.mediaObject = wxImageObject

        // The thumbnail is forced to 100x100 without keeping the aspect ratio, so a 1080x1920
        // image becomes a 100x100 square.
        var mSCaledBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true)
        bitmap.recycle()

        val imageDataByteArray = ImageUtils.bitmap2Bytes(mSCaledBitmap)

        wxMediaMessage.thumbData = imageDataByteArray

        val req = SendMessageToWX.Req()
        // The current time in milliseconds serves as the transaction id, which lets a WeChat
        // response be matched to this request.
        req.transaction = System.currentTimeMillis().toString()
        req.message = wxMediaMessage
        req.scene = SendMessageToWX.Req.WXSceneSession
        // If wxApi is null, the request is dropped without any toast.
        App.mAppContext.wxApi?.sendReq(req)
    }

    /**
     * Same steps as shareToWechat, except that the scene is WXSceneTimeline, which posts to
     * Moments instead of a chat.
     */
    fun shareToMoment(activity: Activity, bitmap: Bitmap) {

        if (OtherUtil.isHarmonyOSNEXT()) {
            OtherUtil.shareBitmap(activity, bitmap, "");
            return
        }

        val wxImageObject = WXImageObject(bitmap)

        val wxMediaMessage = WXMediaMessage()
        wxMediaMessage.mediaObject = wxImageObject

        var mSCaledBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true)
        bitmap.recycle()

        val imageDataByteArray = ImageUtils.bitmap2Bytes(mSCaledBitmap)

        wxMediaMessage.thumbData = imageDataByteArray

        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = wxMediaMessage
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        App.mAppContext.wxApi?.sendReq(req)
    }

    /**
     * Takes a file path rather than a bitmap; the path is decoded to a bitmap only for the
     * HarmonyOS NEXT branch.
     */
    fun shareToQQ(activity: Activity, imagePath: String) {
        if (OtherUtil.isHarmonyOSNEXT()) {
            OtherUtil.shareBitmap(activity, ImageUtils.getBitmap(imagePath), "");
            return
        }


        // Checks for the QQ package first, so a missing app produces a toast instead of a share
        // call.
        if (!AppUtils.isAppInstalled("com.tencent.mobileqq")) {
            _toastMsg.postValue(Pair(false, App.mAppContext.getString(R.string.please_install_qq)))
            return
        }

        val params = Bundle()
        params.putInt("req_type", 5)
        params.putString("title", App.mAppContext.getString(R.string.app_name))
        params.putString("summary", "海量诗词歌赋，与君品学赏诵")
        params.putString("imageLocalUrl", imagePath)
        params.putString("appName", App.mAppContext.getString(R.string.app_name))
        // Passing this as the IUiListener routes the QQ result to the callback methods at the end
        // of the class.
        App.mAppContext.mTencent.shareToQQ(activity, params, this)

    }

    /**
     * The QZone variant passes the image as a list under imageUrl, here holding one path.
     */
    fun shareToQZONE(activity: Activity, imagePath: String) {

        if (OtherUtil.isHarmonyOSNEXT()) {
            OtherUtil.shareBitmap(activity, ImageUtils.getBitmap(imagePath), "");
            return
        }


        if (!AppUtils.isAppInstalled("com.tencent.mobileqq")) {
            _toastMsg.postValue(Pair(false, App.mAppContext.getString(R.string.please_install_qq)))
            return
        }


        val params = Bundle()
        params.putInt("req_type", 3)
        params.putString("summary", "海量诗词歌赋，与君品学赏诵")
        var ppp = arrayListOf(imagePath)
        params.putStringArrayList("imageUrl", ppp)
        App.mAppContext.mTencent.publishToQzone(activity, params, this)
    }

    /**
     * 上传录音
     */
    fun uploadRecordToOss(record: Record): Job {
        // Runs in order: fetch STS credentials, upload the file, register it with the server, then
        // save the record locally. Every failure point clears the loading state, and an exception
        // inside the try ends in a retry toast.
        return mAppCoroutineScope.launch {
            _isLoading.postValue(Pair(true, "上传中"))
            // If the credential request fails, the tryAwait handler clears loading and oss is
            // null, so the upload ends with no toast.
            val oss = RxHttp.postForm("/api/config/getAliOssSts")
                .add("code", OssReq(record.type).encrypt())
                .toAwaitResponse<Oss>()
                .tryAwait { _isLoading.postValue(Pair(false, "")) }
            if (oss == null) {
                return@launch
            }

            // The object key is the server directory plus the local file name; fileDir "a/" with
            // localPath "/x/r1.aac" gives "a/r1.aac", the same path sent to saveMySound below.
            val recordObjectKey =
                oss.fileDir + FileUtils.getFileName(
                    record.localPath
                )
            var put = PutObjectRequest(
                oss.bucketName,
                recordObjectKey, record.localPath
            )
            // These headers ask OSS to store the object in the standard class with a private ACL.
            var metadata = ObjectMetadata()
            metadata.setHeader(
                "x-oss-storage-class",
                StorageClass.Standard.toString()
            )
            metadata.setHeader(
                "x-oss-object-acl",
                "private"
            )
            put.setMetadata(metadata)
            // Builds the client from temporary STS credentials for this upload only; it is not
            // kept afterwards.
            val uploadProvider =
                OSSStsTokenCredentialProvider(
                    oss.accessKey,
                    oss.accessKeySecret,
                    oss.securityToken
                )
            val uploadOssClient =
                OSSClient(Utils.getApp(), oss.endPoint, uploadProvider)

            try {
                // putObject returns after the upload completes; any status other than 200 counts
                // as a failure and stops before the server is told.
                val putResult = uploadOssClient.putObject(put)
                if (putResult.statusCode != 200) {
                    _isLoading.postValue(Pair(false, ""))
                    _toastMsg.postValue(
                        Pair(
                            false,
                            App.mAppContext.getString(R.string.upload_failed_try_again_later)
                        )
                    )
                    return@launch
                }

                // 本地录音类型转换为服务端类型
                var type = 3
                when (record.type) {
                    3 -> type = 1
                    4 -> type = 2
                }
                val infoData = RxHttp.postForm("/api/sound/saveMySound")
                    .add(
                        "code",
                        SyncRecordReq(
                            type,
                            record.authorId,
                            record.poemId,
                            oss.fileDir.plus(
                                FileUtils.getFileName(
                                    record.localPath
                                )
                            ),
                            record.duration,
                            record.createTime,
                            record.name
                        ).encrypt()
                    )
                    .toAwait<JustSuccess>()
                    .tryAwait { _isLoading.postValue(Pair(false, "")) }
                // If the save request fails, the file already stored in OSS is left in place and
                // the local record keeps its old uploadStatus.
                if (infoData == null) return@launch
                _isLoading.postValue(Pair(false, ""))
                // Only status 1 counts as success; otherwise the server msg, or an empty string
                // when it is null, is shown as a toast.
                if (infoData?.status != 1) {
                    _toastMsg.postValue(Pair(false, infoData.msg ?: ""))
                    return@launch
                }
                // Saves the record with uploadStatus 1 before posting it, so observers and the
                // database agree.
                record.uploadStatus = 1
                DB.instance().appDB.recordDao().insert(record)
                _recordUpdateSuccess.postValue(record)
                _toastMsg.postValue(Pair(false, App.mAppContext.getString(R.string.upload_success)))
            } catch (e: Exception) {
                _isLoading.postValue(Pair(false, ""))
                _toastMsg.postValue(
                    Pair(
                        false,
                        App.mAppContext.getString(R.string.upload_failed_try_again_later)
                    )
                )
            }
        }
    }

    /**
     * 下载apk 更新版本
     */
    fun downloadApkToUpdate(downloadUrl: String): Job {
        // Returns the Job so callers can cancel the download; the work itself is in
        // downloadApkBody.
        return mAppCoroutineScope.launch {
            downloadApkBody(downloadUrl)
        }
    }

    /**
     * 加载分享二维码相关
     */
    fun loadQrCodePic(): Job {
        // On failure the tryAwait handler clears loading and the elvis return skips posting, so
        // shareResp keeps its previous value.
        return viewModelScope.launch {
            _isLoading.postValue(Pair(true, ""))
            var result =
                RxHttp.postForm("/api/config/share").add("code", BaseParams().encrypt())
                    .toAwaitResponse<ShareResp>()
                    .tryAwait { _isLoading.postValue(Pair(false, "")) } ?: return@launch
            _isLoading.postValue(Pair(false, ""))
            _shareResp.postValue(result)
        }
    }

    /**
     * The QQ callbacks are empty, so results from shareToQQ and shareToQZONE never reach the UI.
     */
    override fun onComplete(p0: Any?) {
    }

    override fun onCancel() {
    }

    override fun onError(p0: UiError?) {
    }

    override fun onWarning(p0: Int) {
    }

}
