/*
 * Runs the AI creation screens' server calls and holds their results for the screens to observe.
 * Each public method builds a request from the caller's arguments, the stored user id under
 * "APP_USER_ID" and device identifiers, then starts it on viewModelScope through safeLaunch and
 * writes the outcome into one MutableLiveData. Image uploads in singToVideo and imageToVideo first
 * go through compressToTempFile, which uses calculateInSampleSize to decode at reduced size and
 * then re-encodes the picture as JPEG until it is about 100 KB. Generation calls set isOk = true
 * on a returned bean, and most of them store a bean with isOk false when the call fails. Status
 * queries such as imageToVideoStatus and getFaceMovieStatus are separate calls that take a task id
 * as an argument, since this class stores no task ids itself.
 */
package com.belrarex.xfzmsz.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import com.gcwl.common.utlis.UserMKHelper
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.hjq.umeng.UmengClient
import com.belrarex.xfzmsz.base.BaseViewModel
import com.belrarex.xfzmsz.base.basePostBody
import com.belrarex.xfzmsz.base.baseHeaderMap
import com.belrarex.xfzmsz.base.toRequestBody
import com.belrarex.xfzmsz.bean.CardResultBean
import com.belrarex.xfzmsz.bean.ConverPhoto
import com.belrarex.xfzmsz.bean.CreateProgressBean
import com.belrarex.xfzmsz.bean.CreateVideoBean
import com.belrarex.xfzmsz.bean.EventReportBean
import com.belrarex.xfzmsz.bean.FaceMovie
import com.belrarex.xfzmsz.bean.FaceMovieStatus
import com.belrarex.xfzmsz.bean.FaceswapaiBean
import com.belrarex.xfzmsz.bean.MakeSingResultBean
import com.belrarex.xfzmsz.bean.MaterialBean
import com.belrarex.xfzmsz.bean.MaterialInfoBean
import com.belrarex.xfzmsz.bean.MyWorkBean
import com.belrarex.xfzmsz.bean.PhotographBean
import com.belrarex.xfzmsz.bean.SingCateBean
import com.belrarex.xfzmsz.bean.SingVideoBean
import com.belrarex.xfzmsz.bean.VideoBean
import com.belrarex.xfzmsz.bean.VideoResultBean
import com.belrarex.xfzmsz.bean.WordToPicProgressBean
import com.belrarex.xfzmsz.utlis.DeviceUtils
import com.belrarex.xfzmsz.utlis.TimeFormatManager
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList

class AiCreateViewModel : BaseViewModel() {

    // 换脸时使用的临时文件
    internal var tempFile: File? = null

    // 素材信息 LiveData
    internal val _materialInfo = MutableLiveData<MaterialInfoBean?>(null)
    /**
     * Each underscore field and its public partner are the same object: methods here write the
     * internal name and screens observe the public one. The public type is still MutableLiveData,
     * so outside code can write it too. Starting from null means a new observer is called at once
     * with null, before any result arrives.
     */
    val materialInfo: MutableLiveData<MaterialInfoBean?> = _materialInfo

    // 素材列表 LiveData
    internal val _materialList = MutableLiveData<ArrayList<MaterialBean>?>(null)
    val materialList: MutableLiveData<ArrayList<MaterialBean>?> = _materialList

    // 文字生成图片结果 LiveData
    internal val _makeSingResult = MutableLiveData<MakeSingResultBean?>(null)
    val makeSingResult: MutableLiveData<MakeSingResultBean?> = _makeSingResult

    // 我的作品 LiveData
    internal val _myWork = MutableLiveData<MyWorkBean?>(null)
    val myWork: MutableLiveData<MyWorkBean?> = _myWork

    // 作品删除 LiveData
    internal val _workRemoved = MutableLiveData<Boolean?>(null)
    val workRemoved: MutableLiveData<Boolean?> = _workRemoved

    // 图片生成视频 LiveData
    internal val _imageToVideoResult = MutableLiveData<MakeSingResultBean?>(null)
    val imageToVideoResult: MutableLiveData<MakeSingResultBean?> = _imageToVideoResult

    // 数字人分类 LiveData
    internal val _singCategories = MutableLiveData<ArrayList<SingCateBean>?>(null)
    val singCategories: MutableLiveData<ArrayList<SingCateBean>?> = _singCategories

    // 数字人视频列表 LiveData
    internal val _singVideos = MutableLiveData<ArrayList<SingVideoBean>?>(null)
    val singVideos: MutableLiveData<ArrayList<SingVideoBean>?> = _singVideos

    // 唱歌生成视频 LiveData
    internal val _singToVideoResult = MutableLiveData<MakeSingResultBean?>(null)
    val singToVideoResult: MutableLiveData<MakeSingResultBean?> = _singToVideoResult

    // 进度 LiveData
    internal val _progress = MutableLiveData<CreateProgressBean?>(null)
    val progress: MutableLiveData<CreateProgressBean?> = _progress

    // AI信息列表 LiveData
    internal val _wordToPicProgress = MutableLiveData<ArrayList<WordToPicProgressBean>?>(null)
    val wordToPicProgress: MutableLiveData<ArrayList<WordToPicProgressBean>?> = _wordToPicProgress

    // 视频配置 LiveData
    internal val _videoList = MutableLiveData<ArrayList<VideoBean>?>(null)
    val videoList: MutableLiveData<ArrayList<VideoBean>?> = _videoList

    /**
     * getXiezhenConfig2 writes here and getXiezhenConfig writes videoList, so two video lists from
     * the same endpoint can be shown side by side.
     */
    internal val _videoList2 = MutableLiveData<ArrayList<VideoBean>?>(null)
    val videoList2: MutableLiveData<ArrayList<VideoBean>?> = _videoList2

    // 卡片结果 LiveData
    internal val _cardResult = MutableLiveData<CardResultBean?>(null)
    val cardResult: MutableLiveData<CardResultBean?> = _cardResult

    // 特殊视频 LiveData
    internal val _specialVideo = MutableLiveData<FaceMovie?>(null)
    val specialVideo: MutableLiveData<FaceMovie?> = _specialVideo

    // 转换照片 LiveData
    internal val _convertPhotoResult = MutableLiveData<ConverPhoto?>(null)
    val convertPhotoResult: MutableLiveData<ConverPhoto?> = _convertPhotoResult

    /**
     * getYqxjConfig writes this, and only when the response carries data.
     */
    internal val _videoResult = MutableLiveData<VideoResultBean?>(null)
    val videoResult: MutableLiveData<VideoResultBean?> = _videoResult


    /**
     * createVideo writes this: the server bean with isOk = true, or a bean with isOk false holding
     * the server status and message.
     */
    internal val _createVideoResult = MutableLiveData<CreateVideoBean?>(null)
    val createVideoResult: MutableLiveData<CreateVideoBean?> = _createVideoResult


    /**
     * imageHandleBeautify writes this, using the same success and failure shapes as
     * faceSwapImageResult.
     */
    internal val _beautifyResult = MutableLiveData<FaceswapaiBean?>(null)
    val beautifyResult: MutableLiveData<FaceswapaiBean?> = _beautifyResult


    internal val _faceSwapImageResult = MutableLiveData<FaceswapaiBean?>(null)
    val faceSwapImageResult: MutableLiveData<FaceswapaiBean?> = _faceSwapImageResult

    internal val _faceMovieResult = MutableLiveData<FaceMovie?>(null)
    val faceMovieResult: MutableLiveData<FaceMovie?> = _faceMovieResult

    /**
     * This has no starting value, so observers are first called on the first postValue from
     * getImageList. That list is empty whenever the response data is missing or is not a JSON
     * array.
     */
    val photographList = MutableLiveData<List<PhotographBean>>()

    /**
     * getFaceMovieStatus posts here only when the response reports success. Observers are not
     * called before that post.
     */
    val faceMovieStatus = MutableLiveData<FaceMovieStatus?>()

    internal val _creditConsumeResult = MutableLiveData<CreateVideoBean?>(null)
    val creditConsumeResult: MutableLiveData<CreateVideoBean?> = _creditConsumeResult

    /**
     * saveUserData posts the raw response data here, typed Any. Nothing is posted when the data is
     * null.
     */
    val saveUserDataResult = MutableLiveData<Any>()

    internal val _eventReportResult = MutableLiveData<Boolean?>(null)
    val eventReportResult: MutableLiveData<Boolean?> = _eventReportResult

    // 素材信息相关
    fun getMaterial(type: Int) {
        // If the response has no data, the last stored value is kept, and a failure is passed to
        // the shared handler object instead. Observers therefore see no change in either case.
        viewModelScope.safeLaunch(
            block = { retrofitManager.apiService.getMaterialInfo(baseHeaderMap(), basePostBody().apply {
                put("type", type)
            }.toRequestBody()) },
            onSuccess = { response ->
                response.data?.let { materialInfo ->
                    _materialInfo.value = materialInfo
                }
            },
            onFailure = AiCreateViewModelGetMaterialClosure3
        )
    }

    // 素材列表相关
    fun getPicToVideoMaterial(type: Int) {
        // Same as getMaterial, but it calls the item-list endpoint and stores the list in
        // materialList.
        viewModelScope.safeLaunch(
            block = { retrofitManager.apiService.getMaterialItems(baseHeaderMap(), basePostBody().apply {
                put("type", type)
            }.toRequestBody()) },
            onSuccess = { response ->
                response.data?.let { materialList ->
                    _materialList.value = materialList
                }
            },
            onFailure = AiCreateViewModelGetPicToVideoMaterialClosure3
        )
    }

    // 数字人制作相关
    fun getSingCategory() {
        // This endpoint takes no header map or body, so the call is the same for every user.
        viewModelScope.safeLaunch(
            block = { retrofitManager.apiService.getSingCategories() },
            onSuccess = { response ->
                response.data?.let { categories ->
                    _singCategories.value = categories
                }
            },
            onFailure = AiCreateViewModelGetSingCategoryClosure3
        )
    }

    /**
     * The user id is read inside the block, so it is the value stored at the time the request
     * runs.
     */
    fun getSingVideoList(catType: Int) {
        viewModelScope.safeLaunch(
            block = { retrofitManager.apiService.getSingVideoList(
                baseHeaderMap(),
                basePostBody().apply {
                    put("user_id", UserMKHelper.getString("APP_USER_ID"))
                    put("cat_type", catType)
                }.toRequestBody()
            ) },
            onSuccess = { response ->
                response.data?.let { videos ->
                    _singVideos.value = videos
                }
            },
            onFailure = AiCreateViewModelGetSingVideoListClosure3
        )
    }

    /**
     * Compresses the chosen photo and uploads it with the selected video URL as a multipart form.
     * The outcome goes into singToVideoResult, and every failure path stores a bean with isOk
     * false so a waiting screen can stop.
     */
    fun singToVideo(cacheDir: File, video_url: String, fileOrigin: File) {
        // Compression runs on the calling thread before anything is launched. A null result means
        // the photo could not be decoded or written, so the method stores a failed bean and sends
        // nothing.
        val filePart = compressToTempFile(cacheDir, fileOrigin.absolutePath)
        if (filePart == null) {
            _singToVideoResult.value = MakeSingResultBean("",false)
            return
        }
        // asRequestBody reads the file only when the request is sent, so the compressed temp file
        // has to stay on disk until then.
        val image_file = filePart.asRequestBody("image/png".toMediaType())

        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("image_files", filePart.path, image_file)
            .addFormDataPart("user_id", UserMKHelper.getString("APP_USER_ID"))
            .addFormDataPart("androdid", DeviceUtils.getAndroidId())
            .addFormDataPart("oaid", UmengClient.getOaid().toString())
            .addFormDataPart("video_url", video_url)
            .build()
        DeviceUtils.getAndroidId()

        // A server refusal and a thrown error are handled the same way. Each shows a toast and
        // stores MakeSingResultBean("", false).
        viewModelScope.safeLaunch(
            block = { retrofitManager.apiService.createImageVideo(baseHeaderMap(), requestBody) },
            onSuccess = { response ->
                if (response.isSuccess) {
                    response.data?.let { result ->
                        result.isOk = true
                        _singToVideoResult.value = result
                    }
                } else {
                    _singToVideoResult.value = MakeSingResultBean("",false)
                    // A message containing this marker is replaced by a friendlier toast asking
                    // the user to wait for the earlier task. Any other message is shown as it is.
                    if (response.message.contains("任务未完成")){
                        Toaster.show("上一个任务正在进行中，请稍后再试")
                    }else{
                        Toaster.show(response.message)
                    }

                }
            },
            onFailure = { throwable ->
                if (throwable.message.toString().contains("任务未完成")){
                    Toaster.show("上一个任务正在进行中，请稍后再试")
                }else{
                    Toaster.show(throwable.message.toString())

                }
                _singToVideoResult.value = MakeSingResultBean("",false)
                throwable.message
            }
        )
    }

    /**
     * On a server refusal only a toast is shown and makeSingResult keeps its old value. Thrown
     * errors go to the shared failure handler.
     */
    fun wordToImage(keyword: String, img_size: String) {
        viewModelScope.safeLaunch(
            block = { retrofitManager.apiService.createWordImage(baseHeaderMap(), basePostBody().apply {
                put("user_id", UserMKHelper.getString("APP_USER_ID"))
                put("keyword", keyword)
                put("androdid", DeviceUtils.getAndroidId())
                put("oaid", UmengClient.getOaid().toString())
                put("img_size", img_size)
            }.toRequestBody()) },
            onSuccess = { response ->
                if (response.isSuccess) {
                    response.data?.let { result ->
                        _makeSingResult.value = result
                    }
                } else {
                    Toaster.show(response.message)
                }
            },
            onFailure = AiCreateViewModelWordToImageClosure3
        )
    }

    /**
     * The body here is raw JSON rather than basePostBody, and it is sent without the header map.
     * The single Base64 image is wrapped in the images_list array.
     */
    fun convertPhoto(base64Image: String) {
        viewModelScope.safeLaunch(
            block = { retrofitManager.apiService.convertPhoto(JSONObject().apply {
                val array = JSONArray().apply {
                    put(base64Image)
                }
                this.put("images_list", array)
                this.put("androdid", DeviceUtils.getAndroidId())
                this.put("oaid", UmengClient.getOaid())
            }.toString().toRequestBody("application/json;charset=UTF-8".toMediaType())) },
            onSuccess = { response ->
                if (response.isSuccess) {
                    response.data?.let { result ->
                        result.isOk = true
                        _convertPhotoResult.value = result
                    }
                } else {
                    // The failed bean carries the server status and message, so the observer can
                    // tell a refusal apart from a success.
                    _convertPhotoResult.value = ConverPhoto("", false, response.status, response.message)
                }
            },
            onFailure = AiCreateViewModelConvertPhotoClosure3
        )
    }

    /**
     * ids is sent as one string, and the method does not split or check it.
     */
    fun workRemove(type: String, ids: String) {
        viewModelScope.safeLaunch(
            block = { retrofitManager.apiService.removeArtwork(baseHeaderMap(), basePostBody().apply {
                put("user_id", UserMKHelper.getString("APP_USER_ID"))
                put("type", type)
                put("ids", ids)
            }.toRequestBody()) },
            onSuccess = { response ->
                if (response.isSuccess) {
                    // Only true is ever stored. On a refusal a generic toast is shown and
                    // workRemoved keeps its old value, so observers react to success only.
                    _workRemoved.value = true
                } else {
                    Toaster.show("服务异常，请稍后重试")
                }
            },
            onFailure = AiCreateViewModelWorkRemoveClosure3
        )
    }

    /**
     * The request body is built by the closure object, which gets the keyword, the image file and
     * this view model.
     */
    fun createVideo(keyword: String, imageFile: File) {
        viewModelScope.safeLaunch(
            block = AiCreateViewModelCreateVideoClosure(keyword, imageFile, this),
            onSuccess = { response ->
                if (response.isSuccess) {
                    response.data?.let { result ->
                        result.isOk = true
                        _createVideoResult.value = result
                    }
                } else {
                    _createVideoResult.value = CreateVideoBean(false, response.status, response.message)
                }
            },
            onFailure = AiCreateViewModelCreateVideoClosure3
        )
    }

    /**
     * Sets event_time on the caller's own object before sending, so the caller's bean is changed
     * as well.
     */
    fun eventReport(event: EventReportBean) {
        event.event_time = TimeFormatManager.currentDateTime
        // The events field takes a list, so the single event is wrapped in a one-item list.
        val beans = ArrayList<EventReportBean>()
        beans.add(event)
        viewModelScope.safeLaunch(
            block = { retrofitManager.apiService.reportEvent(baseHeaderMap(), basePostBody().apply {
                put("user_id", UserMKHelper.getString("APP_USER_ID"))
                put("events", beans)
                put("identity", DeviceUtils.getAndroidId())
            }.toRequestBody()) },
            onSuccess = { response ->
                if (response.data != null) {
                    _eventReportResult.value = true
                }
            },
            onFailure = AiCreateViewModelEventReportClosure3
        )
    }

    /**
     * Results go to faceMovieResult. A refusal stores FaceMovie("", "", false, status, message) so
     * the screen can show the server's reason.
     */
    fun faceMovie(videoUrl: String, imageFiles: List<File>) {
        viewModelScope.safeLaunch(
            block = AiCreateViewModelFaceMovieClosure(videoUrl, imageFiles, this),
            onSuccess = { response ->
                if (response.isSuccess) {
                    response.data?.let { result ->
                        result.isOk = true
                        _faceMovieResult.value = result
                    }
                } else {
                    _faceMovieResult.value = FaceMovie("", "", false, response.status, response.message)
                }
            },
            onFailure = AiCreateViewModelFaceMovieClosure3
        )
    }

    /**
     * Builds the image list on the calling thread, then uploads it, and clears tempFile however
     * the upload ends.
     */
    fun faceSwapImage(cacheDir: File, file: File, img: String, typeStr: String) {
        val imageList = ArrayList<File>()

        // runBlocking finishes the given block on this thread before the upload below is launched.
        // Anything the block adds to imageList is therefore in place when the upload closure reads
        // it.
        runBlocking(block = AiCreateViewModelFaceSwapImageClosure(cacheDir, file, img, imageList))

        viewModelScope.safeLaunch(
            block = AiCreateViewModelFaceSwapImageClosure2(imageList, typeStr, this),
            onSuccess = { response ->
                if (response.isSuccess) {
                    response.data?.let { result ->
                        result.isOk = true
                        _faceSwapImageResult.value = result
                    }
                    // The temp file is deleted only after the result is stored, in both the
                    // success and the refusal branch.
                    deleteTempFile(tempFile)
                } else {
                    _faceSwapImageResult.value = FaceswapaiBean("", false, response.status, response.message)
                    deleteTempFile(tempFile)
                }
            },
            onFailure = { e ->
                e.message
                deleteTempFile(tempFile)
            }
        )
    }

    /**
     * Page, size and type go straight to the service as separate string arguments, with no header
     * map.
     */
    fun getImageList(page: String, size: String, type: String) {
        viewModelScope.safeLaunch(
            block = {
                retrofitManager.apiService.getImageList(
                    UserMKHelper.getString("APP_USER_ID"),
                    page,
                    size,
                    type
                )
            },
            onSuccess = { response ->
                val data = response.data
                // 仅当返回数据为数组时才解析，否则给出空列表
                val list: List<PhotographBean> = if (data == null) {
                    ArrayList()
                } else if (data.isJsonArray) {
                    // Gson turns the JSON array into PhotographBean objects, using the type given
                    // by the closure class.
                    Gson().fromJson(data, AiCreateViewModelGetImageListListClosure2x1().type)
                } else {
                    ArrayList()
                }
                photographList.postValue(list)
            },
            onFailure = AiCreateViewModelGetImageListClosure3
        )
    }

    /**
     * This uses the same FaceMovie bean as faceMovie but stores it in specialVideo, so the two
     * flows don't overwrite each other's results.
     */
    fun makeSpecialVedio(template: String, imageFiles: List<File>) {
        viewModelScope.safeLaunch(
            block = AiCreateViewModelMakeSpecialVedioClosure(template, imageFiles, this),
            onSuccess = { response ->
                if (response.isSuccess) {
                    response.data?.let { result ->
                        result.isOk = true
                        _specialVideo.value = result
                    }
                } else {
                    _specialVideo.value = FaceMovie("", "", false, response.status, response.message)
                }
            },
            onFailure = AiCreateViewModelMakeSpecialVedioClosure3
        )
    }

    /**
     * taskId may be null and is passed on unchanged to the closure that builds the request.
     */
    fun getFaceMovieStatus(taskId: String?) {
        viewModelScope.safeLaunch(
            block = AiCreateViewModelGetFaceMovieStatusClosure(taskId, this),
            onSuccess = { response ->
                if (response.isSuccess) {
                    // postValue is used here, so the data is handed to the main thread. A
                    // successful response with null data still posts null.
                    faceMovieStatus.postValue(response.data)
                }
            },
            onFailure = AiCreateViewModelGetFaceMovieStatusClosure3
        )
    }

    /**
     * Uses the same endpoint as getXiezhenConfig2 but stores the list in videoList.
     */
    fun getXiezhenConfig(cateid: Int, sex: Int) {
        viewModelScope.safeLaunch(
            block = { retrofitManager.apiService.getYqxjVideos(baseHeaderMap(), basePostBody().apply {
                put("user_id", UserMKHelper.getString("APP_USER_ID"))
                put("cateid", cateid)
                put("sex", 0)
            }.toRequestBody()) },
            onSuccess = { response ->
                response.data?.let { videos ->
                    _videoList.value = videos
                }
            },
            onFailure = AiCreateViewModelGetXiezhenConfigClosure3
        )
    }

    fun getXiezhenConfig2(cateid: Int, sex: Int) {
        viewModelScope.safeLaunch(
            block = { retrofitManager.apiService.getYqxjVideos(baseHeaderMap(), basePostBody().apply {
                put("user_id", UserMKHelper.getString("APP_USER_ID"))
                put("cateid", cateid)
                put("sex", sex)
            }.toRequestBody()) },
            onSuccess = { response ->
                response.data?.let { videos ->
                    _videoList2.value = videos
                }
            },
            onFailure = AiCreateViewModelGetXiezhenConfig2Closure3
        )
    }

    /**
     * The type argument picks the result variant. The response bean is stored in videoResult
     * without an isOk flag.
     */
    fun getYqxjConfig(cateid: Int, sex: Int, type: Int) {
        viewModelScope.safeLaunch(
            block = { retrofitManager.apiService.getYqxjResult(baseHeaderMap(), basePostBody().apply {
                put("user_id", UserMKHelper.getString("APP_USER_ID"))
                put("cateid", cateid)
                put("sex", sex)
                put("type", type)
            }.toRequestBody()) },
            onSuccess = { response ->
                response.data?.let { result ->
                    _videoResult.value = result
                }
            },
            onFailure = AiCreateViewModelGetYqxjConfigClosure3
        )
    }

    /**
     * Only non-null card data replaces cardResult, and failures go to the shared handler.
     */
    fun getCardConfig(cateid: Int, sex: Int) {
        viewModelScope.safeLaunch(
            block = { retrofitManager.apiService.getYqxjCard(baseHeaderMap(), basePostBody().apply {
                put("user_id", UserMKHelper.getString("APP_USER_ID"))
                put("cateid", cateid)
                put("sex", sex)
            }.toRequestBody()) },
            onSuccess = { response ->
                response.data?.let { result ->
                    _cardResult.value = result
                }
            },
            onFailure = AiCreateViewModelGetCardConfigClosure3
        )
    }

    fun getAiInfo(task_type: Int) {
        viewModelScope.safeLaunch(
            block = { retrofitManager.apiService.getAiInfo(baseHeaderMap(), basePostBody().apply {
                put("user_id", UserMKHelper.getString("APP_USER_ID"))
                put("task_type", task_type)
                // Always asks for the first page of 10 entries, so older entries are never loaded.
                put("page", 1)
                put("size", 10)
            }.toRequestBody()) },
            onSuccess = { response ->
                response.data?.let { result ->
                    _wordToPicProgress.value = result
                }
            },
            onFailure = AiCreateViewModelGetAiInfoClosure3
        )
    }

    fun creditConsume() {
        viewModelScope.safeLaunch(
            block = { retrofitManager.apiService.consumeCredit(baseHeaderMap(), basePostBody().apply {
                // This endpoint takes the user id under the key mid instead of user_id.
                put("mid", UserMKHelper.getString("APP_USER_ID"))
                put("androdid", DeviceUtils.getAndroidId())
                put("oaid", UmengClient.getOaid().toString())
                // The consumption type is a fixed label, so every call is charged under that one
                // category.
                put("type", "姓氏头像")
            }.toRequestBody()) },
            onSuccess = { response ->
                if (response.isSuccess) {
                    response.data?.let { result ->
                        result.isOk = true
                        _creditConsumeResult.value = result
                    }
                } else {
                    _creditConsumeResult.value = CreateVideoBean(false, response.status, response.message)
                }
            },
            onFailure = AiCreateViewModelCreditConsumeClosure3
        )
    }

    fun saveUserData(image: String, title: String, type: String) {
        val userId = UserMKHelper.getString("APP_USER_ID")
        // userId was read above, before launch, so the request uses the id stored when the method
        // was called.
        viewModelScope.safeLaunch(
            block = AiCreateViewModelSaveUserDataClosure(type, this, title, userId, image),
            onSuccess = { response ->
                response.data?.let { result ->
                    saveUserDataResult.postValue(result)
                }
            },
            onFailure = AiCreateViewModelSaveUserDataClosure3
        )
    }

    fun getWorkList() {
        val userId = UserMKHelper.getString("APP_USER_ID")
        viewModelScope.safeLaunch(
            block = {
                retrofitManager.apiService.getArtworkList(
                    baseHeaderMap(),
                    mapOf("user_id" to userId)
                )
            },
            onSuccess = { response ->
                response.data?.let { work ->
                    _myWork.value = work
                }
            },
            onFailure = AiCreateViewModelGetWorkListClosure3
        )
    }

    /**
     * Works like singToVideo but sends the photo as the part "image" with a keyword, and stores
     * the outcome in imageToVideoResult.
     */
    fun imageToVideo(cacheDir: File, keyword: String, fileOrigin: File) {
        val filePart = compressToTempFile(cacheDir, fileOrigin.absolutePath)
        if (filePart == null) {
            _imageToVideoResult.value = MakeSingResultBean("",false)
            return
        }

        val image_file = filePart.asRequestBody("image/png".toMediaType())
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("image", filePart.path, image_file)
            .addFormDataPart("user_id", UserMKHelper.getString("APP_USER_ID"))
            .addFormDataPart("keyword", keyword)
            .build()

        viewModelScope.safeLaunch(
            block = { retrofitManager.apiService.createIdeaVideo(baseHeaderMap(), body) },
            onSuccess = { response ->
                if (response.isSuccess) {
                    response.data?.let { result ->
                        result.isOk = true
                        _imageToVideoResult.value = result
                    }
                } else {
                    // A server refusal and a thrown error both store MakeSingResultBean("",
                    // false), so a waiting screen is released either way.
                    _imageToVideoResult.value = MakeSingResultBean("",false)
                    if (response.message.contains("任务未完成")){
                        Toaster.show("上一个任务正在进行中，请稍后再试")
                    }else{
                        Toaster.show(response.message)
                    }
                }
            },
            onFailure = { throwable ->
                if (throwable.message.toString().contains("任务未完成")){
                    Toaster.show("上一个任务正在进行中，请稍后再试")
                }else{
                    Toaster.show(throwable.message.toString())

                }
                _imageToVideoResult.value = MakeSingResultBean("",false)
                throwable.message
            }
        )
    }

    /**
     * The request body reads the user id and device identifiers again inside the block. Progress
     * is stored only when data is present.
     */
    fun imageToVideoStatus(task_id: String) {
        val user_id = UserMKHelper.getString("APP_USER_ID")
        val androdid = DeviceUtils.getAndroidId()
        val oaid = UmengClient.getOaid()

        viewModelScope.safeLaunch(
            block = { retrofitManager.apiService.getImageVideoStatus(baseHeaderMap(), basePostBody().apply {
                put("user_id", UserMKHelper.getString("APP_USER_ID"))
                put("androdid", DeviceUtils.getAndroidId())
                put("oaid", UmengClient.getOaid().toString())
                put("task_id", task_id)
            }.toRequestBody()) },
            onSuccess = { response ->
                response.data?.let { result ->
                    _progress.value = result
                }
            },
            onFailure = AiCreateViewModelImageToVideoStatusClosure3
        )
    }

    /**
     * 将图片压缩为指定大小并保存为临时文件
     * @param cacheDir         缓存目录，用于存放临时文件
     * @param imagePath        原始图片路径
     * @return 临时压缩文件对象，失败返回 null
     */
    fun compressToTempFile(
        cacheDir: File,
        imagePath: String?
    ): File? {
        // 1. 按原始尺寸读取图片信息
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // With inJustDecodeBounds set, this reads only the width and height into options and
        // returns no bitmap.
        BitmapFactory.decodeFile(imagePath, options)

        // 2. 计算合适的 inSampleSize，加速解码并减少内存开销
        options.inSampleSize = calculateInSampleSize(
            options,
            reqWidth = 500,
            reqHeight = 500
        )
        // Turned off again so the next decode builds a real bitmap at the reduced sample size.
        options.inJustDecodeBounds = false

        // 3. 解码 Bitmap 并初始化质量参数
        val bitmap = BitmapFactory.decodeFile(imagePath, options) ?: return null
        // Encoding starts at full JPEG quality. The stream is kept in memory so its size can be
        // checked before anything is written to disk.
        var quality = 100
        val outputStream = ByteArrayOutputStream()

        // 将图片压缩到内存流，以便循环检查大小
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        outputStream.toByteArray().size.toString()
        // 4. 循环不断调整 JPEG 压缩质量，直到小于或等于目标大小
        while (outputStream.toByteArray().size / 1024 > 100 && quality > 10) {
            // The check uses whole kilobytes: 150,000 bytes is 146 KB, so the loop runs again. It
            // stops when size/1024 is 100 or less, below 103,424 bytes, or when quality has
            // reached 10. That allows at most nine re-encodes, and the result can still be over
            // 100 KB.
            outputStream.toByteArray().size.toString()
            // 重置流并更新压缩质量
            outputStream.reset()
            // Each pass lowers quality by 10, giving 90, 80 and so on down to 10.
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        }

        // 5. 创建临时文件，退出时自动删除
        val tempFile = File.createTempFile(
            "image_",
            System.currentTimeMillis().toString()+"_temp",
            cacheDir
        ).apply { deleteOnExit() }

        // The temp name is image_ plus a random part plus the millisecond suffix, inside cacheDir.
        // deleteOnExit acts only when the VM shuts down normally, so the file is not removed right
        // after upload.
        return try {
            // 6. 将压缩后的数据写入临时文件
            FileOutputStream(tempFile).apply {
                write(outputStream.toByteArray())
                flush()
                close()
            }
            // A successful write returns the file, and the caller turns it into a request part.
            tempFile
        } catch (e: IOException) {
            e.toString()
            e.printStackTrace()
            // On an IOException the caller gets null and treats it as a failed compression.
            null
        }
    }

    /**
     * 计算 BitmapFactory.Options.inSampleSize，用于根据目标宽高降采样
     * 比如 inSampleSize = 2 表示长宽都缩小一半
     */
    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // These values come from the bounds-only decode. If that decode failed, both are -1, the
        // check below is false, and the method returns 1.
        val (height, width) = options.outHeight to options.outWidth
        var sampleSize = 1
        // An image no larger than 500 pixels on either side keeps sampleSize 1 and is decoded at
        // full size.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            // The size doubles while both halved sides, divided by it, are still at least the
            // target. For 4000×3000 the halves are 2000 and 1500: size 1 passes, size 2 passes
            // (1000 and 750), size 4 fails (375 < 500). The result is 4, so the image decodes to
            // about 1000×750.
            while (halfHeight / sampleSize >= reqHeight && halfWidth / sampleSize >= reqWidth) {
                sampleSize *= 2
            }
        }
        // The result is always a power of two, which matches how BitmapFactory applies
        // inSampleSize.
        return sampleSize
    }

    /**
     * Accepts null and does nothing with it. delete() returns false instead of throwing when the
     * file is already gone, so the catch only handles other errors.
     */
    internal fun deleteTempFile(downloadFile: File?) {
        downloadFile?.let {
            try {
                // The boolean result is ignored, so a file that could not be deleted is not
                // reported.
                it.delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The request is built by the closure from the cache directory, the file, the action and the
     * type. A refusal shows the server message and also stores a failed bean carrying its status.
     */
    fun imageHandleBeautify(cacheDir: File, file: File, type: String, action: String) {
        viewModelScope.safeLaunch(
            block = AiCreateViewModelImageHandleBeautifyClosure(cacheDir, file, action, type, this),
            onSuccess = { response ->
                if (response.isSuccess) {
                    response.data?.let { result ->
                        result.isOk = true
                        _beautifyResult.value = result
                    }
                } else {
                    Toaster.show(response.message)
                    _beautifyResult.value = FaceswapaiBean("", false, response.status, response.message)
                }
            },
            onFailure = AiCreateViewModelImageHandleBeautifyClosure3
        )
    }
}
