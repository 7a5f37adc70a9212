/*
 * Declares the app's remote endpoints as a Retrofit interface, with one suspend function per
 * server route; a Retrofit instance built elsewhere turns each call into an HTTP request against
 * its base URL, since every path here is relative. Most calls pass a header map, whose entries
 * become request headers, plus a prebuilt RequestBody. GET calls put their parameters in a query
 * map instead, and upload calls send multipart form parts. Every call yields a GSBaseResponse
 * whose type argument tells the converter how to read the payload, so the same route can be
 * declared more than once with different payload types. The functions suspend, so they must be
 * called from a coroutine, and a non-2xx HTTP status surfaces as an exception rather than as a
 * returned wrapper.
 */
package com.belrarex.xfzmsz.network

import com.google.gson.JsonElement
import com.belrarex.xfzmsz.bean.AliPayBean
import com.belrarex.xfzmsz.bean.BankBean
import com.belrarex.xfzmsz.bean.BzCateBean
import com.belrarex.xfzmsz.bean.BzImageList
import com.belrarex.xfzmsz.bean.CardResultBean
import com.belrarex.xfzmsz.bean.CheckVersionBean
import com.belrarex.xfzmsz.bean.ConverPhoto
import com.belrarex.xfzmsz.bean.CreateProgressBean
import com.belrarex.xfzmsz.bean.CreateVideoBean
import com.belrarex.xfzmsz.bean.CreditBean
import com.belrarex.xfzmsz.bean.CreditConfig
import com.belrarex.xfzmsz.bean.CreditDetailBean
import com.belrarex.xfzmsz.bean.FaceMovie
import com.belrarex.xfzmsz.bean.FaceMovieStatus
import com.belrarex.xfzmsz.bean.FaceShareBean
import com.belrarex.xfzmsz.bean.FaceswapaiBean
import com.belrarex.xfzmsz.bean.FanliOrderBean
import com.belrarex.xfzmsz.bean.GSBaseResponse
import com.belrarex.xfzmsz.bean.HomeListBean
import com.belrarex.xfzmsz.bean.HomePageBean
import com.belrarex.xfzmsz.bean.InviteDetailBean
import com.belrarex.xfzmsz.bean.LikeBean
import com.belrarex.xfzmsz.bean.LoginBean
import com.belrarex.xfzmsz.bean.MakeSingResultBean
import com.belrarex.xfzmsz.bean.MaterialBean
import com.belrarex.xfzmsz.bean.MaterialInfoBean
import com.belrarex.xfzmsz.bean.MsgStateBean
import com.belrarex.xfzmsz.bean.MyCreditBean
import com.belrarex.xfzmsz.bean.MyWorkBean
import com.belrarex.xfzmsz.bean.NoticeBean
import com.belrarex.xfzmsz.bean.OwnAiInfoBean
import com.belrarex.xfzmsz.bean.PayConf
import com.belrarex.xfzmsz.bean.RebateDetail
import com.belrarex.xfzmsz.bean.RedBagBean
import com.belrarex.xfzmsz.bean.SearchCateBean
import com.belrarex.xfzmsz.bean.SendIdCardBean
import com.belrarex.xfzmsz.bean.SexBean
import com.belrarex.xfzmsz.bean.SignInfoBean
import com.belrarex.xfzmsz.bean.SignStateBean
import com.belrarex.xfzmsz.bean.SingCateBean
import com.belrarex.xfzmsz.bean.SingVideoBean
import com.belrarex.xfzmsz.bean.SucaiBean
import com.belrarex.xfzmsz.bean.UserVisitorBean
import com.belrarex.xfzmsz.bean.VideoBean
import com.belrarex.xfzmsz.bean.VideoCategoryBean
import com.belrarex.xfzmsz.bean.VideoResultBean
import com.belrarex.xfzmsz.bean.VideoSubBean
import com.belrarex.xfzmsz.bean.WaiMaiOrderBean
import com.belrarex.xfzmsz.bean.WordToPicProgressBean
import com.belrarex.xfzmsz.bean.WxInviteBean
import com.belrarex.xfzmsz.bean.WxPayBean
import com.belrarex.xfzmsz.bean.WxPayState

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

//restful api
interface ApiService {
    @POST("V1/notice/getNoticeList")
    suspend fun getNoticeList(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<ArrayList<NoticeBean>>

    /**
     * Same header-plus-body shape as most routes here, but the payload is a single RedBagBean
     * object rather than a list.
     */
    @POST("system/memberCoin")
    suspend fun getMemberCoin(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<RedBagBean>

    //获取视频分类
    @GET("video/getCategory")
    suspend fun getSingCategories(): GSBaseResponse<ArrayList<SingCateBean>>

    //获取视频
    @POST("video/getVideoList")
    suspend fun getSingVideoList(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<ArrayList<SingVideoBean>>

    //唱歌视频生成
    @POST("video/imageToVideo")
    suspend fun createImageVideo(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<MakeSingResultBean>

    //获取歌曲合成进度
    @POST("video/imageToVideoStatus")
    suspend fun getImageVideoStatus(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<CreateProgressBean>

    /**
     * The signature fixes no field names, so the caller must encode whatever version fields the
     * server expects into body.
     */
    @POST("v1/user/checkversion")
    suspend fun checkVersion(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<CheckVersionBean>

    /**
     * Typed as GSBaseResponse<Any>, so callers get no typed login data from the payload; compare
     * loginAsVisitor and loginWithWx, which return beans.
     */
    @POST("v1/user/JgLogin")
    suspend fun loginWithJg(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<Any>

    @POST("v1/user/userPhoneLogin")
    suspend fun loginWithPhone(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<Any>

    /**
     * Reads its payload as UserVisitorBean while loginWithWx reads LoginBean, so visitor and Wx
     * login results are handled as different types.
     */
    @POST("v1/user/visitor")
    suspend fun loginAsVisitor(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<UserVisitorBean>

    //账号申请注销
    @POST("v1/user/cancelMobile")
    suspend fun cancelMobile(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<Any>

    @POST("user/apply")
    suspend fun applyUser(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<Any>

    //绑定手机号
    @POST("user/bindPhone")
    suspend fun bindPhone(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<Any>

    //获取我的作品
    @GET("artwork/getList")
    suspend fun getArtworkList(
        @HeaderMap hashMap: HashMap<String, String>,
        @QueryMap map: Map<String, String>
    ): GSBaseResponse<MyWorkBean>

    /**
     * The path carries no identifier, so the artwork to remove must be named inside body.
     */
    @POST("artwork/remove")
    suspend fun removeArtwork(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<Any>

    /**
     * Uses the v1 prefix, while most volcImage routes in this interface use v2.
     */
    @POST("v1/volcImage/getWanfalist")
    suspend fun getWanfaList(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<ArrayList<HomeListBean>>

    /**
     * Shares the idea/getMaterial path with getMaterialItems; this declaration reads one
     * MaterialInfoBean and that one a list of MaterialBean, so the caller must pick the method
     * whose type matches what the server returns for the body it sends.
     */
    @POST("idea/getMaterial")
    suspend fun getMaterialInfo(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<MaterialInfoBean>

    //微信登录
    @POST("v1/user/wxlogin")
    suspend fun loginWithWx(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<LoginBean>


    //wxinvite
    @POST("invite/wxInvite")
    suspend fun requestWxInvite(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<WxInviteBean>

    /**
     * getYqxjVideos, getYqxjCard and getYqxjResult all post to v2/volcImage/getYqxjConfig and
     * differ only in payload type; each declaration gets its own parsing, so calling one whose
     * type doesn't match the server's reply fails in the converter.
     */
    @POST("v2/volcImage/getYqxjConfig")
    suspend fun getYqxjVideos(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<ArrayList<VideoBean>>

    /**
     * Same route as getYqxjVideos, parsed as one CardResultBean object.
     */
    @POST("v2/volcImage/getYqxjConfig")
    suspend fun getYqxjCard(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<CardResultBean>

    /**
     * Same route once more, parsed as VideoResultBean.
     */
    @POST("v2/volcImage/getYqxjConfig")
    suspend fun getYqxjResult(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<VideoResultBean>

    @Multipart
    @POST("v2/index/createVideo")
    suspend fun createVideo(
        @Part("keyword") keyword: RequestBody,
        @Part("user_id") userId: RequestBody,
        @Part image: MultipartBody.Part
    ): GSBaseResponse<CreateVideoBean>


    /**
     * Every text part is nullable, and Retrofit omits a part whose value is null, so template,
     * user_id or version may be left out of the form. Each element of image becomes its own part,
     * in list order.
     */
    @Multipart
    @POST("v2/index/specialVedio")
    suspend fun createSpecialVideo(
        @Part("template") template: RequestBody?,
        @Part image: List<MultipartBody.Part>,
        @Part("user_id") userId: RequestBody?,
        @Part("version") version: RequestBody?
    ): GSBaseResponse<FaceMovie>

    /**
     * The only function in this interface with a nullable return type, so callers must handle null
     * as well as the wrapper.
     */
    @POST("v1/image/delimage")
    suspend fun deleteImage(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<Any>?

    //创建人脸视频
    @Multipart
    @POST("v2/volcImage/faceMovie")
    suspend fun createFaceMovie(
        @Part("video_url") templateFileName: RequestBody,
        @Part image: List<MultipartBody.Part>,
        @Part("androdid") androdid: RequestBody,
        @Part("oaid") oaid: RequestBody?
    ): GSBaseResponse<FaceMovie>

    /**
     * androdid, channel and type are always sent as text parts, while a null oaid is left out of
     * the form; each image in the list is added as a separate part.
     */
    @Multipart
    @POST("v2/volcImage/faceswapai")
    suspend fun createFaceSwap(
        @Part("androdid") androdid: RequestBody,
        @Part("oaid") oaid: RequestBody?,
        @Part("channel") channel: RequestBody,
        @Part("type") type: RequestBody,
        @Part image: List<MultipartBody.Part>,
    ): GSBaseResponse<FaceswapaiBean>

    /**
     * Both image and type are nullable, so the route can be called without a file; action and
     * androdid are always sent. The reply uses the same FaceswapaiBean type as createFaceSwap.
     */
    @Multipart
    @POST("v2/volcImage/imageHandleBeautify")
    suspend fun beautifyImage(
        @Part image: MultipartBody.Part?,
        @Part("type") type: RequestBody?,
        @Part("action") action: RequestBody,
        @Part("androdid") androdid: RequestBody,
        @Part("oaid") oaid: RequestBody?
    ): GSBaseResponse<FaceswapaiBean>

    /**
     * Posts only a body with no header map, so anything identifying the user must be inside body.
     */
    @POST("v2/volcImage/convertPhoto")
    suspend fun convertPhoto(
        @Body body: RequestBody
    ): GSBaseResponse<ConverPhoto>

    /**
     * Uses the v1/baofu prefix, while getBankCardList and getBaofuIndex use baofu/ with no
     * version.
     */
    @POST("v1/baofu/getUserGignStatus")
    suspend fun getSignStatus(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<SignStateBean>

    //用户行为上报
    @POST("v1/system/eventReport")
    suspend fun reportEvent(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<Any>

    /**
     * reportAlipayPayment reads its reply into the same AliPayBean type, so one bean class serves
     * both order creation and result reporting.
     */
    @POST("v1/alipay/createorder")
    suspend fun createAlipayOrder(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<AliPayBean>

    /**
     * Parameterless GET: no header map, query or body, unlike the other baofu routes.
     */
    @GET("baofu/getCardList")
    suspend fun getBankCardList(): GSBaseResponse<ArrayList<BankBean>>

    //加载分类
    @GET("Wallpaper/getCategray")
    suspend fun getWallpaperCategories(): GSBaseResponse<ArrayList<BzCateBean>>

    //获取热词
    @GET("Wallpaper/getHotWord")
    suspend fun getHotWords(): GSBaseResponse<ArrayList<String>>

    /**
     * Parameterless GET that returns the whole wallpaper home page as one HomePageBean.
     */
    @GET("Wallpaper/homePage")
    suspend fun getWallpaperHomePage(): GSBaseResponse<HomePageBean>

    /**
     * Search terms go in body; results come back grouped as SearchCateBean entries rather than as
     * a flat image list.
     */
    @POST("Wallpaper/searchImage")
    suspend fun searchWallpaper(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<ArrayList<SearchCateBean>>


    @POST("Wallpaper/imagesList")
    suspend fun getWallpaperImages(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<BzImageList>

    /**
     * createCreditOrder and createWxOrder both return WxPayBean, so one result handler can serve
     * both kinds of order.
     */
    @POST("v1/Wxpay/createCreditOrder")
    suspend fun createCreditOrder(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<WxPayBean>

    //创建微信支付订单
    @POST("v1/wxpay/createorder")
    suspend fun createWxOrder(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<WxPayBean>

    //添加图片点赞
    @POST("Wallpaper/addPraiseImage")
    suspend fun addImageLike(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<Any>


    //取消图片点赞
    @POST("Wallpaper/cancelPariseImage")
    suspend fun cancelImageLike(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<Any>

    //获取点赞列表
    @GET("Wallpaper/getPariseList")
    suspend fun getLikeList(
        @HeaderMap hashMap: HashMap<String, String>,
        @QueryMap map: Map<String, String>
    ): GSBaseResponse<ArrayList<LikeBean>>

    //用户信息更新
    @POST("v1/user/updateUserInfo")
    suspend fun updateUserInfo(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<SexBean>

    //微信取消登录
    @POST("user/cancelWxlogin")
    suspend fun cancelWxLogin(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<LoginBean>

    /**
     * The invite code travels in body, and the reply carries no typed payload.
     */
    @POST("user/bindInviteCode")
    suspend fun bindInviteCode(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<Any>

    //上报推送id
    @POST("user/bindRegistrationId")
    suspend fun bindRegistrationId(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<WxPayBean>

    /**
     * Reads message state as one MsgStateBean, under the same notice prefix as getNoticeList.
     */
    @POST("v1/notice/getMsgStatus")
    suspend fun getMsgStatus(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<MsgStateBean>

    /**
     * getTakeoutOrder and getBawangcanOrder share the user/ prefix and body shape but read
     * FanliOrderBean and WaiMaiOrderBean respectively.
     */
    @POST("user/getTakeoutOrder")
    suspend fun getTakeoutOrder(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<FanliOrderBean>

    @POST("user/getBawangcanOrder")
    suspend fun getBawangcanOrder(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<WaiMaiOrderBean>



    /**
     * Replies with WxPayBean, the same type as the Wx order routes and bindRegistrationId.
     */
    @POST("user/savePanicBuying")
    suspend fun savePanicBuying(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<WxPayBean>


    //get score

    @POST("v1/Credit/myCredit")
    suspend fun getMyCredit(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<MyCreditBean>

    /**
     * History comes back as a list of CreditDetailBean; any paging fields belong in body.
     */
    @POST("v1/Credit/creditDetail")
    suspend fun getCreditDetail(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<ArrayList<CreditDetailBean>>

    /**
     * Sits under v1/system rather than v1/Credit like its neighbours, and reads a list of
     * CreditBean.
     */
    @POST("v1/system/getCreditList")
    suspend fun getCreditList(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<ArrayList<CreditBean>>

    @POST("v1/Credit/getConfig")
    suspend fun getCreditConfig(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<CreditConfig>


    /**
     * Reads the reply as CreateVideoBean, the same type createVideo returns.
     */
    @POST("v1/Credit/consume")
    suspend fun consumeCredit(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<CreateVideoBean>

    /**
     * Generic log upload; the log content is entirely in body and nothing typed comes back.
     */
    @POST("v1/index/saveLog")
    suspend fun saveLog(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<Any>


    @POST("idea/getAiInfo")
    suspend fun getAiInfo(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<ArrayList<WordToPicProgressBean>>

    /**
     * Posts to idea/imageToVideo, not the video/imageToVideo route of createImageVideo, though
     * both return MakeSingResultBean, as createWordImage does.
     */
    @POST("idea/imageToVideo")
    suspend fun createIdeaVideo(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<MakeSingResultBean>

    /**
     * Takes only a body and returns a read-only List rather than ArrayList, so callers must copy
     * it before adding items.
     */
    @POST("v1/index/getOwnAiInfo")
    suspend fun getOwnAiInfo(
        @Body body: RequestBody
    ): GSBaseResponse<List<OwnAiInfoBean>>

    /**
     * getAlipaySignInfo and cancelAlipaySign use the v2/alipay prefix, while createAlipayOrder and
     * reportAlipayPayment use v1/alipay.
     */
    @POST("v2/alipay/getSignInfo")
    suspend fun getAlipaySignInfo(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<SignInfoBean>

    @POST("v2/alipay/cancelSign")
    suspend fun cancelAlipaySign(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<Any>

    /**
     * No header map is taken; user data and any identifiers must be in body.
     */
    @POST("v1/image/saveUserData")
    suspend fun saveUserData(
        @Body body: RequestBody
    ): GSBaseResponse<Any>

    /**
     * The parameter is named body but is a query map: each entry becomes a URL-encoded query
     * parameter of this GET.
     */
    @GET("v1/system/attributionReport")
    suspend fun reportAttribution(
        @HeaderMap hashMap: HashMap<String, String>,
        @QueryMap body: Map<String, String>
    ): GSBaseResponse<Any>

    @GET("v1/image/getImageList")
    suspend fun getImageList(
        @Query("user_id") userId: String,
        @Query("page") page: String,
        @Query("size") size: String,
        @Query("type") type: String
    ): GSBaseResponse<JsonElement>

    //获取人像视频
    @POST("v2/portrait/getList")
    suspend fun getPortraitList(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<ArrayList<VideoBean>>

    /**
     * Same idea/getMaterial route as getMaterialInfo, read here as a list.
     */
    @POST("idea/getMaterial")
    suspend fun getMaterialItems(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<ArrayList<MaterialBean>>

    @POST("v1/Material/getMaterialList")
    suspend fun getMaterialList(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<ArrayList<SucaiBean>>

    /**
     * Sends a plain body, not multipart, so any material content must already be encoded or
     * referenced inside body.
     */
    @POST("v1/Material/upMaterial")
    suspend fun uploadMaterial(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<Any>

    //文字生成图片
    @POST("idea/wordToImage")
    suspend fun createWordImage(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<MakeSingResultBean>


    /**
     * Reads categories into one VideoCategoryBean object, unlike getSingCategories, which returns
     * a list.
     */
    @POST("v2/volcImage/getCategory")
    suspend fun getVideoCategory(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<VideoCategoryBean>

    /**
     * Listing under the same v2/volcImage prefix, read as one VideoSubBean.
     */
    @POST("v2/volcImage/getList")
    suspend fun getVolcImageList(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body requestBody: RequestBody
    ): GSBaseResponse<VideoSubBean>

    /**
     * The form is multipart although no file is sent, and a null task_id or oaid is omitted from
     * it. Uses the v1 prefix, while createFaceMovie posts to v2.
     */
    @Multipart
    @POST("v1/volcImage/faceMovieStatus")
    suspend fun getFaceMovieStatus(
        @Part("task_id") taskId: RequestBody?,
        @Part("androdid") androdid: RequestBody,
        @Part("oaid") oaid: RequestBody?
    ): GSBaseResponse<FaceMovieStatus>

    /**
     * The body parameter is named resultStatus, but any RequestBody is sent as is; the reply is
     * read as AliPayBean.
     */
    @POST("v1/alipay/paysucess")
    suspend fun reportAlipayPayment(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body resultStatus: RequestBody
    ): GSBaseResponse<AliPayBean>

    /**
     * Reads WxPayState, a different type from the WxPayBean that the Wx order routes return.
     */
    @POST("v1/wxpay/paysucess")
    suspend fun reportWxPayment(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body requestBody: RequestBody
    ): GSBaseResponse<WxPayState>

    /**
     * Fetched by GET, so its selectors go in map as query parameters rather than in a body.
     */
    @GET("v1/pay/getconfig")
    suspend fun getPayConfig(
        @HeaderMap headerMap: HashMap<String, String>,
        @QueryMap map: Map<String, String>
    ): GSBaseResponse<PayConf>


    @POST("baofu/index")
    suspend fun getBaofuIndex(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<SendIdCardBean>

        /**
         * The reply has no typed payload, so success is known only from the wrapper or from an
         * exception.
         */
        @POST("v1/user/getSmsCode")
        suspend fun getSmsCode(
            @HeaderMap hashMap: HashMap<String, String>,
            @Body body: RequestBody
        ): GSBaseResponse<Any>

    @POST("v1/feedback/addfeedback")
    suspend fun addFeedback(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<Any>

    @POST("user/rebateDetail")
    suspend fun getRebateDetail(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<RebateDetail>


    /**
     * Returns a read-only List of InviteDetailBean, so callers must copy it before changing it.
     */
    @POST("invite/inviteDetail")
    suspend fun getInviteDetail(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ): GSBaseResponse<List<InviteDetailBean>>



    /**
     * Reads tab names as plain strings, the same payload shape as getHotWords.
     */
    @POST("v2/portrait/getTabList")
    suspend fun getPortraitTabList(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ):GSBaseResponse<ArrayList<String>>

    /**
     * Reads one FaceShareBean under the invite/ prefix, which requestWxInvite and getInviteDetail
     * also use.
     */
    @POST("invite/faceShare")
    suspend fun getFaceShare(
        @HeaderMap hashMap: HashMap<String, String>,
        @Body body: RequestBody
    ):GSBaseResponse<FaceShareBean>
}
