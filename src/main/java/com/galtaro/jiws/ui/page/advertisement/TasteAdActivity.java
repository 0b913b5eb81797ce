/*
 * Shows five daily reward windows (6–9, 11–13, 15–16, 17–20 and 21–23 o'clock) and lets the user
 * claim each window once by watching a rewarded video. initData reads the five claimed flags from
 * the launching intent, fills the per-slot texts for the current hour and, between windows, starts
 * a once-a-second countdown to the next window. A tap on the main button or a slot checks the hour
 * and flag, uploads device data and opens a popup. From the popup the video is shown, and its
 * callback fires the slot's claim request. A successful claim marks the flag, posts an EventBus
 * message and uploads the reward data.
 */
package com.galtaro.jiws.ui.page.advertisement;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.jiws.R;
import com.galtaro.device.utils.AppContext;
import com.galtaro.device.utils.DeviceIdHelper;
import com.galtaro.device.utils.DeviceInfo;
import com.galtaro.device.utils.UserSession;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.jiws.view.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import Strings.StringResolver;

import app.net2.ApiResponse;

import app.model2.TypedContent;

import ads.feed.AdStateCallback;
import ads.feed.RewardVideoManager;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * All slot state lives in AdvertisementViewModel LiveData, so the layout, the popup and the
 * callbacks all read the same values. The activity itself holds only the countdown task, its
 * handler and the lazily built popup.
 */
public class TasteAdActivity extends BaseActivity {
    public ClickHandler clickHandler;
    public AdvertisementViewModel viewModel;
    /**
     * Stays null until startPolling runs, which is why onDestroy checks both poll fields before
     * removing the task.
     */
    public Runnable pollTask;
    public Handler pollHandler;
    /**
     * Stays null until the first showPopup, then is reused, so dismissPopup and onClickShowAd
     * guard against null.
     */
    public PopupWindow popupWindow;
    public SimpleDateFormat timeFormat = new SimpleDateFormat(StringResolver.resolve("", ""), Locale.getDefault());

    private void uploadDeviceInfo() {

        // The first entry takes the session's stored value when its key is present and a fixed
        // fallback otherwise. The map goes to coinCountRequest, whose result onSettingsResult
        // writes into resultMessage. postAdParams sends the same six values as a JsonObject to a
        // different request.
        HashMap<String, String> deviceData = new HashMap<>();
        deviceData.put(StringResolver.resolve("", ""), UserSession.getInstance().contains(StringResolver.resolve("", "")) ? UserSession.getInstance().getString(StringResolver.resolve("", "")) : StringResolver.resolve("", ""));
        deviceData.put(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
        deviceData.put(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
        deviceData.put(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
        deviceData.put(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
        deviceData.put(StringResolver.resolve("", ""), DeviceInfo.toJson(BaseApplication.getContext()));
        viewModel.coinCountRequest.request(deviceData);

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Created here so the page layout gets it, and showPopup binds this same instance as
        // clickProxy, so page and popup share one handler. viewModel is bound as it stands at this
        // call, so initViewModel has to have set it already.
        clickHandler = new ClickHandler();
        return new DataBindingConfig(R.layout.activity_ad_taste, BR.viewModel, viewModel)
                .addBindingParam(BR.clickHandler, clickHandler);
    }

    @Override
    public void initData() {

        // position is reset to 0 so onLoadFailed picks the claim request by the hour alone until a
        // slot tap sets it to 1–5.
        viewModel.resultMessage.setValue(StringResolver.resolve("", ""));
        viewModel.position.setValue(0);


        // Bundle.getInt returns 0 for a missing key, so an absent extra means not claimed, the
        // same as the no-bundle branch.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            // The flags map to windows: count 6–9, pageNumber 11–13, pageSize 15–16, total 17–20,
            // index 21–23. A value of 1 means claimed, set by the matching onSlotNResult. All five
            // must hold a value before any updateSlotNState runs, because those methods unbox
            // every flag to int.
            viewModel.count.setValue(bundle.getInt(StringResolver.resolve("", "")));
            viewModel.pageNumber.setValue(bundle.getInt(StringResolver.resolve("", "")));
            viewModel.pageSize.setValue(bundle.getInt(StringResolver.resolve("", "")));
            viewModel.total.setValue(bundle.getInt(StringResolver.resolve("", "")));
            viewModel.index.setValue(bundle.getInt(StringResolver.resolve("", "")));
        } else {
            //默认是未领取
            viewModel.count.setValue(0);
            viewModel.pageNumber.setValue(0);
            viewModel.pageSize.setValue(0);
            viewModel.total.setValue(0);
            viewModel.index.setValue(0);
        }

        // Every hour 0–23 lands in exactly one branch. The first five are the windows, where the
        // slot is marked current and token gets fixed text. The rest are gaps, where the next slot
        // is marked not yet open and a countdown starts. Example: at 16:20 no window matches and
        // hour < 6 and hour < 15 fail, but hour < 17 holds, so updateSlot4State(false) runs and
        // the countdown targets 17:00.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // 更新页面文字
        if (hour >= 6 && hour < 9) {
            updateSlot1State(true);
            viewModel.token.setValue(StringResolver.resolve("", ""));
        } else if (hour >= 11 && hour < 13) {
            updateSlot2State(true);
            viewModel.token.setValue(StringResolver.resolve("", ""));
        } else if (hour >= 15 && hour < 16) {
            updateSlot3State(true);
            viewModel.token.setValue(StringResolver.resolve("", ""));
        } else if (hour >= 17 && hour < 20) {
            updateSlot4State(true);
            viewModel.token.setValue(StringResolver.resolve("", ""));
        } else if (hour >= 21 && hour < 23) {
            updateSlot5State(true);
            viewModel.token.setValue(StringResolver.resolve("", ""));
        } else if (hour < 6 || hour >= 23) {
            // Hours 0–5 and 23 both wait for the 6 o'clock window; at 23 the target falls on the
            // next day, see updateCountdownTo.
            updateSlot1State(false);
            startPolling(6);
        } else if (hour < 11) {
            updateSlot2State(false);
            startPolling(11);
        } else if (hour < 15) {
            updateSlot3State(false);
            startPolling(15);
        } else if (hour < 17) {
            updateSlot4State(false);
            startPolling(17);
        } else if (hour < 21) {
            updateSlot5State(false);
            startPolling(21);
        }

        // Observers are registered only after the flags and texts are in place, so claim results
        // land on already-initialized state.
        observeViewModel();

        // 启动按钮弹跳动画
        TextView tvButton = getBinding().getRoot().findViewById(R.id.tvButton);
        // Starts the endless pulse; scaleUpButton and scaleDownButton hand off to each other
        // through their end actions.
        scaleUpButton(tvButton);

    }

    @Override
    public void initViewModel() {
        // Fetched at activity scope, so every view binding and callback here shares one instance.
        viewModel = getActivityViewModel(AdvertisementViewModel.class);
    }

    /**
     * Slot 1 text depends on isCurrentHour, then on count. When the window is open, a claimed flag
     * and an unclaimed flag give different subtitles; before the window only a fixed text is
     * shown. The later slots get fixed texts, and the flags read into receiveType for them do not
     * change what is shown.
     */
    public final void updateSlot1State(boolean isCurrentHour) {
        // 领取状态
        int receiveType = viewModel.count.getValue();
        if (isCurrentHour) {
            if (receiveType > 0) {
                viewModel.subtitle.setValue(StringResolver.resolve("", ""));
            } else {
                viewModel.subtitle.setValue(StringResolver.resolve("", ""));
            }
        } else {
            viewModel.subtitle.setValue(StringResolver.resolve("", ""));
        }
        // 领取状态
        receiveType = viewModel.pageNumber.getValue();
        viewModel.content.setValue(StringResolver.resolve("", ""));
        // 领取状态
        receiveType = viewModel.pageSize.getValue();
        viewModel.url.setValue(StringResolver.resolve("", ""));
        // 领取状态
        receiveType = viewModel.total.getValue();
        viewModel.name.setValue(StringResolver.resolve("", ""));
        // 领取状态
        receiveType = viewModel.index.getValue();
        viewModel.code.setValue(StringResolver.resolve("", ""));

    }

    private void observeViewModel() {

        // Every observer is tied to the binding's lifecycle owner, so results stop arriving once
        // the activity is destroyed. The claim results and coinCountRequest use instance methods
        // because they write slot state, while the check and reward results only toast.
        viewModel.shakeTreeRequest.getResult().observe(getBinding().getLifecycleOwner(), TasteAdActivity::onCheckResult);

        viewModel.coinCountRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onSettingsResult);

        // 第一次看广告领取成功
        viewModel.mealAllowanceZCRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onSlot1Result);
        // 第二次看广告领取成功
        viewModel.mealAllowanceWCRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onSlot2Result);
        // 第三次看广告领取成功
        viewModel.mealAllowanceXWCRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onSlot3Result);
        // 第四次看广告领取成功
        viewModel.mealAllowanceWACRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onSlot4Result);
        // 第五次看广告领取成功
        viewModel.mealAllowanceXYRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onSlot5Result);

        //上传广告数据
        viewModel.mealAllowanceRewardRequest.getResult().observe(getBinding().getLifecycleOwner(), TasteAdActivity::onRewardResult);

    }

    /**
     * Failed responses are ignored and leave the previous message in place. A non-null,
     * non-JsonNull entity is stored as its JSON text, for example {"a":1} becomes the string
     * {"a":1}. An empty string is skipped and the old value is kept. A null or JsonNull entity
     * stores a fixed fallback instead.
     */
    private void onSettingsResult(ApiResponse response) {
        if (!response.getResponseStatus().isSuccess()) return;

        JsonElement result = (JsonElement) response.getEntity();
        if (result != null && !result.isJsonNull()) {
            String resultMessage = result.toString();
            if (resultMessage != null && !resultMessage.isEmpty()) {
                viewModel.resultMessage.setValue(resultMessage);
            }
        } else {
            viewModel.resultMessage.setValue(StringResolver.resolve("", ""));
        }
    }

    /**
     * Reached after postAdParams succeeds; failures stay silent.
     */
    public static void onRewardResult(ApiResponse response) {
        if (!response.getResponseStatus().isSuccess()) return;

        ToastUtils.show(StringResolver.resolve("", ""));
    }

    /**
     * Unlike the other handlers this one toasts on both outcomes, with a different text for
     * failure and for success.
     */
    private static void onCheckResult(ApiResponse response) {
        if (!response.getResponseStatus().isSuccess()) {
            //领取失败
            ToastUtils.show(StringResolver.resolve("", ""));

        } else {
            // 领取成功
            ToastUtils.show(StringResolver.resolve("", ""));
        }
    }

    // 回弹动画的下落部分结束后
    private void onPulseDownEnd(View button) {
        // 开始上升动画
        scaleUpButton(button);
    }

    // 缩小
    private void scaleDownButton(View button) {
        // AnticipateInterpolator first pulls the scale slightly the other way before shrinking to
        // 0.9 over 500 ms. The end action only runs when the animation ends without being
        // cancelled, and it restarts the grow step.
        button.animate()
                .scaleX(0.9f)
                .scaleY(0.9f)
                .setDuration(500) // 下落时间
                .setInterpolator(new AnticipateInterpolator()) // 先上后下
                .withEndAction(() -> onPulseDownEnd(button)) // 动画结束后回调
                .start();
    }

    // 放大
    private void scaleUpButton(View button) {
        // Grows to 1.1 over 500 ms with an overshoot, then shrinks again, so one full pulse takes
        // about one second and repeats for as long as the view keeps animating.
        button.animate()
                .scaleX(1.1f)
                .scaleY(1.1f)
                .setDuration(500) // 上升时间
                .setInterpolator(new OvershootInterpolator()) // 上升动画使用 OvershootInterpolator 实现回弹效果
                .withEndAction(() -> {
                    // 上升动画结束后开始下落动画
                    scaleDownButton(button);
                })
                .start();
    }

    /**
     * Ignores failures, so the flag stays 0 and the slot can be claimed again. On success index
     * becomes 1, so onClickStart and onClickSlot reject further taps for slot 5. The slot and
     * status texts are updated, a TypedContent message is posted on the default EventBus for other
     * subscribers, and the reward upload follows.
     */
    public final void onSlot5Result(ApiResponse response) {
        if (!response.getResponseStatus().isSuccess()) return;

        viewModel.code.setValue(StringResolver.resolve("", ""));

        viewModel.index.setValue(1);

        viewModel.token.setValue(StringResolver.resolve("", ""));

        TypedContent<String> typeString = new TypedContent<>();
        typeString.typeString = StringResolver.resolve("", "");
        EventBus.getDefault().post(typeString);

        postAdParams();
    }

    /**
     * Uses the same six keys and values as uploadDeviceInfo, including the session-or-fallback
     * choice for the first one. The result is handled by onRewardResult, which only toasts on
     * success.
     */
    public final void postAdParams() {

        JsonObject jsonData = new JsonObject();
        jsonData.addProperty(StringResolver.resolve("", ""), UserSession.getInstance().contains(StringResolver.resolve("", "")) ? UserSession.getInstance().getString(StringResolver.resolve("", "")) : StringResolver.resolve("", ""));
        jsonData.addProperty(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
        jsonData.addProperty(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
        jsonData.addProperty(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
        jsonData.addProperty(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
        jsonData.addProperty(StringResolver.resolve("", ""), DeviceInfo.toJson(BaseApplication.getContext()));

        viewModel.mealAllowanceRewardRequest.request(jsonData);


    }

    /**
     * The current-window logic applies to content, from pageNumber. Slot 1 before it shows claimed
     * or unclaimed text from count, and slots 3–5 after it get fixed texts.
     */
    public final void updateSlot2State(boolean isCurrentHour) {
        // 6 - 9
        int receiveType = viewModel.count.getValue();
        if (receiveType > 0) {
            viewModel.subtitle.setValue(StringResolver.resolve("", ""));
        } else {
            viewModel.subtitle.setValue(StringResolver.resolve("", ""));
        }
        // 11 - 13
        receiveType = viewModel.pageNumber.getValue();
        if (isCurrentHour) {
            if (receiveType > 0) {
                viewModel.content.setValue(StringResolver.resolve("", ""));
            } else {
                viewModel.content.setValue(StringResolver.resolve("", ""));
            }
        } else {
            viewModel.content.setValue(StringResolver.resolve("", ""));
        }
        // 15 - 16
        receiveType = viewModel.pageSize.getValue();
        viewModel.url.setValue(StringResolver.resolve("", ""));
        // 17 - 20
        receiveType = viewModel.total.getValue();
        viewModel.name.setValue(StringResolver.resolve("", ""));
        // 21 - 23
        receiveType = viewModel.index.getValue();
        viewModel.code.setValue(StringResolver.resolve("", ""));


    }

    /**
     * Slots 1–3 show claimed or unclaimed text from their flags. Slot 4's name depends on
     * isCurrentHour and then total, and slot 5 gets a fixed text.
     */
    public final void updateSlot4State(boolean isCurrentHour) {
        // 6 - 9
        int receiveType = viewModel.count.getValue();
        if (receiveType > 0) {
            viewModel.subtitle.setValue(StringResolver.resolve("", ""));
        } else {
            viewModel.subtitle.setValue(StringResolver.resolve("", ""));
        }
        // 11 - 13
        receiveType = viewModel.pageNumber.getValue();
        if (receiveType > 0) {
            viewModel.content.setValue(StringResolver.resolve("", ""));
        } else {
            viewModel.content.setValue(StringResolver.resolve("", ""));
        }
        // 15 - 16
        receiveType = viewModel.pageSize.getValue();
        if (receiveType > 0) {
            viewModel.url.setValue(StringResolver.resolve("", ""));
        } else {
            viewModel.url.setValue(StringResolver.resolve("", ""));
        }
        // 17 - 20
        receiveType = viewModel.total.getValue();
        if (isCurrentHour) {
            if (receiveType > 0) {
                viewModel.name.setValue(StringResolver.resolve("", ""));
            } else {
                viewModel.name.setValue(StringResolver.resolve("", ""));
            }
        } else {
            viewModel.name.setValue(StringResolver.resolve("", ""));
        }
        // 21 - 23
        receiveType = viewModel.index.getValue();
        viewModel.code.setValue(StringResolver.resolve("", ""));
    }

    /**
     * Slots 1 and 2 reflect their flags, slot 3's url depends on isCurrentHour and then pageSize,
     * and slots 4 and 5 get fixed texts.
     */
    public final void updateSlot3State(boolean isCurrentHour) {
        // 6 - 9
        int receiveType = viewModel.count.getValue();
        if (receiveType > 0) {
            viewModel.subtitle.setValue(StringResolver.resolve("", ""));
        } else {
            viewModel.subtitle.setValue(StringResolver.resolve("", ""));
        }
        // 11 - 13
        receiveType = viewModel.pageNumber.getValue();
        if (receiveType > 0) {
            viewModel.content.setValue(StringResolver.resolve("", ""));
        } else {
            viewModel.content.setValue(StringResolver.resolve("", ""));
        }
        // 15 - 16
        receiveType = viewModel.pageSize.getValue();
        if (isCurrentHour) {
            if (receiveType > 0) {
                viewModel.url.setValue(StringResolver.resolve("", ""));
            } else {
                viewModel.url.setValue(StringResolver.resolve("", ""));
            }
        } else {
            viewModel.url.setValue(StringResolver.resolve("", ""));
        }
        // 17 - 20
        receiveType = viewModel.total.getValue();
        viewModel.name.setValue(StringResolver.resolve("", ""));

        receiveType = viewModel.index.getValue();
        viewModel.code.setValue(StringResolver.resolve("", ""));
    }


    /**
     * As the last window, every earlier slot reflects its flag, and only slot 5's code depends on
     * isCurrentHour and then index.
     */
    public final void updateSlot5State(boolean isCurrentHour) {
        // 6 - 9
        int receiveType = viewModel.count.getValue();
        if (receiveType > 0) {
            viewModel.subtitle.setValue(StringResolver.resolve("", ""));
        } else {
            viewModel.subtitle.setValue(StringResolver.resolve("", ""));
        }
        // 11 - 13
        receiveType = viewModel.pageNumber.getValue();
        if (receiveType > 0) {
            viewModel.content.setValue(StringResolver.resolve("", ""));
        } else {
            viewModel.content.setValue(StringResolver.resolve("", ""));
        }
        // 15 - 16
        receiveType = viewModel.pageSize.getValue();
        if (receiveType > 0) {
            viewModel.url.setValue(StringResolver.resolve("", ""));
        } else {
            viewModel.url.setValue(StringResolver.resolve("", ""));
        }
        // 17 - 20
        receiveType = viewModel.total.getValue();
        if (receiveType > 0) {
            viewModel.name.setValue(StringResolver.resolve("", ""));
        } else {
            viewModel.name.setValue(StringResolver.resolve("", ""));
        }
        // 21 - 23
        receiveType = viewModel.index.getValue();
        if (isCurrentHour) {
            if (receiveType > 0) {
                viewModel.code.setValue(StringResolver.resolve("", ""));
            } else {
                viewModel.code.setValue(StringResolver.resolve("", ""));
            }
        } else {
            viewModel.code.setValue(StringResolver.resolve("", ""));
        }
    }

    /**
     * Same sequence as onSlot5Result for slot 4: total becomes 1, which blocks repeat claims, the
     * texts are updated, the EventBus message is posted and the reward upload is sent.
     */
    public final void onSlot4Result(ApiResponse response) {
        if (!response.getResponseStatus().isSuccess()) return;

        viewModel.total.setValue(1);
        viewModel.name.setValue(StringResolver.resolve("", ""));
        viewModel.token.setValue(StringResolver.resolve("", ""));


        TypedContent<String> typeString = new TypedContent<>();
        typeString.typeString = StringResolver.resolve("", "");
        EventBus.getDefault().post(typeString);

        postAdParams();

    }

    /**
     * On success pageSize becomes 1, which marks slot 3 claimed for the click checks. The texts,
     * the EventBus message and the reward upload follow as in the other slots.
     */
    public final void onSlot3Result(ApiResponse response) {
        if (!response.getResponseStatus().isSuccess()) return;

        viewModel.pageSize.setValue(1);
        viewModel.url.setValue(StringResolver.resolve("", ""));
        viewModel.token.setValue(StringResolver.resolve("", ""));

        TypedContent<String> typeString = new TypedContent<>();
        typeString.typeString = StringResolver.resolve("", "");
        EventBus.getDefault().post(typeString);

        postAdParams();

    }

    /**
     * On success pageNumber becomes 1, which marks slot 2 claimed. The text is set before the flag
     * here, but nothing in between reads the flag.
     */
    public final void onSlot2Result(ApiResponse response) {
        if (!response.getResponseStatus().isSuccess()) return;

        viewModel.content.setValue(StringResolver.resolve("", ""));
        viewModel.pageNumber.setValue(1);

        viewModel.token.setValue(StringResolver.resolve("", ""));

        TypedContent<String> typeString = new TypedContent<>();
        typeString.typeString = StringResolver.resolve("", "");
        EventBus.getDefault().post(typeString);

        postAdParams();

    }

    /**
     * On success count becomes 1, which marks slot 1 claimed. The texts, the EventBus message and
     * the reward upload follow.
     */
    public final void onSlot1Result(ApiResponse response) {
        if (!response.getResponseStatus().isSuccess()) return;

        viewModel.subtitle.setValue(StringResolver.resolve("", ""));
        viewModel.count.setValue(1);
        viewModel.token.setValue(StringResolver.resolve("", ""));


        TypedContent<String> typeString = new TypedContent<>();
        typeString.typeString = StringResolver.resolve("", "");
        EventBus.getDefault().post(typeString);


        postAdParams();
    }

    /**
     * An inner class, so it reaches the activity's viewModel, popupWindow and finish(). The page
     * layout and the popup both call into it.
     */
    public class ClickHandler {
        public void closePage() {
            finish();
        }

        public void dismissPopup() {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }

        }

        /**
         * The five gap checks come before the window checks, and each shows a wait toast. In a
         * window, a flag of 0 uploads device data and opens the popup, and any other value shows
         * the claimed toast. Example: at 12:10 with pageNumber 0, the 11–13 branch runs. position
         * is 0, so the later claim request is chosen by hour.
         */
        public void onClickStart() {
            viewModel.position.setValue(0);

            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            // 判断当前时间是否在预设的时间段内
            if (hour < 6) {
                ToastUtils.show(StringResolver.resolve("", ""));
            } else if (hour >= 9 && hour < 11) {
                ToastUtils.show(StringResolver.resolve("", ""));
            } else if (hour >= 13 && hour < 15) {
                ToastUtils.show(StringResolver.resolve("", ""));
            } else if (hour >= 16 && hour < 17) {
                ToastUtils.show(StringResolver.resolve("", ""));
            } else if (hour >= 20 && hour < 21) {
                ToastUtils.show(StringResolver.resolve("", ""));
            } else if (hour >= 6 && hour < 9) {
                // 判断用户是否已在该区间内领取过
                if (viewModel.count.getValue() == 0) {
                    uploadDeviceInfo();
                    showPopup();
                } else {
                    ToastUtils.show(StringResolver.resolve("", ""));
                }
            } else if (hour >= 11 && hour < 13) {
                // 判断用户是否已在该区间内领取过
                if (viewModel.pageNumber.getValue() == 0) {
                    uploadDeviceInfo();
                    showPopup();
                } else {
                    ToastUtils.show(StringResolver.resolve("", ""));
                }
            } else if (hour >= 15 && hour < 16) {
                // 判断用户是否已在该区间内领取过
                if (viewModel.pageSize.getValue() == 0) {
                    uploadDeviceInfo();
                    showPopup();
                } else {
                    ToastUtils.show(StringResolver.resolve("", ""));
                }
            } else if (hour >= 17 && hour < 20) {
                // 判断用户是否已在该区间内领取过
                if (viewModel.total.getValue() == 0) {
                    uploadDeviceInfo();
                    showPopup();
                } else {
                    ToastUtils.show(StringResolver.resolve("", ""));
                }
            } else if (hour >= 21 && hour < 23) {
                // 判断用户是否已在该区间内领取过
                if (viewModel.index.getValue() == 0) {
                    uploadDeviceInfo();
                    showPopup();
                } else {
                    ToastUtils.show(StringResolver.resolve("", ""));
                }
            }

        }

        /**
         * The popup is closed before the video appears so it does not sit over the ad. The loading
         * dialog raised by onRetry is closed by onLoadSuccess and onStop.
         */
        public void onClickShowAd() {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            RewardVideoManager.getInstance().showAd(TasteAdActivity.this, StringResolver.resolve("", ""), new AdStateCallback() {
                @Override
                public void onLoadSuccess() {
                    dismissDialog();
                }

                @Override
                public void onStop() {
                    super.onStop();
                    dismissDialog();
                    ToastUtils.show(StringResolver.resolve("", ""));
                }

                @Override
                public void onLoadFailed() {
                    // Branches are tried in order and each accepts either the hour or the stored
                    // position. Upper bounds are inclusive, so at 9:30 with position 0 the first
                    // request fires. A matching hour wins over the position: at 7 o'clock with
                    // position 3 the first branch runs. Each request sends an empty JsonObject,
                    // and its success handler marks the slot.
                    int position = viewModel.position.getValue();
                    // 获取当前时间
                    Calendar calendar = Calendar.getInstance();
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);

                    // 判断当前时间是否在预设的时间段内
                    if ((hour >= 6 && hour <= 9) || position == 1) {
                        viewModel.mealAllowanceZCRequest.request(new JsonObject());
                    } else if ((hour >= 11 && hour <= 13) || position == 2) {
                        viewModel.mealAllowanceWCRequest.request(new JsonObject());
                    } else if ((hour >= 15 && hour <= 16) || position == 3) {
                        viewModel.mealAllowanceXWCRequest.request(new JsonObject());
                    } else if ((hour >= 17 && hour <= 20) || position == 4) {
                        viewModel.mealAllowanceWACRequest.request(new JsonObject());
                    } else if ((hour >= 21 && hour <= 23) || position == 5) {
                        viewModel.mealAllowanceXYRequest.request(new JsonObject());
                    }
                }

                @Override
                public void onRetry() {
                    showLoading(StringResolver.resolve("", ""));
                }
            });
        }

        /**
         * The early checks run before the claimed checks. Example: position 3 at 14:00 toasts that
         * the slot is not open yet. At 18:00 with pageSize 1 it toasts claimed, and with pageSize
         * 0 it stores position 3, uploads device data and opens the popup. There is no upper-hour
         * check, so a slot whose window has passed still opens the popup while it is unclaimed.
         */
        public void onClickSlot(int position) {

            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            // 判断当前时间是否在预设的时间段内
            if ((position == 1 && hour < 6)) {
                ToastUtils.show(StringResolver.resolve("", ""));
            } else if (position == 2 && hour < 11) {
                ToastUtils.show(StringResolver.resolve("", ""));
            } else if (position == 3 && hour < 15) {
                ToastUtils.show(StringResolver.resolve("", ""));
            } else if (position == 4 && hour < 17) {
                ToastUtils.show(StringResolver.resolve("", ""));
            } else if (position == 5 && hour < 21) {
                ToastUtils.show(StringResolver.resolve("", ""));
            } else if ((position == 1 && viewModel.count.getValue() == 1)) {
                // 判断用户是否已在该区间内领取过
                ToastUtils.show(StringResolver.resolve("", ""));
            } else if (position == 2 && viewModel.pageNumber.getValue() == 1) {
                // 判断用户是否已在该区间内领取过
                ToastUtils.show(StringResolver.resolve("", ""));
            } else if (position == 3 && viewModel.pageSize.getValue() == 1) {
                // 判断用户是否已在该区间内领取过
                ToastUtils.show(StringResolver.resolve("", ""));
            } else if (position == 4 && viewModel.total.getValue() == 1) {
                // 判断用户是否已在该区间内领取过
                ToastUtils.show(StringResolver.resolve("", ""));
            } else if (position == 5 && viewModel.index.getValue() == 1) {
                // 判断用户是否已在该区间内领取过
                ToastUtils.show(StringResolver.resolve("", ""));
            } else {
                viewModel.position.setValue(position);
                uploadDeviceInfo();
                showPopup();
            }
        }
    }

    /**
     * The popup is inflated without a parent and given the same viewModel and clickHandler, with
     * this activity as lifecycle owner, so its LiveData-bound views update. MATCH_PARENT on both
     * sides with a transparent background makes it a full-screen overlay. Focusable plus
     * outside-touchable lets the back key and outside taps close it.
     */
    public void showPopup() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                    R.layout.popuwindow_game_taste, null, false);
            binding.setVariable(BR.viewModel, viewModel);
            binding.setVariable(BR.clickProxy, clickHandler);
            binding.setLifecycleOwner(this);
            popupWindow.setContentView(binding.getRoot());
            // 设置 PopupWindow 的宽度和高度以及其他属性
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setClippingEnabled(false); // 避免窗口被裁剪


        }
        // Shown every time, even when already built; Gravity.FILL with zero offsets anchors it to
        // the window of the content view.
        popupWindow.showAtLocation((View) findViewById(R.id.content), Gravity.FILL, 0, 0);

    }

    /**
     * 开启轮询计时
     *
     * @param time 目标整点小时
     */
    public final void startPolling(int time) {
        // The handler runs on the main looper because the runnable writes LiveData with setValue,
        // which must be called on the main thread. The first tick is posted at once, and each tick
        // reposts itself 1000 ms later, so the loop runs until onDestroy removes it.
        pollHandler = new Handler(Looper.getMainLooper());
        pollTask = new Runnable() {
            @Override
            public void run() {
                updateCountdownTo(time);
                // 每秒更新一次
                pollHandler.postDelayed(this, 1000);
            }
        };
        pollHandler.post(pollTask);
    }

    /**
     * 更新计时数据
     */
    public final void updateCountdownTo(int time) {
        // Builds today's target hour at minute 0 and second 0. If that is already past, it moves
        // one day ahead. Example: at 23:15:00 with time 6, today's 06:00 has passed, so the target
        // becomes tomorrow 06:00 and the difference is 6 h 45 min. Milliseconds are not cleared,
        // so the target keeps the current millisecond value.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, time);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1); // 今天的这个时间已过：数到明天
        }
        long targetTime = calendar.getTimeInMillis();
        long currentTime = System.currentTimeMillis();
        long timeDiff = targetTime - currentTime;
        String formattedTime = formatDuration(timeDiff);
        updateStatusText(formattedTime);

    }

    /**
     * 格式化时间
     *
     * @param milliseconds 毫秒数
     * @return 时、分、秒格式化后的文字
     */
    public final String formatDuration(long milliseconds) {
        // Hours are not wrapped, while minutes and seconds take the remainder of 60. Example:
        // 3,725,000 ms gives 1 h, 62 % 60 = 2 min and 3,725 % 60 = 5 s. The format pattern comes
        // from StringResolver.
        long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60;
        return String.format(StringResolver.resolve("", ""), hours, minutes, seconds);
    }

    /**
     * 更新页面文字
     *
     * @param timeString 倒计时文字
     */
    public final void updateStatusText(String timeString) {
        // The hour is read again on each tick. Gap hours get the countdown with a suffix, and
        // window hours get fixed text, so once the target hour arrives the countdown text is
        // replaced while the poll keeps running. Between 19 and 21 o'clock the countdown is shown.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        if (hour < 6 || hour >= 23) {
            viewModel.token.setValue(timeString + StringResolver.resolve("", ""));
        } else if (hour >= 6 && hour < 9) {
            viewModel.token.setValue(StringResolver.resolve("", ""));
        } else if (hour >= 9 && hour < 11) {
            viewModel.token.setValue(timeString + StringResolver.resolve("", ""));
        } else if (hour >= 11 && hour < 13) {
            viewModel.token.setValue(StringResolver.resolve("", ""));
        } else if (hour >= 13 && hour < 15) {
            viewModel.token.setValue(timeString + StringResolver.resolve("", ""));
        } else if (hour >= 15 && hour < 16) {
            viewModel.token.setValue(StringResolver.resolve("", ""));
        } else if (hour >= 16 && hour < 17) {
            viewModel.token.setValue(timeString + StringResolver.resolve("", ""));
        } else if (hour >= 17 && hour < 19) {
            viewModel.token.setValue(StringResolver.resolve("", ""));
        } else if (hour >= 19 && hour < 21) {
            viewModel.token.setValue(timeString + StringResolver.resolve("", ""));
        } else if (hour >= 21 && hour < 22) {
            viewModel.token.setValue(StringResolver.resolve("", ""));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 移除轮询任务
        if (pollHandler != null && pollTask != null) {
            pollHandler.removeCallbacks(pollTask);
        }

        // Frees the video ads this screen showed through the shared manager.
        RewardVideoManager.getInstance().destroyShownAds();
    }
}
