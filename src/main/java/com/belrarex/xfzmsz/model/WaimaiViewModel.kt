/*
 * Sends enrollment, phone-binding and two paged order requests to the backend, then publishes the
 * results as LiveData for the UI. Each public method starts a coroutine through safeLaunch. Its
 * block fills a basePostBody map, turns it into a request body and calls the Retrofit service with
 * baseHeaderMap headers. onSuccess then checks isSuccess: on success it writes the payload into a
 * private MediatorLiveData, and otherwise it shows the server message with Toaster. Each public
 * property is the same object as its private field.
 */
package com.belrarex.xfzmsz.model

import androidx.lifecycle.MediatorLiveData
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.base.BaseViewModel
import com.belrarex.xfzmsz.base.basePostBody
import com.belrarex.xfzmsz.base.baseHeaderMap
import com.belrarex.xfzmsz.base.toRequestBody
import com.belrarex.xfzmsz.bean.FanliOrderBean
import com.belrarex.xfzmsz.bean.FanliOrderItemBean
import com.belrarex.xfzmsz.bean.GSBaseResponse
import com.belrarex.xfzmsz.bean.WaiMaiOrderBean
import com.belrarex.xfzmsz.bean.WaimaiDetailBean
import com.belrarex.xfzmsz.bean.WaimaiOrderItemBean
import com.belrarex.xfzmsz.utlis.UserManager
import com.belrarex.xfzmsz.utlis.ad.HelpConfig
import org.json.JSONObject

class WaimaiViewModel : BaseViewModel() {
    /**
     * The code writes this only with true, so it never reports a failed enrollment. Failures reach
     * the user only as a toast.
     */
    private val enrollSuccess = MediatorLiveData<Boolean>()
    val enrollSuccessLiveData: MediatorLiveData<Boolean> =enrollSuccess

    private val bindPhoneSuccess = MediatorLiveData<Boolean>()
    val bindPhoneSuccessLiveData: MediatorLiveData<Boolean> =bindPhoneSuccess


    private val bawangcanOrders = MediatorLiveData<List<WaimaiOrderItemBean>?>()
    val bawangcanOrdersLiveData: MediatorLiveData<List<WaimaiOrderItemBean>?> =bawangcanOrders
    /**
     * The phone comes from HelpConfig.extraParams, not from a parameter, and a missing key is sent
     * as the text "null" by toString(). The plan's commission, min_amount and ratio, plus
     * detail.source, go together as one JSON string in user_source. With Android's org.json,
     * putting a null value leaves that key out.
     */
    fun apiBaoMing(plan_id:String,map_lat:String,map_lon:String,promotion_id:String,detail: WaimaiDetailBean){
        viewModelScope.safeLaunch(
            block = {
                val params = basePostBody()
                params["telephone"] = HelpConfig.extraParams["phone"].toString()
                params["plan_id"] = plan_id
                params["map_lat"] = map_lat
                params["map_lon"] = map_lon
                params["promotion_id"] = promotion_id
                params["user_id"] = UserManager.getUserId()
                val userSourceJson= JSONObject()
                userSourceJson.put("commission",detail.plan?.commission)
                userSourceJson.put("min_amount",detail.plan?.minAmount)
                userSourceJson.put("ratio",detail.plan?.ratio)
                userSourceJson.put("source",detail.source)

                params["user_source"]=userSourceJson.toString()
                val requestBody = params.toRequestBody()
                retrofitManager.apiService.applyUser(baseHeaderMap(),requestBody)
            },
            onSuccess = { bean: GSBaseResponse<Any> ->
                if (bean.isSuccess){
                    // A successful reply with null data leaves the LiveData untouched, so
                    // observers get no event.
                    if (bean.data!=null) {
                        enrollSuccess.value=true
                    }
                }else{
                    // A failed reply shows only the message and does not change enrollSuccess.
                    Toaster.show(bean.message)
                }
            },
            onFailure = { throwable -> throwable.message; },
        )
    }

    /**
     * As in apiBaoMing, success is signalled only when the reply succeeds and its data is
     * non-null.
     */
    fun bindPhone(phone:String){
        viewModelScope.safeLaunch(
            block = {
                val params = basePostBody()
                params["phone"] = phone
                params["user_id"] = UserManager.getUserId()
                val requestBody = params.toRequestBody()
                retrofitManager.apiService.bindPhone(baseHeaderMap(),requestBody)
            },
            onSuccess = { bean: GSBaseResponse<Any> ->
                if (bean.isSuccess){
                    if (bean.data!=null) {
                        bindPhoneSuccess.value=true
                    }
                }else{
                    Toaster.show(bean.message)
                }
            },
            onFailure = { throwable -> throwable.message; },
        )
    }

    private val takeoutOrders = MediatorLiveData<List<FanliOrderItemBean>?>()
    val takeoutOrdersLiveData: MediatorLiveData<List<FanliOrderItemBean>?> =takeoutOrders

    /**
     * Each call replaces the LiveData value with that page's list instead of appending to it, so a
     * paging screen must merge pages itself. The published list may be null.
     */
    fun getTakeoutOrder(page: Int, page_size: Int) {
        viewModelScope.safeLaunch(
            block = {
                val params = basePostBody()
                params["page"] = page
                params["page_size"] = page_size
                params["user_id"] = UserManager.getUserId()
                val requestBody = params.toRequestBody()
                retrofitManager.apiService.getTakeoutOrder(baseHeaderMap(),requestBody)
            },
            onSuccess = { bean: GSBaseResponse<FanliOrderBean> ->
                if (bean.isSuccess){
                    bean.data?.let {
                        takeoutOrders.value=it.list
                    }
                }else{
                    Toaster.show(bean.message)
                }
            },
            onFailure = { throwable -> throwable.message; },
        )
    }

    /**
     * Unlike the other requests, this one sends no user_id, only the paging values and the state
     * filter.
     */
    fun getBawangcanOrder(page: Int, page_size: Int,state:Int) {
        viewModelScope.safeLaunch(
            block = {
                val params = basePostBody()
                params["page"] = page
                params["page_size"] = page_size
                params["state"] = state
                val requestBody = params.toRequestBody()
                retrofitManager.apiService.getBawangcanOrder(baseHeaderMap(),requestBody)
            },
            onSuccess = { bean: GSBaseResponse<WaiMaiOrderBean> ->
                if (bean.isSuccess){
                    // As in getTakeoutOrder, each page replaces the previous list rather than
                    // being added to it.
                    bean.data?.let {
                        bawangcanOrders.value=it.list
                    }
                }else{
                    Toaster.show(bean.message)
                }
            },
            onFailure = { throwable -> throwable.message; },
        )
    }


}
