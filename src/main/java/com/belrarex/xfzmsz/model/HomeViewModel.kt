/*
 * Sends the home screen's network requests and publishes their results through LiveData that the
 * UI reads via getter methods. Each request method calls safeLaunch on viewModelScope with two
 * lambdas: the first builds a body from basePostBody and the user id stored in UserMKHelper under
 * APP_USER_ID, then calls the API with baseHeaderMap; the second receives the response and writes
 * it into the matching LiveData field. Feedback submission is the one path that does local work
 * first: each attached image is downscaled and recompressed into a temporary file in the given
 * cache directory, and the files are sent as a multipart form.
 */
package com.belrarex.xfzmsz.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.base.BaseViewModel
import com.belrarex.xfzmsz.base.basePostBody
import com.belrarex.xfzmsz.base.baseHeaderMap
import com.belrarex.xfzmsz.base.toRequestBody
import com.belrarex.xfzmsz.bean.BzCateBean
import com.belrarex.xfzmsz.bean.BzImageList
import com.belrarex.xfzmsz.bean.EventReportBean
import com.belrarex.xfzmsz.bean.HomeListBean
import com.belrarex.xfzmsz.bean.LikeBean
import com.belrarex.xfzmsz.bean.SearchCateBean
import com.belrarex.xfzmsz.utlis.DeviceUtils
import com.belrarex.xfzmsz.utlis.HelperUtils
import com.belrarex.xfzmsz.utlis.TimeFormatManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class HomeViewModel : BaseViewModel() {

    /**
     * Set to true only when addPraiseImage succeeds and never set to false, so observers see only
     * success; a failure shows a toast instead.
     */
    private val praiseSuccess = MediatorLiveData<Boolean>()

    fun getPraiseSuccessLive(): MediatorLiveData<Boolean> {
        return praiseSuccess
    }

    private val feedbackSuccess = MediatorLiveData<Boolean>()
    fun getFeedbackSuccessLive(): MediatorLiveData<Boolean> {
        return feedbackSuccess
    }

    /**
     * Compresses every image on the calling thread before the request is launched. An image that
     * cannot be decoded or written is skipped through continue, but part names still use the list
     * index, so the names can have gaps, such as image1 and image3 when the second image fails.
     */
    fun addfeedback(cacheDir: File,content: String,mobile:String,list:ArrayList<File>)
    {
        list.size.toString()
        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)//构建表单请求体
        for (i in 0 until list.size)
        {
            list[i].path
            val requestBody = (compressImage(cacheDir,list[i].absolutePath) ?: continue).asRequestBody("image/png".toMediaType())
            // The part's filename is the original file's path, while its content comes from the
            // compressed temporary file.
            bodyBuilder.addFormDataPart("image"+(i+1),list[i].path,requestBody)
        }
        bodyBuilder.addFormDataPart("user_id", UserMKHelper.getString("APP_USER_ID"))
        bodyBuilder.addFormDataPart("content", content)
        bodyBuilder.addFormDataPart("mobile", mobile)
        bodyBuilder.addFormDataPart("sign", "")

        viewModelScope.safeLaunch(
            {
                retrofitManager.apiService.addFeedback(baseHeaderMap(),bodyBuilder.build())
            },
            {
                // Unlike the praise calls, this call reports failure as false as well as true, so
                // observers can react to both outcomes.
                if (it.isSuccess)
                {
                    feedbackSuccess.value = true
                }else
                {
                    feedbackSuccess.value = false
                    Toaster.show(it.message)
                }

            },
            HomeViewModelAddfeedbackClosure3
        )
    }

    // 计算inSampleSize的辅助函数
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // 图片原始尺寸
        val height = options.outHeight
        val width = options.outWidth
        // Starts at 1, which means a full-size decode, and is only ever doubled, so the result is
        // always a power of two.
        var inSampleSize = 1

        // When both dimensions are already within the target, the method returns 1 and the image
        // is not subsampled.
        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            val halfHeight = height / 2
            val halfWidth = width / 2

            // 确保缩放后的图片尺寸不会小于目标尺寸
            while (halfHeight / inSampleSize >= reqHeight
                && halfWidth / inSampleSize >= reqWidth
            ) {
                // Example with a 4000x3000 image and a 500x500 target: the half dimensions are
                // 2000x1500, the sample size goes from 1 to 2 to 4, and it stops there because
                // 1500/4 = 375 is below 500, so the image decodes at about 1000x750.
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    // 图片尺寸压缩函数
    fun compressImage(cacheDir:File,imagePath: String?): File? {
        // The quality loop below divides by 1024 before comparing, so it only recompresses while
        // the output is at least 101 KB; for example, 103,000 bytes gives 100, which is not
        // greater than 100, and the loop stops.
        val maxFileSize = 100 * 1024 // 100KB
        val options = BitmapFactory.Options()

        // 首先获取图片的原始尺寸
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, this call fills only outWidth and outHeight and returns no
        // bitmap. It must run before calculateInSampleSize, which reads those fields.
        BitmapFactory.decodeFile(imagePath, options)

        // 计算缩放比例
        options.inSampleSize = calculateInSampleSize(options, 500, 500)

        // 然后开始真正解码图片
        options.inJustDecodeBounds = false
        // The second decode returns null for a missing or unreadable file, and the method then
        // returns null, which addfeedback treats as a skipped image.
        val originalBitmap = BitmapFactory.decodeFile(imagePath, options) ?: return null

        // 压缩图片质量
        var quality = 100
        val outputStream = ByteArrayOutputStream()
        originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

        outputStream.toByteArray().size.toString()
        // 如果图片大小仍然大于100KB，则进一步压缩质量
        while (outputStream.toByteArray().size / 1024 > maxFileSize / 1024 && quality > 10) {
            outputStream.toByteArray().size.toString()
            // The stream must be cleared before each new compress; otherwise the new JPEG bytes
            // would be appended to the old ones.
            outputStream.reset()
            quality -= 10

            originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        }

        // 将压缩后的图片数据写入新的文件
        val compressedFile = File.createTempFile("image_", System.currentTimeMillis().toString() + "_temp", cacheDir)
        compressedFile.deleteOnExit()

        try {
            // If the write fails, the IOException is caught and the method returns null instead of
            // a partially written file.
            val fileOutputStream = FileOutputStream(compressedFile)
            fileOutputStream.write(outputStream.toByteArray())
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: IOException) {
            e.toString()
            e.printStackTrace()
            // 处理文件写入错误
            return null
        }

        return compressedFile
    }

    /**
     * Overwrites any event_time already on the event with the current time, then sends it as a
     * one-element events list. eventReportSuccess becomes true only when the response carries data
     * and is never set to false.
     */
    fun eventReport(event: EventReportBean)
    {
        event.event_time = (TimeFormatManager.currentDateTime)
        val events = ArrayList<EventReportBean>()
        events.add(event)
        viewModelScope.safeLaunch(
            {
                val params = basePostBody()
                params.put("user_id", UserMKHelper.getString("APP_USER_ID"))
                params.put("events",events)
                params.put("identity", DeviceUtils.getAndroidId())
                retrofitManager.apiService.reportEvent(baseHeaderMap(),params.toRequestBody())
            },
            {
                if (it.data!=null)
                {
                    eventReportSuccess.value = true
                }
            },
            HomeViewModelEventReportClosure3
        )
    }

    /**
     * On success it sets praiseSuccess to true; on failure it shows the server's message as a
     * toast.
     */
    fun addPraiseImage(cid:Int,imageId:Int)
    {

        viewModelScope.safeLaunch(
            {
                val params = basePostBody()
                params.put("user_id", UserMKHelper.getString("APP_USER_ID"))
                params.put("cid", cid)
                params.put("image_id",imageId)
                retrofitManager.apiService.addImageLike(baseHeaderMap(),params.toRequestBody())
            },
            {
                if (it.isSuccess)
                {
                    praiseSuccess.value = true
                }else
                {
                    Toaster.show(it.message)
                }
            },
            HomeViewModelAddPraiseImageClosure3
        )
    }

    /**
     * 取消点赞
     */
    fun cancelPariseImage(imageId: Int)
    {
        // Unlike addPraiseImage, the cancel request carries only user_id and image_id, with no
        // cid.
        viewModelScope.safeLaunch(
            {
                val params = basePostBody()
                params.put("user_id", UserMKHelper.getString("APP_USER_ID"))
                params.put("image_id",imageId)
                retrofitManager.apiService.cancelImageLike(baseHeaderMap(),params.toRequestBody())
            },
            {
                if (it.isSuccess)
                {
                    cancelPraiseSuccess.value = true
                }else
                {
                    Toaster.show(it.message)
                }
            },
            HomeViewModelCancelPariseImageClosure3
        )
    }

    /**
     * Set to true only when a cancel succeeds, following the same success-only pattern as
     * praiseSuccess.
     */
    private val cancelPraiseSuccess = MediatorLiveData<Boolean>()

    fun getCancelPraiseSuccessLive(): MediatorLiveData<Boolean> {
        return cancelPraiseSuccess
    }

    private val cateList = MediatorLiveData<ArrayList<BzCateBean>>()

    fun getCateListLive(): MediatorLiveData<ArrayList<BzCateBean>> {
        return cateList
    }

    /**
     * Because it is created with an explicit null value, a new observer receives null at once. The
     * MediatorLiveData fields have no initial value and send nothing until a response arrives.
     */
    private val homeList = MutableLiveData<ArrayList<HomeListBean>>(null)

    fun getHomeListLive(): MutableLiveData<ArrayList<HomeListBean>> {
        return homeList
    }

    private val eventReportSuccess = MutableLiveData<Boolean>(null)
    fun getEventReportSuccessLive(): MutableLiveData<Boolean> {
        return eventReportSuccess
    }

    fun getCategray()
    {
        // Sends no headers and no body. cateList is updated only when the response carries data,
        // so a failed or empty call leaves the previous list in place.
        viewModelScope.safeLaunch(
            {
                retrofitManager.apiService.getWallpaperCategories()
            },
            {
                if (it.data!=null)
                {
                    cateList.value = it.data
                }
            },
            HomeViewModelGetCategrayClosure3
        )
    }

    fun getWanfalist()
    {
        // Each non-null response replaces homeList completely.
        viewModelScope.safeLaunch(
            {
                val params = basePostBody()
                params.put("user_id", UserMKHelper.getString("APP_USER_ID"))
                retrofitManager.apiService.getWanfaList(baseHeaderMap(),params.toRequestBody())
            },
            {
                if (it.data!=null)
                {
                    homeList.value = it.data
                }
            },
            HomeViewModelGetWanfalistClosure3
        )
    }

    fun getCateImageList(query:String)
    {
        // Always requests page 1 with up to 100 items, filtered by query.
        viewModelScope.safeLaunch(
            {
                val params = basePostBody()
                params.put("user_id", UserMKHelper.getString("APP_USER_ID"))
                params.put("query",query)
                params.put("page",1)
                params.put("size",100)
                retrofitManager.apiService.getWallpaperImages(baseHeaderMap(),params.toRequestBody())
            },
            {
                if (it.data!=null)
                {
                    imageList.value = it.data
                }
            },
            HomeViewModelGetCateImageListClosure3
        )
    }

    /**
     * Written by both getCateImageList and getImagesList, so the observer sees whichever response
     * arrives last.
     */
    private val imageList = MediatorLiveData<BzImageList>()

    fun getImageListLive(): MediatorLiveData<BzImageList> {
        return imageList
    }

    /**
     * Each call replaces imageList rather than adding to it, so the observer must merge pages when
     * page is greater than 1.
     */
    fun getImagesList(cateId: Int,search:String,page: Int=1,size:Int=20)
    {
        viewModelScope.safeLaunch(
            {
                val params = basePostBody()
                params.put("user_id", UserMKHelper.getString("APP_USER_ID"))
                params.put("cate_id",cateId)
                params.put("search",search)
                params.put("page",page)
                params.put("size",size)
                retrofitManager.apiService.getWallpaperImages(baseHeaderMap(),params.toRequestBody())
            },
            {
                if (it.data!=null)
                {
                    imageList.value = it.data
                }
            },
            HomeViewModelGetImagesListClosure3
        )
    }

    /**
     * 搜索壁纸
     */
    fun searchImage(search:String)
    {
        // Results go to searchCates as a list of SearchCateBean, not to imageList.
        viewModelScope.safeLaunch(
            {
                val params = basePostBody()
                params.put("user_id", UserMKHelper.getString("APP_USER_ID"))
                params.put("search",search)
                retrofitManager.apiService.searchWallpaper(baseHeaderMap(),params.toRequestBody())
            },
            {
                if (it.data!=null)
                {
                    searchCates.value = it.data
                }
            },
            HomeViewModelSearchImageClosure3
        )
    }

    private val searchCates = MutableLiveData<ArrayList<SearchCateBean>>(null)
    fun getSearchCatesLive(): MutableLiveData<ArrayList<SearchCateBean>> {
        return searchCates
    }

    private val likeList = MediatorLiveData<ArrayList<LikeBean>>()

    fun getLikeListLive(): MediatorLiveData<ArrayList<LikeBean>> {
        return likeList
    }
    /**
     * 获取热搜词
     */
    private val hotWords = MutableLiveData<ArrayList<String>>(null)
    /**
     * Starts as null and is updated only by getHotWord when the response carries data.
     */
    fun getHotWordsLive(): MutableLiveData<ArrayList<String>> {
            return hotWords
    }

    fun getHotWord()
    {
        viewModelScope.safeLaunch(
            {
                retrofitManager.apiService.getHotWords()
            },
            {
                if (it.data!=null)
                {
                    hotWords.value = it.data
                }
            },
            HomeViewModelGetHotWordClosure3
        )
    }

    fun getPariseList()
    {
        // The user id is read before launch, so the request uses the id stored at the time of the
        // call. Page and size are sent as the strings 1 and 100 in a plain map, not in a
        // basePostBody.
        val userId = UserMKHelper.getString("APP_USER_ID")
        viewModelScope.safeLaunch(
            {
                retrofitManager.apiService.getLikeList(baseHeaderMap(),
                    mapOf("user_id" to userId,"page" to "1","size" to "100"))
            },
            {
                if (it.data!=null)
                {
                    likeList.value = it.data
                }
            },
            HomeViewModelGetPariseListClosure3
        )
    }
}
