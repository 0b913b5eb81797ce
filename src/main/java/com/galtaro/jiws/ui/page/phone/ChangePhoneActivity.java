/*
 * Lets the user replace their phone number: it shows the current number from the launching intent,
 * sends a verification code to a new number, and submits the new number with that code. Form and
 * button state live in ChangePhoneViewModel LiveData bound to the layout, and ViewClickHandler
 * receives the bound clicks. A successful change triggers a user-info request, and only when that
 * also succeeds does the screen show a toast, wait 800 ms and run LogoutRedirectTask. That task
 * logs out of IM, clears session values and opens HomeActivity. A send-code cooldown kept by
 * CooldownTimer lets the countdown resume when the screen is reopened.
 */
package com.galtaro.jiws.ui.page.phone;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.HomeActivity;
import com.galtaro.device.utils.CooldownTimer;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.view.base.BaseActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

import Strings.StringResolver;

import app.net2.ApiResponse;

import app.repository.UserRepository;

import app.model2.TypedContent;

import org.greenrobot.eventbus.EventBus;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class ChangePhoneActivity extends BaseActivity {
    public ChangePhoneViewModel viewModel;
    public String phoneNumber;
    public CountDownTimer countDownTimer;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds the view model under BR.viewModel and a new ViewClickHandler under BR.clickProxy
        // so layout click bindings reach its methods; it reads the viewModel field at call time,
        // so that field must already be assigned by initViewModel.
        return new DataBindingConfig(R.layout.activity_change_phone, BR.viewModel, viewModel).addBindingParam(BR.clickProxy, new ViewClickHandler());
    }

    public boolean isValidPhone(String phone) {
        // matches() requires the whole input to fit the resolved pattern, not just part of it; the
        // pattern is compiled again on every call.
        return Pattern.compile(StringResolver.resolve("", "")).matcher(phone).matches();
    }

    @Override
    public void initViewModel() {
        this.viewModel = getActivityViewModel(ChangePhoneViewModel.class);
    }

    /**
     * Message history is cleared only in the success callback; errors are ignored, so a failed
     * logout leaves history in place.
     */
    private void logoutIm() {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                V2TIMManager.getMessageManager().clearC2CHistoryMessage(null, null);
                V2TIMManager.getMessageManager().clearGroupHistoryMessage(null, null);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * On failure it shows the server message and stops; on success it fetches user info with an
     * empty parameter map, and onUserInfoResult carries the flow on from there.
     */
    private void onChangePhoneResult(ApiResponse response) {
        dismissDialog();
        if (!response.getResponseStatus().isSuccess()) {
            ToastUtils.show(response.getResponseStatus().getMessage());
            return;
        }
        HashMap hashMap = new HashMap();
        viewModel.userInfoRequest.request(hashMap);
    }

    /**
     * Only failures are reported, because the countdown was already started in onSendCode before
     * the request went out.
     */
    private void onPhoneCodeResult(ApiResponse response) {
        dismissDialog();
        if (!response.getResponseStatus().isSuccess()) {
            ToastUtils.show(response.getResponseStatus().getMessage());
        }
    }

    private void onUserInfoResult(ApiResponse response) {
        dismissDialog();
        if (!response.getResponseStatus().isSuccess()) {
            ToastUtils.show(response.getResponseStatus().getMessage());
            return;
        }
        ToastUtils.show(StringResolver.resolve("", ""));
        // The 800 ms delay gives the toast time to be seen before LogoutRedirectTask leaves this
        // screen.
        new Handler().postDelayed(new LogoutRedirectTask(this), 800);
    }

    /**
     * Disables the send button and ticks once per second; each tick shows millisUntilFinished /
     * 1000 with integer division, so 45500 ms left displays 45. The timer is kept in a field so
     * onDestroy can cancel it.
     */
    private void startCountDown(long seconds) {
        viewModel.sendCodeEnabled.setValue(false);
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                viewModel.sendCodeText.setValue(String.format(Locale.getDefault(), StringResolver.resolve("", ""), Long.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                // Finishing restores the send button and its label and clears verifyingCode.
                viewModel.sendCodeEnabled.setValue(true);
                viewModel.sendCodeText.setValue(StringResolver.resolve("", ""));
                viewModel.verifyingCode.setValue(false);
            }
        }.start();
    }

    @Override
    public void initData() {
        // getExtras() is used without a null check, so the activity must be started with an extras
        // bundle; a missing key only yields a null phone number.
        this.phoneNumber = getIntent().getExtras().getString(StringResolver.resolve("", ""));
        this.viewModel.phoneNumber.setValue(this.phoneNumber);
        this.viewModel.loading.setValue(false);
        this.viewModel.sendCodeText.setValue(StringResolver.resolve("", ""));
        this.viewModel.sendCodeEnabled.setValue(true);
        this.viewModel.verifyingCode.setValue(false);
        // Both observers apply one rule: submit is enabled only when the new phone and the code
        // are both non-empty. Each reads the other field's current value, so whichever field
        // changes last decides.
        this.viewModel.newPhone.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String phone) {
                String code = viewModel.code.getValue();
                if (phone != null && phone.length() > 0 && code != null && code.length() > 0) {
                    viewModel.submitEnabled.setValue(true);
                } else {
                    viewModel.submitEnabled.setValue(false);
                }
            }
        });
        this.viewModel.code.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String code) {
                String phone = viewModel.newPhone.getValue();
                if (code != null && code.length() > 0 && phone != null && phone.length() > 0) {
                    viewModel.submitEnabled.setValue(true);
                } else {
                    viewModel.submitEnabled.setValue(false);
                }
            }
        });

        // 接口回调
        this.viewModel.phoneCodeRequest.getResult().observe(this.getBinding().getLifecycleOwner(), this::onPhoneCodeResult);
        this.viewModel.userInfoRequest.getResult().observe(this.getBinding().getLifecycleOwner(), this::onUserInfoResult);
        this.viewModel.changePhoneRequest.getResult().observe(this.getBinding().getLifecycleOwner(), this::onChangePhoneResult);

        TextView textView = getBinding().getRoot().findViewById(R.id.et_phone);
        EditText nextEditText = getBinding().getRoot().findViewById(R.id.et_next);
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged fires on every edit, so focus moves whenever the length is exactly
                // 11, including when deleting back down from 12.
                if (s.length() == 11) {
                    nextEditText.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Resumes a cooldown begun on an earlier visit, so the button stays locked for the
        // remaining seconds rather than a full 61.
        if (CooldownTimer.isCoolingDown(this)) {
            startCountDown(CooldownTimer.getRemainingCooldownSeconds(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise keep writing to the view model after the screen is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Click targets reached through BR.clickProxy; each reads or writes the outer activity's view
     * model.
     */
    public class ViewClickHandler {
        public void onBack() {
            ChangePhoneActivity.this.finish();
        }

        public void onClearPhone() {
            // Setting null fires the newPhone observer, which disables submit.
            ChangePhoneActivity.this.viewModel.newPhone.setValue(null);
        }

        /**
         * Checks only that both values are non-blank, not the phone pattern, then sends the
         * untrimmed phone and code with a constant 1 field; the result arrives in
         * onChangePhoneResult.
         */
        public void onSubmit() {
            String newPhone = ChangePhoneActivity.this.viewModel.newPhone.getValue();
            if (newPhone == null || newPhone.trim().length() == 0) {
                ToastUtils.show(StringResolver.resolve("", ""));
                return;
            }
            String code = ChangePhoneActivity.this.viewModel.code.getValue();
            if (code == null || code.trim().length() == 0) {
                ToastUtils.show(StringResolver.resolve("", ""));
                return;
            }
            showLoading(StringResolver.resolve("", ""));
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(StringResolver.resolve("", ""), 1);
            jsonObject.addProperty(StringResolver.resolve("", ""), newPhone);
            jsonObject.addProperty(StringResolver.resolve("", ""), code);
            ChangePhoneActivity.this.viewModel.changePhoneRequest.request(jsonObject);
        }

        /**
         * Blank and pattern-failing numbers get separate toasts. For a valid number, the stored
         * cooldown and the 61-second countdown start before the request is sent, so the button
         * stays locked even if the request fails.
         */
        public void onSendCode() {
            String newPhone = ChangePhoneActivity.this.viewModel.newPhone.getValue();
            if (newPhone == null || newPhone.trim().length() == 0) {
                ToastUtils.show(StringResolver.resolve("", ""));
            } else if (!ChangePhoneActivity.this.isValidPhone(newPhone)) {
                ToastUtils.show(StringResolver.resolve("", ""));
            } else {
                CooldownTimer.startCooldown(ChangePhoneActivity.this);
                ChangePhoneActivity.this.startCountDown(61L);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty(StringResolver.resolve("", ""), newPhone);
                jsonObject.addProperty(StringResolver.resolve("", ""), 1);
                ChangePhoneActivity.this.viewModel.phoneCodeRequest.request(jsonObject);
            }
        }
    }

    // Logs out of IM, clears stored session values and returns to the home screen
    public static class LogoutRedirectTask implements Runnable {
        public final ChangePhoneActivity activity;

        public LogoutRedirectTask(ChangePhoneActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // Runs on the main thread through the Handler created in onUserInfoResult.
            this.activity.logoutIm();
            UserSession.getInstance().remove(StringResolver.resolve("", ""));
            UserSession.getInstance().remove(StringResolver.resolve("", ""));
            // Clearing runs asynchronously while HomeActivity is started at once, so
            // FinishConsumer may call finish on an activity that is already finishing.
            UserRepository.getInstance(this.activity).clearAsync(new FinishConsumer(this));
            this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
            this.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            this.activity.finish();
        }

        /**
         * Receives the repository's clear result but ignores the Boolean; the posted event carries
         * only a resolved type string.
         */
        public static class FinishConsumer implements Consumer<Boolean> {
            public final LogoutRedirectTask task;

            public FinishConsumer(LogoutRedirectTask task) {
                this.task = task;
            }

            @Override
            public void accept(final Boolean result) throws Throwable {
                TypedContent typedContent = new TypedContent<>();
                typedContent.typeString = StringResolver.resolve("", "");
                EventBus.getDefault().post(typedContent);
                this.task.activity.finish();
            }
        }
    }
}
