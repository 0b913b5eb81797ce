/*
 * Drives the account-cancellation screen: the user asks for a verification code sent to their
 * mobile number, then submits the typed code to cancel the account. initData sets the initial
 * flags and attaches observers for both requests. It also resumes a stored cooldown countdown if
 * one is still running. The CancelActions methods are bound as the layout's click proxy and send
 * their requests through the shared CancelViewModel. A successful cancellation logs out of IM,
 * removes two session entries and clears the user repository asynchronously, and
 * HomeRedirectConsumer then navigates home.
 */
package com.galtaro.jiws.ui.page.cancel;

import android.os.CountDownTimer;
import android.widget.FrameLayout;

import com.google.gson.JsonObject;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.device.utils.UserSession;
import com.galtaro.device.utils.MapBuilders;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.CooldownTimer;
import com.galtaro.device.utils.TrackingManager;
import com.galtaro.jiws.view.base.BaseActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.Locale;

import Strings.StringResolver;

import app.net2.ApiResponse;

import app.repository.UserRepository;

import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * 注销账号页面
 */
public class CancelActivity extends BaseActivity {

    /**
     * Set in initViewModel, then shared with the layout as the viewModel variable and with the
     * inner click handlers through getViewModel.
     */
    public CancelViewModel viewModel;

    /**
     * Holds the timer most recently started by beginCountdown so onDestroy can cancel it; it stays
     * null until a countdown begins.
     */
    public CountDownTimer countDownTimer;
    public FrameLayout contentFrame;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // A new CancelActions is built on each call; because it is an inner class, its handlers
        // reach this activity and its viewModel directly.
        CancelActions actions = new CancelActions();
        // 绑定页面 ViewModel 与点击事件
        return new DataBindingConfig(R.layout.activity_cancel, BR.viewModel, viewModel)
                .addBindingParam(BR.clickProxy,actions);
    }

    @Override
    public void initViewModel() {
        // 初始化ViewModel
        viewModel = getActivityViewModel(CancelViewModel.class);
    }

    @Override
    public void initData() {
        // 设置标题
        setTitleText(StringResolver.resolve("", ""));

        // 初始化提交按钮为禁用状态
        viewModel.submitEnabled.setValue(false);

        contentFrame = getBinding().getRoot().findViewById(R.id.flGgcontent);

        // 读取当前用户信息
        UserRepository.getInstance(this).getCurrentUser(user -> {
            if (user != null) {
                getViewModel(this).userInfo.setValue(user);
            }
        }, throwable -> { });

        viewModel.countdownText.setValue(StringResolver.resolve("", ""));
        viewModel.sendCodeEnabled.setValue(true);

        viewModel.loading.setValue(false);

        // Both checks read the inputCode value, so submit is enabled exactly when the entered code
        // is non-empty: "1234" enables it, while "" or null disables it.
        viewModel.inputCode.observe(this,s -> {
            String code = viewModel.inputCode.getValue();
            if(s!=null && s.length()>0 && code!=null && code.length()>0){
                viewModel.submitEnabled.setValue(true);
            }
            else{
                viewModel.submitEnabled.setValue(false);
            }
        });

        // 监听请求结果
        viewModel.phoneCodeRequest.getResult().observe(getBinding().getLifecycleOwner(), this::handleVerifyResult);
        // Both result handlers call dismissDialog, which closes the loading dialog that sendCode
        // opens before its request.
        viewModel.cancelRequest.getResult().observe(getBinding().getLifecycleOwner(), this::handleCancelResult);


        // 若仍在冷却期内，继续倒计时
        if (CooldownTimer.isCoolingDown(this)) {
            long remainingSeconds = CooldownTimer.getRemainingCooldownSeconds(this);
            beginCountdown(remainingSeconds);
        }

    }

    /**
     * Static accessor that the inner CancelActions uses to reach the activity's ViewModel.
     */
    public static CancelViewModel getViewModel(CancelActivity that){
        return that.viewModel;
    }

    public static void startCountdown(CancelActivity activity, long seconds){
        activity.beginCountdown(seconds);
    }

    public class CancelActions {

        public void closePage(){
            CancelActivity.this.finish();
        }

        /**
         * Submits the cancellation with the entered code. A code that is blank or only whitespace
         * stops here with a toast and sends nothing, although the code observer may still have
         * enabled submit for it.
         */
        public void sendCode(){
            String code = getViewModel(CancelActivity.this).inputCode.getValue();
            if(code == null || code.trim().length() == 0){
                ToastUtils.show(StringResolver.resolve("", ""));
                return;
            }

            TrackingManager.trackEvent(StringResolver.resolve("", ""),MapBuilders.emptyMap());

            // The loading dialog stays open until handleCancelResult dismisses it.
            CancelActivity.this.showLoading(StringResolver.resolve("", ""));

            // 创建请求参数
            JsonObject jsonObject = new JsonObject();
            // The request body has one field fixed to 1 and one carrying the code as typed,
            // without trimming.
            jsonObject.addProperty(StringResolver.resolve("", ""), 1);
            jsonObject.addProperty(StringResolver.resolve("", ""), code);

            // 提交注销账号请求
            getViewModel(CancelActivity.this).cancelRequest.request(jsonObject);
        }

        public void confirmCancel(){
            // The cooldown and the 61-second countdown start before the code request is sent, so
            // the send button stays disabled even if that request fails.
            CooldownTimer.startCooldown(CancelActivity.this);

            // 启动按钮倒计时
            beginCountdown(61);

            String mobile = null;
            if(getViewModel(CancelActivity.this).userInfo.getValue() != null){
                mobile = getViewModel(CancelActivity.this).userInfo.getValue().mobile;
            }

            // Only the last four digits are tracked, for example 5551234567 gives 4567; a null
            // mobile or one shorter than four characters gives an empty string.
            String lastFour = mobile != null && mobile.length() >= 4 ? mobile.substring(mobile.length() - 4) : "";

            TrackingManager.trackEvent(StringResolver.resolve("", ""),MapBuilders.mapOfOnePair(StringResolver.resolve("", ""),lastFour));


            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(StringResolver.resolve("", ""), mobile);
            jsonObject.addProperty(StringResolver.resolve("", ""), 1);

            // 发布获取电话验证码请求
            getViewModel(CancelActivity.this).phoneCodeRequest.request(jsonObject);

        }

    }

    /**
     * Both IM logout callbacks are empty, so the cancellation flow carries on whatever the logout
     * result is.
     */
    public final void  logoutIm(){
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * 处理注销账号结果
     */
    public final void handleCancelResult(ApiResponse response) {
        dismissDialog();

        if (response.getResponseStatus().isSuccess()) {
            TrackingManager.trackEvent(StringResolver.resolve("", ""),MapBuilders.emptyMap());

            // 注销成功
            ToastUtils.show(StringResolver.resolve("", ""));

            //退出IM
            logoutIm();

            // 清除本地应用数据
            UserSession.getInstance().remove(StringResolver.resolve("", ""));
            UserSession.getInstance().remove(StringResolver.resolve("", ""));

            // 删除数据库中的用户数据和相关内容
            UserRepository userRepository = UserRepository.getInstance(CancelActivity.this);
            // The move to the home page happens in HomeRedirectConsumer once the asynchronous
            // clear reports back, not here.
            userRepository.clearAsync(new HomeRedirectConsumer(this));
        } else {
            // Failures are tracked with the server's response code and message, and that same
            // message is shown to the user.
            TrackingManager.trackEvent(StringResolver.resolve("", ""),
                    MapBuilders.mapOfTwoPairs(
                            StringResolver.resolve("", ""),
                            response.getResponseStatus().getResponseCode(),
                            StringResolver.resolve("", ""),
                            response.getResponseStatus().getMessage()));
            // 注销失败
            ToastUtils.show(response.getResponseStatus().getMessage());
        }
    }

    /**
     * 处理验证码验证结果
     */
    private void handleVerifyResult(ApiResponse response) {
        dismissDialog();

        // On success nothing more is needed here, because confirmCancel already started the
        // countdown.
        if (!response.getResponseStatus().isSuccess()) {
            ToastUtils.show(response.getResponseStatus().getMessage());
        }
    }

    /**
     * 开始倒计时
     */
    public final void beginCountdown(long audisetime) {
        // 禁用发送验证码按钮
        viewModel.sendCodeEnabled.setValue(false);

        // 创建倒计时
        countDownTimer = new CountDownTimer(audisetime * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds the remaining time down, so 60999 ms shows as 60
                // seconds.
                long seconds = millisUntilFinished / 1000;
                viewModel.countdownText.setValue(String.format(Locale.getDefault(), StringResolver.resolve("", ""), seconds));
            }

            @Override
            public void onFinish() {
                // Restores the send button and the idle text and loading flag that initData set.
                viewModel.sendCodeEnabled.setValue(true);
                viewModel.countdownText.setValue(StringResolver.resolve("", ""));
                viewModel.loading.setValue(false);
            }
        }.start();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // 清理倒计时
        if (countDownTimer != null) {
            // Cancelling the timer stops onTick and onFinish from writing to the ViewModel after
            // the page is destroyed.
            countDownTimer.cancel();
        }
    }


}
