package com.galtaro.jiws;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.JsonElement;
import com.galtaro.device.utils.AgreementStore;
import com.galtaro.device.utils.ConfigText;
import com.galtaro.device.utils.ImHelper;
import com.galtaro.device.utils.MapBuilders;
import com.galtaro.device.utils.TrackingManager;
import com.galtaro.jiws.domain.request.GetIMUserSigId;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Map;

import Strings.StringResolver;

import app.net2.ApiResponse;

import app.repository.UserRepository;

import app.entity.UserEntity;

import app.model2.TypedContent;

import ads.feed.AdSdkInitializer;
import ads.feed.SplashManager;

import app.analytics.Analytics;

import dialog.DialogRuntime;

import org.greenrobot.eventbus.EventBus;

import startup.AppInitializer;

public class BaseApplication extends Application implements ViewModelStoreOwner {
    public static Context appContext;

    public ViewModelStore viewModelStore;

    public static Context getAppContext() {
        return appContext;
    }
    public static Context getContext() {
        return appContext;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public final void initAdSdk() {
        String configToken = ConfigText.getStoredValue();
        if (configToken == null || configToken.isEmpty()) {
            return;
        }
        AdSdkInitializer initializer = AdSdkInitializer.getInstance(this);
        initializer.init(new TTAdSdk.Callback() {
            @Override
            public void success() {
                SplashManager.getInstance().preload(getAppContext());
                Log.e(StringResolver.resolve("", ""),
                        StringResolver.resolve("", ""));
            }

            @Override
            public void fail(int code, String msg) {
                Log.e(StringResolver.resolve("", ""),
                        StringResolver.resolve("", ""));
            }
        });
    }

    public final void initImSdk() {
        // Tencent Cloud IM initialize
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(4);
        V2TIMManager.getInstance().initSDK(getContext(), 1600089202, config);
        // log in to IM with the current user if there is one
        UserRepository.getInstance(getContext())
                .getCurrentUser(new Consumer<UserEntity>() {
                    @Override
                    public void accept(UserEntity user) throws Throwable {
                        if (user != null) {
                            ImHelper.login(user.imUserId, user.imUserSig);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
        // Setup IM conversation listener for badge updates
        ImHelper.addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                TypedContent<String> evt = new TypedContent<>();
                int total = 0;
                for (V2TIMConversation c : conversationList) {
                    if (c.getType() != 1)
                        continue;
                    if (c.getLastMessage() != null) {
                        total += c.getUnreadCount();
                    }
                }
                evt.content = "" + total;
                evt.typeString = StringResolver.resolve("", "");
                EventBus.getDefault().post(evt);
            }
        });
        new GetIMUserSigId().request(new com.google.gson.JsonObject()).observeForever(new Observer<ApiResponse<JsonElement>>() {
            @Override
            public void onChanged(ApiResponse<JsonElement> jsonElementDataResult) {

            }
        });

    }

    public final void initDialogConfig() {
        com.kongzue.dialog.util.DialogSettings.isUseBlur = true;
        com.kongzue.dialog.util.DialogSettings.autoShowInputKeyboard = true;
        // 设定全局对话框模式为浮窗模式
        DialogRuntime.displayMode = DialogRuntime.DisplayMode.FLOATING_WINDOW;
        // 设定全局样式为ios
        com.kongzue.dialog.util.DialogSettings.style = com.kongzue.dialog.util.DialogSettings.STYLE.STYLE_IOS;
        // 设定全局主题
        com.kongzue.dialog.util.DialogSettings.theme = com.kongzue.dialog.util.DialogSettings.THEME.LIGHT;
        com.kongzue.dialog.util.DialogSettings.init();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        viewModelStore = new ViewModelStore();

        AppInitializer.init(this);

        initDialogConfig();
        TrackingManager.initialize(this);
        Map<String, Object> values = MapBuilders.mapOfTwoPairs(StringResolver.resolve("", ""), StringResolver.resolve("", ""), StringResolver.resolve("", ""), TrackingManager.consumeFirstRunFlag()
        );
        TrackingManager.trackEvent(StringResolver.resolve("", ""), values);

        initImSdk();

        if (AgreementStore.isAgreed()) {
            Analytics.preInit(this);
            com.galtaro.jiws.ui.page.community.CommunityNavigator.initialize(appContext, StringResolver.resolve("", ""));
        }

    }

}
