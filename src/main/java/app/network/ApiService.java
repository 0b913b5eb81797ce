/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, which Retrofit implements at
 * runtime. Each method returns an unsent Call whose response body is parsed into an untyped
 * JsonElement, so callers read fields by name. Read endpoints mostly take a HashMap of query
 * parameters, writes take a prebuilt RequestBody, and uploads take one multipart part. Nothing is
 * sent until the caller runs execute or enqueue on the returned Call, and a Call runs only once,
 * so a retry needs clone(). Paths that start with a slash resolve from the host root of the
 * configured base URL.
 */
package app.network;

import com.google.gson.JsonElement;

import java.util.HashMap;

import retrofit2.http.PUT;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.GET;
import retrofit2.http.Multipart;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * Every method shares the same return type, so changing the converter or call wrapper on the
 * Retrofit builder affects all of them at once. The JsonElement type also means no response is
 * mapped to a typed model here.
 */
public interface ApiService {
    /**
     * Each map entry becomes one URL-encoded query parameter, and an empty map adds nothing. A
     * null map, null key or null value makes Retrofit throw when the request is created. HashMap
     * keeps no key order, so parameter order in the URL is not fixed.
     */
    @GET("/app-api/system/dict-data/list")
    Call<JsonElement> getDictDataList(@QueryMap HashMap<String, String> params);

    @GET("/app-api/infra/config/get-value-by-key")
    Call<JsonElement> getConfigValueByKey(@QueryMap HashMap<String, String> params);

    /**
     * Body endpoints send the RequestBody bytes as given, with its own media type. The caller
     * picks the encoding, such as JSON, and it must match what the server expects.
     */
    @POST("/app-api/activity/activity-info")
    Call<JsonElement> getActivityInfo(@Body RequestBody requestBody);

    /**
     * The meal-allowance reward endpoints differ only by path segment. Each is its own method, so
     * adding a variant means adding a method with its own path.
     */
    @POST("/app-api/activity/activity-info/meal-allowance-reword")
    Call<JsonElement> submitMealAllowanceReward(@Body RequestBody requestBody);

    @POST("/app-api/activity/meal-allowance-zc-reword")
    Call<JsonElement> mealAllowanceZcReward(@Body RequestBody requestBody);

    @POST("/app-api/activity/meal-allowance-xwc-reword")
    Call<JsonElement> mealAllowanceXwcReward(@Body RequestBody requestBody);

    @POST("/app-api/activity/meal-allowance-wc-reword")
    Call<JsonElement> mealAllowanceWcReward(@Body RequestBody requestBody);

    @POST("/app-api/activity/meal-allowance-wanc-reword")
    Call<JsonElement> mealAllowanceWancReward(@Body RequestBody requestBody);

    @POST("/app-api/activity/scratch-card-reward")
    Call<JsonElement> scratchCardReward(@Body RequestBody requestBody);

    @POST("/app-api/activity/prize-draw-reward")
    Call<JsonElement> prizeDrawReward(@Body RequestBody requestBody);

    @POST("/app-api/activity/ad-reword")
    Call<JsonElement> adReward(@Body RequestBody requestBody);

    @POST("/app-api/activity/sign-in")
    Call<JsonElement> signIn(@Body RequestBody requestBody);

    /**
     * Each job-zone list endpoint takes a query map and returns the server's list structure,
     * parsed only as generic JSON.
     */
    @GET("/app-api/job-zone/galtaro/galtaro-mid-index-list")
    Call<JsonElement> getGaltaroMidIndexList(@QueryMap HashMap<String, String> params);

    @GET("/app-api/job-zone/galtaro/galtaro-top-index-list")
    Call<JsonElement> getGaltaroTopIndexList(@QueryMap HashMap<String, String> params);

    @GET("/app-api/job-zone/jzmj/jzmj-fx-top-list")
    Call<JsonElement> getJzmjFxTopList(@QueryMap HashMap<String, String> params);

    @GET("/app-api/job-zone/jzmj/jzmj-fx-jx-list")
    Call<JsonElement> getJzmjFxJxList(@QueryMap HashMap<String, String> params);

    @GET("/app-api/job-zone/xmjz/xmjz-mid-index-list")
    Call<JsonElement> getXmjzMidIndexList(@QueryMap HashMap<String, String> params);

    @GET("/app-api/job-zone/hqjz/hqjz-bottom-fx-list")
    Call<JsonElement> getHqjzBottomFxList(@QueryMap HashMap<String, String> params);

    @GET("/app-api/system/app-version/get")
    Call<JsonElement> getAppVersion(@QueryMap HashMap<String, String> params);

    @POST("/app-api/client/device-env/report")
    Call<JsonElement> reportDeviceEnv(@Body RequestBody requestBody);

    @GET("/app-api/system/notice/list")
    Call<JsonElement> getNoticeList(@QueryMap HashMap<String, String> params);

    @GET("/app-api/core/opinion/page")
    Call<JsonElement> getOpinionPage(@QueryMap HashMap<String, String> params);

    @POST("/app-api/core/opinion/create")
    Call<JsonElement> createOpinion(@Body RequestBody requestBody);

    @GET("/app-api/core/opinion/get")
    Call<JsonElement> getOpinion(@QueryMap HashMap<String, String> params);

    @GET("/app-api/core/opinion/cancel")
    Call<JsonElement> cancelOpinion(@QueryMap HashMap<String, String> params);

    @POST("/app-api/core/tim/generateUserSig")
    Call<JsonElement> generateUserSig(@Body RequestBody requestBody);

    @POST("/app-api/core/tim/send-job-push-message")
    Call<JsonElement> sendJobPushMessage(@Body RequestBody requestBody);

    /**
     * Unlike the other POST methods here, this one puts its parameters in the query string, and
     * the request body is empty.
     */
    @POST("/app-api/core/base-onfig/get")
    Call<JsonElement> getBaseConfig(@QueryMap HashMap<String, String> params);

    @GET("/app-api/core/job-manager/getTimJobs")
    Call<JsonElement> getTimJobs(@QueryMap HashMap<String, String> params);

    @POST("/app-api/core/job-apply/create")
    Call<JsonElement> createJobApply(@Body RequestBody requestBody);

    @GET("/app-api/core/job-progress/get")
    Call<JsonElement> getJobProgress(@QueryMap HashMap<String, String> params);

    @POST("/app-api/core/job-collect/create")
    Call<JsonElement> createJobCollect(@Body RequestBody requestBody);

    @POST("/app-api/core/job-collect/cancel")
    Call<JsonElement> cancelJobCollect(@Body RequestBody requestBody);

    @GET("/app-api/core/job-collect/page")
    Call<JsonElement> getJobCollectPage(@QueryMap HashMap<String, String> params);

    @GET("/app-api/core/job-manager/get")
    Call<JsonElement> getJobManager(@QueryMap HashMap<String, String> params);

    @GET("/app-api/core/job-manager/query-top")
    Call<JsonElement> queryTopJobs(@QueryMap HashMap<String, String> params);

    @GET("/app-api/job-zone/index-list")
    Call<JsonElement> getIndexList(@QueryMap HashMap<String, String> params);

    @GET("/app-api/core/job-manager/hot-word")
    Call<JsonElement> getHotWords(@QueryMap HashMap<String, String> params);

    @GET("/app-api/core/job-manager/search")
    Call<JsonElement> searchJobs(@QueryMap HashMap<String, String> params);

    @POST("/app-api/core/chat-relate/relate-merchant")
    Call<JsonElement> relateMerchant(@Body RequestBody requestBody);

    @GET("/app-api/core/chat/getSupport")
    Call<JsonElement> getChatSupport(@QueryMap HashMap<String, String> params);

    @GET("/app-api/client/user/get")
    Call<JsonElement> getUser(@QueryMap HashMap<String, String> params);

    @PUT("/app-api/client/user/update-user-info")
    Call<JsonElement> updateUserInfo(@Body RequestBody requestBody);

    @PUT("/app-api/client/user/update-user-avatar")
    @Multipart
    Call<JsonElement> updateUserAvatar(@Part MultipartBody.Part part);

    @PUT("/app-api/client/user/update-resume")
    Call<JsonElement> updateResume(@Body RequestBody requestBody);

    @GET("/app-api/client/user/get-resume")
    Call<JsonElement> getResume(@QueryMap HashMap<String, String> params);

    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's own path rather
     * than resolving it from the host root. Any path segment in the base URL therefore ends up in
     * front of base/uploadImage.
     */
    @POST("base/uploadImage")
    @Multipart
    Call<JsonElement> uploadImage(@Part MultipartBody.Part part);

    @PUT("/app-api/client/user/update-work")
    Call<JsonElement> updateWork(@Body RequestBody requestBody);

    /**
     * This uses the same path as updateWork, but with GET and query parameters, so only the HTTP
     * method separates reading from writing on this path.
     */
    @GET("/app-api/client/user/update-work")
    Call<JsonElement> getWork(@QueryMap HashMap<String, String> params);

    @HTTP(method = "DELETE", path = "/app-api/client/user/delete-work", hasBody = true)
    Call<JsonElement> deleteWork(@Body RequestBody requestBody);

    @PUT("/app-api/client/user/update-single-user-info")
    Call<JsonElement> updateSingleUserInfo(@Body RequestBody requestBody);

    @GET("/app-api/core/job-progress/page")
    Call<JsonElement> getJobProgressPage(@QueryMap HashMap<String, String> params);

    @GET("/app-api/core/job-progress/statistic")
    Call<JsonElement> getJobProgressStatistic(@QueryMap HashMap<String, String> params);

    @GET("/app-api/core/job-manager/v2/index-job")
    Call<JsonElement> getIndexJobV2(@QueryMap HashMap<String, String> params);

    @GET("/app-api/activity/get-coin-count")
    Call<JsonElement> getCoinCount(@QueryMap HashMap<String, String> params);

    @GET("/app-api/client-user-coin-log/page")
    Call<JsonElement> getCoinLogPage(@QueryMap HashMap<String, String> params);

    @GET("/app-api/ad/place/getByApp")
    Call<JsonElement> getAdPlaceByApp(@QueryMap HashMap<String, String> params);

    @GET("/app-api/core/job-manager/query-similar")
    Call<JsonElement> querySimilarJobs(@QueryMap HashMap<String, String> params);

    @POST("/app-api/activity/shake-tree-reword")
    Call<JsonElement> shakeTreeReward(@Body RequestBody requestBody);

    @POST("/app-api/activity/meal-allowance-xy-reword")
    Call<JsonElement> mealAllowanceXyReward(@Body RequestBody requestBody);

    @POST("/app-api/pj/cooperation/create")
    Call<JsonElement> createCooperation(@Body RequestBody requestBody);

    @POST("/app-api/pj/device-activate/create")
    Call<JsonElement> createDeviceActivate(@Body RequestBody requestBody);

    /**
     * This method takes no arguments, so the request carries no query parameters from this
     * interface.
     */
    @GET("/app-api/tracking/common-props")
    Call<JsonElement> getCommonProps();

    @POST("/app-api/tracking/report")
    Call<JsonElement> reportTracking(@Body RequestBody requestBody);

    /**
     * Each login variant posts a RequestBody, and the fields each one needs are set by the server,
     * not by this interface.
     */
    @POST("/app-api/client/auth/login")
    Call<JsonElement> login(@Body RequestBody requestBody);

    @POST("/app-api/client/auth/v2/pnsLogin")
    Call<JsonElement> pnsLogin(@Body RequestBody requestBody);

    @POST("/app-api/client/auth/sms-login")
    Call<JsonElement> smsLogin(@Body RequestBody requestBody);

    @POST("/app-api/client/auth/send-sms-code")
    Call<JsonElement> sendSmsCode(@Body RequestBody requestBody);

    @POST("/app-api/client/auth/validate-sms-code")
    Call<JsonElement> validateSmsCode(@Body RequestBody requestBody);

    @POST("/app-api/client/auth/reset-password")
    Call<JsonElement> resetPassword(@Body RequestBody requestBody);

    @POST("/app-api/client/auth/refresh-token")
    Call<JsonElement> refreshToken(@Body RequestBody requestBody);

    @PUT("/app-api/client/auth/set-password")
    Call<JsonElement> setPassword(@Body RequestBody requestBody);

    @PUT("/app-api/client/auth/update-password")
    Call<JsonElement> updatePassword(@Body RequestBody requestBody);

    @PUT("/app-api/client/auth/update-mobile")
    Call<JsonElement> updateMobile(@Body RequestBody requestBody);

    @POST("/app-api/client/auth/account-deletion")
    Call<JsonElement> deleteAccount(@Body RequestBody requestBody);

    /**
     * updateUserProfile, updateUserBasicInfo and updateUserDetails send the same PUT to the same
     * path as updateUserInfo. Changing one path leaves the other three untouched.
     */
    @PUT("/app-api/client/user/update-user-info")
    Call<JsonElement> updateUserProfile(@Body RequestBody requestBody);

    @PUT("/app-api/client/user/update-user-info")
    Call<JsonElement> updateUserBasicInfo(@Body RequestBody requestBody);

    @PUT("/app-api/client/user/update-user-contract")
    Call<JsonElement> updateUserContract(@Body RequestBody requestBody);

    @PUT("/app-api/client/user/update-user-info")
    Call<JsonElement> updateUserDetails(@Body RequestBody requestBody);

    @POST("/app-api/client/user/update-user-city")
    Call<JsonElement> updateUserCity(@Body RequestBody requestBody);

    @GET("/app-api/faq/page")
    Call<JsonElement> getFaqPage(@QueryMap HashMap<String, String> params);

    /**
     * This has the same GET path and parameter style as getChatSupport. The two are separate
     * methods, so a path change must be made in both.
     */
    @GET("/app-api/core/chat/getSupport")
    Call<JsonElement> getChatSupportQuery(@QueryMap HashMap<String, String> params);

    @POST("/app-api/feedback/create")
    Call<JsonElement> createFeedback(@Body RequestBody requestBody);

    /**
     * Posts one multipart part to the file upload endpoint, sending only the single part passed
     * in.
     */
    @POST("/app-api/infra/file/upload")
    @Multipart
    Call<JsonElement> uploadFile(@Part MultipartBody.Part part);

    /**
     * This path starts with a slash but lacks the /app-api prefix that most others use, so it
     * resolves from the host root outside that prefix.
     */
    @POST("/client-user-cps/create-click-song")
    Call<JsonElement> createClickSong(@Body RequestBody requestBody);

}
