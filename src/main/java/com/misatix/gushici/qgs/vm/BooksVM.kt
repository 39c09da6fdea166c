/*
 * Loads book lists into observable lists for data binding and runs the buy-book payment flow.
 * makeOrderAndPay posts an encrypted order, then passes the returned order to the WeChat or Alipay
 * SDK according to the pay channel. Both payment paths store the order in orderInfo.
 * checkWxPayResult then reads orderInfo, waits, and asks the pay repository for the order status,
 * which ends in paySuccess or a toast. Progress and messages go out through _isLoading and
 * _toastMsg with postValue, so they can be set from the IO scope that Alipay runs on.
 */
package com.misatix.gushici.qgs.vm

import android.app.Activity
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.req.BuyBookReq
import com.misatix.gushici.qgs.bean.req.CheckPayReq
import com.misatix.gushici.qgs.bean.resp.BooksResp
import com.misatix.gushici.qgs.bean.resp.CheckPayStatusResp
import com.misatix.gushici.qgs.bean.resp.MakeOrderResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.injection.qualifiers.AppIoScope
import com.misatix.gushici.qgs.repository.FakeRepository
import com.misatix.gushici.qgs.repository.PayRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel
import java.io.IOException
import javax.inject.Inject
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.tryAwait
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class BooksVM @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var mFakeRepository: FakeRepository

    @Inject
    lateinit var mPayRepository: PayRepository

    @Inject
    @AppIoScope
    lateinit var mAppIoCoroutineScope: CoroutineScope


    /**
     * Kept apart from bookItems; loadBookItems never touches this list.
     */
    val books = ObservableArrayList<BooksResp.Row>()


    /**
     * Both loaders call getBooks with a freshly encrypted BaseParams; this one passes a named
     * callback class instead of an inline object.
     */
    fun loadBookList() = viewModelScope.launch {
        mFakeRepository.getBooks(BaseParams().encrypt(), BooksVMLoadBookListClosure1x1(this@BooksVM))
    }

    val bookItems = ObservableArrayList<BooksResp.Row>()

    internal val _mBooksResp = MutableLiveData<BooksResp>()
    val mBooksResp: LiveData<BooksResp> = _mBooksResp


    fun loadBookItems() = viewModelScope.launch {
        mFakeRepository.getBooks(BaseParams().encrypt(), object : Callback<BooksResp>(this@BooksVM) {
            override fun success(data: BooksResp) {
                // The list is replaced rather than appended to, so repeated loads do not duplicate
                // rows.
                bookItems.clear()
                bookItems.addAll(data.rows)
                _mBooksResp.postValue(data)
                _isLoading.postValue(Pair(false, ""))
            }
        })


    }

    fun makeOrderAndPay(req: BuyBookReq, activity: Activity) = viewModelScope.launch {

        // Loading goes on before the network call; for Alipay it is switched off inside aliPay,
        // not here.
        _isLoading.postValue(Pair(true, ""))

        // tryAwait returns null instead of throwing when the request or parsing fails, so one null
        // check covers both cases.
        val resp = RxHttp.postForm("/api/book/buyBook")
            .add("code", req.encrypt())
            .toAwait(BaseRxHttp.wrapResponseParse<MakeOrderResp>(typeOf<MakeOrderResp>().javaType))
            .tryAwait()

        if (resp == null) {
            _isLoading.postValue(Pair(false, ""))
            _toastMsg.postValue(Pair(true, App.mAppContext.getString(R.string.make_order_failed)))
            return@launch
        }


        // Channel 1 goes to WeChat and 2 to Alipay; any other value ends the coroutine with no
        // payment.
        when (req.payChannel) {
            1 -> {
                try {
                    // wechatPay runs synchronously, so an exception while parsing the order string
                    // lands in this catch.
                    wechatPay(resp)
                } catch (ex: Exception) {

                    _toastMsg.postValue(Pair(false, App.mAppContext.getString(R.string.pay_error)))
                    _isLoading.postValue(Pair(false, ""))

                }

            }
            2 -> {
                try {
                    // aliPay only launches a coroutine in the app IO scope and returns, so this
                    // catch sees errors from launching, not from the payment itself.
                    aliPay(resp, activity)
                } catch (ex: Exception) {

                    _toastMsg.postValue(Pair(false, App.mAppContext.getString(R.string.pay_error)))
                    _isLoading.postValue(Pair(false, ""))

                }
            }
        }
    }

    /**
     * 支付宝支付
     */
    private fun aliPay(order: MakeOrderResp, activity: Activity) =
        mAppIoCoroutineScope.launch {

            // PayTask.payV2 blocks until the Alipay screen finishes, which is why this runs in the
            // IO scope.
            val alipay = PayTask(activity)
            // Stored before paying so that checkWxPayResult, reached on 9000, can find the order
            // number.
            orderInfo = order

            val result =
                alipay.payV2(order.url, true)


            val statusCode = result["resultStatus"]

            if (statusCode.isNullOrEmpty()) {
                _toastMsg.postValue(Pair(false, App.mAppContext.getString(R.string.pay_error)))
                return@launch
            }

            when (statusCode) {
                "6001" -> {
                    _toastMsg.postValue(Pair(false, App.mAppContext.getString(R.string.cancel_pay)))
                }
                "6002" -> {
                    _toastMsg.postValue(Pair(false, App.mAppContext.getString(R.string.network_error)))
                }
                "9000" -> {
                    // Loading stays on here because checkWxPayResult clears it once the server
                    // answers.
                    checkWxPayResult()
                }
            }

            //9000 支付成功
            //6001 用户中途取消
            //6002 网络连接出错
            if (statusCode != "9000") {
                // Cleared for every code except 9000, including codes not matched above.
                _isLoading.postValue(Pair(false, ""))
            }


        }


    /**
     * 微信支付
     */
    private fun wechatPay(order: MakeOrderResp) {
        // order.url is read as ampersand-joined key=value pairs, for example "appid=a&prepayid=b"
        // gives {appid=a, prepayid=b}; only the text between the first and second equals sign is
        // kept as a value.
        val dataSplit = order.url.split("&")
        val resultMap = HashMap<String, String>()
        dataSplit.forEach {
            val keyVal = it.split("=").toTypedArray()
            // Segments with an empty key, such as the one left by a trailing ampersand, are
            // skipped.
            if (!TextUtils.isEmpty(keyVal[0])) {
                resultMap[keyVal[0]] = keyVal[1]
            }
        }

        // An order string with no usable pairs sends nothing and leaves orderInfo unchanged.
        if (resultMap.isEmpty()) return


        val api =
            WXAPIFactory.createWXAPI(App.mAppContext, resultMap["appid"])

        //拉起微信支付
        val request = PayReq().apply {
            appId = resultMap["appid"]
            partnerId = resultMap["partnerid"]
            prepayId = resultMap["prepayid"]
            packageValue = resultMap["package"]
            nonceStr = resultMap["noncestr"]
            timeStamp = resultMap["timestamp"]
            sign = resultMap["sign"]
        }
        // The payment outcome does not come back through this call; checkWxPayResult is public so
        // the server can be polled afterwards.
        api.sendReq(request)

        orderInfo = order
    }


    private val _paySuccess = MutableLiveData<Boolean>()
    val paySuccess: LiveData<Boolean> = _paySuccess

    /**
     * Holds the last order passed to a payment SDK; checkWxPayResult does nothing while it is
     * null.
     */
    private var orderInfo: MakeOrderResp? = null

    fun checkWxPayResult() = viewModelScope.launch {
        if (orderInfo == null) return@launch

        _isLoading.postValue(Pair(true, "支付中..."))
        // A single fixed three-second pause, then exactly one status check, with no retry.
        delay(3000)

        val payReq = CheckPayReq(orderInfo!!.orderSn)

        mPayRepository.checkPayStatus(
            payReq.encrypt(),
            object : RepositoryDataCallback<CheckPayStatusResp> {
                override fun success(data: CheckPayStatusResp) {
                    _isLoading.postValue(Pair(false, ""))

                    // Only status 2 counts as paid; any other value is shown raw in the toast.
                    if (data.status == 2) {
                        _paySuccess.postValue(true)
                    } else {
                        _toastMsg.postValue(Pair(false, "未支付成功：${data.status}"))
                    }

                }

                // Both error paths clear loading and show a toast, leaving paySuccess unset.
                override fun onLogicError(logicException: RequestLogicException) {
                    _isLoading.postValue(Pair(false, ""))
                    _toastMsg.postValue(Pair(false, logicException.errorMsg))
                }

                override fun onNetworkError(exception: IOException) {
                    _isLoading.postValue(Pair(false, ""))
                    _toastMsg.postValue(Pair(false, App.mAppContext.getString(R.string.network_error)))


                }

            }

        )
    }

}
