/*
 * Backs the guardian-binding screens: it looks up users, sends and answers bind requests, loads
 * the bound-user list and bind-notification details, and unbinds users. Some calls encrypt a
 * request object into an id and pass it, with a closure bound to this ViewModel, to
 * ProtectRepository. Other calls post that encrypted value as the "code" form field through
 * RxHttp. Results reach views through LiveData. The instance registers with UiMessageUtils when
 * built and must have release() called to unregister; message 118 reloads the bound list, and a
 * successful replyBind broadcasts message 120.
 */
package com.misatix.gushici.qgs.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.UiMessageUtils
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.JustSuccess
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.req.BindNotifyDetailReq
import com.misatix.gushici.qgs.bean.req.QueryUserReq
import com.misatix.gushici.qgs.bean.req.ReplyBindUserReq
import com.misatix.gushici.qgs.bean.req.RequestBindReq
import com.misatix.gushici.qgs.bean.req.UnBindReq
import com.misatix.gushici.qgs.bean.resp.BindMeUserInfo
import com.misatix.gushici.qgs.bean.resp.BindNotifyDetailResp
import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.bean.resp.QueryUserResp
import com.misatix.gushici.qgs.repository.ProtectRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject

open class BaseProtectVM @Inject constructor()  : BaseViewModel(),
    UiMessageUtils.UiMessageCallback {

    /**
     * Registration runs in the constructor, so each instance stays registered until release()
     * runs.
     */
    init {
        UiMessageUtils.getInstance().addListener(this)
    }

    /**
     * Field-injected, so calling queryUser, protectBindList, bindNotifyDetail or
     * loadBindMeUserInfo before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mProtectRepository: ProtectRepository

    internal val _queryUserResp = MutableLiveData<QueryUserResp>()

    val queryUserResp: LiveData<QueryUserResp> = _queryUserResp


    private val _bindResult = MutableLiveData<JustSuccess>()

    val bindResult: LiveData<JustSuccess> = _bindResult

    /**
     * Holds the message id and the chosen option from the last successful replyBind.
     */
    private val _replyBindResult = MutableLiveData<Pair<Int,String>>()

    val replyBindResult: LiveData<Pair<Int,String>> = _replyBindResult


    /**
     * unBind edits the current list in place before posting a copy, so observers should not keep
     * references to old values.
     */
    internal val _protectBindList = MutableLiveData<List<ProtectListResp.Row>>()

    val protectBindList: LiveData<List<ProtectListResp.Row>> = _protectBindList

    internal val _bindNotifyDetail = MutableLiveData<BindNotifyDetailResp>()

    val bindRequestDetail: LiveData<BindNotifyDetailResp> = _bindNotifyDetail


    private val _clearProtectList = MutableLiveData<Boolean>()

    val clearProtectList: LiveData<Boolean> = _clearProtectList

    internal val _bindMeUserInfo = MutableLiveData<BindMeUserInfo>()

    val bindMeUserInfo: LiveData<BindMeUserInfo> = _bindMeUserInfo

    fun queryUser(userId: String) = viewModelScope.launch {
        showLoading()
        val id = QueryUserReq(userId).encrypt()

        mProtectRepository.queryUser(
            id,
            BaseProtectVMQueryUserClosure1x1(this@BaseProtectVM)
        )
    }

    fun requestBindUser(userId: Int) = viewModelScope.launch {
        showLoading()
        // tryAwait yields null instead of throwing when the request fails, so null is reported as
        // a network error.
        RxHttp.postForm("/api/guard/bindUser")
            .add("code", RequestBindReq(userId).encrypt())
            .toAwait<JustSuccess>().tryAwait().also {
                hideLoading()
                if (it == null) {
                    showToastMsg(App.mAppContext.getString(R.string.network_error))
                } else {
                    // Status 1 means success; any other status shows the server's message and
                    // leaves bindResult unchanged.
                    if (it.status != 1) {
                        showToastMsg(it!!.msg)
                    } else {
                        _bindResult.value = it!!
                    }
                }
            }
    }

    fun replyBind(msgId: Int,select:String, beUserId: Int) = viewModelScope.launch {
        showLoading()
        RxHttp.postForm("/api/guard/doBindApply")
            .add("code", ReplyBindUserReq(msgId,select,beUserId).encrypt())
            .toAwait<JustSuccess>().tryAwait().also {
                hideLoading()
                if (it == null) {
                    showToastMsg(App.mAppContext.getString(R.string.network_error))
                } else {
                    // The server message is shown on both success and failure.
                    showToastMsg(it!!.msg)
                    if(it.status!=1){

                    }else{
                        // Broadcasts message 120 with (msgId, select) so other listeners can
                        // react, then updates this ViewModel's own LiveData.
                        UiMessageUtils.getInstance().send(120,Pair(msgId,select))
                        _replyBindResult.value = Pair(msgId,select)
                    }
                }
            }
    }

    fun protectBindList() = viewModelScope.launch {
        val id = BaseParams().encrypt()

        mProtectRepository.protectBindList(
            id,
            BaseProtectVMProtectBindListClosure1x1(this@BaseProtectVM)
        )
    }

    fun bindNotifyDetail(guardianId:Int)  = viewModelScope.launch{
        val id = BindNotifyDetailReq(guardianId).encrypt()
        mProtectRepository.bindNotifyDetail(
            id,
            BaseProtectVMBindNotifyDetailClosure1x1(this@BaseProtectVM)
        )
    }


    fun loadBindMeUserInfo() = viewModelScope.launch {
        val id = BaseParams().encrypt()

        mProtectRepository.getBindMeUserInfo(
            id,
            BaseProtectVMGetBindMeUserInfoClosure1x1(this@BaseProtectVM)
        )
    }

    fun unBind(userId: Int) = viewModelScope.launch {
        // Waits 300 ms before showing loading and sending the request.
        delay(300)
        showLoading()
        RxHttp.postForm("/api/guard/unBindUser")
            .add("code", UnBindReq(userId).encrypt())
            .toAwait<JustSuccess>().tryAwait().also {
                hideLoading()
                if (it == null) {
                    showToastMsg(App.mAppContext.getString(R.string.network_error))
                } else {
                    if (it.status != 1) {
                        showToastMsg(it!!.msg)
                    } else {
                        showToastMsg("已解绑")
                        // If no list has been loaded, the coroutine ends here, which skips the
                        // cache update and the reload.
                        val list = _protectBindList.value ?: return@launch
                        // Drop the unbound user from the cached user detail
                        MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)?.also {
                            it.bindUserIds.apply {
                                // Removes every entry equal to userId, including duplicates.
                                removeAll { it == userId }
                            }
                            MMKV.defaultMMKV().encode("KEY_USER_DETAIL", it)
                        }

                        // Example: with rows whose ids are [3, 5], unbinding 5 posts a copy
                        // holding [3]. Unbinding 3 from [3] empties the list, so clearProtectList
                        // gets true. An empty list goes straight to the reload.
                        if (list.isNotEmpty()) {
                            (list as MutableList).removeAll { it.id == userId }
                            if(list.isNotEmpty()){
                                // Posts a new ArrayList so observers receive a different instance
                                // from the one edited in place.
                                _protectBindList.postValue(ArrayList(list))
                            }else{
                                _clearProtectList.postValue(true)
                            }
                        }
                        // Always reloads from the server after a successful unbind, even when the
                        // local list has already been updated.
                        protectBindList()
                    }
                }
            }
    }

    override fun handleMessage(localMessage: UiMessageUtils.UiMessage) {

        // Only message 118 is handled; every other id is ignored.
        when(localMessage.id){
            118->{
                protectBindList()
            }
        }
    }

    /**
     * Unregisters the listener added in init so UiMessageUtils stops delivering messages to this
     * instance.
     */
    override fun release() {
        super.release()
        UiMessageUtils.getInstance().removeListener(this)
    }
}
