/*
 * Runs a shake-to-draw reward screen. initData starts a looping pulse on a banner. A shake click
 * uploads session and device fields to coinCountRequest and swings the tree image, and the end of
 * the swing opens a video popup. Watching the reward video goes through RewardVideoManager, and
 * its load-failure callback posts a JSON copy of the same fields to shakeTreeRequest. Both request
 * results are observed on the binding's lifecycle owner and written back into the shared
 * AdvertisementViewModel, where count gates further shakes and enabled blocks overlapping swings.
 */
package com.galtaro.jiws.ui.page.advertisement;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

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
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import Strings.StringResolver;

import app.net2.ApiResponse;

import app.model2.TypedContent;
import ads.feed.AdStateCallback;
import ads.feed.RewardVideoManager;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import org.greenrobot.eventbus.EventBus;

public class ScratchTicketActivity extends BaseActivity {
    public ImageView scratchImage;
    /**
     * Runs the phase from 0 to 8π. It is created in initData, so startShakeAnimation returns early
     * until then.
     */
    public ValueAnimator shakeAnimator;
    public AdvertisementViewModel viewModel;
    public ScratchTicketClickHandler clickHandler;
    /**
     * Created on first use and reused after that, so the popup's binding is inflated only once per
     * activity.
     */
    public PopupWindow videoPopup;
    public PopupWindow guidePopup;

    @Override
    public void initData() {
        viewModel.resultMessage.setValue(StringResolver.resolve("", ""));
        Bundle intent = getIntent().getExtras();
        // The presence check and the read use the same resolved key. With no extras or no key,
        // count starts at 5, which onShakeClick already treats as the limit.
        if (intent != null && intent.containsKey(StringResolver.resolve("", ""))) {
            viewModel.count.setValue(intent.getInt(StringResolver.resolve("", "")));
        } else {
            viewModel.count.setValue(5);
        }
        viewModel.message.setValue(StringResolver.resolve("", ""));
        viewModel.errorMessage.setValue(StringResolver.resolve("", ""));
        // 8π of phase is four full turns of the argument. startShakeAnimation doubles it, giving
        // eight swing cycles per shake.
        shakeAnimator = ValueAnimator.ofFloat(0, (float) (8 * Math.PI));
        // 设置按钮点击状态
        viewModel.enabled.setValue(false);
        initScratchImage();
        observeData();
        LinearLayout llYaoYao = getBinding().getRoot().findViewById(R.id.llYaoYao);
        // Starts an endless grow/shrink loop on the banner layout. Nothing in this class stops it.
        animateGrow(llYaoYao);
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(AdvertisementViewModel.class);
    }

    // 获取binding的rootview并初始化scratchImage
    public final void initScratchImage() {
        scratchImage = getBinding().getRoot().findViewById(R.id.ivShu);
    }

    /**
     * This is the second half of the pulse: it scales to 90% over 500 ms with an anticipate curve,
     * then hands back to animateGrow through startPulse. One full cycle therefore takes 1000 ms.
     */
    public final void animateShrink(View view) {
        view.animate()
                .scaleX(0.9f)
                .scaleY(0.9f)
                .setDuration(500)
                .setInterpolator(new AnticipateInterpolator())
                .withEndAction(() -> startPulse(view))
                .start();
    }

    /**
     * Receives every shakeTreeRequest result. On failure it only toasts and leaves count alone. On
     * success it raises count by one (for example 3 becomes 4, and at 5 onShakeClick refuses),
     * posts a TypedContent event for any EventBus subscriber, and shows a long toast.
     */
    public final void handleDrawResponse(ApiResponse apiResponse) {
        if (!apiResponse.getResponseStatus().isSuccess()) {
            ToastUtils.show(StringResolver.resolve("", ""));
            return;
        }
        // Unboxes count, so a value must already be set. initData always sets one before the
        // observers are registered.
        viewModel.count.setValue(viewModel.count.getValue() + 1);
        TypedContent t = new TypedContent<>();
        t.typeString = StringResolver.resolve("", "");
        EventBus.getDefault().post(t);
        ToastUtils.showLong(StringResolver.resolve("", ""));
    }

    /**
     * Receives every coinCountRequest result. Unsuccessful responses are ignored with no feedback.
     * An absent or JSON-null entity writes a fixed text into resultMessage; otherwise the entity's
     * raw JSON text is stored there for the layout.
     */
    public final void handleJsonResponse(ApiResponse apiResponse) {
        if (!apiResponse.getResponseStatus().isSuccess()) {
            return;
        }

        // The cast assumes the request delivers a Gson JsonElement entity.
        JsonElement jsonElement = (JsonElement) apiResponse.getEntity();
        if (jsonElement == null || jsonElement.isJsonNull()) {
            viewModel.resultMessage.setValue(StringResolver.resolve("", ""));
            return;
        }
        String jsonStr = jsonElement.toString();
        if (jsonStr != null && !jsonStr.isEmpty()) {
            viewModel.resultMessage.setValue(jsonStr);
        }
    }

    // 启动脉冲动画
    public final void startPulse(View view) {
        // 当原动画执行结束时，开启新动画
        animateGrow(view);
    }

    // 显示弹出视窗
    public void showGuidePopup() {
        // Built once and reused. The binding gets the shared view model, the click handler and
        // this activity as lifecycle owner, so LiveData changes reach the popup while it is open.
        if (guidePopup == null) {
            guidePopup = new PopupWindow();
            ViewDataBinding b = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popuwindow_game_guide, null, false);
            // 绑定变量 id
            b.setVariable(BR.viewModel, viewModel);
            // clickHandler is assigned in getDataBindingConfig. The popup's buttons call back into
            // its dismiss and click methods.
            b.setVariable(BR.clickProxy, clickHandler);
            b.setLifecycleOwner(this);
            guidePopup.setContentView(b.getRoot());
            guidePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            guidePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            guidePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Being outside-touchable and focusable, with a background set, lets a tap outside or
            // the back key dismiss the full-screen popup.
            guidePopup.setOutsideTouchable(true);
            guidePopup.setFocusable(true);
            guidePopup.setTouchable(true);
            guidePopup.setClippingEnabled(false);
        }
        // Gravity.FILL with zero offsets spreads the popup over the whole window, using the
        // content view only to reach its window token.
        guidePopup.showAtLocation((View) findViewById(R.id.content), Gravity.FILL, 0, 0);
    }

    /**
     * Uses the same lazy build as showGuidePopup but with the video layout. It opens at the end of
     * each swing and from onRewardClick.
     */
    public void showVideoPopup() {
        if (videoPopup == null) {
            videoPopup = new PopupWindow();
            ViewDataBinding b = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popuwindow_game_vidio, null, false);
            b.setVariable(BR.viewModel, viewModel);
            b.setVariable(BR.clickProxy, clickHandler);
            b.setLifecycleOwner(this);
            videoPopup.setContentView(b.getRoot());
            videoPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            videoPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            videoPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            videoPopup.setOutsideTouchable(true);
            videoPopup.setFocusable(true);
            videoPopup.setTouchable(true);
            videoPopup.setClippingEnabled(false);
        }
        videoPopup.showAtLocation((View) findViewById(R.id.content), Gravity.FILL, 0, 0);
    }

    // 启动动画
    public final void animateGrow(View view) {
        // Scales to 110% over 500 ms with an overshoot curve, then calls animateShrink, which
        // comes back here through startPulse.
        view.animate()
                .scaleX(1.1f)
                .scaleY(1.1f)
                .setDuration(500)
                .setInterpolator(new OvershootInterpolator())
                .withEndAction(() -> animateShrink(view))
                .start();
    }

    // 开始摇树动画
    public void startShakeAnimation(final ImageView scratchImage) {
        // enabled is true only while a swing runs, so taps during the 1600 ms are ignored. A null
        // animator means initData has not run yet.
        if (viewModel.enabled.getValue() || shakeAnimator == null) {
            return;
        }
        viewModel.enabled.setValue(true);
        scratchImage.setPivotX(scratchImage.getWidth() / 2f); // 旋转中心水平居中
        // With the pivot at bottom centre, the image rocks about its base instead of spinning
        // about its middle.
        scratchImage.setPivotY(scratchImage.getHeight()); // 旋转中心位于底部
        shakeAnimator.setDuration(1600); // 摇动持续时间1600毫秒
        shakeAnimator.setInterpolator(new LinearInterpolator()); // 线性插值器
        shakeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue(); // 获取当前相位
                // 计算衰减系数，随着动画进度增大，衰减增加
                float damping = 1 - animation.getAnimatedFraction();
                // 应用三角函数来计算摇晃的角度，并加入衰减
                float shakeAngle = (float) (12 * Math.sin(value * 2) * damping); // 摇晃幅度为12度
                scratchImage.setRotation(shakeAngle); // 设置旋转角度
            }
        });
        shakeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                viewModel.enabled.setValue(false); // 动画取消时启用按钮
            }

            // Clears enabled so the next shake can start, then opens the video popup. Android also
            // calls onAnimationEnd after a cancel, so a cancelled swing reaches here too and still
            // opens the popup.
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                viewModel.enabled.setValue(false); // 动画结束时启用按钮
                // 显示视频弹窗
                showVideoPopup();
            }
        });

        shakeAnimator.start();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The same handler instance is bound to the page here and later into both popups.
        clickHandler = new ScratchTicketClickHandler();
        return new DataBindingConfig(R.layout.activity_scratch_ticket, BR.viewModel, viewModel).addBindingParam(BR.clickHandler, clickHandler);
    }

    public class ScratchTicketClickHandler {
        public void dismissGuidePopup() {
            if (guidePopup != null)
                guidePopup.dismiss();
        }

        public void dismissVideoPopup() {
            if (videoPopup != null) {
                videoPopup.dismiss();
            }
        }

        public void close() {
            finish();
        }

        /**
         * A count of 5 or more stops here with a toast. Below that, the upload is sent before the
         * swing starts, so a tap during a running swing still sends another coinCountRequest even
         * though startShakeAnimation ignores it.
         */
        public void onShakeClick() {
            if (viewModel.count.getValue() >= 5) {
                ToastUtils.show(StringResolver.resolve("", ""));
                return;
            }
            // 上传参数信息
            uploadParamMap();
            startShakeAnimation(scratchImage);
        }

        /**
         * Sends the same upload as a shake but skips the count check and the swing, going straight
         * to the video popup.
         */
        public void onRewardClick() {
            uploadParamMap();
            showVideoPopup();
        }

        public void onGuideClick() {
            showGuidePopup();
        }

        /**
         * Closes the video popup first so the ad is not shown under it. The callbacks drive the
         * activity's loading dialog, and onLoadFailed sends uploadParamJson, whose result goes to
         * handleDrawResponse.
         */
        public void onWatchVideoClick() {
            if (videoPopup != null) {
                videoPopup.dismiss();
            }
            RewardVideoManager.getInstance().showAd(ScratchTicketActivity.this, StringResolver.resolve("", ""), new AdStateCallback() {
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
                    uploadParamJson();
                }

                @Override
                public void onRetry() {
                    showLoading(StringResolver.resolve("", ""));
                }
            });
        }
    }

    /**
     * Builds six properties and sends them through shakeTreeRequest: a session value (or a
     * fallback when the session lacks it), the device id, app label, package name, version name,
     * and device info JSON as a string.
     */
    private void uploadParamJson() {
        JsonObject coinParam = new JsonObject();
        coinParam.addProperty(StringResolver.resolve("", ""),
                UserSession.getInstance().contains(StringResolver.resolve("", "")) ? UserSession.getInstance().getString(StringResolver.resolve("", "")) : StringResolver.resolve("", ""));
        coinParam.addProperty(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
        coinParam.addProperty(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
        coinParam.addProperty(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
        coinParam.addProperty(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
        coinParam.addProperty(StringResolver.resolve("", ""), DeviceInfo.toJson(BaseApplication.getContext()));
        viewModel.shakeTreeRequest.request(coinParam);
    }

    /**
     * Sends the same six fields as uploadParamJson, but as a string map through coinCountRequest,
     * whose result lands in handleJsonResponse.
     */
    private void uploadParamMap() {
        Map<String, String> coinParam = new HashMap<>();
        coinParam.put(StringResolver.resolve("", ""),
                UserSession.getInstance().contains(StringResolver.resolve("", "")) ? UserSession.getInstance().getString(StringResolver.resolve("", "")) : StringResolver.resolve("", ""));
        coinParam.put(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
        coinParam.put(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
        coinParam.put(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
        coinParam.put(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
        coinParam.put(StringResolver.resolve("", ""), DeviceInfo.toJson(BaseApplication.getContext()));
        viewModel.coinCountRequest.request(coinParam);
    }

    private void observeData() {
        // The observers follow the binding's lifecycle owner, so results stop arriving once it is
        // destroyed.
        viewModel.shakeTreeRequest.getResult().observe(getBinding().getLifecycleOwner(), this::handleDrawResponse);
        viewModel.coinCountRequest.getResult().observe(getBinding().getLifecycleOwner(), this::handleJsonResponse);
    }

    @Override
    public void onDestroy() {
        // Ads shown by RewardVideoManager are released after the activity's own teardown.
        super.onDestroy();
        // 销毁所有已显示的广告资源
        RewardVideoManager.getInstance().destroyShownAds();
    }
}
