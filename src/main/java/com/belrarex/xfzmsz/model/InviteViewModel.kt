/*
 * Sends invite-related requests for the current user and publishes the results to observers. Each
 * method builds the shared header map and a post body carrying the user id from UserManager. It
 * then runs the call through safeLaunch with three lambdas: a request block, a response handler
 * and an error handler. When a response carries data, the handler stores it in one of four private
 * MediatorLiveData fields, which views observe through their public counterparts. Binding an
 * invite code instead reports its result by toast and closes the calling activity.
 */
package com.belrarex.xfzmsz.model

import android.app.Activity
import androidx.lifecycle.MediatorLiveData
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.base.BaseViewModel
import com.belrarex.xfzmsz.base.basePostBody
import com.belrarex.xfzmsz.base.baseHeaderMap
import com.belrarex.xfzmsz.base.toRequestBody
import com.belrarex.xfzmsz.bean.FaceShareBean
import com.belrarex.xfzmsz.bean.GSBaseResponse
import com.belrarex.xfzmsz.bean.InviteDetailBean
import com.belrarex.xfzmsz.bean.RebateDetail
import com.belrarex.xfzmsz.bean.WxInviteBean
import com.belrarex.xfzmsz.utlis.UserManager

class InviteViewModel : BaseViewModel() {
    /**
     * Each public field is the same instance as its private field, so observers see every value
     * set here.
     */
    private val wxInviteMutable: MediatorLiveData<WxInviteBean> = MediatorLiveData<WxInviteBean>()
    val wxInvite: MediatorLiveData<WxInviteBean> = wxInviteMutable

    private val faceShareMutable: MediatorLiveData<FaceShareBean> = MediatorLiveData<FaceShareBean>()
    val faceShare: MediatorLiveData<FaceShareBean> = faceShareMutable

    private val inviteDetailMutable: MediatorLiveData<List<InviteDetailBean>> = MediatorLiveData<List<InviteDetailBean>>()
    val inviteDetail: MediatorLiveData<List<InviteDetailBean>> = inviteDetailMutable

    private val rebateDetailMutable: MediatorLiveData<RebateDetail> =
        MediatorLiveData<RebateDetail>()
    val rebateDetail: MediatorLiveData<RebateDetail> = rebateDetailMutable


    /**
     * 绑定邀请码
     */
    fun bindInviteCode(activity: Activity, invite_code: String) {
        viewModelScope.safeLaunch({ retrofitManager.apiService.bindInviteCode(
            baseHeaderMap(),
            basePostBody().apply {
              put("user_id", UserManager.getUserId())
                put("invite_code",invite_code)
          }.toRequestBody()) }, {
            it.message
            // Only a successful response with non-null data shows the success toast and finishes
            // the activity. A success with null data does nothing, and a failed response shows the
            // server's message.
            if (it.isSuccess()){
                if (it.data!=null){
                    Toaster.show("绑定成功")
                  activity.finish()
                }
            }else{
                Toaster.show(it.message)
            }


        }, { it.message })
    }


    /**
     * 请求分享信息
     */
    fun requestFaceShare() {
        viewModelScope.safeLaunch({retrofitManager.apiService.getFaceShare(
            baseHeaderMap(),
            basePostBody().apply {
              put("user_id", UserManager.getUserId())
          }.toRequestBody()) }, {
            // Null data leaves the earlier value in place, so observers are not notified.
            it.data?.let { d->
                faceShareMutable.value=d
            }
        }, { it.message })
    }

    /**
     * 请求邀请明细
     */
    fun requestInviteDetail(){
        viewModelScope.safeLaunch({retrofitManager.apiService.getInviteDetail(
            baseHeaderMap(),
            basePostBody().apply {
              put("user_id", UserManager.getUserId())
          }.toRequestBody()) }, {
            it.data?.let { d->
                inviteDetailMutable.value=d
            }
        }, { it.message })
    }


    /**
     * 请求邀请返利
     */
    fun requestRebateDetail(type:Int){
        viewModelScope.safeLaunch({retrofitManager.apiService.getRebateDetail(
            baseHeaderMap(),
            basePostBody().apply {
              put("user_id", UserManager.getUserId())
              // The caller's type is sent unchanged as the status field, so the server decides
              // which rebate entries come back.
              put("status",type)
          }.toRequestBody()) }, {
            // Publishes only when both the data and its list are non-null; a response without a
            // list keeps the previous rebate detail.
            if(it.data!=null && it.data?.list!=null){
                it.data?.let { d->
                    rebateDetailMutable.value=d
                }
            }
        }, { it.message })
    }

    /**
     * 请求微信邀请
     */
    fun requestWxInvite(){
        viewModelScope.safeLaunch({ retrofitManager.apiService.requestWxInvite(
            baseHeaderMap(),
            basePostBody().apply {
              put("user_id", UserManager.getUserId())
          }.toRequestBody()) }, {
            // Same null rule as the other requests: no data means no update.
            it.data?.let {d->
                wxInviteMutable.value=d
            }
        }, {it.message })
    }


}
