/*
 * Hosts the main screen, a tab container whose page fragments are swapped by hide and show
 * transactions, and also drives the startup network flow and a full-screen job popup. initData
 * attaches observers for four view-model repositories and a static sign-in request, then
 * checkAgreement fires the requests whose results reach the handle methods. Those handlers parse
 * JSON with Gson, cache values in the UserSession singleton and feed LiveData on HomeViewModel.
 * Some handlers trigger further work: a config result can request jobs, and a job result can open
 * the popup. The unread badge is fed by the IM SDK, by list sizes and by EventBus events, while
 * tab changes and popup activity are reported through TrackingManager.
 */
package com.galtaro.jiws.ui.page;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.jiws.R;
import com.galtaro.jiws.domain.request.GetIMUserSigId;
import com.galtaro.jiws.ui.adapter.AdvertisementAdapter;
import com.galtaro.jiws.ui.fragment.find.FindPageFragment;
import com.galtaro.jiws.ui.fragment.home.HomePageFragment;
import com.galtaro.jiws.ui.fragment.message.MessagePageFragment;
import com.galtaro.jiws.ui.fragment.my.MyPageFragment;
import com.galtaro.jiws.ui.fragment.welfare.WelfareFragment;
import com.galtaro.jiws.ui.page.community.CellularNetworkProbe;
import com.galtaro.jiws.ui.page.jobdetails.JobDetailsActivity;
import com.galtaro.device.utils.AppContext;
import com.galtaro.device.utils.DeviceIdHelper;
import com.galtaro.device.utils.DeviceIdReader;
import com.galtaro.device.utils.DeviceInfo;
import com.galtaro.device.utils.ImHelper;
import com.galtaro.device.utils.MapBuilders;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.TrackingManager;
import com.galtaro.device.utils.TrialTimer;
import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.view.base.BaseActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import Strings.StringResolver;

import app.net2.ApiResponse;
import app.entity.UserEntity;
import app.network.SecretConfig;
import app.repository.UserRepository;
import app.model2.AdAppInfo;
import app.model2.JobListResponse;
import app.model2.MessageItem;
import app.model2.TypedContent;

import ads.feed.AdSdkInitializer;
import ads.feed.FeedAdManager;
import ads.feed.RewardVideoManager;
import ads.callback.ItemClickListener;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import app.protocol.NoticePopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity {

    /**
     * Tab indexes passed to switchTab; TAB_WELFARE fills its slot with either the welfare page or
     * the find page, depending on a session flag read in showWelfareOrFind.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_MESSAGE = 1;
    public static final int TAB_MY = 2;
    public static final int TAB_WELFARE = 3;
    /**
     * Static, so one request object and its LiveData are shared by every HomeActivity instance;
     * observeViewModel attaches an observer bound to this activity's lifecycle.
     */
    public static final GetIMUserSigId userSigRequest = new GetIMUserSigId();
    public HomeViewModel viewModel;
    /**
     * Starts at -1, which matches no tab index, so the first switchTab call always counts as a
     * change.
     */
    public int currentTab = -1;
    public FragmentManager fragmentManager;
    /**
     * True until the first switchTab call; it keeps that initial, code-driven selection out of tab
     * tracking.
     */
    public boolean firstSelection = true;
    public PopupCallback popupCallback;
    /**
     * Built lazily by the first showAdvertisementPopup call and reused afterwards; it is null
     * until then.
     */
    public PopupWindow adPopup;
    /**
     * Set just before an item click dismisses the popup, so onPopupDismissed can tell a click from
     * a plain close and skip the close event.
     */
    public boolean popupItemClicked;
    public NoticePopup bannerHelper;
    public TrialTimer trialTimer;

    /**
     * Binds viewModel and popupCallback into the layout, so both must already be assigned by
     * initViewModel when this runs, or null is bound.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_home, BR.viewModel, viewModel)
                .addBindingParam(BR.clickProxy, popupCallback);
    }

    /**
     * Order matters here: observers are attached before checkAgreement fires the first requests,
     * and fragmentManager is assigned before switchTab, whose findTab scan reads it. Opening on
     * TAB_HOME also clears firstSelection, so this first selection is never tracked.
     */
    @Override
    public void initData() {
        observeViewModel();
        checkAgreement();
        fragmentManager = getSupportFragmentManager();
        switchTab(TAB_HOME);
        CellularNetworkProbe.probe(this);
    }

    /**
     * Registers with EventBus for onMessageEvent, and onDestroy unregisters. popupCallback and
     * trialTimer are created here because getDataBindingConfig and checkAgreement read them.
     */
    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(HomeViewModel.class);
        EventBus.getDefault().register(this);
        popupCallback = new PopupCallback();
        trialTimer = new TrialTimer(this);
    }

    /**
     * Routes each repository result to its handler: jobsRepo to handleBannerResult, deviceRepo to
     * handleMessageList, messageRepo to handleConfigResult and userInfoRepo to handleSettingsList.
     * The sign-in result is handled inline. As with any LiveData observer, a handler runs only
     * while its owner is at least started.
     */
    public final void observeViewModel() {
        viewModel.jobsRepo.getResult().observe(getBinding().getLifecycleOwner(),
                new Observer<ApiResponse<JsonElement>>() {
                    @Override
                    public void onChanged(ApiResponse<JsonElement> dataResult) {
                        handleBannerResult(dataResult);
                    }
                });
        userSigRequest.getResult().observe(this, new Observer<ApiResponse<JsonElement>>() {
            @Override
            public void onChanged(ApiResponse<JsonElement> dataResult) {
                // A failed sign-in request is dropped without a toast.
                boolean success = dataResult.getResponseStatus().isSuccess();
                if (!success) {
                    return;
                }
                JsonElement jsonElement = dataResult.getEntity();
                if (jsonElement.isJsonObject()) {
                    JsonObject object = jsonElement.getAsJsonObject();
                    // Each member is checked for presence and for JSON null first, because get on
                    // a missing member returns null and getAsString on JsonNull throws.
                    if (object.has(StringResolver.resolve("", "")) &&
                            !object.get(StringResolver.resolve("", "")).isJsonNull()
                            && object.has(StringResolver.resolve("",
                            "")) && !object.get(StringResolver.resolve("", "")).isJsonNull()) {
                        // After the IM login, values from the same response are also stored as
                        // imUserId and imUserSig in the saved profile; the save callback does not
                        // act on its result.
                        ImHelper.login(object.get(StringResolver.resolve("", "")).getAsString(),
                                object.get(StringResolver.resolve("", "")).getAsString());
                        UserEntity entity = new UserEntity();
                        entity.imUserId = object.get(StringResolver.resolve("", ""))
                                .getAsString();
                        entity.imUserSig = object.get(StringResolver.resolve("", ""))
                                .getAsString();
                        UserRepository.getInstance(HomeActivity.this).
                                saveProfile(entity, new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean update) throws Throwable {
                                    }
                                });
                    }
                }
            }
        });
        viewModel.deviceRepo.getResult().observe(getBinding().getLifecycleOwner(),
                new Observer<ApiResponse<com.google.gson.JsonElement>>() {
                    @Override
                    public void onChanged(ApiResponse<com.google.gson.JsonElement> dataResult) {
                        handleMessageList(dataResult);
                    }
                });
        viewModel.messageRepo.getResult().observe(getBinding().getLifecycleOwner(),
                new Observer<ApiResponse<com.google.gson.JsonElement>>() {
                    @Override
                    public void onChanged(ApiResponse<com.google.gson.JsonElement> dataResult) {
                        handleConfigResult(dataResult);
                    }
                });
        viewModel.userInfoRepo.getResult().observe(getBinding().getLifecycleOwner(),
                new Observer<ApiResponse<com.google.gson.JsonElement>>() {
                    @Override
                    public void onChanged(ApiResponse<com.google.gson.JsonElement> dataResult) {
                        handleSettingsList(dataResult);
                    }
                });
    }

    /**
     * Separates a first launch from later ones on a stored boolean, where a missing or false value
     * counts as first launch. A later launch restarts the trial only when it has expired, and then
     * fetches the OAID without submitting it. A first launch stores the flag, starts the trial,
     * fetches and submits the OAID, and schedules the delayed device post. Both paths refresh
     * messages, and the package-name request to userInfoRepo is always sent last.
     */
    public final void checkAgreement() {
        boolean hasContains =
                UserSession.getInstance().contains(StringResolver.resolve("", ""));
        boolean agreed = hasContains
                && UserSession.getInstance().getBoolean(StringResolver.resolve("", ""));
        if (agreed) {
            if (trialTimer.isTrialExpired()) {
                trialTimer.startTrial();
                fetchOaid(false);
            }
            refreshMessageData();
        } else {
            // 首次进入：写入标记并上报设备信息
            UserSession.getInstance().putBoolean(StringResolver.resolve("", ""), true);
            trialTimer.startTrial();
            fetchOaid(true);
            refreshMessageData();
            scheduleDeviceInfoPost();
        }
        // The result of this request arrives in handleSettingsList, which stores the ad app and
        // placement ids.
        HashMap userInfoParams = new HashMap<>();
        userInfoParams.put(StringResolver.resolve("", ""),
                AppContext.getPackageName(BaseApplication.getContext()));
        viewModel.userInfoRepo.request(userInfoParams);

    }

    /**
     * Refreshes the unread badge from the IM SDK and requests messageRepo with an empty parameter
     * map; handleConfigResult consumes that response.
     */
    public final void refreshMessageData() {
        loadUnreadCount();
        viewModel.messageRepo.request(new HashMap<>());
    }

    public final void loadUnreadCount() {
        // Asynchronous: the total arrives in onSuccess and is written as text, so 5 becomes "5".
        // On error only a log line is written, and the badge keeps its old value.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                HomeActivity.getViewModel(HomeActivity.this).unreadCount.setValue("" + aLong);
            }

            @Override
            public void onError(int i, String s) {
                Log.e(StringResolver.resolve("", ""),
                        StringResolver.resolve("", "") + s);
            }
        });

    }

    /**
     * Initializes the ad SDK only when it reports not ready. After a successful init it preloads
     * one feed ad and loads a reward video with a null listener; a failure is only logged.
     */
    public final void initAdSdk() {
        if (!AdSdkInitializer.getInstance(this).isReady()) {
            AdSdkInitializer.getInstance(this).init(new TTAdSdk.Callback() {
                @Override
                public void fail(int code, String message) {
                    Log.e(StringResolver.resolve("", ""),
                            code + StringResolver.resolve("", "") + message);
                }

                @Override
                public void success() {
                    FeedAdManager.getInstance().preload(HomeActivity.this, StringResolver.resolve("",
                            ""));
                    RewardVideoManager.getInstance().loadAd(HomeActivity.this, null);
                }
            });
        }
    }

    /**
     * A cached non-empty OAID skips the SDK query: it is submitted only when shouldSubmit is true,
     * and then the method returns. Otherwise UMConfigure answers asynchronously. Only a non-empty
     * answer is cached, but submission still happens for a null or empty one, in which case
     * submitDeviceInfo leaves the OAID property out.
     */
    public void fetchOaid(boolean shouldSubmit) {
        // 优先使用本地缓存的 OAID
        String oaid = UserSession.getInstance().getString(StringResolver.resolve("", ""));
        if (oaid != null && !oaid.isEmpty()) {
            if (shouldSubmit) {
                submitDeviceInfo(oaid);
            }
            return;
        }
        UMConfigure.getOaid(this, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaidString) {
                if (oaidString != null && !oaidString.isEmpty()) {
                    UserSession.getInstance().putString(StringResolver.resolve("", ""), oaidString);
                }
                if (shouldSubmit) {
                    HomeActivity.submitOaid(HomeActivity.this, oaidString);
                }
            }
        });
    }

    /**
     * Queues postDeviceInfo 5000 ms later, but only when a session key is absent or holds null;
     * otherwise nothing is posted. The Handler uses the calling thread's looper, and the method
     * reference keeps the activity reachable until it fires.
     */
    public final void scheduleDeviceInfoPost() {
        if (!UserSession.getInstance().contains(StringResolver.resolve("", ""))
                || UserSession.getInstance().getString(StringResolver.resolve("", ""))
                == null) {
            new Handler().postDelayed(this::postDeviceInfo, 5000L);
        }
    }

    public final void postDeviceInfo() {
        // The delayed run may land after the activity has closed, so it stops here instead of
        // issuing a request.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HashMap deviceParams = new HashMap<>();
        // When the session key is absent, a fixed default is sent instead; when it is present,
        // whatever getString returns is sent.
        deviceParams.put(StringResolver.resolve("", ""),
                UserSession.getInstance().contains(StringResolver.resolve("",
                        "")) ? UserSession.getInstance().getString(StringResolver.resolve("",
                        "")) : StringResolver.resolve("", ""));
        deviceParams.put(StringResolver.resolve("", ""),
                DeviceIdHelper.getDeviceId(BaseApplication.getContext()));

        deviceParams.put(StringResolver.resolve("",
                        ""),
                AppContext.getAppLabel(BaseApplication.getContext()));
        deviceParams.put(StringResolver.resolve("", ""),
                AppContext.getPackageName(BaseApplication.getContext()));
        deviceParams.put(StringResolver.resolve("", ""),
                AppContext.getVersionName(BaseApplication.getContext()));
        deviceParams.put(StringResolver.resolve("", ""),
                DeviceInfo.toJson(BaseApplication.getContext()));
        // The response is handled by handleMessageList through the deviceRepo observer.
        viewModel.deviceRepo.request(deviceParams);
    }

    /**
     * Handles deviceRepo results, and on failure toasts the server message. On success the raw
     * JSON text is cached before its shape is checked, so even a non-array response replaces the
     * cached copy. A non-empty array sets the badge to its size, so three items give "3". It then
     * posts a TypedContent event that carries only a type string; this activity is itself a
     * subscriber, so onMessageEvent receives that event too.
     */
    public final void handleMessageList(ApiResponse apiResponse) {
        dismissDialog();
        boolean success = apiResponse.getResponseStatus().isSuccess();
        if (!success) {
            ToastUtils.show(apiResponse.getResponseStatus().getMessage());
            return;
        }
        JsonElement rawResponse = (JsonElement) apiResponse.getEntity();
        UserSession.getInstance().putString(StringResolver.resolve("", ""),
                rawResponse.toString());
        if (rawResponse.isJsonArray()) {
            Type target = new MessageListTypeToken(this).getType();
            ArrayList<MessageItem> messageList;
            Gson gson = new Gson();
            messageList = gson.fromJson(rawResponse, target);
            if (messageList != null && !messageList.isEmpty()) {
                viewModel.unreadCount.setValue("" + messageList.size());
                TypedContent<String> content = new TypedContent<>();
                content.typeString = StringResolver.resolve("", "");
                EventBus.getDefault().post(content);
            }
        }
    }

    /**
     * Handles messageRepo results; a failed or non-object response changes nothing. When a boolean
     * member is true, it requests jobsRepo with the fixed integers 1 and 10 plus device and app
     * details, which leads on to handleBannerResult and possibly the popup. It then copies switch
     * settings through saveBooleanSettings and sets the static SecretConfig.tokenKey, which every
     * later reader of that field sees.
     */
    public final void handleConfigResult(ApiResponse apiResponse) {
        dismissDialog();
        boolean success = apiResponse.getResponseStatus().isSuccess();
        if (!success) {
            return;
        }
        JsonElement rawResponse = (JsonElement) apiResponse.getEntity();
        if (rawResponse == null || !rawResponse.isJsonObject()) {
            return;
        }
        JsonObject jsonObject = rawResponse.getAsJsonObject();
        if (jsonObject != null && jsonObject.has(StringResolver.resolve("", "")) && jsonObject
                .get(StringResolver.resolve("", "")).getAsBoolean()) {
            HashMap bannerParams = new HashMap<>();
            bannerParams.put(StringResolver.resolve("", ""), 1);
            bannerParams.put(StringResolver.resolve("", ""), 10);
            // Same fallback as in postDeviceInfo: a fixed default replaces the value when its
            // session key is absent.
            bannerParams.put(StringResolver.resolve("", ""),
                    UserSession.getInstance().contains(StringResolver.resolve("",
                            "")) ? UserSession.getInstance().getString(StringResolver.resolve("",
                            "")) : StringResolver.resolve("", ""));
            bannerParams.put(StringResolver.resolve("", ""),
                    DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
            bannerParams.put(StringResolver.resolve("", ""),
                    AppContext.getAppLabel(BaseApplication.getContext()));
            bannerParams.put(StringResolver.resolve("", ""),
                    AppContext.getPackageName(BaseApplication.getContext()));
            bannerParams.put(StringResolver.resolve("", ""),
                    AppContext.getVersionName(BaseApplication.getContext()));
            bannerParams.put(StringResolver.resolve("", ""),
                    DeviceInfo.toJson(BaseApplication.getContext()));
            viewModel.jobsRepo.request(bannerParams);
        }
        if (jsonObject != null && jsonObject.has(StringResolver.resolve("", ""))) {
            saveBooleanSettings(jsonObject);
        }
        if (jsonObject != null && jsonObject.has(StringResolver.resolve("", ""))) {
            // Only presence is tested here, so getAsString throws if the member is JSON null or an
            // object.
            SecretConfig.tokenKey = jsonObject.get(StringResolver.resolve("", "")).getAsString();
        }

    }

    /**
     * If the nested member is not a JSON object, nothing is written and earlier values stay.
     * Otherwise fourteen switches are copied into UserSession, and each switch absent from the
     * object is written as false. As a result, a true value left by an earlier config does not
     * survive a config that omits it.
     */
    public final void saveBooleanSettings(JsonObject settings) {
        // 将配置中的开关写入本地，缺省为 false
        if (settings.get(StringResolver.resolve("", "")).isJsonObject()) {
            JsonObject object = settings.get(StringResolver.resolve("",
                    "")).getAsJsonObject();
            if (object.has(StringResolver.resolve("", ""))) {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""),
                        object.get(StringResolver.resolve("", "")).getAsBoolean());
            } else {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""), false);
            }

            if (object.has(StringResolver.resolve("", ""))) {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""),
                        object.get(StringResolver.resolve("", "")).getAsBoolean());
            } else {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""), false);
            }

            if (object.has(StringResolver.resolve("", ""))) {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""),
                        object.get(StringResolver.resolve("", "")).getAsBoolean());
            } else {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""), false);
            }

            // This switch also drives viewModel.popupEnabled, but only when it is present; when it
            // is absent the session gets false while popupEnabled keeps its previous value.
            if (object.has(StringResolver.resolve("", ""))) {
                viewModel.popupEnabled.setValue(object.get(StringResolver.resolve("",
                        "")).getAsBoolean());
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""),
                        object.get(StringResolver.resolve("", "")).getAsBoolean());
            } else {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""), false);
            }

            if (object.has(StringResolver.resolve("", ""))) {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""),
                        object.get(StringResolver.resolve("", "")).getAsBoolean());
            } else {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""), false);
            }

            if (object.has(StringResolver.resolve("", ""))) {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""),
                        object.get(StringResolver.resolve("", "")).getAsBoolean());
            } else {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""), false);
            }

            if (object.has(StringResolver.resolve("", ""))) {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""),
                        object.get(StringResolver.resolve("", "")).getAsBoolean());
            } else {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""), false);
            }

            if (object.has(StringResolver.resolve("", ""))) {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""),
                        object.get(StringResolver.resolve("", "")).getAsBoolean());
            } else {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""), false);
            }

            if (object.has(StringResolver.resolve("", ""))) {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""),
                        object.get(StringResolver.resolve("", "")).getAsBoolean());
            } else {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""), false);
            }

            if (object.has(StringResolver.resolve("", ""))) {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""),
                        object.get(StringResolver.resolve("", "")).getAsBoolean());
            } else {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""), false);
            }

            if (object.has(StringResolver.resolve("", ""))) {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""),
                        object.get(StringResolver.resolve("", "")).getAsBoolean());
            } else {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""), false);
            }

            if (object.has(StringResolver.resolve("", ""))) {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""),
                        object.get(StringResolver.resolve("", "")).getAsBoolean());
            } else {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""), false);
            }

            if (object.has(StringResolver.resolve("", ""))) {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""),
                        object.get(StringResolver.resolve("", "")).getAsBoolean());
            } else {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""), false);
            }

            if (object.has(StringResolver.resolve("", ""))) {
                UserSession.getInstance().putBoolean(StringResolver.resolve("", ""),
                        object.get(StringResolver.resolve("", "")).getAsBoolean());
            } else {
                UserSession.getInstance().putBoolean(StringResolver.resolve("",
                        ""), false);
            }
        }
    }

    /**
     * Handles jobsRepo results and toasts the server message on failure. It parses the object with
     * the BannerTypeToken type and publishes whatever items holds, even null, to
     * viewModel.jobList. The popup opens only when that list is non-empty.
     */
    public final void handleBannerResult(ApiResponse apiResponse) {
        dismissDialog();
        boolean success = apiResponse.getResponseStatus().isSuccess();
        if (!success) {
            ToastUtils.show(apiResponse.getResponseStatus().getMessage());
            return;
        }
        JsonElement rawResponse = (JsonElement) apiResponse.getEntity();
        if (rawResponse.isJsonObject()) {
            Type target = new BannerTypeToken(this).getType();
            JobListResponse response;
            Gson gson = new Gson();
            response = gson.fromJson(rawResponse, target);
            viewModel.jobList.setValue(response.items);
            ArrayList<JobListResponse.JobItem> jobs = response.items;
            if (jobs != null && jobs.size() > 0) {
                showAdvertisementPopup();
            }
        }
    }

    /**
     * Handles userInfoRepo results. From a non-empty array it stores the first entry's appId, then
     * matches each entry's adType against seven fixed strings and stores adPlaceId under the
     * matching key. Entries are handled in order, so a later entry of the same type overwrites an
     * earlier one, and unmatched types are skipped.
     */
    public final void handleSettingsList(ApiResponse apiResponse) {
        boolean success = apiResponse.getResponseStatus().isSuccess();
        if (!success) {
            return;
        }
        JsonElement rawResponse = (JsonElement) apiResponse.getEntity();
        if (rawResponse.isJsonArray()) {
            Type target = new ConversationListTypeToken(this).getType();
            ArrayList<AdAppInfo> apps;
            Gson gson = new Gson();
            apps = gson.fromJson(rawResponse, target);
            if (apps != null && !apps.isEmpty()) {
                UserSession.getInstance().putString(StringResolver.resolve("", ""),
                        apps.get(0).appId);
                for (AdAppInfo app : apps) {
                    String type = app.adType;
                    if (StringResolver.resolve("", "").equals(type)) {
                        // String concatenation stores the placement id as text whatever its field
                        // type; a null reference would become "null".
                        UserSession.getInstance().putString(StringResolver.resolve("", ""),
                                "" + app.adPlaceId);
                    } else if (StringResolver.resolve("", "").equals(type)) {
                        UserSession.getInstance().putString(StringResolver.resolve("", ""),
                                "" + app.adPlaceId);
                    } else if (StringResolver.resolve("", "").equals(type)) {
                        UserSession.getInstance().putString(StringResolver.resolve("", ""),
                                "" + app.adPlaceId);
                    } else if (StringResolver.resolve("", "").equals(type)) {
                        UserSession.getInstance().putString(StringResolver.resolve("", ""),
                                "" + app.adPlaceId);
                    } else if (StringResolver.resolve("", "").equals(type)) {
                        UserSession.getInstance().putString(StringResolver.resolve("", ""),
                                "" + app.adPlaceId);
                    } else if (StringResolver.resolve("", "").equals(type)) {
                        UserSession.getInstance().putString(StringResolver.resolve("", ""),
                                "" + app.adPlaceId);
                    } else if (StringResolver.resolve("", "").equals(type)) {
                        UserSession.getInstance().putString(StringResolver.resolve("", ""),
                                "" + app.adPlaceId);
                    }
                }
            }
        }

    }

    // the tab pages' tags are hidden texts that may coincide, so a page is looked up by its tag and its class
    public final <T extends Fragment> T findTab(String tag, Class<T> type) {
        // Linear scan over the manager's current fragments; a null result means the page has not
        // been added yet, which tells the show methods to create it.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (type.isInstance(fragment) && tag.equals(fragment.getTag())) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Hides every page that exists, welfare and find both included, so whichever was visible goes
     * away before the chosen page is shown in the same transaction.
     */
    public final void hideAllFragments(FragmentTransaction transaction) {
        HomePageFragment homeFragment = findTab(StringResolver.resolve("", ""), HomePageFragment.class);
        if (homeFragment != null) transaction.hide(homeFragment);

        MessagePageFragment messageFragment = findTab(StringResolver.resolve("", ""), MessagePageFragment.class);
        if (messageFragment != null) transaction.hide(messageFragment);

        WelfareFragment welfareFragment = findTab(StringResolver.resolve("", ""), WelfareFragment.class);
        if (welfareFragment != null) transaction.hide(welfareFragment);

        MyPageFragment myFragment = findTab(StringResolver.resolve("", ""), MyPageFragment.class);
        if (myFragment != null) transaction.hide(myFragment);

        FindPageFragment findFragment = findTab(StringResolver.resolve("", ""), FindPageFragment.class);
        if (findFragment != null) transaction.hide(findFragment);
    }

    /**
     * The first visit adds a new page under its tag, and later visits show the hidden instance,
     * which keeps its state. The tag is what findTab looks for, including on fragments the
     * FragmentManager restores after recreation.
     */
    public final void showHomePage(FragmentTransaction transaction) {
        HomePageFragment fragment = findTab(StringResolver.resolve("", ""), HomePageFragment.class);
        if (fragment == null) {
            fragment = new HomePageFragment();
            transaction.add(R.id.flContent, fragment, StringResolver.resolve("", ""));
        } else {
            transaction.show(fragment);
        }
    }

    /**
     * Same create-or-show pattern as showHomePage.
     */
    public final void showMessagePage(FragmentTransaction transaction) {
        MessagePageFragment fragment = findTab(StringResolver.resolve("", ""), MessagePageFragment.class);
        if (fragment == null) {
            fragment = new MessagePageFragment();
            transaction.add(R.id.flContent, fragment, StringResolver.resolve("", ""));
        } else {
            transaction.show(fragment);
        }
    }

    /**
     * Same create-or-show pattern as showHomePage.
     */
    public final void showMyPage(FragmentTransaction transaction) {
        MyPageFragment fragment = findTab(StringResolver.resolve("", ""), MyPageFragment.class);
        if (fragment == null) {
            fragment = new MyPageFragment();
            transaction.add(R.id.flContent, fragment, StringResolver.resolve("", ""));
        } else {
            transaction.show(fragment);
        }
    }

    /**
     * The welfare slot shows WelfareFragment only when a session flag is present and true, reading
     * false when missing; otherwise FindPageFragment fills the slot. If the flag changes between
     * visits, the other page is created and the old one stays hidden.
     */
    public final void showWelfareOrFind(FragmentTransaction transaction) {
        if (UserSession.getInstance().contains(StringResolver.resolve("", ""))
                && UserSession.getInstance().getBoolean(StringResolver.resolve("", ""), false)) {
            WelfareFragment fragment = findTab(StringResolver.resolve("", ""), WelfareFragment.class);
            if (fragment == null) {
                fragment = new WelfareFragment();
                transaction.add(R.id.flContent, fragment, StringResolver.resolve("", ""));
            } else {
                transaction.show(fragment);
            }
        } else {
            FindPageFragment fragment = findTab(StringResolver.resolve("", ""), FindPageFragment.class);
            if (fragment == null) {
                fragment = new FindPageFragment();
                transaction.add(R.id.flContent, fragment, StringResolver.resolve("", ""));
            } else {
                transaction.show(fragment);
            }
        }

    }

    /**
     * Always publishes the index to selectedTab and rebuilds visibility, even when the tab is
     * already current. Tracking fires only after the first call and only on a real change: with
     * currentTab 0, switchTab(TAB_MY) reports index 2 with its name, and a second
     * switchTab(TAB_MY) reports nothing. An index outside 0 to 3 takes the default name, and after
     * hiding all pages it shows none.
     */
    public final void switchTab(int tabIndex) {
        viewModel.selectedTab.setValue(tabIndex);
        if (!firstSelection && tabIndex != currentTab) {
            String tabName;
            switch (tabIndex) {
                case TAB_HOME:
                    tabName = StringResolver.resolve("", "");
                    break;
                case TAB_MESSAGE:
                    tabName = StringResolver.resolve("", "");
                    break;
                case TAB_MY:
                    tabName = StringResolver.resolve("", "");
                    break;
                case TAB_WELFARE:
                    tabName = StringResolver.resolve("", "");
                    break;
                default:
                    tabName = StringResolver.resolve("", "");
                    break;
            }
            TrackingManager.trackEvent(StringResolver.resolve("", ""),
                    MapBuilders.mapOfTwoPairs(StringResolver.resolve("", ""), tabIndex, StringResolver.resolve("", ""), tabName));
        }
        // Updated before the transaction, so later calls compare against this selection.
        firstSelection = false;
        currentTab = tabIndex;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideAllFragments(transaction);
        switch (tabIndex) {
            case TAB_HOME:
                showHomePage(transaction);
                break;
            case TAB_MESSAGE:
                showMessagePage(transaction);
                break;
            case TAB_MY:
                showMyPage(transaction);
                break;
            case TAB_WELFARE:
                showWelfareOrFind(transaction);
                break;
        }
        // Avoids the IllegalStateException a plain commit throws after state is saved, at the cost
        // that this change may be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViewModel, so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, which LiveData.setValue requires. Five type strings are
     * recognized and others are ignored. Two set the badge from event.content, and the second of
     * these turns null into "null". One reloads the count from the IM SDK, and two set fixed
     * values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TypedContent<String> event) {
        // 处理事件
        if (event != null) {
            if (StringResolver.resolve("", "").equals(event.typeString)) {
                viewModel.unreadCount.setValue(event.content);
            } else if (StringResolver.resolve("", "").equals(event.typeString)) {

                viewModel.unreadCount.setValue("" + event.content);
            } else if (StringResolver.resolve("", "").equals(event.typeString)) {
                loadUnreadCount();
            } else if (StringResolver.resolve("", "").equals(event.typeString)) {
                viewModel.unreadCount.setValue(StringResolver.resolve("", ""));
            } else if (StringResolver.resolve("", "").equals(event.typeString)) {
                viewModel.unreadCount.setValue(StringResolver.resolve("", ""));
            }
        }
    }

    /**
     * The popup and its adapter are built once; later calls reuse them and only repeat the
     * exposure event and the show. The exposure event sends the current job ids joined by a
     * separator, so ids 12 and 34 give 12, the separator, then 34; an unset list sends an empty
     * string. popupItemClicked is reset before showing, so a click from an earlier showing cannot
     * suppress the close event.
     */
    public void showAdvertisementPopup() {
        if (adPopup == null) {
            adPopup = new PopupWindow();
            ViewDataBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(HomeActivity.this), R.layout.popuwindow_advertisement, null,
                    false);
            binding.setLifecycleOwner(this);
            binding.setVariable(BR.clickProxy, popupCallback);
            AdvertisementAdapter adapter = new AdvertisementAdapter(this);
            adapter.createExposureTracker(StringResolver.resolve("", ""), "");
            adapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The job is looked up by position in viewModel.jobList at click time, so
                    // positions must match the list the adapter shows, and the newest list
                    // published by handleBannerResult is the one read.
                    JobListResponse.JobItem newsItem = HomeActivity.getViewModel(HomeActivity.this).jobList.getValue().get(position);
                    TrackingManager.trackEvent(StringResolver.resolve("", ""),
                            MapBuilders.mapOfTwoPairs(StringResolver.resolve("", ""),
                                    newsItem.id, StringResolver.resolve("", ""), position));
                    Intent intent = new Intent(HomeActivity.this, JobDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString(StringResolver.resolve("", ""), "" + newsItem.id);
                    intent.putExtras(bundle);
                    HomeActivity.this.startActivity(intent);
                    // The flag is set before dismiss, so onPopupDismissed, which runs as part of
                    // the dismissal, sees the click and skips the close event.
                    if (HomeActivity.getAdPopup(HomeActivity.this) != null) {
                        HomeActivity.setPopupItemClicked(HomeActivity.this, true);
                        HomeActivity.getAdPopup(HomeActivity.this).dismiss();
                    }
                }
            });
            binding.setVariable(BR.viewModel, viewModel);
            binding.setVariable(BR.adapter, adapter);
            adPopup.setContentView(binding.getRoot());
            // Full-screen and transparent; being focusable, it also closes on the back key, which
            // fires onPopupDismissed.
            adPopup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            adPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            adPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            adPopup.setOutsideTouchable(true);
            adPopup.setFocusable(true);
            adPopup.setTouchable(true);
            adPopup.setClippingEnabled(false);
            adPopup.setOnDismissListener(this::onPopupDismissed);
        }
        StringBuilder ids = new StringBuilder();
        if (viewModel.jobList.getValue() != null) {
            for (JobListResponse.JobItem job : viewModel.jobList.getValue()) {
                if (ids.length() > 0) {
                    ids.append(StringResolver.resolve("", ""));
                }
                ids.append(job.id);
            }
        }
        // 弹窗曝光埋点
        TrackingManager.trackEvent(StringResolver.resolve("", ""),
                MapBuilders.mapOfOnePair(StringResolver.resolve("", ""), ids.toString()));

        popupItemClicked = false;
        // Shown over the view with id content, filling it from offset 0,0.
        adPopup.showAtLocation((View) findViewById(R.id.content), Gravity.FILL, 0, 0);
    }

    /**
     * A close not caused by an item click is tracked with no parameters; the flag is then cleared
     * for the next showing.
     */
    public final void onPopupDismissed() {
        if (!popupItemClicked) {
            TrackingManager.trackEvent(StringResolver.resolve("", ""), null);
        }
        popupItemClicked = false;
    }

    /**
     * Builds a JSON body of device and app details and sends it through settingsRepo. The OAID is
     * added only when non-empty and the IMEI only when the reader returns non-null, so either may
     * be missing from the body. The IMEI is read twice, once to test it and once to store it.
     */
    public final void submitDeviceInfo(String oaid) {
        JsonObject request = new JsonObject();
        request.addProperty(StringResolver.resolve("", ""),
                DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
        request.addProperty(StringResolver.resolve("", ""),
                AppContext.getAppLabel(BaseApplication.getContext()));
        request.addProperty(StringResolver.resolve("", ""),
                AppContext.getPackageName(BaseApplication.getContext()));
        request.addProperty(StringResolver.resolve("", ""),
                AppContext.getVersionName(BaseApplication.getContext()));
        if (oaid != null && !oaid.isEmpty()) {
            request.addProperty(StringResolver.resolve("", ""), oaid);
        }
        if (DeviceIdReader.getImei(BaseApplication.getContext()) != null) {
            request.addProperty(StringResolver.resolve("", ""),
                    DeviceIdReader.getImei(BaseApplication.getContext()));
        }
        request.addProperty(StringResolver.resolve("",
                        ""),
                DeviceInfo.getBrand());

        viewModel.settingsRepo.request(request);
    }

    /**
     * Static helpers forwarding to instance members; the anonymous and inner classes in this
     * activity call through them.
     */
    public static void submitOaid(HomeActivity activity, String oaid) {
        activity.submitDeviceInfo(oaid);
    }

    public static void selectTab(HomeActivity activity, int tab) {
        activity.switchTab(tab);
    }

    public static HomeViewModel getViewModel(HomeActivity activity) {
        return activity.viewModel;
    }

    public static PopupWindow getAdPopup(HomeActivity activity) {
        return activity.adPopup;
    }

    /**
     * Returns the value just assigned.
     */
    public static boolean setPopupItemClicked(HomeActivity activity, boolean b) {
        return activity.popupItemClicked = b;
    }

    /**
     * Click proxy bound into both the activity layout and the popup layout; as a non-static inner
     * class it holds the enclosing activity.
     */
    public class PopupCallback {

        public PopupCallback() {
        }

        /**
         * Does nothing when the popup has not been built yet. Otherwise the dismissal runs
         * onPopupDismissed, which tracks a close unless an item click set the flag.
         */
        public void dismissPopup() {
            if (HomeActivity.getAdPopup(HomeActivity.this) != null) {
                HomeActivity.getAdPopup(HomeActivity.this).dismiss();
            }
        }

        /**
         * Goes through switchTab, so tab buttons in the layouts get the same tracking and page
         * handling as switches made in code.
         */
        public void selectTabFromPopup(int tab) {
            HomeActivity.selectTab(HomeActivity.this, tab);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
