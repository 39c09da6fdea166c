/*
 * Collects a feedback message with optional pictures and device details, submits it, and holds the
 * paging state and rows for previously sent feedback. With pictures, commitFeedback first requests
 * upload credentials from mCommonRepository. It then uploads through OssUtil, joins the returned
 * URLs and passes them to commitFeedbackWithoutPic; without pictures it goes straight there.
 * commitFeedbackWithoutPic adds the JSON from buildDeviceInfoStr and the optional type and
 * relation id from mFeedbackInfo. Results reach the screen through _isLoading, _toastMsg,
 * commitFeedbackState and feedbackResultStatus, which both this class and the list callback write.
 */
package com.misatix.gushici.qgs.vm

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drake.statelayout.Status
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.JustSuccess
import com.misatix.gushici.qgs.bean.Oss
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.req.FeedbackReq
import com.misatix.gushici.qgs.bean.req.OssReq
import com.misatix.gushici.qgs.bean.req.base.BasePageReq
import com.misatix.gushici.qgs.bean.resp.BindMeUserInfo
import com.misatix.gushici.qgs.bean.resp.FeedbackListResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.repository.CommonRepository
import com.misatix.gushici.qgs.utils.OssUtil
import com.misatix.gushici.qgs.view.base.BaseViewModel
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 意见反馈
 */
class FeedbackVM @Inject constructor() : BaseViewModel() {

    /**
     * 意见反馈
     */
    fun commitFeedback(content: String, picList: List<String>) = viewModelScope.launch {
        // Loading is shown before either branch. Each failure path in the picture branch posts
        // false to clear it, and a successful submit clears it too.
        _isLoading.postValue(Pair(true, ""))
        if (picList.isNotEmpty()) {
            // The credentials request is encrypted before sending, as the feedback request is
            // later.
            val ossReq = OssReq(2).encrypt()
            val ossCallback = object : RepositoryDataCallback<Oss> {
                override fun success(data: Oss) {
                    OssUtil.updateFile(picList, data, object : Observer<List<String>> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        // Joins the uploaded URLs, so a result of [a, b] first gives "a,b," and
                        // the substring drops the trailing comma to leave "a,b". That string is
                        // then submitted as picUrl.
                        override fun onNext(t: List<String>) {
                            var fileUrls = ""
                            t.forEach {
                                fileUrls += "$it,"
                            }
                            fileUrls = fileUrls.substring(0, fileUrls.length - 1)
                            commitFeedbackWithoutPic(content, fileUrls)
                        }

                        override fun onError(e: Throwable) {
                            _isLoading.postValue(Pair(false, ""))
                            _toastMsg.postValue(Pair(false, App.mAppContext.getString(R.string.network_error)))
                        }

                        override fun onComplete() {
                        }
                    })
                }

                override fun onLogicError(logicException: RequestLogicException) {
                    _isLoading.postValue(Pair(false, ""))
                    _toastMsg.postValue(Pair(false, logicException.errorMsg))
                }

                override fun onNetworkError(exception: IOException) {
                    _isLoading.postValue(Pair(false, ""))
                    _toastMsg.postValue(Pair(false, App.mAppContext.getString(R.string.network_error)))
                }
            }
            // Only the credentials request is sent here; uploading and submitting continue from
            // its success callback above.
            mCommonRepository.ossKey(ossReq, ossCallback)
        } else {
            // With no pictures the upload step is skipped and an empty picUrl is sent.
            commitFeedbackWithoutPic(content, "")
        }
    }

    /**
     * Field-injected, so it is set only after the constructor runs; every request method here
     * depends on it being present.
     */
    @Inject
    lateinit var mCommonRepository: CommonRepository

    /**
     * Internal so the list callback can post to it. It becomes true after a successful submit and
     * false after a successful list load.
     */
    internal val _commitFeedbackState = MediatorLiveData<Boolean>()
    val commitFeedbackState: LiveData<Boolean> = _commitFeedbackState

    /**
     * When set, it supplies feedbackType and feedbackRelationId for the request. When null, the
     * type falls back to "default" and the relation id is sent as null.
     */
    var mFeedbackInfo: BindMeUserInfo.FeedbackInfo? = null

    /**
     * Page state for the feedback list: the list callback posts EMPTY, CONTENT or ERROR to it.
     */
    internal val _feedbackResultStatus = MediatorLiveData<Status>()
    val feedbackResultStatus: LiveData<Status> = _feedbackResultStatus

    //提交反馈
    internal fun commitFeedbackWithoutPic(content: String, picUrl: String) = viewModelScope.launch {
        // Device and user details are rebuilt on every submit, so they reflect the moment of
        // sending.
        val feedbackInfo = buildDeviceInfoStr()
        val req = FeedbackReq(mFeedbackInfo?.feedbackType ?: "default", mFeedbackInfo?.feedbackRelationId, content, picUrl, feedbackInfo).encrypt()
        val callback = object :
            Callback<JustSuccess>(this@FeedbackVM) {
            override fun success(data: JustSuccess) {
                _isLoading.postValue(Pair(false, ""))
                _commitFeedbackState.postValue(true)
                showToastMsg(data.msg)
            }

            override fun onLogicError(logicException: RequestLogicException) {
                showToastMsg(logicException.errorMsg)
            }

            override fun onNetworkError(exception: IOException) {
                showToastMsg(App.mAppContext.getString(R.string.network_error))
            }
        }
        mCommonRepository.feedback(req, callback)
    }

    /**
     * 拼接设备信息
     */
    fun buildDeviceInfoStr(): String {
        // Any exception, from the device lookups or from reading the stored user, replaces the
        // whole result with a fixed fallback string rather than partial JSON.
        return try {
            val deviceBrand = DeviceUtils.getManufacturer()
            val deviceModel = DeviceUtils.getModel()
            val RomInfo = RomUtils.getRomInfo()
            val cpuInfoModel = Build.HARDWARE
            val abIs = DeviceUtils.getABIs()
            var abi = ""
            // The trailing comma is kept, so two ABIs give "arm64-v8a,armeabi-v7a,".
            abIs.forEach {
                abi += "$it,"
            }
            // Width and height are joined with an x, for example "1080x2340".
            val screenSize = "" + ScreenUtils.getScreenWidth() + "x" + ScreenUtils.getScreenHeight()
            val screenDensity = "" + ScreenUtils.getScreenDensity()
            val screenDensityDpi = ScreenUtils.getScreenDensityDpi()
            val appVersionName = AppUtils.getAppVersionName()
            val appVersionCode = AppUtils.getAppVersionCode()
            val sDKVersionCode = DeviceUtils.getSDKVersionCode()
            val packageName = AppUtils.getAppPackageName()
            val jsonObject = JsonObject()
            jsonObject.addProperty("brand", deviceBrand)
            jsonObject.addProperty("model", deviceModel)
            jsonObject.addProperty("RomName", RomInfo.name)
            jsonObject.addProperty("RomVersion", RomInfo.version)
            jsonObject.addProperty("cpuInfoModel", cpuInfoModel)
            jsonObject.addProperty("abi", abi)
            jsonObject.addProperty("screenSize", screenSize)
            jsonObject.addProperty("screenDensity", screenDensity)
            jsonObject.addProperty("screenDensityDpi", screenDensityDpi)
            jsonObject.addProperty("sdkVersionCode", sDKVersionCode)
            jsonObject.addProperty("platform", "Android")
            jsonObject.addProperty("appVersionName", appVersionName)
            jsonObject.addProperty("appVersionCode", appVersionCode)
            jsonObject.addProperty("appPackageName", packageName)
            // User fields are added only when a UserDetail is stored under this key; otherwise the
            // JSON holds only device and app data.
            val userInfo: UserDetail? = MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)
            userInfo?.let {
                jsonObject.addProperty("userId", it.id)
                jsonObject.addProperty("nickName", it.nickname)
                jsonObject.addProperty("email", it.email)
            }
            jsonObject.toString()
        } catch (e: Exception) {
            "无设备信息"
        }
    }

    //标题
    var title: String = App.mAppContext.getString(R.string.feedback)

    /**
     * Paging starts at page 1 with 20 rows per page, and the list callback increments page after
     * each successful load.
     */
    internal var req = BasePageReq(1, 20)

    //反馈列表
    val feedbackList = ObservableArrayList<FeedbackListResp.Row>()

    /**
     * Runs the list load in viewModelScope, using FeedbackVMFeedbackListClosure built from the
     * refresh flag and this ViewModel as the coroutine body.
     */
    fun feedbackList(isRefresh: Boolean) = viewModelScope.launch(block = FeedbackVMFeedbackListClosure(isRefresh, this))

    /**
     * 构建Api29后的图片路径
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun buildUriOnAndroid10(file: File, context: Context): Uri {
        //Api29之后的路径
        val fileName = FileUtils.getFileName(file)
        // The target path sits under the public Pictures directory and keeps the source file's
        // name; it is stored in DATA as an absolute path.
        val path = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}${File.separator}${fileName}"
        val valuesImages = ContentValues().apply {
            put(MediaStore.Images.Media.DATA, File(path).absolutePath)
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        // Callers get either a non-null Uri for the new MediaStore row or an exception, since the
        // !! throws when insert returns null.
        return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, valuesImages)!!
    }

    /**
     * 将Uri复制到指定file
     */
    fun uri2File(uri: Uri, targetFile: File) {
        try {
            // Returns without writing when the resolver gives no stream. Any exception during the
            // copy is printed and swallowed, so callers cannot tell whether targetFile was
            // written.
            val inputStream = App.mAppContext.contentResolver.openInputStream(uri) ?: return
            val outputStream = FileOutputStream(targetFile)
            val bis = BufferedInputStream(inputStream)
            // From API 29 the platform copy helper is used. Older versions copy through a
            // 1024-byte buffer, writing exactly the count each read returns, until read gives -1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                android.os.FileUtils.copy(bis, outputStream)
            } else {
                val bos = BufferedOutputStream(outputStream)
                val byteArray = ByteArray(1024)
                var bytes = bis.read(byteArray)
                while (bytes >= 0) {
                    bos.write(byteArray, 0, bytes)
                    bos.flush()
                    bytes = bis.read(byteArray)
                }
                bos.close()
            }
            inputStream.close()
            outputStream.close()
            bis.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
