/*
 * Runs the splash screen's network calls and publishes each result through LiveData for the screen
 * to observe. Each public method builds headers from baseHeaderMap and usually a body from
 * basePostBody. It then hands safeLaunch on viewModelScope a request lambda, a result lambda and
 * an error lambda. Results are written only when the response carries data, so observers see the
 * initial null until a call delivers something. The calls are independent of each other, but
 * getCreditList and attributionReport send whatever APP_USER_ID is stored at that moment.
 */
package com.belrarex.xfzmsz.model

import androidx.lifecycle.MutableLiveData
import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.hjq.umeng.UmengClient
import com.belrarex.xfzmsz.BaseApplication
import com.belrarex.xfzmsz.base.BaseViewModel
import com.belrarex.xfzmsz.base.baseHeaderMap
import com.belrarex.xfzmsz.base.basePostBody
import com.belrarex.xfzmsz.base.toRequestBody
import com.belrarex.xfzmsz.bean.CheckVersionBean
import com.belrarex.xfzmsz.bean.CreditBean
import com.belrarex.xfzmsz.bean.UserVisitorBean
import com.belrarex.xfzmsz.utlis.DeviceUtils
import com.belrarex.xfzmsz.utlis.GetChannelUtils
import com.belrarex.xfzmsz.utlis.getVersionName

class SplashViewModel : BaseViewModel() {
    val loadState = MutableLiveData(false)

    private val _visitor = MutableLiveData<UserVisitorBean?>(null)
    val visitorData = _visitor

    private val _checkVersionData = MutableLiveData<CheckVersionBean?>(null)
    val checkVersionData = _checkVersionData

    private val _attributionState = MutableLiveData<Boolean?>(null)
    val attributionStateData = _attributionState

    val creditListLiveData = MutableLiveData<ArrayList<CreditBean>?>(null)
    val creditListData = creditListLiveData

    /**
     * Registers the device as a visitor using the Android ID, OAID, package name, channel and
     * stored bddid. A successful response with data lands in visitorData, and a failed one is
     * shown as a toast.
     */
    fun getVisitor() {
        viewModelScope.safeLaunch(
            {
                val headerMap = baseHeaderMap()
                val body = basePostBody()
                val androidId = DeviceUtils.getAndroidId()
                body.put("androdid", androidId)
                val oaid = UmengClient.getOaid()
                // The string template turns a null OAID into the text "null" instead of leaving
                // the field out.
                body.put("oaid", "${oaid}")
                body.put("packageName", BaseApplication.sInstance.packageName)
                body.put("channel", GetChannelUtils.getChannel())
                body.put("bddid", UserMKHelper.getString("bddid"))
                body.put("sign", "")
                retrofitManager.apiService.loginAsVisitor(
                    hashMap = headerMap, body = body.toRequestBody()
                )
            },
            {
                // A successful response with null data leaves visitorData unchanged.
                if (it.isSuccess()) {
                    it.data?.let {
                        _visitor.value = it
                    }
                } else {
                    Toaster.show(it.message)
                }
            },
            {
                it.message
            }
        )
    }

    fun getCreditList() {
        viewModelScope.safeLaunch(
            {
                val headerMap = baseHeaderMap()
                val body = basePostBody()
                body["user_id"] = UserMKHelper.getString("APP_USER_ID")
                retrofitManager.apiService.getCreditList(
                    hashMap = headerMap, body = body.toRequestBody()
                )
            },
            {
                // Unlike getVisitor, this has no success check, so any response carrying data
                // replaces the list.
                it.data?.let {
                    creditListLiveData.value = it
                }
            },
            {
                it.message
            }
        )
    }

    fun getCheckVersion() {
        viewModelScope.safeLaunch(
            {
                // Version and package name go in both the headers and the body, and the JSON
                // content type is set explicitly.
                val headerMap = baseHeaderMap().apply {
                    put("Content-Type", "application/json")
                    put("channel", GetChannelUtils.getChannel())
                    put("packageName", BaseApplication.sInstance.packageName)
                    put("Version", getVersionName())
                }
                val body = basePostBody().apply {
                    put("packageName", BaseApplication.sInstance.packageName)
                    put("Version", getVersionName())
                }
                retrofitManager.apiService.checkVersion(
                    hashMap = headerMap, body = body.toRequestBody()
                )
            },
            {
                it.data?.let {
                    _checkVersionData.value = it
                }
            },
            {
                it.message
            }
        )
    }

    fun attributionReport(
        guide_page_load_time: String,
        in_home_time: String
    ) {
        // Read when the method is called, not when the request later runs.
        val userId = UserMKHelper.getString("APP_USER_ID")

        viewModelScope.safeLaunch(
            {
                // Sent as a plain map instead of going through toRequestBody like the other calls.
                val params = mapOf(
                    "uid" to userId,
                    "guide_page_load_time" to guide_page_load_time,
                    "in_home_time" to in_home_time
                )
                retrofitManager.apiService.reportAttribution(
                    hashMap = baseHeaderMap(),
                    body = params
                )
            },
            {
                // Only ever set to true, so observers see null until a report returns data.
                if (it.data != null) {
                    _attributionState.value = true
                }
            },
            {
                it.message
            }
        )
    }
}
