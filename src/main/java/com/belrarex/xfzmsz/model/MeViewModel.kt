/*
 * Gathers the account-page network calls and exposes each result as LiveData for the UI to
 * observe. These cover SMS and phone login, WeChat and visitor login, logout, material upload and
 * listing, image deletion, sign and credit queries, notices and event reporting. Each public
 * method builds a form from basePostBody plus its own fields, most of which read the stored user
 * id from UserMKHelper under "APP_USER_ID". It turns that form into a request body and hands the
 * API call to safeLaunch on viewModelScope. The second lambda then inspects the response and
 * writes one backing field, sometimes after showing a toast. The methods do not depend on each
 * other; the shared state is the LiveData fields and the UserMKHelper values, which the login
 * handlers also write.
 */
package com.belrarex.xfzmsz.model

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.hjq.umeng.UmengClient
import com.belrarex.xfzmsz.BaseApplication
import com.belrarex.xfzmsz.base.BaseViewModel
import com.belrarex.xfzmsz.base.basePostBody
import com.belrarex.xfzmsz.base.baseHeaderMap
import com.belrarex.xfzmsz.base.toRequestBody
import com.belrarex.xfzmsz.bean.CreditConfig
import com.belrarex.xfzmsz.bean.CreditDetailBean
import com.belrarex.xfzmsz.bean.EventReportBean
import com.belrarex.xfzmsz.bean.LoginBean
import com.belrarex.xfzmsz.bean.MsgStateBean
import com.belrarex.xfzmsz.bean.MyCreditBean
import com.belrarex.xfzmsz.bean.NoticeBean
import com.belrarex.xfzmsz.bean.OwnAiInfoBean
import com.belrarex.xfzmsz.bean.SexBean
import com.belrarex.xfzmsz.bean.SignInfoBean
import com.belrarex.xfzmsz.bean.SignStateBean
import com.belrarex.xfzmsz.bean.SucaiBean
import com.belrarex.xfzmsz.bean.UserVisitorBean
import com.belrarex.xfzmsz.utlis.DeviceUtils
import com.belrarex.xfzmsz.utlis.GetChannelUtils
import com.belrarex.xfzmsz.utlis.HelperUtils
import com.belrarex.xfzmsz.utlis.TimeFormatManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class MeViewModel : BaseViewModel() {
    /**
     * wxLoginState below is the same object, not a read-only view, so a write through either name
     * reaches observers. The same holds for every _x/x pair here. Because this field starts at
     * null, an observer receives null on first attach, before any result arrives.
     */
    val _wxLoginState = MutableLiveData<Boolean>(null)
    val wxLoginState = _wxLoginState
    /**
     * Created with no initial value, unlike the MutableLiveData fields, so observers get nothing
     * until cancelWxlogin posts a response. The other MediatorLiveData fields behave the same way.
     */
    private val _loginResult = MediatorLiveData<LoginBean>()
    val loginResult = _loginResult
    private val _cancelSignState = MediatorLiveData<Boolean>()
    val cancelSignState = _cancelSignState
    private val _signInfo = MediatorLiveData<SignInfoBean?>()
    val signInfoData = _signInfo
    private val _noticeList = MediatorLiveData<ArrayList<NoticeBean>?>()
    val noticeListData = _noticeList
    private val _msgState = MediatorLiveData<MsgStateBean>()
    val msgState = _msgState
    private val _userSignState = MutableLiveData<SignStateBean?>(null)
    val userSignState = _userSignState
    /**
     * Filled only by getVisitor, when the visitor login response carries data.
     */
    private val _visitor = MutableLiveData<UserVisitorBean?>(null) //跳过登录
    val visitorData = _visitor
    val _phoneLoginResult = MutableLiveData<Boolean>(null)
    val phoneLoginResult = _phoneLoginResult
    val _smsSent = MutableLiveData<Boolean>(null)
    val smsSent = _smsSent
    val _cancelMobileResult = MutableLiveData<Boolean>(null)
    val cancelMobileResult = _cancelMobileResult
    val _sex = MutableLiveData<SexBean?>(null)
    val sex = _sex
    val _materialList = MutableLiveData<ArrayList<SucaiBean>?>(null) //素材列表
    val materialListData = _materialList
    /**
     * Set to true on an upload success that carries data, and to false on any failed response. A
     * success with null data leaves the previous value in place.
     */
    private val _uploadMaterialState = MediatorLiveData<Boolean>() //上传素材状态,confirm状态
    val uploadMaterialState = _uploadMaterialState
    val _deleteImageState = MutableLiveData<Boolean>(null) //删除图片状态
    val deleteImageState = _deleteImageState
    val _aiInfoList = MutableLiveData<List<OwnAiInfoBean>?>(null) //获取自己的ai视频列表
    val aiInfoList = _aiInfoList
    val _myCredit = MutableLiveData<MyCreditBean?>(null)
    val myCredit = _myCredit
    val _creditDetails = MutableLiveData<ArrayList<CreditDetailBean>?>(null)
    val creditDetails = _creditDetails
    val _creditConfig = MutableLiveData<CreditConfig?>(null)
    val creditConfigData = _creditConfig
    /**
     * Only ever set to true, so a report that returns no data leaves it at its initial null.
     */
    private val _eventReportState = MutableLiveData<Boolean>(null) //事件上报状态
    val eventReportState = _eventReportState

    /**
     * 发送短信验证码
     */
    fun getSmsCode(
        phone_num: String
    ) {
        // Nearly every method follows this shape: the first lambda builds the body and returns the
        // API call, and the second receives the response. Here _smsSent is set only when the
        // response is a success and carries data. A success with null data therefore shows no
        // toast and posts nothing.
        viewModelScope.safeLaunch({
            val requestBody =
                basePostBody().apply {
                    put("phone_num", phone_num)
                    put("sign", "")
                }.toRequestBody()
            retrofitManager.apiService.getSmsCode(baseHeaderMap(), requestBody)
        }, {
            if (it.isSuccess()) {
                it.data?.let {
                    _smsSent.value = true
                }
            } else {
                Toaster.show(it.message)
            }

        }, MeViewModelGetSmsCodeClosure3
        )

    }

    /**
     * Builds the multipart body on the calling thread before launching, so only the upload itself
     * goes through safeLaunch.
     */
    fun upMaterial(file: File) {
        val fileRequestBody =
            file.asRequestBody("video/mp4".toMediaTypeOrNull())
        // The part's file name is the full file path plus ".mp4", so a file at /sdcard/a/clip.mp4
        // is sent as "/sdcard/a/clip.mp4.mp4". The user id is read once, when the body is built.
        val requestBody =
            MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("image", "${file.path}.mp4", fileRequestBody)
                .addFormDataPart("user_id", UserMKHelper.getString("APP_USER_ID")).build()
        viewModelScope.safeLaunch({
            retrofitManager.apiService.uploadMaterial(baseHeaderMap(), requestBody)
        }, {
            if (it.isSuccess()) {
                it.data?.let {
                    _uploadMaterialState.value = true
                }
            } else {
                _uploadMaterialState.value = false

            }
            // The server message is shown on both outcomes, after the state has been posted.
            Toaster.show(it.message)
        }, MeViewModelUpMaterialClosure3)
    }

    /**
     * 手机号登录
     */
    fun userPhoneLogin(
        phone_num: String,
        sms_code: String
    ) {
        viewModelScope.safeLaunch({
            val requestBody =
                basePostBody().apply {
                    put("androdid", DeviceUtils.getAndroidId())
                    put("phone_num", phone_num)
                    put("sms_code", sms_code)
                    put("oaid", UmengClient.getOaid().toString())
                    put("packageName", BaseApplication.sInstance.packageName)
                    put("channel", GetChannelUtils.getChannel())
                    put(
                        "sign", ""
                    )

                }.toRequestBody()
            retrofitManager.apiService.loginWithPhone(baseHeaderMap(), requestBody)
        }, {
            // Both login flags are stored as true on any successful response, even when data is
            // null and _phoneLoginResult is then not posted. On failure, false is posted and the
            // server message is shown.
            if (it.isSuccess()) {
                UserMKHelper.put("APP_IS_WX_LOGIN", true)
                UserMKHelper.put("APP_IS_PHONE_LOGIN", true)
                it.data?.let {
                    _phoneLoginResult.value = true
                }
            } else {
                _phoneLoginResult.value = false
                Toaster.show(it.message)
            }
        }, MeViewModelUserPhoneLoginClosure3)
    }

    /**
     * Unlike phone login, this also sends the stored user id, and on success it sets only the
     * APP_IS_WX_LOGIN flag. A failure only shows a toast and leaves wxLoginState unchanged, so
     * observers never receive a false value from this method.
     */
    fun wxLogin(
        wxCode: String
    ) {
        viewModelScope.safeLaunch({
            val requestBody =
                basePostBody().apply {
                    put("androdid", DeviceUtils.getAndroidId())
                    put("wx_code", wxCode)
                    put("oaid", UmengClient.getOaid().toString())
                    put("packageName", BaseApplication.sInstance.packageName)
                    put("channel", GetChannelUtils.getChannel())
                    put("user_id", UserMKHelper.getString("APP_USER_ID"))
                    put(
                        "sign", ""
                    )

                }.toRequestBody()
            retrofitManager.apiService.loginWithWx(baseHeaderMap(), requestBody)
        }, {
            if (it.isSuccess()) {
                UserMKHelper.put("APP_IS_WX_LOGIN", true)
                it.data?.let {
                    _wxLoginState.value = true
                }
            } else {
                Toaster.show(it.message)
            }
        }, MeViewModelWxLoginClosure3)
    }

    fun delimage(
        ids: ArrayList<Int>
    ) {
        // The whole ids list goes in as one field, so every selected image is deleted in a single
        // request.
        viewModelScope.safeLaunch({
            val requestBody =
                basePostBody().apply {
                    put("user_id", UserMKHelper.getString("APP_USER_ID"))
                    put("id", ids)
                }.toRequestBody()
            retrofitManager.apiService.deleteImage(baseHeaderMap(), requestBody)!!
        }, {
            if (it.isSuccess()) {
                it.data?.let {
                    _deleteImageState.value = true
                }
            }
            // The toast is shown for success and failure alike; only a success with data posts
            // true.
            Toaster.show(it.message)
        }, MeViewModelDelimageClosure3)
    }

    /**
     * Stamps the caller's event object in place with the current time, so the reported time is the
     * moment of the call, not the moment the request leaves. The event is then wrapped in a
     * one-element list sent under "events".
     */
    fun eventReport(event: EventReportBean) {
        event.event_time = TimeFormatManager.currentDateTime
        val list = arrayListOf<EventReportBean>()
        list.add(event)

        viewModelScope.safeLaunch({
            val requestBody =
                basePostBody().apply {
                    put("user_id", UserMKHelper.getString("APP_USER_ID"))
                    put("events", list)
                    // The device identity comes from the Android id and is sent separately from
                    // the stored user id above.
                    put("identity", DeviceUtils.getAndroidId())
                }.toRequestBody()
            retrofitManager.apiService.reportEvent(baseHeaderMap(), requestBody)
        }, {
            // There is no isSuccess check here: any response that carries data counts as reported.
            it.data?.let {
                _eventReportState.value = true
            }
        }, MeViewModelEventReportClosure3)
    }

    /**
     * page and size are forwarded unchanged. The handler replaces the list with each response
     * rather than appending to it, so a caller that pages must merge the pages itself.
     */
    fun getMaterialList(page: Int, size: Int) {
        viewModelScope.safeLaunch({
            val requestBody =
                basePostBody().apply {
                    put("user_id", UserMKHelper.getString("APP_USER_ID"))
                    put("page", page)
                    put("size", size)
                }.toRequestBody()
            retrofitManager.apiService.getMaterialList(baseHeaderMap(), requestBody)
        }, {
            // Like the other query methods below, this posts whenever data is non-null, without
            // checking isSuccess and without an error toast.
            it.data?.let {
                _materialList.value = it
            }
        }, MeViewModelGetMaterialListClosure3)
    }

    fun getMsgStatus() {
        viewModelScope.safeLaunch({
            val requestBody =
                basePostBody().apply {
                    put("user_id", UserMKHelper.getString("APP_USER_ID"))
                }.toRequestBody()
            retrofitManager.apiService.getMsgStatus(baseHeaderMap(), requestBody)
        }, {
            it.data?.let {
                _msgState.value = it
            }
        }, MeViewModelGetMsgStatusClosure3)
    }

    fun getNoticeList() {
        viewModelScope.safeLaunch({
            val requestBody =
                basePostBody().apply {
                    put("user_id", UserMKHelper.getString("APP_USER_ID"))
                }.toRequestBody()
            retrofitManager.apiService.getNoticeList(baseHeaderMap(), requestBody)
        }, {
            it.data?.let {
                _noticeList.value = it
            }
        }, MeViewModelGetNoticeListClosure3)
    }

    /**
     * Only page and task_type vary per call; page_size is fixed at 20, so any caller wanting a
     * different size has to change this method.
     */
    fun getOwnAiInfo(page: Int, task_type: Int) {
        viewModelScope.safeLaunch({
            val requestBody =
                basePostBody().apply {
                    put("user_id", UserMKHelper.getString("APP_USER_ID"))
                    put("page", page)
                    put("page_size", 20)
                    put("task_type", task_type)
                }.toRequestBody()
            retrofitManager.apiService.getOwnAiInfo(requestBody)
        }, {
            it.data?.let {
                _aiInfoList.value = it
            }
        }, MeViewModelGetOwnAiInfoClosure3)
    }


    /**
     * Fetches the Alipay sign info, which reaches observers through signInfoData.
     */
    fun getSignInfo() {
        viewModelScope.safeLaunch({
            val requestBody =
                basePostBody().apply {
                    put("user_id", UserMKHelper.getString("APP_USER_ID"))
                }.toRequestBody()
            retrofitManager.apiService.getAlipaySignInfo(baseHeaderMap(), requestBody)
        }, {
            it.data?.let {
                _signInfo.value = it
            }
        }, MeViewModelGetSignInfoClosure3)
    }

    /**
     * Posts the sign status object exactly as received; callers read the state from its fields.
     */
    fun getUserGignStatus() {
        viewModelScope.safeLaunch({
            val requestBody =
                basePostBody().apply {
                    put("user_id", UserMKHelper.getString("APP_USER_ID"))
                }.toRequestBody()
            retrofitManager.apiService.getSignStatus(baseHeaderMap(), requestBody)
        }, {
            it.data?.let {
                _userSignState.value = it
            }
        }, MeViewModelGetUserGignStatusClosure3)
    }

    /**
     * Sends device and channel identifiers plus the stored "bddid" value, and no user id.
     */
    fun getVisitor() {
        viewModelScope.safeLaunch({
            val requestBody =
                basePostBody().apply {
                    put("androdid", DeviceUtils.getAndroidId())
                    put("oaid", UmengClient.getOaid().toString())
                    put("packageName", BaseApplication.sInstance.packageName)
                    put("channel", GetChannelUtils.getChannel())
                    put("bddid", UserMKHelper.getString("bddid"))
                    put("sign", "")
                }.toRequestBody()
            retrofitManager.apiService.loginAsVisitor(baseHeaderMap(), requestBody)
        }, {
            it.data?.let {
                _visitor.value = it
            }
        }, MeViewModelGetVisitorClosure3)
    }

    /**
     * The credit endpoints in this class send the stored user id under "mid" rather than
     * "user_id".
     */
    fun myCredit(){
        viewModelScope.safeLaunch({
            val requestBody =
                basePostBody().apply {
                    put("mid", UserMKHelper.getString("APP_USER_ID"))
                }.toRequestBody()
            retrofitManager.apiService.getMyCredit(baseHeaderMap(), requestBody)
        }, {
            it.data?.let {
                _myCredit.value = it
            }
        }, MeViewModelMyCreditClosure3)
    }

    /**
     * sex is sent as the Int given. On success, the SexBean returned by the server is posted to
     * sex, not the input value.
     */
    fun updateUserInfo(sex: Int) {
        viewModelScope.safeLaunch({
            val requestBody =
                basePostBody().apply {
                    put("user_id", UserMKHelper.getString("APP_USER_ID"))
                    put("sex", sex)
                }.toRequestBody()
            retrofitManager.apiService.updateUserInfo(baseHeaderMap(), requestBody)
        }, {
            if (it.isSuccess()) {
                it.data?.let {
                    _sex.value = it
                }
            } else {
                Toaster.show(it.message)
            }
        }, MeViewModelUpdateUserInfoClosure3)
    }

    /**
     * A success with data posts true; a failure only shows a toast.
     */
    fun cancelMobile() {
        viewModelScope.safeLaunch({
            val requestBody =
                basePostBody().apply {
                    put("user_id", UserMKHelper.getString("APP_USER_ID"))
                }.toRequestBody()
            retrofitManager.apiService.cancelMobile(baseHeaderMap(), requestBody)
        }, {
            if (it.isSuccess()) {
                it.data?.let {
                    _cancelMobileResult.value = true
                }
            } else {
                Toaster.show(it.message)
            }
        }, MeViewModelCancelMobileClosure3)
    }

    /**
     * The only state-changing call here that posts on success without requiring data, so a success
     * with an empty body still reports true.
     */
    fun cancelSign(sign_id: Int) {
        viewModelScope.safeLaunch({
            val requestBody =
                basePostBody().apply {
                    put("user_id", UserMKHelper.getString("APP_USER_ID"))
                    put("sign_id", sign_id)
                }.toRequestBody()
            retrofitManager.apiService.cancelAlipaySign(baseHeaderMap(), requestBody)
        }, {
            if (it.isSuccess()) {
                _cancelSignState.value = true
            } else {
                Toaster.show(it.message)
            }
        }, MeViewModelCancelSignClosure3)
    }

    /**
     * 注销登录
     */
    fun cancelWxlogin(userId: Int) {
        // Sends the userId argument rather than the stored id. The response is posted to
        // loginResult whenever it carries data, whether or not it succeeded.
        viewModelScope.safeLaunch({
            val requestBody =
                basePostBody().apply {
                    put("user_id", userId)
                    put("oaid", UmengClient.getOaid().toString())
                    put("packageName", BaseApplication.sInstance.packageName)
                    put("sign", "")

                }.toRequestBody()
            retrofitManager.apiService.cancelWxLogin(baseHeaderMap(), requestBody)
        }, {
            it.data?.let {
                _loginResult.value = it
            }
        }, MeViewModelCancelWxloginClosure3)
    }


    /**
     * Always requests page 1 with size 100, so at most that first page reaches creditDetails. type
     * is passed through unchanged.
     */
    fun creditDetail(type: Int){
        viewModelScope.safeLaunch({
            val requestBody =
                basePostBody().apply {
                    put("mid", UserMKHelper.getString("APP_USER_ID"))
                    put("type", type)
                    put("page", 1)
                    put("size", 100)
                }.toRequestBody()
            retrofitManager.apiService.getCreditDetail(baseHeaderMap(), requestBody)
        }, {
            it.data?.let {
                _creditDetails.value = it
            }
        }, MeViewModelCreditDetailClosure3)
    }

    /**
     * Bypasses safeLaunch: the block runs on Dispatchers.IO inside viewModelScope, so it is
     * cancelled when the ViewModel is cleared. None of the response handling used by the other
     * methods applies to it.
     */
    fun deleteOverSchedules() {
        viewModelScope.launch(Dispatchers.IO, block = MeViewModelDeleteOverSchedulesClosure())
    }

    /**
     * Uses the same "mid" key as myCredit, and posts the config whenever data is present.
     */
    fun getCreditConfig(){
        viewModelScope.safeLaunch({
            val requestBody =
                basePostBody().apply {
                    put("mid", UserMKHelper.getString("APP_USER_ID"))
                }.toRequestBody()
            retrofitManager.apiService.getCreditConfig(baseHeaderMap(), requestBody)
        }, {
            it.data?.let {
                _creditConfig.value = it
            }
        }, MeViewModelGetCreditConfigClosure3)
    }
}
