/*
 * Sends app requests through a Retrofit ApiService and turns each reply into an ApiResponse for
 * the caller's ResponseCallback. The constructor builds one OkHttp client with fixed timeouts, a
 * ping interval and three interceptors. Most endpoint methods follow one shape: check
 * isNetworkConnected, build a Call from a JSON body, a HashMap or a multipart part, then pass the
 * Call, or null when offline, to enqueueWithHandling. That method unwraps the server's
 * code/data/message envelope, treats code 0 as success, and treats code 401 as a signal to log out
 * of IM, clear two session entries and the user repository, and post an EventBus event.
 * toErrorMessage turns transport failures into display text.
 */
package app.net;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.device.utils.UserSession;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.InterruptedIOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import com.google.gson.reflect.TypeToken;

import Strings.StringResolver;

import app.repository.UserRepository;

import app.model2.TypedContent;

import app.network.ApiService;

import app.network2.RequestEncryptInterceptor;
import app.network2.RequestSignInterceptor;

import app.net2.ApiResponse;
import app.net2.ResponseStatus;

import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import retrofit2.converter.gson.GsonConverterFactory;

import org.greenrobot.eventbus.EventBus;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Each ApiClient holds its own Retrofit instance. INSTANCE is the shared one, but the public
 * constructor lets other code build separate clients, each with its own OkHttp connection pool and
 * interceptor chain.
 */
public class ApiClient {
    /**
     * Built during class initialization, so the first reference to ApiClient, including
     * getInstance, runs the constructor and reads ServerAddress.baseUrl at that moment; a later
     * change to that value does not reach this instance.
     */
    public static final ApiClient INSTANCE = new ApiClient();
    /**
     * Configured once in the constructor. Each endpoint method calls
     * service.create(ApiService.class) again, so a new proxy is made per request while the OkHttp
     * client and converter are shared.
     */
    public final Retrofit service;

    /**
     * 初始化网络请求
     */
    public ApiClient() {
        // Added last in the chain below, so if its level is raised it logs requests after the
        // encrypt and sign interceptors have processed them, not the bodies built by the endpoint
        // methods.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();// 添加日志拦截器
        // Level.NONE makes the interceptor pass requests and responses through without writing any
        // log output.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // connectTimeout, readTimeout and writeTimeout each bound one phase, while callTimeout
        // caps the whole call at 120 seconds, covering DNS, connecting, redirects, retries and the
        // body. For example, a server that trickles bytes under the 30 second read limit is still
        // cut off at 120 seconds and reaches onFailure as an InterruptedIOException. pingInterval
        // sends keep-alive pings every 5 seconds, and only on HTTP/2 and web socket connections.
        // Application interceptors run in the order added: encrypt, then sign, then logging.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .callTimeout(120L, TimeUnit.SECONDS)
                .pingInterval(5L, TimeUnit.SECONDS)
                .addInterceptor(new RequestEncryptInterceptor())
                .addInterceptor(new RequestSignInterceptor())
                .addInterceptor(interceptor)
                .build();
        // GsonConverterFactory with a default Gson turns each response body into the JsonElement
        // that ApiService declares, and a body it cannot convert becomes a failure delivered
        // through onFailure. Retrofit rejects a baseUrl whose path does not end in a slash, so
        // ServerAddress.baseUrl must keep that form.
        service = new Retrofit.Builder()
                .baseUrl(ServerAddress.baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Static entry used by the 401 branch of enqueueWithHandling. It only ends the IM session
     * through logoutIm and touches no stored login data.
     */
    public static void logout(ApiClient client) {
        client.logoutIm();
    }

    // 单例模式
    public static ApiClient getInstance() {
        // Returns the eagerly built INSTANCE. Class initialization already guarantees a single
        // construction, so no locking is needed here.
        return INSTANCE;
    }

    /**
     * JSON endpoints share this shape: the body is built only while connected, so json is
     * dereferenced only then. Offline, a null json does not throw here; the caller gets the
     * failure status from the null-call branch of enqueueWithHandling.
     */
    public void updateMobile(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            // json.toString() writes compact JSON text. The content type is looked up through
            // StringResolver on each call, and the resulting RequestBody is what the encrypt and
            // sign interceptors receive before it goes out.
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).updateMobile(build);
        }
        // Runs whether or not a Call was built. With call null, the callback fires at once on the
        // calling thread; an enqueued call reports on Retrofit's callback executor, which on
        // Android is the main thread. Callers therefore cannot rely on one delivery thread.
        enqueueWithHandling(call, resultCallback);

    }

    public void updateUserCity(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).updateUserCity(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getActivityInfo(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).getActivityInfo(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void adReward(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).adReward(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    /**
     * Map-based endpoints pass the raw HashMap to ApiService unchanged, and that interface
     * method's parameter annotation binds its entries. The raw type means keys and values get no
     * compile-time type check.
     */
    public void getGaltaroTopIndexList(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getGaltaroTopIndexList(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getGaltaroMidIndexList(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getGaltaroMidIndexList(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void updatePassword(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            // The password fields are serialized exactly as json holds them; the encrypt and sign
            // interceptors added in the constructor then run on the request at send time.
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).updatePassword(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void resetPassword(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).resetPassword(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getTimJobs(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getTimJobs(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getNoticeList(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getNoticeList(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public final void getCommonProps() {
    }

    /**
     * Adds no keys of its own, so everything the server expects must already be in map.
     */
    public void getCoinLogPage(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getCoinLogPage(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getCoinCount(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getCoinCount(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void cancelOpinion(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).cancelOpinion(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getOpinionPage(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getOpinionPage(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void createOpinion(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).createOpinion(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getOpinion(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getOpinion(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getDictDataList(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getDictDataList(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getFaqPage(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getFaqPage(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getJobProgress(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getJobProgress(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void createClickSong(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).createClickSong(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getConfigValueByKey(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getConfigValueByKey(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getChatSupportQuery(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getChatSupportQuery(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void createFeedback(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).createFeedback(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void deleteWork(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).deleteWork(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getAdPlaceByApp(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getAdPlaceByApp(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getBaseConfig(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getBaseConfig(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getIndexJobV2(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getIndexJobV2(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void queryTopJobs(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).queryTopJobs(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getJobProgressPage(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getJobProgressPage(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getAppVersion(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getAppVersion(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void generateUserSig(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).generateUserSig(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void createJobCollect(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).createJobCollect(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void createCooperation(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).createCooperation(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getJobManager(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getJobManager(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getJzmjFxJxList(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getJzmjFxJxList(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getResume(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getResume(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getIndexList(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getIndexList(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getHqjzBottomFxList(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getHqjzBottomFxList(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getWork(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getWork(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    /**
     * Login replies go through the same envelope handling as most endpoint methods, so a server
     * code of 401 here also runs the IM logout and session clearing in enqueueWithHandling.
     */
    public void login(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            if (isNetworkConnected()) {
                RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
                call = service.create(ApiService.class).login(build);
            }
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getJobCollectPage(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getJobCollectPage(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getJobProgressStatistic(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getJobProgressStatistic(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void createJobApply(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).createJobApply(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void validateSmsCode(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).validateSmsCode(build);
        }
        enqueueWithHandling(call, resultCallback);

    }


    /**
     * Variant of enqueueWithHandling that does not unwrap the server envelope. A 2xx response
     * hands the whole JSON body to the caller with the HTTP status, so server-level codes such as
     * 401 get no special treatment here.
     */
    public final void enqueuePassingBody(Call<JsonElement> call, ApiResponse.ResponseCallback<JsonElement> resultCallback) {
        if (call == null) {
            // With no Call (offline, in the endpoint methods), a failed status is built from
            // StringResolver text and delivered synchronously, before this method returns.
            ResponseStatus status = new ResponseStatus(StringResolver.decode("", ""), false, StringResolver.decode("", ""));
            resultCallback.onResponse(new ApiResponse<>(null, status));

            return;
        }

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NotNull Call<JsonElement> call, @NotNull Response<JsonElement> response) {
                // Status fields come from the HTTP layer. A response code of 200 becomes the
                // string "200", success mirrors isSuccessful (true for 200 to 299), and message is
                // the reason phrase, which is empty over HTTP/2.
                ResponseStatus status = new ResponseStatus(String.valueOf(response.code()), response.isSuccessful(), response.message());
                if (response.isSuccessful()) {
                    try {
                        // The body is passed on unchanged, including null for a 204 or 205 reply.
                        // An exception thrown by the caller's callback is caught and printed
                        // instead of escaping onto Retrofit's callback thread.
                        resultCallback.onResponse(new ApiResponse<>(response.body(), status));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // For non-2xx replies the error body is not read; the caller sees only the
                    // HTTP code and reason phrase, for example "404" with success false.
                    resultCallback.onResponse(new ApiResponse<>(null, status));

                }

            }

            @Override
            public void onFailure(@NotNull Call<JsonElement> call, @NotNull Throwable t) {
                // onFailure carries no HTTP code, so the first status field holds t.getMessage(),
                // which may be null, and the readable text comes from toErrorMessage. For example,
                // an unresolvable host raises UnknownHostException and takes the connection-error
                // branch.
                ResponseStatus status = new ResponseStatus(t.getMessage(), false, toErrorMessage(t));
                resultCallback.onResponse(new ApiResponse<>(null, status));
            }
        });
    }

    /**
     * Fire-and-forget enqueue: neither the response nor a failure is passed back to the caller.
     * call is used without a null check, so it must be non-null.
     */
    public final void enqueueIgnoringResult(Call<JsonElement> call) {
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                Gson gson = new Gson();

                ResponseStatus status = new ResponseStatus(
                        String.valueOf(response.code()), response.isSuccessful(), response.message()
                );
                response.isSuccessful();

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
            }
        });
    }

    public void cancelJobCollect(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).cancelJobCollect(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void searchJobs(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).searchJobs(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getJzmjFxTopList(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getJzmjFxTopList(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void smsLogin(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).smsLogin(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    /**
     * Sends the string map through ApiService.getUser, with the same envelope handling as the
     * other map endpoints.
     */
    public void postStringMap(HashMap<String, String> params, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getUser(params);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void submitMealAllowanceReward(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).submitMealAllowanceReward(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    // 退出 IM 登录
    public final void logoutIm() {
        // Logout is asynchronous and both callbacks are empty, so this returns before the IM
        // session ends and its outcome is not reported. The 401 path goes on to clear local data
        // without waiting for it.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    public void mealAllowanceWancReward(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).mealAllowanceWancReward(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void mealAllowanceWcReward(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).mealAllowanceWcReward(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void sendJobPushMessage(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).sendJobPushMessage(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void reportTracking(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).reportTracking(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void signIn(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).signIn(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void querySimilarJobs(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).querySimilarJobs(map);
        }
        // call is null when offline, and this guard keeps request() from being invoked on it.
        if (call != null) {
            // request() makes Retrofit build the OkHttp request now, before enqueue. The header
            // names it returns are read and discarded, so this step does not change what is sent.
            call.request().headers().names();
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void postWithoutParams(ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            // getCommonProps takes no arguments, so no body or map is built; only the network
            // check decides whether a Call exists.
            call = service.create(ApiService.class).getCommonProps();
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void updateResume(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).updateResume(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void updateUserContract(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).updateUserContract(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void updateUserDetails(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).updateUserDetails(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void updateUserBasicInfo(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).updateUserBasicInfo(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void updateWork(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).updateWork(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void uploadFile(JsonElement json, MultipartBody.Part part, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            // Only the caller-built MultipartBody.Part is sent, so its form-data name, file name
            // and content type must already be set on it.
            call = service.create(ApiService.class).uploadFile( part);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void deleteAccount(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).deleteAccount(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void updateSingleUserInfo(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).updateSingleUserInfo(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void shakeTreeReward(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).shakeTreeReward(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void sendSmsCode(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).sendSmsCode(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void mealAllowanceZcReward(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).mealAllowanceZcReward(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getXmjzMidIndexList(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getXmjzMidIndexList(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    /**
     * Picks display text by exception type in a fixed order, where the first match wins, and
     * prints the stack trace before choosing. The result becomes the second text field of the
     * ResponseStatus built in onFailure.
     */
    public String toErrorMessage(Throwable throwable) {
        throwable.printStackTrace();
        if (throwable instanceof HttpException) {
            return StringResolver.decode("", "");
        } else if (throwable instanceof ConnectException ||
                throwable instanceof UnknownHostException) {
            // Covers refused connections and failed DNS lookups, for example an unreachable server
            // port or an unknown host name.
            return StringResolver.decode("", "");
        } else if (throwable instanceof InterruptedIOException) {
            // InterruptedIOException includes SocketTimeoutException, so a read past 30 seconds, a
            // connect past 15, or the 120 second call timeout all land here.
            return StringResolver.decode("", "");
        } else if (throwable instanceof JsonParseException ||
                throwable instanceof JSONException ||
                throwable instanceof ParseException) {
            // Parsing failures from Gson, org.json and java.text share one text. For example, a
            // 2xx body with extra data after the JSON value makes the Gson converter throw
            // JsonIOException, a JsonParseException subclass, which reaches onFailure and is
            // mapped here.
            return StringResolver.decode("", "");
        }
        // Anything else, including other IOExceptions and runtime errors, gets the generic text.
        return StringResolver.decode("", "");
    }

    public void pnsLogin(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).pnsLogin(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    /**
     * Unlike the endpoint methods, this skips both the network check and the envelope handling. It
     * builds a one-field JSON object from a UserSession value and hands the raw Retrofit Callback
     * to the caller, who must read code and data itself.
     */
    public void postPropertyQuery(Callback<JsonElement> callback) {
        JsonObject json = new JsonObject();
        // Gson's addProperty stores a null String as JSON null, so a missing session value is sent
        // as a null field rather than dropped.
        json.addProperty(StringResolver.decode("", ""), UserSession.getInstance().getString(StringResolver.decode("", "")));
        RequestBody body = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
        // Enqueued directly with the caller's callback. Offline, the request is still attempted
        // and fails through callback.onFailure with the transport exception.
        service.create(ApiService.class).refreshToken(body).enqueue(callback);
    }


    public void prizeDrawReward(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).prizeDrawReward(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void postJsonThirtySeventh(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).pnsLogin(build);

        }
        enqueueWithHandling(call, resultCallback);

    }

    public void getHotWords(HashMap map, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).getHotWords(map);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void updateUserProfile(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).updateUserProfile(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void setPassword(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).setPassword(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void updateUserInfo(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).updateUserInfo(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void mealAllowanceXwcReward(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).mealAllowanceXwcReward(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void relateMerchant(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).relateMerchant(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void reportDeviceEnv(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).reportDeviceEnv(build);
        }
        // Offline, the part of this JSON flow that reaches the caller is only the null-call
        // failure status; json.toString() and the ApiService proxy are never touched.
        enqueueWithHandling(call, resultCallback);

    }

    public void createDeviceActivate(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).createDeviceActivate(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void updateUserAvatar(JsonElement json, MultipartBody.Part part, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            call = service.create(ApiService.class).updateUserAvatar(part);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void scratchCardReward(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).scratchCardReward(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    public void mealAllowanceXyReward(JsonElement json, ApiResponse.ResponseCallback<JsonElement> resultCallback) {

        Call<JsonElement> call = null;
        if (isNetworkConnected()) {
            RequestBody build = RequestBody.create(MediaType.parse(StringResolver.decode("", "")), json.toString());
            call = service.create(ApiService.class).mealAllowanceXyReward(build);
        }
        enqueueWithHandling(call, resultCallback);

    }

    /**
     * Core delivery path for the endpoint methods. It splits outcomes into offline (null call),
     * transport failure, HTTP error, and a 2xx reply whose JSON envelope is read for code, data
     * and message.
     */
    public final void enqueueWithHandling(Call<JsonElement> call, ApiResponse.ResponseCallback<JsonElement> resultCallback) {
        if (call == null) {
            ResponseStatus status = new ResponseStatus(StringResolver.decode("", ""), false, StringResolver.decode("", ""));
            resultCallback.onResponse(new ApiResponse<>(null, status));
            return;
        }

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NotNull Call<JsonElement> call, @NotNull Response<JsonElement> response) {
                // Gson here only maps the already-parsed JsonElement tree onto the envelope class;
                // no text parsing happens at this point.
                Gson gson = new Gson();

                // Starts as the HTTP-level status. The code 0 branch reports it as is, for example
                // "200", true and the reason phrase, while the server-error branch replaces it.
                ResponseStatus status = new ResponseStatus(
                        String.valueOf(response.code()),
                        response.isSuccessful(),
                        response.message()
                );


                if (response.isSuccessful()) {
                    // The anonymous TypeToken subclass keeps the generic argument at run time, so
                    // data stays a JsonElement. This envelope class, app.model2.ApiResponse, is
                    // distinct from the imported app.net2.ApiResponse handed to the callback.
                    Type type = new TypeToken<app.model2.ApiResponse<JsonElement>>() {}.getType();

                    // Retrofit skips the converter for 204 and 205 replies and leaves body null.
                    // This check keeps fromJson and the code read below from running on a null
                    // envelope.
                    if (response.body() != null) {
                        app.model2.ApiResponse<JsonElement> recordInfo = gson.fromJson(response.body(), type);
                        int code = recordInfo.code;

                        // Code 0 is success: only data is passed on and the envelope message is
                        // dropped. For example, an envelope with code 0 and an object in data
                        // gives the callback that object, with the HTTP status "200" and true.
                        if (code == 0) {
                            try {
                                // The try/catch stops an exception thrown inside the caller's
                                // callback from escaping onto Retrofit's callback thread; the
                                // exception is printed and handling ends.
                                resultCallback.onResponse(new ApiResponse<>(recordInfo.data, status));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (code == 401) {
                            // 未授权：退出 IM 并清除本地登录信息
                            ApiClient.logout(ApiClient.this);
                            // Both stored entries must exist before anything local is cleared. If
                            // either is missing, only the IM logout above runs, and no repository
                            // clear or event follows.
                            if (UserSession.getInstance().contains(StringResolver.decode("", "")) && UserSession.getInstance().contains(StringResolver.decode("", ""))) {

                                // The two entries are removed before the repository clear starts,
                                // so session lookups made while clearAsync is still running
                                // already miss them.
                                UserSession.getInstance().remove(StringResolver.decode("", ""));
                                UserSession.getInstance().remove(StringResolver.decode("", ""));
                                // Takes the application context from BaseApplication because no
                                // Context from the caller is available inside this network
                                // callback.
                                UserRepository repository = UserRepository.getInstance(BaseApplication.getContext());
                                // Clearing is asynchronous, and the event is posted from the
                                // completion Consumer, so subscribers hear about it only after
                                // clearAsync reports. The Boolean it passes is not inspected.
                                repository.clearAsync(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Throwable {
                                        // A raw TypedContent whose typeString, resolved through
                                        // StringResolver, tags the event. EventBus delivers it to
                                        // the registered subscribers for TypedContent, on the
                                        // thread each subscriber's ThreadMode selects.
                                        TypedContent typedContent = new TypedContent<>();
                                        typedContent.typeString = StringResolver.decode("", "");
                                        EventBus.getDefault().post(typedContent);  // 发布事件
                                    }
                                });

                            }
                        } else {
                            // A 2xx reply whose server code is neither 0 nor 401 becomes a failure
                            // carrying the server's code and message. For example, HTTP 200 with
                            // code 500 yields status "500", false and the envelope message, with
                            // null data.
                            status = new ResponseStatus(String.valueOf(code), false, recordInfo.message);
                            resultCallback.onResponse(new ApiResponse<>(null, status));
                        }
                    }


                } else {
                    // Non-2xx HTTP replies skip the envelope entirely. For example, a 502 from a
                    // proxy gives "502", false and its reason phrase, and the error body is not
                    // read.
                    resultCallback.onResponse(new ApiResponse<>(null, status));
                }
            }

            @Override
            public void onFailure(@NotNull Call<JsonElement> call, @NotNull Throwable t) {
                // Reached for I/O errors, the 120 second call timeout, cancellation and converter
                // exceptions; the status text comes from toErrorMessage, as in enqueuePassingBody.
                ResponseStatus status = new ResponseStatus(t.getMessage(), false, toErrorMessage(t));
                resultCallback.onResponse(new ApiResponse<>(null, status));
            }
        });
    }

    /**
     * Same envelope handling as enqueueWithHandling minus the 401 branch. A server code of 401
     * takes the generic error branch and reaches the callback as a failure with code "401", with
     * no logout or clearing.
     */
    public final void enqueueSimple(Call<JsonElement> call, ApiResponse.ResponseCallback<JsonElement> resultCallback) {
        if (call == null) {
            ResponseStatus status = new ResponseStatus(StringResolver.decode("", ""), false, StringResolver.decode("", ""));
            resultCallback.onResponse(new ApiResponse<>(null, status));
            return;
        }

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NotNull Call<JsonElement> call, @NotNull Response<JsonElement> response) {
                Gson gson = new Gson();

                ResponseStatus status = new ResponseStatus(
                        String.valueOf(response.code()),
                        response.isSuccessful(),
                        response.message()
                );


                if (response.isSuccessful()) {
                    Type type = new TypeToken<app.model2.ApiResponse<JsonElement>>() {
                    }.getType();

                    if (response.body() != null) {
                        app.model2.ApiResponse<JsonElement> recordInfo = gson.fromJson(response.body(), type);
                        int code = recordInfo.code;

                        if (code == 0) {
                            try {
                                resultCallback.onResponse(new ApiResponse<>(recordInfo.data, status));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            status = new ResponseStatus(String.valueOf(code), false, recordInfo.message);
                            resultCallback.onResponse(new ApiResponse<>(null, status));
                        }
                    }


                } else {
                    resultCallback.onResponse(new ApiResponse<>(null, status));
                }
            }

            @Override
            public void onFailure(@NotNull Call<JsonElement> call, @NotNull Throwable t) {
                ResponseStatus status = new ResponseStatus(t.getMessage(), false, toErrorMessage(t));
                resultCallback.onResponse(new ApiResponse<>(null, status));
            }
        });
    }

    /**
     * Checks connectivity once per request through the platform's active network. A connected
     * network that cannot actually reach the server still returns true, and that case surfaces
     * later through onFailure.
     */
    public boolean isNetworkConnected() {
        // Looks up the system service through BaseApplication's context, so this works without an
        // Activity but needs BaseApplication initialized first.
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApplication.getContext()
                .getSystemService(StringResolver.decode("", ""));
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // False when there is no active network or it is still connecting. For example,
            // airplane mode gives a null NetworkInfo, and the endpoint methods that check this
            // then take the offline path.
            return activeNetwork != null && activeNetwork.isConnected();
        }
        // A null ConnectivityManager is treated as offline rather than throwing.
        return false;
    }
}
