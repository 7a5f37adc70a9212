/*
 * Creates Alipay and WeChat Pay orders and reports finished payments to the backend, exposing each
 * response through its own StateFlow that starts at null. Each action launches a request in
 * viewModelScope through safeLaunch. The request body is basePostBody plus the current user id and
 * call-specific fields. On success, non-null response data replaces the value in the matching
 * flow. Callers start an action and then collect the flow from the paired getter.
 */
package com.belrarex.xfzmsz.model

import androidx.lifecycle.MutableLiveData
import com.belrarex.xfzmsz.base.BaseViewModel
import com.belrarex.xfzmsz.base.basePostBody
import com.belrarex.xfzmsz.base.baseHeaderMap
import com.belrarex.xfzmsz.base.toRequestBody
import com.belrarex.xfzmsz.bean.AliPayBean
import com.belrarex.xfzmsz.bean.PayConfigBean
import com.belrarex.xfzmsz.bean.WxPayBean
import com.belrarex.xfzmsz.bean.WxPayState
import com.belrarex.xfzmsz.utlis.GetChannelUtils
import com.belrarex.xfzmsz.utlis.UserManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OrderVipViewModel : BaseViewModel() {

    /**
     * payConfigLive is the same object, so observers of getPayConfig see any value posted to it;
     * this class itself never writes it.
     */
    private val payConfigMutable = MutableLiveData<PayConfigBean?>(null)
    private val payConfigLive: MutableLiveData<PayConfigBean?> = payConfigMutable

    /**
     * StateFlow keeps only the latest value, and assigning one equal by equals to the current one
     * does not re-notify collectors.
     */
    private val aliPayMutable = MutableStateFlow<AliPayBean?>(null)
    private val aliPayFlow: StateFlow<AliPayBean?> = aliPayMutable.asStateFlow()

    private val queryAlipayMutable = MutableStateFlow<AliPayBean?>(null)
    private val queryAlipayFlow: StateFlow<AliPayBean?> = queryAlipayMutable.asStateFlow()

    private val wxPayMutable = MutableStateFlow<WxPayBean?>(null)
    private val wxPayFlow: StateFlow<WxPayBean?> = wxPayMutable.asStateFlow()

    private val queryWxPayMutable = MutableStateFlow<WxPayState?>(null)
    private val queryWxPayFlow: StateFlow<WxPayState?> = queryWxPayMutable.asStateFlow()

    fun setUserId(userId: Int) {
    }

    /**
     * The request sends pricetype as 1, while the channel and user id are read at call time, so a
     * later login change affects the next order.
     */
    fun aliPay(money: String, code: String) {
        viewModelScope.safeLaunch(
            block = { retrofitManager.apiService.createAlipayOrder(baseHeaderMap(),
                basePostBody().apply {
                    put("money", money)
                    put("pricetype", 1)
                    put("code", code)
                    put("channel", GetChannelUtils.getChannel())
                    put("user_id", UserManager.getUserId())
                    put("sign", "")
                }.toRequestBody()) },
            onSuccess = { data -> data.data?.let { aliPayMutable.value = it } },
            onFailure = { error -> error.message }
        )
    }
    fun getAliPayFlow(): StateFlow<AliPayBean?> = aliPayFlow

    /**
     * Hands out the mutable LiveData itself rather than a read-only view, so callers can set the
     * value.
     */
    fun getPayConfig():MutableLiveData<PayConfigBean?>{
        return payConfigLive
    }

    /**
     * The argument is sent as order_num despite its parameter name, and the result replaces the
     * Alipay query state.
     */
    fun queryAlipaySucess(money: String) {
        viewModelScope.safeLaunch(
            block = { retrofitManager.apiService.reportAlipayPayment(baseHeaderMap(),
                basePostBody().apply {
                    put("order_num", money)
                    put("user_id", UserManager.getUserId())
                    put("sign", "")
                }.toRequestBody()) },
            onSuccess = { data -> data.data?.let { queryAlipayMutable.value = it } },
            onFailure = { error -> error.message }
        )
    }
    fun getQueryAlipayFlow(): StateFlow<AliPayBean?> = queryAlipayFlow

    /**
     * This mirrors queryAlipaySucess against reportWxPayment, but the result is stored as a
     * WxPayState.
     */
    fun queryWxpaySucess(money: String) {
        viewModelScope.safeLaunch(
            block = { retrofitManager.apiService.reportWxPayment(baseHeaderMap(),
                basePostBody().apply {
                    put("order_num", money)
                    put("user_id", UserManager.getUserId())
                    put("sign", "")
                }.toRequestBody()) },
            onSuccess = { data -> data.data?.let { queryWxPayMutable.value = it } },
            onFailure = { error -> error.message }
        )
    }
    fun getQueryWxPayFlow(): StateFlow<WxPayState?> = queryWxPayFlow

    /**
     * This builds the same body as aliPay but sends it to createWxOrder.
     */
    fun wxPay(money: String, code: String) {
        viewModelScope.safeLaunch(
            block = { retrofitManager.apiService.createWxOrder(baseHeaderMap(),
                basePostBody().apply {
                    put("money", money)
                    put("pricetype", 1)
                    put("code", code)
                    put("channel", GetChannelUtils.getChannel())
                    put("user_id", UserManager.getUserId())
                    put("sign", "")
                }.toRequestBody()) },
            onSuccess = { data -> data.data?.let { wxPayMutable.value = it } },
            onFailure = { error -> error.message }
        )
    }
    /**
     * The inferred return type is StateFlow<WxPayBean?>, matching the other getters.
     */
    fun getWxPayFlow()= wxPayFlow
}
