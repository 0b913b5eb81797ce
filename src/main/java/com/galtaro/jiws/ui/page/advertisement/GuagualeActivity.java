/*
 * Runs a scratch-card screen with two scratch surfaces: an erasable image that shows a throttled
 * toast while little of it is uncovered, and a scratch layout over a text that, once scratched off
 * while type is at most 10, opens a full-screen popup after 600 ms. The popup's ClickHandler
 * buttons reset the image and start a reward video. If that video fails to load, device and
 * session fields go out as JSON through scratchCardRequest, and success there raises type by one
 * and posts a TypedContent event. The same fields also go out as a map through coinCountRequest,
 * whose entity text becomes resultMessage. viewModel is assigned in initViewModel, and every other
 * method here reads it.
 */
package com.galtaro.jiws.ui.page.advertisement;

import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.searchanimviewlib.EraseImageView;
import com.flyjingfish.searchanimviewlib.ScratchCardLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.web.AgentWebView;
import com.galtaro.device.utils.AppContext;
import com.galtaro.device.utils.DeviceIdHelper;
import com.galtaro.device.utils.DeviceInfo;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.view.base.BaseActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.ResponseData;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

import Strings.StringResolver;

import app.net2.ApiResponse;

import app.repository.UserRepository;

import app.model2.TypedContent;

import app.model2.TypedContent;

import ads.feed.AdStateCallback;

import org.greenrobot.eventbus.EventBus;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import ads.feed.RewardVideoManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class GuagualeActivity extends BaseActivity {

    private AdvertisementViewModel viewModel;
    /**
     * The handler instance handed to the popup binding, created in getDataBindingConfig, so
     * showPopup only works after that hook has run.
     */
    private ClickHandler clickHandler;
    /**
     * Created on the first showPopup call and reused on later ones; the handler methods check it
     * for null because the popup may never have been shown.
     */
    private PopupWindow popupWindow;
    private EraseImageView eraseImageView;
    /**
     * Timestamp of the last "keep scratching" toast, compared against ERASE_INTERVAL_MS so the
     * toast appears at most once every 2000 ms during a drag.
     */
    private long lastEraseTime = 0;
    private static final long ERASE_INTERVAL_MS = 2000;
    private ScratchCardLayout scratchCardLayout;
    private TextView giveText;

    /**
     * 网络请求回调 - 注意：回调在子线程中执行
     */
    private final Callback responseCallback = new Callback() {
        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            refreshDeviceInfoMap();
            eraseImageView.post(() -> {
                // 刷新UI
                eraseImageView.reset();
            });
            ToastUtils.showLong(StringResolver.resolve("", ""));
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {


            if (response != null && response.isSuccessful()) {
                Type responseDataType = new TypeToken<ResponseData>() {
                }.getType();
                if (response.body() != null) {
                    Gson gson = new Gson();
                    ResponseData responseBookList = gson.fromJson(response.body().string(), responseDataType);
                    if (responseBookList.code == 0) {
                        Type typeContent = new TypeToken<TypedContent>() {
                        }.getType();
                        TypedContent typedContent = gson.fromJson(responseBookList.data, typeContent);
                        Intent intent = new Intent(GuagualeActivity.this, AgentWebView.class);
                        Bundle bundle = new Bundle();
                        bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                        bundle.putString(StringResolver.resolve("", ""), typedContent.content);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        refreshDeviceInfoMap();
                    } else {
                        ToastUtils.showLong(StringResolver.resolve("", ""));
                    }

                }
            } else if (response != null) {
                response.close();
            }
            refreshDeviceInfoMap();
            eraseImageView.post(() -> {
                // 刷新UI
                eraseImageView.reset();
            });
        }
    };

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        clickHandler = new ClickHandler();
        return new DataBindingConfig(R.layout.activity_gua_le, BR.viewModel, viewModel)
                .addBindingParam(BR.clickProxy, new ClickHandler());
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // type falls back to 10 when there are no extras or the key is missing, and 10 is the
            // highest value that still lets a scratch-off open the popup.
            if (bundle.containsKey(StringResolver.resolve("", ""))) {
                viewModel.type.setValue(bundle.getInt(StringResolver.resolve("", "")));
            } else {
                viewModel.type.setValue(10);
            }
        } else {
            viewModel.type.setValue(10);
        }
        viewModel.resultMessage.setValue(StringResolver.resolve("", ""));

        // 加载当前用户，然后设置到ViewModel
        UserRepository.getInstance(this).getCurrentUser(
                userEntity -> {
                    // A null user or a failed load leaves viewModel.user unchanged.
                    if (userEntity != null) {
                        viewModel.user.setValue(userEntity);
                    }
                },
                throwable -> {
                }
        );

        eraseImageView = getBinding().getRoot().findViewById(R.id.eraseView);
        eraseImageView.setHandMode(true);
        eraseImageView.addOnEraseMoveListener(new EraseImageView.OnEraseMoveListener() {
            @Override
            public void onEraseMove(RectF rect) {
                // The ratio uses only the rectangle passed in this callback. A 100x50 rect on a
                // 400x200 view gives 5000/80000 = 0.0625, so 6.25 is below 50 and the toast fires
                // if more than 2 s have passed.
                float progress = calculateErasedRatio(rect);
                long now = System.currentTimeMillis();

                if (progress * 100 < 50f) {
                    if (now - lastEraseTime > ERASE_INTERVAL_MS) {
                        ToastUtils.show(StringResolver.resolve("", ""));
                        lastEraseTime = now;  // 用完再更新
                    }
                }

            }
        });

        giveText = getBinding().getRoot().findViewById(R.id.tv_give);
        scratchCardLayout = getBinding().getRoot().findViewById(R.id.fl_give);
        // The layout covers giveText, and onScratchOff below reacts to it being fully scratched.
        scratchCardLayout.setEraseAllAreaAfterScratchOff(true);
        scratchCardLayout.setScratchView(giveText);
        scratchCardLayout.setOnScratchListener(new ScratchCardLayout.OnScratchListener() {
            @Override
            public void onScratchOff() {
                // Example: starting at type 10, the first scratch-off opens the popup. After one
                // successful scratchCardRequest, type is 11 and later scratch-offs show only a
                // toast.
                if (viewModel.type.getValue() <= 10) {
                    // The delay runs on a main-looper Handler, so showPopup touches views on the
                    // UI thread.
                    new Handler(Looper.getMainLooper()).postDelayed(this::showPopupDelayed, 600);
                } else {
                    ToastUtils.show(StringResolver.resolve("", ""));
                }
            }

            private void showPopupDelayed() {
                showPopup();
            }
        });

        // Asking for the coin count at startup lets resultMessage hold the server text before the
        // popup first appears.
        refreshDeviceInfoMap();
        observeViewModel();
    }

    @Override
    protected void initViewModel() {
        viewModel = getActivityViewModel(AdvertisementViewModel.class);
    }

    /**
     * 监听网络请求结果
     */
    private void observeViewModel() {

        // Both observers are tied to the binding's lifecycle owner, so results stop reaching this
        // activity once that owner is destroyed.
        viewModel.scratchCardRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onAdResult);
        viewModel.coinCountRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onResultLoaded);
    }

    /**
     * 处理请求结果：失败时提示，成功时 type 加一并发送事件
     */
    private void onAdResult(ApiResponse response) {
        // On failure type keeps its value, so the next scratch-off still follows the same branch
        // as before.
        if (!response.getResponseStatus().isSuccess()) {
            ToastUtils.show(StringResolver.resolve("", ""));
        } else {
            // Raising type past 10 is what switches onScratchOff from showing the popup to showing
            // a toast.
            int typeIndex = viewModel.type.getValue() + 1;
            viewModel.type.setValue(typeIndex);

            // The event carries only typeString. Subscribers elsewhere receive it through the
            // default EventBus.
            TypedContent typeString = new TypedContent<String>();
            typeString.typeString = StringResolver.resolve("", "");
            EventBus.getDefault().post(typeString);
            ToastUtils.showLong(StringResolver.resolve("", ""));
        }
    }

    /**
     * Inner class, so its methods reach the activity's popup and erase view. Layouts call it
     * through the clickProxy binding variable.
     */
    public class ClickHandler {
        public void closePopupAndRefresh() {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            eraseImageView.post(() -> eraseImageView.reset());
        }

        public void closeActivity() {
            GuagualeActivity.this.finish();
        }

        /**
         * The popup is dismissed and the image reset before the ad starts, so the user returns to
         * a fresh card whatever the ad does.
         */
        public void showRewardAd() {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            eraseImageView.post(() -> {
                // 刷新UI
                eraseImageView.reset();
            });
            RewardVideoManager.getInstance().showAd(GuagualeActivity.this, StringResolver.resolve("", ""), new AdStateCallback() {
                @Override
                public void onLoadSuccess() {
                    // Closes the loading dialog that onRetry opened.
                    GuagualeActivity.this.dismissDialog();
                }

                @Override
                public void onStop() {
                    super.onStop();
                    GuagualeActivity.this.dismissDialog();
                    ToastUtils.show(StringResolver.resolve("", ""));
                }

                @Override
                public void onLoadFailed() {
                    // In this file, this is the only path that sends scratchCardRequest, and so
                    // the only way type gets raised.
                    submitDeviceInfoJson();
                }

                @Override
                public void onRetry() {
                    showLoading(StringResolver.resolve("", ""));
                }
            });
        }
    }


    /**
     * 提交设备信息请求
     */
    private void refreshDeviceInfoMap() {
        // Collects six values: a session entry, with a resolved fallback when UserSession lacks
        // the key, then device id, app label, package name, version name and the device info JSON.
        // Keys come from StringResolver at run time.
        HashMap<String, String> fields = new HashMap<>();
        fields.put(StringResolver.resolve("", ""), UserSession.getInstance().contains(StringResolver.resolve("", "")) ? UserSession.getInstance().getString(StringResolver.resolve("", "")) : StringResolver.resolve("", ""));
        fields.put(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
        fields.put(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
        fields.put(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
        fields.put(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
        fields.put(StringResolver.resolve("", ""), DeviceInfo.toJson(BaseApplication.getContext()));
        // The result arrives in onResultLoaded through the observer set in observeViewModel.
        viewModel.coinCountRequest.request(fields);
    }

    /**
     * 计算刮开比例：被刮开的区域面积 / 总面积
     */
    private float calculateErasedRatio(RectF eraseRect) {
        int viewWidth = eraseImageView.getWidth();
        int viewHeight = eraseImageView.getHeight();
        // Width and height are multiplied as ints before the widening to float.
        float fullArea = viewWidth * viewHeight;

        float erasedArea = eraseRect.width() * eraseRect.height();

        return erasedArea / fullArea;
    }

    /**
     * 以 JSON 形式提交设备信息请求
     */
    private void submitDeviceInfoJson() {
        // Same six fields as refreshDeviceInfoMap, but as a Gson JsonObject, because
        // scratchCardRequest takes JSON rather than a map.
        JsonObject fields = new JsonObject();
        fields.addProperty(StringResolver.resolve("", ""), UserSession.getInstance().contains(StringResolver.resolve("", "")) ? UserSession.getInstance().getString(StringResolver.resolve("", "")) : StringResolver.resolve("", ""));
        fields.addProperty(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
        fields.addProperty(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
        fields.addProperty(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
        fields.addProperty(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
        fields.addProperty(StringResolver.resolve("", ""), DeviceInfo.toJson(BaseApplication.getContext()));
        // Answered in onAdResult.
        viewModel.scratchCardRequest.request(fields);
    }

    /**
     * 弹出框绑定结果
     */
    private void onResultLoaded(ApiResponse response) {
        if (!response.getResponseStatus().isSuccess()) {
            return;
        } else {
            // The entity is cast to JsonElement, so a response whose entity has another type would
            // throw here.
            JsonElement entity = (JsonElement) response.getEntity();
            if (entity != null && !entity.isJsonNull()) {
                // JsonElement.toString gives JSON text, so a string primitive is stored with its
                // surrounding quotes and an object as its full JSON.
                String msg = entity.toString();
                if (msg != null && !msg.isEmpty()) {
                    viewModel.resultMessage.setValue(msg);
                }
            } else {
                // A missing or JSON-null entity swaps in a resolved default, while a failed
                // response leaves the previous message in place.
                viewModel.resultMessage.setValue(StringResolver.resolve("", ""));
            }
        }
    }

    public void showPopup() {

        // The popup is built and bound once. Later calls reuse the same view and binding, so its
        // content follows viewModel through LiveData and is not rebuilt.
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
            ViewDataBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    R.layout.popuwindow_guguale_vidio,
                    null,
                    false
            );
            // 设置生命周期所有者，这样 @{} 数据绑定才能正常工作
            binding.setLifecycleOwner(this);
            binding.setVariable(BR.viewModel, viewModel);
            binding.setVariable(BR.clickProxy, clickHandler);
            // 获取绑定后的 View
            popupWindow.setContentView(binding.getRoot());
            //设置popupWindow和Activity的大小一致
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            //设置背景色
            popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // Outside touches, focus and touch are all enabled, so tapping outside or pressing
            // back can dismiss the popup without a handler call.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            // Turning clipping off lets the MATCH_PARENT popup extend over the system bar areas
            // instead of being kept inside the screen bounds.
            popupWindow.setClippingEnabled(false);
        }
        // Anchored to the content view with Gravity.FILL at offset 0,0, so it covers the whole
        // window.
        popupWindow.showAtLocation((android.view.View) findViewById(R.id.content), Gravity.FILL, 0, 0);

    }

    /**
     * 释放资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases reward ads the manager has already shown, after the base class teardown.
        RewardVideoManager.getInstance().destroyShownAds();
    }
}
