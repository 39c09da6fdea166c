/*
 * Runs the VIP purchase flow: it loads goods, creates an order with encrypted parameters, hands
 * the result to WeChat Pay or Alipay, and then checks the payment status on the server. mGoodsList
 * is used both to find a goods item's type when ordering and to name the checked goods in
 * analytics events. orderInfo links the steps: wechatPay stores the order, and checkPayResult and
 * checkAlipaySubscriptionStatus read it later, so one of those steps has to run before them.
 * Results reach the UI through LiveData, and most of the network work is handed to repository
 * calls with closure callbacks.
 */
package com.misatix.gushici.qgs.vm

import android.app.Activity
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.req.CheckAlipaySubscriptionReq
import com.misatix.gushici.qgs.bean.req.CheckPayReq
import com.misatix.gushici.qgs.bean.req.MakeOrderReq
import com.misatix.gushici.qgs.bean.resp.GoodsResp
import com.misatix.gushici.qgs.bean.resp.MakeOrderResp
import com.misatix.gushici.qgs.bean.resp.OrderMarqueeResp
import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.injection.qualifiers.AppIoScope
import com.misatix.gushici.qgs.repository.PayRepository
import com.misatix.gushici.qgs.repository.UserRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

class VipVM @Inject constructor(): BaseViewModel() {

    /**
     * aliPay launches in this app-wide IO scope rather than viewModelScope, so that work is not
     * cancelled when this ViewModel is cleared.
     */
    @Inject @AppIoScope lateinit var mAppIoCoroutineScope: CoroutineScope

    @Inject lateinit var mPayRepository: PayRepository
    @Inject lateinit var mUserRepository: UserRepository

    /**
     * Holds the last order sent to WeChat; checkPayResult does nothing while it is null.
     */
    internal var orderInfo: MakeOrderResp? = null

    internal var getOrderDetailNum = 0
    var upgradeReason = ""
    /**
     * Its id goes into the makeOrder request, or 0 when null.
     */
    var mOtherUserInfo: ProtectListResp.Row? = null

    /**
     * 商品列表
     */
    var mGoodsList = ObservableArrayList<GoodsResp.Row>()

    internal val _loadingGoods = MutableLiveData<Boolean>()
    val loadingGoods: LiveData<Boolean> = _loadingGoods

    internal val _paySuccess = MutableLiveData<Boolean>()
    val paySuccess: LiveData<Boolean> = _paySuccess

    /**
     * Starts the goods request for the given type, with the work done by VipVMGoodsListClosure.
     */
    fun goodsList(type: Int) = viewModelScope.launch(block = VipVMGoodsListClosure(type, this))

    /**
     * 创建订单 支付
     */
    fun makeOrderAndPay(goodsId: Int, payMethod: Int, activity: Activity) =
        viewModelScope.launch {
            // A goodsId that is not in mGoodsList falls back to type 1, so the caller's payMethod
            // is used unchanged.
            val type = mGoodsList.find { it.id == goodsId }?.type ?: 1
            // 类型2、3的商品固定使用支付方式4
            val realPayMethod =
                if (type == 2 || type == 3) 4 else payMethod
            // Loading state is sent as a pair of the show flag and a message, here with an empty
            // message.
            _isLoading.postValue(true to "")

            // tryAwait returns null when the request fails, and the elvis operator then ends the
            // coroutine without trying to pay.
            val mOrderInfo =
                RxHttp.postForm("/api/pay.vip.pay/makeOrder")
                    .add("code", MakeOrderReq(goodsId, realPayMethod, mOtherUserInfo?.id ?: 0).encrypt())
                    .toAwaitResponse<MakeOrderResp>()
                    .tryAwait(VipVMMakeOrderAndPayOrderClosure1x1(this@VipVM)) ?: return@launch
            _isLoading.postValue(false to "")

            // Switches on the caller's payMethod, not realPayMethod, so type 3 goods chosen with
            // method 2 still reach aliPay, with isSubscription set to true; any value other than 1
            // or 2 starts no payment.
            when (payMethod) {
                1 -> {
                    try {
                        wechatPay(mOrderInfo)
                    } catch (e: Exception) {
                        _toastMsg.postValue(false to App.mAppContext.getString(R.string.pay_error))
                        _isLoading.postValue(false to "")
                    }
                }
                2 -> {
                    try {
                        aliPay(mOrderInfo, activity, type == 3)
                    } catch (e: Exception) {
                        _toastMsg.postValue(false to App.mAppContext.getString(R.string.pay_error))
                        _isLoading.postValue(false to "")
                    }
                }
            }
        }

    /**
     * 支付宝支付
     */
    internal val _alipaySubscription = MutableLiveData<String>()
    val alipaySubscription: LiveData<String> = _alipaySubscription

    private fun aliPay(mOrderInfo: MakeOrderResp, activity: Activity, isSubscription: Boolean) =
        mAppIoCoroutineScope.launch(block = VipVMAliPayClosure(activity, this, mOrderInfo, isSubscription))

    /**
     * 微信支付
     */
    private fun wechatPay(orderInfo: MakeOrderResp) {
        // The order url is read as a query string of key=value pairs joined by &, for example
        // "appid=x&sign=y" gives two map entries; a pair without "=" throws, and makeOrderAndPay
        // catches that.
        val list = orderInfo.url.split("&")
        val map = HashMap<String, String>()
        list.forEach {
            val tmp = it.split("=").toTypedArray()
            if (!TextUtils.isEmpty(tmp[0])) {
                map[tmp[0]] = tmp[1]
            }
        }
        // With no parsed pairs, no WeChat request is sent and orderInfo stays unchanged.
        if (map.isEmpty()) return

        val iwxapi = WXAPIFactory.createWXAPI(App.mAppContext, map["appid"])
        val req = PayReq()
        with(req) {
            appId = map["appid"]
            partnerId = map["partnerid"]
            prepayId = map["prepayid"]
            packageValue = map["package"]
            nonceStr = map["noncestr"]
            timeStamp = map["timestamp"]
            sign = map["sign"]
        }
        iwxapi.sendReq(req)
        // The order is stored only after sendReq has run, so checkPayResult can find it when the
        // app comes back to the foreground.
        this.orderInfo = orderInfo
    }

    /**
     * 查询支付结果
     */
    fun checkPayResult() = viewModelScope.launch {
        if (orderInfo == null) return@launch
        _isLoading.postValue(true to "支付中...")
        // Waits 3000 ms before the status query, while the loading message stays on screen.
        delay(3000L)
        mPayRepository.checkPayStatus(CheckPayReq(orderInfo!!.orderSn).encrypt(), VipVMCheckPayResultClosure1x1(this@VipVM))
    }

    fun checkAlipaySubscriptionStatus() = viewModelScope.launch {
        _isLoading.postValue(true to "请稍后...")
        delay(3000L)
        // Checks the subscription using signSn from the stored order.
        mPayRepository.checkAlipaySubscriptionStatus(CheckAlipaySubscriptionReq(orderInfo!!.signSn).encrypt(), VipVMCheckAlipaySubscriptionStatusClosure1x1(this@VipVM))
    }

    /**
     * 更新用户信息
     */
    fun updateUserDetail() = viewModelScope.launch {
        mUserRepository.userDetailByServer(BaseParams().encrypt(), VipVMUpdateUserDetailClosure1x1(this@VipVM))
    }

    fun getDeviceUserList() {
        viewModelScope.launch {
            // This result goes to a closure that is not given this ViewModel.
            mUserRepository.getDeviceUserList(BaseParams().encrypt(), VipVMGetDeviceUserListClosure1x1())
        }
    }

    /**
     * 提交友盟事件 UpdateVip_Succeeded
     */
    fun postSuccessEventToUmeng() {
        // The event reports the first checked goods name, or an empty string if none is checked.
        val vipType = mGoodsList.find { it.isChecked }?.name ?: ""
        MobclickAgent.onEvent(App.mAppContext, "UpdateVip_Succeeded",
            mapOf("UpdateVip_Origin" to upgradeReason, "Vip_Type" to vipType))
    }

    fun postPayFailedEventToUmeng(reason: String) {
        val vipType = mGoodsList.find { it.isChecked }?.name ?: ""
        MobclickAgent.onEvent(
            App.mAppContext, "UpdateVip_Failed",
            mapOf(
                "UpdateVip_Origin" to upgradeReason,
                "Vip_Type" to vipType,
                "UpdateVip_Failed_Reason" to reason
            )
        )
    }

    /**
     * vip播报
     */
    internal val _orderMarquee = MutableLiveData<List<OrderMarqueeResp.Row>>()
    val orderMarquee: LiveData<List<OrderMarqueeResp.Row>> = _orderMarquee

    /**
     * Loads the purchase marquee list; the closure receives this ViewModel so it can publish the
     * list.
     */
    fun orderMarquee() = viewModelScope.launch {
        mPayRepository.orderMarquee(BaseParams().encrypt(), VipVMOrderMarqueeClosure1x1(this@VipVM))
    }

    /**
     * 赞赏后获取vip时间
     */
    internal val _praiseSuccess = MutableLiveData<Boolean>()
    val praiseSuccess: LiveData<Boolean> = _praiseSuccess

    /**
     * Asks the server for VIP time after praise; the outcome goes to the closure.
     */
    fun getVipFromPraised() = viewModelScope.launch {
        mPayRepository.getVipFromPraised(BaseParams().encrypt(), VipVMGetVipFromPraisedClosure1x1(this@VipVM))
    }
}
