/*
 * Holds the screen state for membership payment, login and reporting, and fills it from backend
 * calls made through retrofitManager.apiService. Each feature pairs a private mutable holder
 * (LiveData or MutableStateFlow) with a getter the UI observes, and a method that launches a
 * request with viewModelScope.safeLaunch. Request bodies start from basePostBody() and mostly add
 * the user id read from UserMKHelper under "APP_USER_ID". Success handlers copy the response data
 * into the holder, and every failure handler here is empty.
 */
package com.belrarex.xfzmsz.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.hjq.umeng.UmengClient
import com.belrarex.xfzmsz.BaseApplication
import com.belrarex.xfzmsz.base.BaseViewModel
import com.belrarex.xfzmsz.base.baseHeaderMap
import com.belrarex.xfzmsz.base.basePostBody
import com.belrarex.xfzmsz.base.toRequestBody
import com.belrarex.xfzmsz.bean.AliPayBean
import com.belrarex.xfzmsz.bean.BankBean
import com.belrarex.xfzmsz.bean.EventReportBean
import com.belrarex.xfzmsz.bean.GSBaseResponse
import com.belrarex.xfzmsz.bean.LoginBean
import com.belrarex.xfzmsz.bean.PayConf
import com.belrarex.xfzmsz.bean.SendIdCardBean
import com.belrarex.xfzmsz.bean.SignStateBean
import com.belrarex.xfzmsz.bean.UserVisitorBean
import com.belrarex.xfzmsz.bean.WxPayBean
import com.belrarex.xfzmsz.bean.WxPayState
import com.belrarex.xfzmsz.utlis.DeviceUtils
import com.belrarex.xfzmsz.utlis.GetChannelUtils
import com.belrarex.xfzmsz.utlis.HelperUtils
import com.belrarex.xfzmsz.utlis.TimeFormatManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class VipViewModel: BaseViewModel() {


    private val _payConf: MutableLiveData<PayConf?> = MutableLiveData(null)
    /**
     * This is the same object as _payConf, not a read-only view, so a caller that gets it from
     * getPayConfigView can also set its value.
     */
    private val payConfView: MutableLiveData<PayConf?> = _payConf
    fun getPayConfigView(): MutableLiveData<PayConf?> {
        return payConfView
    }
    fun getPayConfig() {
        // The user id is read once, when getPayConfig is called, not when the request runs.
        val userId = UserMKHelper
            .getString("APP_USER_ID")
        viewModelScope.safeLaunch(
            block = {
                retrofitManager.apiService.getPayConfig(
                    baseHeaderMap(),
                    mapOf("user_id" to userId)
                )
            },
            onSuccess = { model:GSBaseResponse<PayConf> ->
                model.data?.let {
                    // The holder is only written when the response carries data, so a response
                    // with null data leaves the previous config in place.
                    _payConf.value = it
                }
            },
            onFailure = { }
        )
    }

    /**
     * The StateFlow holder for WeChat orders is filled by wxPay, and getWxPayFlowView exposes it
     * read-only. Because a StateFlow drops a value equal to the current one, collectors see no new
     * emission if the server returns an equal order.
     */
    private val _wxPayBean = MutableStateFlow<WxPayBean?>(null)
    private val wxPayFlowView: StateFlow<WxPayBean?> =
        _wxPayBean.asStateFlow()
    fun getWxPayFlowView(): StateFlow<WxPayBean?> {
        return wxPayFlowView
    }

    /**
     * Holds the result of queryWxpaySucess; it stays null until a response with data arrives.
     */
    private val _queryWxpay = MutableStateFlow<WxPayState?>(null)
    private val wxPayStateView: StateFlow<WxPayState?> = _queryWxpay.asStateFlow()
    fun getWxPayStateView(): StateFlow<WxPayState?> {
        return wxPayStateView
    }
    fun queryWxpaySucess(order_num:String) {
        viewModelScope.safeLaunch({
            retrofitManager.apiService.reportWxPayment(baseHeaderMap(), basePostBody().apply {
                put("order_num", order_num)
                // The user id is read inside the request block, so it is read when the coroutine
                // runs rather than when the method is called.
                put("user_id", UserMKHelper.getString("APP_USER_ID"))
                put("sign", "")
            }.toRequestBody())
        }, {
            it.data?.let {
                // The result is written to a StateFlow, so an answer equal to the previous one
                // does not reach collectors again.
                _queryWxpay.value  = it
            }
        }, onFailure = { })
    }

    /**
     * Holds the result of queryAlipaySucess as a read-only StateFlow; it starts as null.
     */
    private val _queryAlipay = MutableStateFlow<AliPayBean?>(null)
    private val aliPayQueryFlowView: StateFlow<AliPayBean?> = _queryAlipay.asStateFlow()
    fun getAliPayQueryView(): StateFlow<AliPayBean?> {
        return aliPayQueryFlowView
    }
    /**
     * The money argument is sent under the "order_num" key of the report request.
     */
    fun queryAlipaySucess(money:String){
        viewModelScope.safeLaunch({
            retrofitManager.apiService.reportAlipayPayment(baseHeaderMap(), basePostBody().apply {
                put("order_num", money)
                put("user_id", UserMKHelper.getString("APP_USER_ID"))
                put("sign","")
            }.toRequestBody())
        }, {
            it.data?.let {
                _queryAlipay.value = it
            }
        }, onFailure = { })
    }
    /**
     * Becomes true after a log upload whose response has data; it is never reset to false or null.
     */
    private val _saveLogState = MutableLiveData<Boolean?>(null)
    private val saveLogView: MutableLiveData<Boolean?> = _saveLogState
    fun getSaveLogView(): MutableLiveData<Boolean?> {
        return saveLogView
    }

    fun saveLog(log_type:String,func:String) {
        viewModelScope.safeLaunch({
            retrofitManager.apiService.saveLog(baseHeaderMap(), basePostBody().apply {
                put("user_id", UserMKHelper.getString("APP_USER_ID"))
                put("log_type", log_type)
                // pay_action is always this fixed value, whatever the caller passes.
                put("pay_action","hjc")
                put("func", func)
            }.toRequestBody())
        },{
            it.data?.let {
                // Setting true again still notifies observers, because LiveData dispatches every
                // set value, unlike the StateFlow holders above.
                _saveLogState.value = true
            }
        }, onFailure = { })
    }

    private val _sendIdCard: MutableLiveData<SendIdCardBean?> =
        MutableLiveData<SendIdCardBean?>(null)
    private val sendIdCardView: MutableLiveData<SendIdCardBean?> = _sendIdCard
    fun getSendIdCardView(): MutableLiveData<SendIdCardBean?> {
        return sendIdCardView
    }
    //发送身份证信息
    fun sendIdCardInfo(
        username: String,
        idcard: String,
        card_code: String,
        card_type: String,
        product_id: String
    ) {
        // The request carries the user's name, id-card number, card code, card type, product and
        // channel.
        viewModelScope.safeLaunch({
            retrofitManager.apiService.getBaofuIndex(baseHeaderMap(), basePostBody().apply {
                put("user_id", UserMKHelper.getString("APP_USER_ID"))
                put("username", username)
                put("idcard", idcard)
                put("card_code", card_code)
                put("card_type", card_type)
                put("product_id", product_id)
                put("channel", GetChannelUtils.getChannel())
            }.toRequestBody())
        },{ model: GSBaseResponse<SendIdCardBean> ->
            if (model.isSuccess()){
                // On success the bean from the server is marked isOk before it is posted; if data
                // is null nothing is posted.
                model.data?.let {
                    it.isOk = true
                    _sendIdCard.value = it
                }
            }else{
                Toaster.show(model.message)
                // On any non-success response the toast shows the server message and observers get
                // a bean built from "" and false, so the UI can leave its waiting state.
                val sendIdCardBean = SendIdCardBean(
                    "", false
                )
                _sendIdCard.value = sendIdCardBean
            }

        }, onFailure = { })
    }

    private val _visitorDetail: MutableLiveData<UserVisitorBean?> =
        MutableLiveData<UserVisitorBean?>(null)
    private val visitorView: MutableLiveData<UserVisitorBean?> = _visitorDetail
    fun getVisitorView(): MutableLiveData<UserVisitorBean?> {
        return visitorView
    }
    //游客信息
    fun getVisitor() {
        // This is the visitor login, and it sends no user_id; the device is identified by Android
        // id, the Umeng device id, package name, channel and the stored bddid.
        viewModelScope.safeLaunch({
            retrofitManager.apiService
                .loginAsVisitor(baseHeaderMap(), basePostBody().apply {
                put("androdid", DeviceUtils.getAndroidId())
                // toString() turns a null device id into the text "null" rather than leaving the
                // field empty.
                put("oaid", UmengClient.getDeviceId().toString())
                put("packageName",BaseApplication.sInstance.packageName)
                put("channel", GetChannelUtils.getChannel())
                put("bddid",UserMKHelper.getString("bddid"))
                put("sign", "")
            }.toRequestBody())
        }, {
            it.data?.let {
                _visitorDetail.value = it
            }
        }, onFailure = { })
    }

    private val _signStateInfo: MutableLiveData<SignStateBean?> =
        MutableLiveData<SignStateBean?>(null)
    private val signStateView: MutableLiveData<SignStateBean?> = _signStateInfo
    fun getSignStateView(): MutableLiveData<SignStateBean?> {
        return signStateView
    }
    //获取签约状态
    fun getUserGignStatus() {
        // Only the user id is sent, and the response data, when present, replaces the stored sign
        // state.
        viewModelScope.safeLaunch({
            retrofitManager.apiService.getSignStatus(baseHeaderMap(), basePostBody().apply {
                put("user_id", UserMKHelper.getString("APP_USER_ID"))
            }.toRequestBody())
        }, {
            it.data?.let {
                _signStateInfo.value = it
            }
        }, onFailure = { })
    }

    private val _cardList: MutableLiveData<ArrayList<BankBean>?> =
        MutableLiveData<ArrayList<BankBean>?>(null)
    private val cardListView: MutableLiveData<ArrayList<BankBean>?> = _cardList
    fun getCardListView(): MutableLiveData<ArrayList<BankBean>?> {
        return cardListView
    }
    //获取银行列表
    fun getCardList() {
        viewModelScope.safeLaunch({
            // This call takes no header map or body, unlike the other requests here.
            retrofitManager.apiService.getBankCardList()
        },  {
            it.data?.let {
                _cardList.value = it
            }
        }, onFailure = { })
    }

    /**
     * This field is public, so other code can also post to it directly besides wxLogin.
     */
    val _wxLoginState: MutableLiveData<Boolean?>
            = MutableLiveData<Boolean?>(null)
    private val wxLoginView: MutableLiveData<Boolean?> = _wxLoginState
    fun getWxLoginView(): MutableLiveData<Boolean?> {
        return wxLoginView
    }
    //微信code获取[登录]
    fun wxLogin(wxCode: String) {
        // Exchanges the WeChat authorization code for a login, sending the device identifiers
        // together with the current user id.
        viewModelScope.safeLaunch({
            retrofitManager.apiService.loginWithWx(baseHeaderMap(), basePostBody().apply {
                put("androdid", DeviceUtils.getAndroidId())
                put("wx_code", wxCode)
                put("oaid",UmengClient.getDeviceId().toString())
                put("packageName", BaseApplication.sInstance.packageName)
                put("channel", GetChannelUtils.getChannel())
                put("user_id", UserMKHelper.getString("APP_USER_ID"))
                put("sign", "")
            }.toRequestBody())
        },{ model: GSBaseResponse<LoginBean> ->
            if (model.isSuccess()){
                // The WeChat login flag is stored on any success response, even one whose data is
                // null.
                UserMKHelper.put("APP_IS_WX_LOGIN",true)
                model.data?.let {
                    // The login state is only ever set to true here; a failed login shows a toast
                    // and leaves the state unchanged.
                    _wxLoginState.value = true
                }
            }else{
                Toaster.show(model.message)
            }

        }, onFailure = { })
    }

    private val _wxPayLiveData: MutableLiveData<WxPayBean?> =
        MutableLiveData<WxPayBean?>(null)
    private val wxPayLiveView: MutableLiveData<WxPayBean?> = _wxPayLiveData
    fun getWxPayLiveView(): MutableLiveData<WxPayBean?> {
        return wxPayLiveView
    }
    //微信支付下单
    fun wxPay(money: String, code: String) {
        ("微信支付--> money: $money--- code: $code")
        // The user id is taken before launch, so a login that changes it afterwards does not
        // affect this order.
        val userId = UserMKHelper.getString("APP_USER_ID")
        // The order always uses pricetype 1, and the result goes to the StateFlow behind
        // getWxPayFlowView, not to _wxPayLiveData.
        viewModelScope.safeLaunch({
            retrofitManager.apiService.createWxOrder(baseHeaderMap(), basePostBody().apply {
                put("money", money)
                put("pricetype", 1)
                put("code", code)
                put("channel", GetChannelUtils.getChannel())
                put("user_id", userId)
                put("sign", "")
            }.toRequestBody())
        }, { model: GSBaseResponse<WxPayBean> ->
            model.data?.let {
                // A response without data leaves the previous order in the flow.
                _wxPayBean.value = it
            }
        }, onFailure = { })
    }

    private val _jgLoginState: MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>(null)
    private val jgLoginView: MutableLiveData<Boolean?> = _jgLoginState
    fun getJgLoginView(): MutableLiveData<Boolean?> {
        return jgLoginView
    }
    //极光登录
    fun JgLogin(jg_code:String) {
        // Exchanges a login code for a login, sending the same device identifiers as the WeChat
        // and visitor logins.
        viewModelScope.safeLaunch({
            retrofitManager.apiService.loginWithJg(baseHeaderMap(), basePostBody().apply {
                put("user_id", UserMKHelper.getString("APP_USER_ID"))
                put("androdid", DeviceUtils.getAndroidId())
                put("jg_code", jg_code)
                put("channel", GetChannelUtils.getChannel())
                put("packageName",BaseApplication.sInstance.packageName)
                put("oaid", UmengClient.getDeviceId().toString())
                put("sign", "")
            }.toRequestBody())

        }, {
            if (it.isSuccess()){
                // A success response stores both the WeChat and the phone login flags.
                UserMKHelper.put("APP_IS_WX_LOGIN",true)
                UserMKHelper.put("APP_IS_PHONE_LOGIN",true)
                it.data?.let {
                    _jgLoginState.value =true
                }
            }else{
                // Unlike wxLogin, a failed response posts false, so observers can tell failure
                // apart from no answer yet.
                _jgLoginState.value =false
                Toaster.show(it.message)
            }
        }, onFailure = { })
    }

    /**
     * The StateFlow is filled by aliPay; it keeps its last order until a new, different one
     * arrives.
     */
    private val _aliPayLiveData = MutableStateFlow<AliPayBean?>(null)
    private val aliPayFlowView: StateFlow<AliPayBean?> = _aliPayLiveData.asStateFlow()
    fun getAliPayFlowView(): StateFlow<AliPayBean?> {
        return aliPayFlowView
    }
    //支付宝支付下单
    fun aliPay(money: String, code: String) {
        ("支付宝支付--> money: $money--- code: $code")
        // The request body matches wxPay, with the same money, pricetype 1, code, channel and user
        // id.
        viewModelScope.safeLaunch({
            retrofitManager.apiService.createAlipayOrder(baseHeaderMap(), basePostBody().apply {
                put("money", money)
                put("pricetype", 1)
                put("code", code)
                put("channel", GetChannelUtils.getChannel())
                put("user_id", UserMKHelper.getString("APP_USER_ID"))
                put("sign", "")
            }.toRequestBody())
        }, {model: GSBaseResponse<AliPayBean> ->
            if (model.isSuccess()){
                // The flow is only written on success with data, so a failed order keeps any
                // earlier order.
                model.data?.let { _aliPayLiveData.value =it }
            }else{
                // A failed order is shown to the user through the server message and is not posted
                // to the flow.
                Toaster.show(model.message)
            }
        }, onFailure = { })
    }

    /**
     * Sends the same body as wxPay, but to the credit order endpoint.
     */
    fun createCreditOrder(money: String, code: String) {
        val userId = UserMKHelper.getString("APP_USER_ID")
        viewModelScope.safeLaunch({
            retrofitManager.apiService.createCreditOrder(baseHeaderMap(), basePostBody().apply {
                put("money", money)
                put("pricetype", 1)
                put("code", code)
                put("channel", GetChannelUtils.getChannel())
                put("user_id", userId)
                put("sign", "")
            }.toRequestBody())
        },{ model: GSBaseResponse<WxPayBean> ->
            model.data?.let {
                // Credit orders are the only writer of _wxPayLiveData, so getWxPayLiveView
                // observers see these orders and not WeChat ones.
                _wxPayLiveData.value = it
            }
        }, onFailure = { })

    }

    /**
     * Becomes true once an event upload returns data, and stays true for later reports.
     */
    private val _eventReportLiveData: MutableLiveData<Boolean?>
            = MutableLiveData<Boolean?>(null)
    private val eventReportView: MutableLiveData<Boolean?> = _eventReportLiveData
    fun getEventReportView(): MutableLiveData<Boolean?> {
        return eventReportView
    }

    fun eventReport(event: EventReportBean) {
        // The timestamp is written into the caller's own event object, so the caller sees the
        // changed event_time afterwards.
        event.event_time = TimeFormatManager.currentDateTime
        // The server takes a list of events, so the single event is wrapped in a one-element list.
        val list = ArrayList<EventReportBean>()
        list.add(event)
        viewModelScope.safeLaunch({
            retrofitManager.apiService.reportEvent(baseHeaderMap(), basePostBody().apply {
                put("user_id", UserMKHelper.getString("APP_USER_ID"))
                // The list is placed in the body as is; how it is serialized is left to
                // toRequestBody.
                put("events", list)
                put("identity", DeviceUtils.getAndroidId())
            }.toRequestBody())
        }, {
            it.data?.let {
                // Only a response with data counts as reported; a response without data leaves the
                // state unchanged.
                _eventReportLiveData.value = true
            }
        }, onFailure = { })
    }

}
