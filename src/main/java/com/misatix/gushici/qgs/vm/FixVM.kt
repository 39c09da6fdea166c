/*
 * Submits user feedback, optionally with pictures, and reports the outcome through LiveData.
 * commitFeedback checks login and turns on loading. With pictures, it fetches upload credentials
 * from CommonRepository, uploads the files through OssUtil and joins the returned URLs. It then
 * hands off to commitFeedbackWithoutPic, which attaches a JSON device-info string and posts the
 * feedback. Failures post a toast and clear loading; success clears loading and sets
 * commitFeedbackState to true. A separate helper inserts a JPEG entry into the shared Pictures
 * collection of MediaStore and returns its content Uri.
 */
package com.misatix.gushici.qgs.vm

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.Oss
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.req.FeedbackReq
import com.misatix.gushici.qgs.bean.req.OssReq
import com.misatix.gushici.qgs.business.JustSuccessCallback
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.repository.CommonRepository
import com.misatix.gushici.qgs.utils.OssUtil
import com.misatix.gushici.qgs.view.base.BaseViewModel
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FixVM @Inject constructor() : BaseViewModel() {
    /**
     * Field-injected and lateinit, so it must be injected before commitFeedback runs, otherwise
     * the first access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mCommonRepository: CommonRepository
    /**
     * Only ever posted true, from the feedback success callback; failures are reported only
     * through the toast LiveData.
     */
    val _commitFeedbackState = MediatorLiveData<Boolean>()
    val commitFeedbackState: LiveData<Boolean> = _commitFeedbackState
    /**
     * Passed to checkLogin before each submit; it stays an empty string unless a caller sets it.
     */
    var loginType: String = ""

    /**
     * The picture path runs through two chained callbacks before reaching
     * commitFeedbackWithoutPic, so the returned Job finishes long before the feedback request
     * does.
     */
    fun commitFeedback(
        content: String,
        picList: MutableList<String>,
        type: String,
        contentId: Int,
        contentType: String
    ): Job = viewModelScope.launch {
            // A failed login check returns before loading is turned on, so nothing needs
            // resetting.
            if (!checkLogin(loginType)) return@launch
            // Loading stays on across the whole chain; each error callback and the final feedback
            // success post false.
            _isLoading.postValue(Pair(true, ""))
            if (picList.isNotEmpty()) {
                // Upload credentials are needed only when there are pictures to send.
                val updatePicEncryptBody = OssReq(2).encrypt()
                mCommonRepository.ossKey(updatePicEncryptBody,
                    object : RepositoryDataCallback<Oss> {
                        override fun onNetworkError(exception: IOException) {
                            _isLoading.postValue(Pair(false, ""))
                            _toastMsg.postValue(
                                Pair(
                                    false,
                                    App.mAppContext.getString(R.string.network_error)
                                )
                            )
                        }

                        override fun onLogicError(logicException: RequestLogicException) {
                            _isLoading.postValue(Pair(false, ""))
                            _toastMsg.postValue(
                                Pair(
                                    false,
                                    logicException.errorMsg
                                )
                            )
                        }

                        override fun success(data: Oss) {
                            // Uploads every local path in picList with the returned credentials;
                            // onNext receives the resulting remote URLs.
                            OssUtil.updateFile(picList, data, object : Observer<MutableList<String>> {
                                override fun onSubscribe(d: Disposable) {

                                }

                                override fun onNext(t: MutableList<String>) {
                                    var urls = ""
                                    t.forEach { urls += "${it},"  }
                                    // Each URL is followed by a comma, so the last one is dropped:
                                    // ["a", "b"] becomes "a,b," and then "a,b".
                                    urls = urls.substring(0,urls.length -1)
                                    // This launches a second coroutine, and loading remains on
                                    // until its callbacks run.
                                    commitFeedbackWithoutPic(content, urls, type,contentId,contentType)
                                }

                                // Any upload failure is shown as the generic network-error
                                // message, whatever its cause.
                                override fun onError(e: Throwable) {
                                    _isLoading.postValue(Pair(false, ""))
                                    _toastMsg.postValue(
                                        Pair(
                                            false,
                                            App.mAppContext.getString(R.string.network_error)
                                        )
                                    )
                                }

                                override fun onComplete() {

                                }

                            })
                        }
                    })
            } else {
                // Without pictures the OSS step is skipped and an empty URL string is sent.
                commitFeedbackWithoutPic(content, "", type, contentId,contentType)
            }

        }

    /**
     * Submits the feedback together with device info; picUrl holds the comma-separated
     * uploaded picture urls, or is empty when there are no pictures.
     */
    internal fun commitFeedbackWithoutPic(
        content: String,
        picUrl: String,
        type: String,
        contentId: Int,
        contentType: String
    )  = viewModelScope.launch{
            // Device info is rebuilt on every submit, so it reflects the current user and screen.
            val deviceInfo = buildDeviceInfoStr()

            val commitFeedBackEncryptBody =
                FeedbackReq(type, contentId, content, picUrl,deviceInfo,contentType).encrypt()
            // Each callback ends the loading state, and only success updates commitFeedbackState.
            mCommonRepository.feedback(commitFeedBackEncryptBody,
                object : JustSuccessCallback() {

                    override fun onNetworkError(exception: IOException) {
                        _isLoading.postValue(Pair(false, ""))
                        _toastMsg.postValue(
                            Pair(
                                false,
                                App.mAppContext.getString(R.string.network_error)
                            )
                        )
                    }

                    override fun onLogicError(logicException: RequestLogicException) {
                        _isLoading.postValue(Pair(false, ""))
                        _toastMsg.postValue(
                            Pair(
                                false,
                                logicException.errorMsg
                            )
                        )
                    }

                    override fun success() {
                        _isLoading.postValue(Pair(false, ""))
                        _commitFeedbackState.postValue(true)
                    }
                })

    }

    /**
     * Collects manufacturer, model, ROM name and version, hardware, ABIs, screen metrics, SDK
     * level and app version/package into a Gson JsonObject and serialises it. Any exception in
     * this process yields a fixed fallback string instead of JSON.
     */
    private fun buildDeviceInfoStr(): String {
        return try {
            val brand = DeviceUtils.getManufacturer()
            val model = DeviceUtils.getModel()
            val abiInfo = RomUtils.getRomInfo()
            val hardwareModel = Build.HARDWARE
            val deviceAbis = DeviceUtils.getABIs()
            val abisBuilder = StringBuilder()
            // Each ABI gets a trailing comma, e.g. "arm64-v8a,armeabi-v7a,", and unlike the
            // picture URLs the last comma is kept.
            deviceAbis.forEach {
                abisBuilder.append(it).append(",")
            }
            val screenWidth = ScreenUtils.getScreenWidth()
            val screenHeight = ScreenUtils.getScreenHeight()
            val screenDensity = ScreenUtils.getScreenDensity()
            val screenDensityDpi = ScreenUtils.getScreenDensityDpi()

            val appVersionName = AppUtils.getAppVersionName()
            val appVersionCode = AppUtils.getAppVersionCode()
            val sdkVersionCode = DeviceUtils.getSDKVersionCode()
            val platformType = "Android"
            val appPackageName = AppUtils.getAppPackageName()


            val deviceInfoJsonObj = JsonObject()
            deviceInfoJsonObj.addProperty("brand", brand)
            deviceInfoJsonObj.addProperty("model", model)
            deviceInfoJsonObj.addProperty("RomName", abiInfo.name)
            deviceInfoJsonObj.addProperty("RomVersion", abiInfo.version)
            deviceInfoJsonObj.addProperty("cpuInfoModel", hardwareModel)
            deviceInfoJsonObj.addProperty("abi", abisBuilder.toString())
            // Width and height joined with "x", e.g. 1080 and 2400 give "1080x2400".
            deviceInfoJsonObj.addProperty("screenSize", "${screenWidth}x${screenHeight}")
            // Density is stored as text, while screenDensityDpi and the version codes are added as
            // JSON numbers.
            deviceInfoJsonObj.addProperty("screenDensity", "${screenDensity}")
            deviceInfoJsonObj.addProperty("screenDensityDpi", screenDensityDpi)
            deviceInfoJsonObj.addProperty("sdkVersionCode", sdkVersionCode)
            deviceInfoJsonObj.addProperty("platform", platformType)

            deviceInfoJsonObj.addProperty("appVersionName", appVersionName)
            deviceInfoJsonObj.addProperty("appVersionCode", appVersionCode)
            deviceInfoJsonObj.addProperty("appPackageName", appPackageName)
            // Reads the cached user stored under "KEY_USER_DETAIL"; when it is absent, userId,
            // nickName and email are simply left out.
            val userDetail = MMKV.defaultMMKV().decodeParcelable(
                "KEY_USER_DETAIL",
                UserDetail::class.java
            )
            userDetail?.let {
                deviceInfoJsonObj.addProperty("userId", it.id)
                deviceInfoJsonObj.addProperty("nickName", it.nickname)
                deviceInfoJsonObj.addProperty("email", it.email)
            }
            deviceInfoJsonObj.toString()
        } catch (e: Exception) {
            "无设备信息"
        }
    }


    /**
     * Inserts a row into the external images collection, naming the file in the public Pictures
     * directory with an image/jpeg type, and returns the new content Uri. The `!!` throws
     * NullPointerException when the resolver returns null.
     */
    fun buildUriOnAndroid10(file: File, context: Context): Uri {
        val fileName = FileUtils.getFileName(file)
        val relativeLocation = Environment.DIRECTORY_PICTURES
        val saveFileInfoOnAndroid10 = File(
            Environment.getExternalStoragePublicDirectory(relativeLocation).toString()
                    + File.separator
                    + fileName
        )
        val values = ContentValues()
        // DATA is set to the absolute path built from the public Pictures directory plus the
        // file's own name.
        values.put(MediaStore.MediaColumns.DATA, saveFileInfoOnAndroid10.absolutePath)
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        val uri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
        return uri!!
    }
}
