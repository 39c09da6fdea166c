/*
 * A ViewModel that loads today's learning plan and the full plan through the injected repository,
 * publishes them as LiveData, plays teaching audio and refreshes the user detail. Each load
 * encrypts its request parameters and passes a callback. On success the callback posts the result
 * to its LiveData; on failure it posts a toast message, and a network failure also posts the
 * exception. The instance registers with EventBus when built and unregisters in release, and each
 * LearnPlanRefreshEvent reloads only today's plan.
 */
package com.misatix.gushici.qgs.vm

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.MediaItem
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.req.OtherLearnPlanReq
import com.misatix.gushici.qgs.bean.resp.LearnPlanResp
import com.misatix.gushici.qgs.bean.resp.TodayLeanPlanResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.event.LearnPlanRefreshEvent
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.usercase.InteractiveAudioManager
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.base.BaseViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.timeout
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class LearnVM @Inject constructor() : BaseViewModel() {
    /**
     * Field-injected, so it must be set before any load method runs, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var mCoreRepository: CoreRepository
    private val _userDetailForBindRefresh = MutableLiveData<UserDetail?>()
    val userDetailForBindRefresh: LiveData<UserDetail?> = _userDetailForBindRefresh

    private val teachAudio = listOf(
        "天生我材必有用，千金散尽还复来" to "asset:///李白/1103.mp3"
    )
    private val _learnPlanResp = MutableLiveData<TodayLeanPlanResp?>()
    val learnPlanResp: LiveData<TodayLeanPlanResp?> = _learnPlanResp

    private val _learnPlanAllResp = MutableLiveData<LearnPlanResp?>()
    val learnPlanAllResp: LiveData<LearnPlanResp?> = _learnPlanAllResp

    private  val _audioText = MutableLiveData<String>()
    val audioText: LiveData<String> = _audioText

    /**
     * Returns the launched Job so callers can join or cancel it. The result comes back through the
     * callback rather than as a return value, and postValue lets that callback post from any
     * thread.
     */
    fun loadMySelfLearnPlan(): Job {
        return viewModelScope.launch {
            val params = BaseParams().encrypt()
            mCoreRepository.todayLearnPlan(params,object : RepositoryDataCallback<TodayLeanPlanResp> {
                override fun success(data: TodayLeanPlanResp) {
                    _learnPlanResp.postValue(data)
                }

                override fun onLogicError(logicException: RequestLogicException) {
                    _toastMsg.postValue(false to logicException.errorMsg)
                }
                // A network failure reports twice: the raw exception goes to observers of
                // _networkError, and a generic localized message goes to the toast.
                override fun onNetworkError(exception: IOException) {

                    _networkError.postValue(exception)
                    _toastMsg.postValue(false to App.mAppContext.getString(R.string.network_error))
                }
            })
        }
    }

    /**
     * Fills learnPlanAllResp independently of loadMySelfLearnPlan, so either LiveData can be set
     * while the other is still null.
     */
    fun loadLearnPlan(): Job {
        return viewModelScope.launch {
            val otherLearnPlanReq = OtherLearnPlanReq(0)
            val params = otherLearnPlanReq.encrypt()
            mCoreRepository.learnPlan(false,params,object : RepositoryDataCallback<LearnPlanResp> {
                override fun success(data: LearnPlanResp) {
                    _learnPlanAllResp.postValue(data)
                }

                override fun onLogicError(logicException: RequestLogicException) {
                    _toastMsg.postValue(false to logicException.errorMsg)
                }

                override fun onNetworkError(exception: IOException) {
                    _networkError.postValue(exception)
                    _toastMsg.postValue(false to App.mAppContext.getString(R.string.network_error))
                }
            })
        }
    }

    override fun onNetworkConnected() {
        // Only today's plan decides whether to reload. If it loaded but the full plan failed, a
        // reconnect fetches neither.
        if (_learnPlanResp.value == null) {
            loadMySelfLearnPlan()
            loadLearnPlan()
        }
    }

    fun playTeachAudio() {
        // random() throws on an empty collection, so the audio manager must already hold at least
        // one entry.
        InteractiveAudioManager.instance().mWangweiAudioMap.random().let {
              PlayerManager.instance()
                .playInteractivePlayer(listOf(MediaItem.fromUri(Uri.parse(it.audioPath))))
            _audioText.postValue(it.content)
        }
    }

    fun playSpecialTeachAudio() {
        // The fixed index 1 needs at least two entries in the collection, or the lookup throws.
        InteractiveAudioManager.instance().mWangweiAudioMap[1].let {
            PlayerManager.instance()
                .playInteractivePlayer(listOf(MediaItem.fromUri(Uri.parse(it.audioPath))))
            _audioText.postValue(it.content)
        }
    }

    /**
     * Under EventBus's default thread mode this runs on the posting thread. It only launches a
     * coroutine, so it returns at once.
     */
    @Subscribe
    fun onLearnPlanRefreshEvent(event: LearnPlanRefreshEvent) {
        loadMySelfLearnPlan()
    }

    init {
        // This registration is undone only in release. The bus keeps a reference to this instance
        // until then.
        EventBus.getDefault().register(this)
    }

    override fun release() {
        super.release()
        EventBus.getDefault().unregister(this)
    }

    // Fetches the user detail, caches and broadcasts it when present
    @OptIn(ExperimentalStdlibApi::class)
    fun refreshBindList() = viewModelScope.launch {
        // tryAwait turns any failure, including passing the 300 ms timeout, into null instead of
        // throwing.
        val userDetail = RxHttp.postForm("/api/user/getUser")
            .add("code", BaseParams().encrypt())
            .toAwait(BaseRxHttp.wrapResponseParse<UserDetail>(typeOf<UserDetail>().javaType))
            .timeout(300L)
            .tryAwait()
        // Only a non-null result is stored under KEY_USER_DETAIL and broadcast on the bus.
        userDetail?.let {
            MMKV.defaultMMKV().encode("KEY_USER_DETAIL", it)
            EventBus.getDefault().post(it)
        }

        // Null is posted as well, so observers also learn when the refresh failed.
        _userDetailForBindRefresh.postValue(userDetail)
    }
}
