/*
 * Loads video lists, categories, tab names and event reports from the backend, and keeps each
 * result in its own LiveData for observing screens. Each loader builds a body from basePostBody
 * with the stored APP_USER_ID and sends it with baseHeaderMap headers through
 * retrofitManager.apiService inside viewModelScope.safeLaunch. On success it stores the response
 * data only when that data is non-null. The failure handlers change no state, so observers keep
 * their last value after a failed call. Screens read results through the getters, which return the
 * same MutableLiveData instances the loaders write.
 */
package com.belrarex.xfzmsz.model

import androidx.lifecycle.MutableLiveData
import com.gcwl.common.utlis.UserMKHelper
import com.belrarex.xfzmsz.base.BaseViewModel
import com.belrarex.xfzmsz.base.baseHeaderMap
import com.belrarex.xfzmsz.base.basePostBody
import com.belrarex.xfzmsz.base.toRequestBody
import com.belrarex.xfzmsz.bean.EventReportBean
import com.belrarex.xfzmsz.bean.GSBaseResponse
import com.belrarex.xfzmsz.bean.VideoBean
import com.belrarex.xfzmsz.bean.VideoCategoryBean
import com.belrarex.xfzmsz.bean.VideoResultBean
import com.belrarex.xfzmsz.bean.VideoSubBean
import com.belrarex.xfzmsz.utlis.DeviceUtils
import com.belrarex.xfzmsz.utlis.HelperUtils
import com.belrarex.xfzmsz.utlis.TimeFormatManager

class VideoViewModel : BaseViewModel() {
    // 视频列表数据，使用LiveData进行保存
    private val videoResult = MutableLiveData<VideoResultBean?>(null)
    // 跳舞视频列表数据，使用LiveData进行保存
    private val danceResult = MutableLiveData<VideoResultBean?>(null)

    //写真配置数据，使用LiveData进行保存
    private val xiezhenList = MutableLiveData<ArrayList<VideoBean>?>(null)

    //上报成功回调
    private val reportSuccess = MutableLiveData<Boolean?>(null)
    // tab 分类
    private val tabList = MutableLiveData<ArrayList<String>?>(null)
    /**
     * Filled only by getCategory.
     */
    private val categoryData = MutableLiveData<VideoCategoryBean?>(null)
    /**
     * Filled only by getVideoList.
     */
    private val videoSub = MutableLiveData<VideoSubBean?>(null)
    /**
     * Overwrites any event_time the caller set with the current time. It then sends the event as a
     * one-element events list, together with the user id and the Android ID as identity.
     */
    fun eventReport(event: EventReportBean) {
        event.event_time = TimeFormatManager.currentDateTime
        val events = ArrayList<EventReportBean>().apply {
            add(event)
        }
        viewModelScope.safeLaunch({
            retrofitManager.apiService.reportEvent(
                hashMap = baseHeaderMap(),
                body = basePostBody().apply {
                    put("user_id", UserMKHelper.getString("APP_USER_ID"))
                    put("events", events)
                    put("identity", DeviceUtils.getAndroidId())
                }.toRequestBody()
            )
        },{
            // A response without data does not count as success, so reportSuccess keeps its old
            // value.
            if (it.data != null) {
                reportSuccess.value = true
            }
        },{ it.message })
    }

    /**
     * Always asks for page 1 with size 100, so at most the first 100 entries of the category are
     * fetched per call.
     */
    fun getVideoList(category:String) {
        viewModelScope.safeLaunch({
            retrofitManager.apiService.getVolcImageList(
                hashMap = baseHeaderMap(),
                requestBody = basePostBody().apply {
                    put("user_id", UserMKHelper.getString("APP_USER_ID"))
                    put("page", 1)
                    put("size", 100)
                    put("category", category)
                }.toRequestBody()
            )
        },{
            // A null data field leaves the previous videoSub value in place.
            it.data?.let { data ->
                videoSub.value = data
            }
        },{})

    }

    /**
     * 获取跳舞视频列表
     * */
    fun getDanceConfig(cateid:Int,sex:Int,type:Int) {
        // Sends cateid, sex and type exactly as getYqxjConfig does; only the target LiveData
        // differs.
        viewModelScope.safeLaunch({
            retrofitManager.apiService.getYqxjResult(
                hashMap = baseHeaderMap(),
                body = basePostBody().apply {
                    put("user_id", UserMKHelper.getString("APP_USER_ID"))
                    put("cateid", cateid)
                    put("sex", sex)
                    put("type", type)
                }.toRequestBody()
            )
        },{
            it.data?.let { data ->
                danceResult.value = data
            }
        },{})

    }

    fun getCategory() {
        // The body holds only the user id, and no category filter is sent.
        viewModelScope.safeLaunch({
            retrofitManager.apiService.getVideoCategory(
                hashMap = baseHeaderMap(),
                body = basePostBody().apply {
                    put("user_id", UserMKHelper.getString("APP_USER_ID"))
                }.toRequestBody()
            )
        },{
            it.data?.let { data ->
                categoryData.value = data
            }
        },{})


    }

    fun getTabList() {
        // The body holds only the user id, and the returned names go straight into tabList.
        viewModelScope.safeLaunch({
            retrofitManager.apiService.getPortraitTabList(
                hashMap = baseHeaderMap(),
                body = basePostBody().apply {
                    put("user_id", UserMKHelper.getString("APP_USER_ID"))
                }.toRequestBody()
            )
        },{
            it.data?.let { data ->
                tabList.value = data
            }
        },{})

    }

    fun getXiezhenConfig(cateid:Int,sex:Int) {
        // Unlike the two getYqxjResult loaders, this sends no type field and calls getYqxjVideos,
        // storing a list of VideoBean.
        viewModelScope.safeLaunch({
            retrofitManager.apiService.getYqxjVideos(
                hashMap = baseHeaderMap(),
                body = basePostBody().apply {
                    put("user_id", UserMKHelper.getString("APP_USER_ID"))
                    put("cateid", cateid)
                    put("sex", sex)
                }.toRequestBody()
            )
        },{
            it.data?.let { data ->
                xiezhenList.value = data
            }
        },{})


    }
    // 获取上报成功回调
    fun getReportSuccess():MutableLiveData<Boolean?>{
        // Callers receive the writable LiveData itself, not a read-only view, so they can also set
        // it.
        return reportSuccess
    }

    fun getCategoryData():MutableLiveData<VideoCategoryBean?>{
        return categoryData
    }

    fun getDanceResult():MutableLiveData<VideoResultBean?>{
        return danceResult
    }

    fun getTabListData():MutableLiveData<ArrayList<String>?>{
        return tabList
    }

    fun getVideoSub():MutableLiveData<VideoSubBean?>{
        return videoSub
    }

    fun getXiezhenList():MutableLiveData<ArrayList<VideoBean>?>{
        return xiezhenList
    }

    /**
     * Reflects only getYqxjConfig results, never those of getDanceConfig.
     */
    fun getVideoResult():MutableLiveData<VideoResultBean?>{
        return videoResult
    }

    /**
     * Shares its request with getDanceConfig; a screen that calls both receives identical data in
     * two LiveData fields.
     */
    fun getYqxjConfig(cateid:Int,sex:Int,type:Int) {
        viewModelScope.safeLaunch({
            retrofitManager.apiService.getYqxjResult(
                hashMap = baseHeaderMap(),
                body = basePostBody().apply {
                    put("user_id", UserMKHelper.getString("APP_USER_ID"))
                    put("cateid", cateid)
                    put("sex", sex)
                    put("type", type)
                }.toRequestBody()
            )
        },{
            it.data?.let {     data->
                videoResult.value = data
            }
        },{})

    }


}
