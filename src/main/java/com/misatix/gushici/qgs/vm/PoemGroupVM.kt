/*
 * Fetches a sound catalogue in two steps and fills two observable lists for the view. The
 * repository call returns JSON whose "oss_url" field is handed to downLoad. downLoad saves that
 * URL to a fixed file in the app's files directory, parses it as a list of PoemCatalogue and fills
 * poemListData. bannerListData is rebuilt from poemListData, so it must be refreshed after it.
 * Loading, toast and network-error states are posted through the base class fields.
 */
package com.misatix.gushici.qgs.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.PoemCatalogue
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.repository.CommonRepository
import com.misatix.gushici.qgs.repository.impl.CommonRepositoryImpl
import com.misatix.gushici.qgs.view.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxhttp.toDownloadAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * @Description :诗词集
 */

class PoemGroupVM @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var mCommonRepository: CommonRepository

    val poemListData = ObservableArrayList<PoemCatalogue>()

    val bannerListData = ObservableArrayList<PoemCatalogue>()

    fun loadSoundCatalogue() = viewModelScope.launch {
        _isLoading.postValue(Pair(true, ""))
        // Covers creation without field injection: a default repository is built before first use.
        if (!::mCommonRepository.isInitialized) {
            mCommonRepository = CommonRepositoryImpl()
        }
        mCommonRepository.getSoundCatalogue(object : RepositoryDataCallback<JsonObject> {

            override fun success(data: JsonObject) {
                // Loading is cleared here, before the download begins, and cleared again at the
                // end of downLoad, so the indicator drops between the two steps.
                _isLoading.postValue(Pair(false, ""))
                val downloadUrl = data.get("oss_url").asString
                downLoad(downloadUrl)
            }

            override fun onLogicError(logicException: RequestLogicException) {
                _isLoading.postValue(Pair(false, ""))
                _toastMsg.postValue(Pair(false, logicException.errorMsg))
            }

            override fun onNetworkError(exception: IOException) {
                _isLoading.postValue(Pair(false, ""))
                _networkError.postValue(exception)
            }
        })
    }

    fun downLoad(downloadUrl: String) = viewModelScope.launch {
        val dir: File = File(App.mAppContext.filesDir.absolutePath, "sound")
        if (!dir.exists()) {
            dir.mkdir()
        }
        val name = dir.absolutePath + "/soundCatalogue.txt"
        // 删除已存在的文件
        if (FileUtils.isFileExists(File(name))) {
            FileUtils.delete(name)
        }
        val result = RxHttp.get(downloadUrl)
            .toDownloadAwait(name)
            .tryAwait() ?: ""
        LogUtils.i("result:${result}")
        if (FileUtils.isFileExists(result)) {
            LogUtils.i("下载成功：${downloadUrl}")
            val json = FileIOUtils.readFile2String(result)
            LogUtils.i("content:${json}")
            poemListData.clear()
            poemListData.addAll(
                GsonUtils.fromJson(
                    json,
                    object : TypeToken<ArrayList<PoemCatalogue>>() {}.type
                )
            )

            LogUtils.i("size:${poemListData.size}")

            bannerListData.clear()
            // The banner holds at most the first five entries: 3 items give subList(0, 3), and 12
            // give subList(0, 5).
            bannerListData.addAll(poemListData.subList(0, minOf(5, poemListData.size)))
        } else {
            LogUtils.i("下载失败：${downloadUrl}")
        }
        // This runs on both branches, so loading ends whether or not the download succeeded.
        _isLoading.postValue(Pair(false, ""))
    }


}
