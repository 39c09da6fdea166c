/*
 * A ViewModel for the user's profile screen that loads the user detail, saves edits, logs out and
 * deletes the account. The user detail is read from the MMKV cache when present and fetched from
 * the server otherwise, then published through userDetail. Nickname, avatar and email edits each
 * launch a separate suspend block in a coroutine scope. Logout and account deletion call
 * UserRepository, and on success they wipe local session data before setting their state LiveData.
 * Loading, toast and network-error results go through the _isLoading, _toastMsg and _networkError
 * streams.
 */
package com.misatix.gushici.qgs.vm

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.CacheMemoryUtils
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.AppreciationCachedIndex
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.req.EditDetailReq
import com.misatix.gushici.qgs.business.JustSuccessCallback
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.injection.qualifiers.AppIoScope
import com.misatix.gushici.qgs.repository.CommonRepository
import com.misatix.gushici.qgs.repository.UserRepository
import com.misatix.gushici.qgs.usercase.VipLimitPlayerListener
import com.misatix.gushici.qgs.view.base.BaseViewModel

import java.io.File
import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DetailEditVM @Inject constructor() : BaseViewModel() {
    /**
     * This scope is used only by updateNickname, so that launch is not bound to viewModelScope
     * like the other actions.
     */
    @AppIoScope
    @Inject
    lateinit var mAppCoroutineScope: CoroutineScope

    @Inject
    lateinit var mCommonRepository: CommonRepository

    @Inject
    lateinit var mUserRepository: UserRepository

    /**
     * This is the mutable backing field, and observers only get the read-only userDetail view.
     */
    private val _userDetail = MediatorLiveData<UserDetail>()
    val userDetail: LiveData<UserDetail> = _userDetail

    /**
     * The cached copy under KEY_USER_DETAIL takes priority, so the server is asked only when
     * nothing is cached, and a cached detail is never refreshed here.
     */
    fun loadUserDetail() {
        val localDetail = MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java, null)
        if (localDetail == null) {
            viewModelScope.launch {
                mUserRepository.userDetailByServer(
                    BaseParams().encrypt(),
                    callback = object : RepositoryDataCallback<UserDetail> {
                        override fun success(data: UserDetail) {
                            _userDetail.postValue(data)
                        }

                        override fun onLogicError(logicException: RequestLogicException) {
                            // A logic error clears the loading flag and shows the server's
                            // message, while success only posts the data.
                            _isLoading.postValue(Pair(false, ""))
                            _toastMsg.postValue(Pair(true, logicException.errorMsg))
                        }

                        // Network failures are passed on as the exception itself rather than as a
                        // toast, unlike in logout and delAccount.
                        override fun onNetworkError(exception: IOException) {
                            _networkError.postValue(exception)
                        }
                    },
                )
            }
        } else {
            // postValue delivers asynchronously even when called on the main thread.
            _userDetail.postValue(localDetail)
        }
    }

    /**
     * Each update function returns the launched Job, so callers can cancel or join it.
     */
    fun updateNickname(req: EditDetailReq) =
        mAppCoroutineScope.launch(block = DetailEditVMUpdateNicknameClosure(req, this))

    fun updateAvatar(avatarPath: String) =
        viewModelScope.launch(block = DetailEditVMUpdateAvatarClosure(avatarPath, this))

    fun updateEmail(email: String) =
        viewModelScope.launch(block = DetailEditVMUpdateEmailClosure(email, this))

    /**
     * This is set to true only after a successful logout and is never reset to false here.
     */
    private val _logoutState = MediatorLiveData<Boolean>()
    val logoutState: LiveData<Boolean> = _logoutState
    fun logout() = viewModelScope.launch {
        _isLoading.postValue(Pair(true, ""))
        mUserRepository.logout(
            BaseParams().encrypt(),
            callback = object : JustSuccessCallback() {
                override fun success() {
                    _isLoading.postValue(Pair(false, ""))
                    // clearData runs before the state is posted, so an observer reacting to true
                    // finds the local session already wiped.
                    clearData()
                    _logoutState.postValue(true)
                }

                override fun onLogicError(logicException: RequestLogicException) {
                    _isLoading.postValue(Pair(false, ""))
                    _toastMsg.postValue(Pair(false, logicException.errorMsg))
                }

                override fun onNetworkError(exception: IOException) {
                    _isLoading.postValue(Pair(false, ""))
                    _toastMsg.postValue(Pair(false, App.mAppContext.getString(R.string.network_error)))
                }
            },
        )
    }

    private val _delAccountState = MediatorLiveData<Boolean>()
    val delAccountState: LiveData<Boolean> = _delAccountState
    /**
     * This follows the same flow as logout, but calls deleteAccount and reports through
     * _delAccountState.
     */
    fun delAccount() = viewModelScope.launch {
        _isLoading.postValue(Pair(true, ""))
        mUserRepository.deleteAccount(
            BaseParams().encrypt(),
            callback = object : JustSuccessCallback() {
                override fun success() {
                    _isLoading.postValue(Pair(false, ""))
                    clearData()
                    _delAccountState.postValue(true)
                }

                override fun onLogicError(logicException: RequestLogicException) {
                    _isLoading.postValue(Pair(false, ""))
                    _toastMsg.postValue(Pair(false, logicException.errorMsg))
                }

                override fun onNetworkError(exception: IOException) {
                    _isLoading.postValue(Pair(false, ""))
                    _toastMsg.postValue(Pair(false, App.mAppContext.getString(R.string.network_error)))
                }
            },
        )
    }

    /**
     * Wipes every piece of per-user state: the stored login and detail, the last played media, the
     * session VIP flag, the appreciation table, the cached index and the in-memory play list.
     */
    private fun clearData() {
        // 清除token
        MMKV.defaultMMKV().remove("KEY_LOGIN_INFO")
        // 清除用户数据
        MMKV.defaultMMKV().remove("KEY_USER_DETAIL")
        // 清除离线播存功能存储的最后播放
        MMKV.defaultMMKV().remove("KEY_LAST_PLAY_MEDIA")
        // 清除当前会话的Vip权限
        VipLimitPlayerListener.setVip(false)
        // 清除数据库
        DB.instance().appDB.appreciationDao().clear()
        // 清除离线与播存缓存于MMKV中的信息
        MMKV.defaultMMKV().decodeParcelable(
            "APPRECIATION_INDEX",
            AppreciationCachedIndex::class.java,
            AppreciationCachedIndex(),
        )!!.reset()
        // 清除内存中的播放列表
        CacheMemoryUtils.getInstance().remove("KEY_PLAY_LIST")
    }

    // for android Q
    fun buildUriOnAndroid10(file: File, context: Context): Uri {
        // The values give a JPEG entry named after the file, placed under Pictures/<packageName>.
        // RELATIVE_PATH requires Android 10 (API 29) or later.
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.name) // 文件名
            put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg") // 文件类型
            put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/${context.packageName}") // 存放的目录，这边以应用包名为例,
        }
        // insert can return null, and in that case the !! throws a NullPointerException instead of
        // returning a Uri.
        return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
    }
}
