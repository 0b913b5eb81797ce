/*
 * Runs a phone-plus-password login screen. Data-bound LiveData fields in LoginViewModel drive the
 * form, ClickHandler receives layout clicks, and two clickable spans open AgentWebView pages. A
 * login press needs a phone, a password and codeSent true; otherwise a protocol popup asks the
 * user to accept first. The login chain runs from passwordLoginRequest to handleTokenResponse,
 * which stores two session strings, then to fetchUserInfo, which fires loginRequest, and ends in
 * handleLoginResponse, which saves a UserEntity. Sending a verification code starts both a
 * persisted CooldownTimer and an on-screen CountDownTimer, and initData resumes the countdown from
 * the stored cooldown when the screen opens again.
 */
package com.galtaro.jiws.ui.page.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.password.ForgetPasswrodActivity;
import com.galtaro.jiws.ui.page.web.AgentWebView;
import com.galtaro.device.utils.AppContext;
import com.galtaro.device.utils.CooldownTimer;
import com.galtaro.device.utils.DeviceIdHelper;
import com.galtaro.device.utils.DeviceInfo;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.view.base.BaseActivity;

import com.kunminx.architecture.ui.page.DataBindingConfig;
import app.entity.UserEntity;
import app.net2.ApiResponse;
import app.repository.UserRepository;
import Strings.StringResolver;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

public class PasswrodLoginActivity extends BaseActivity {
    public LoginViewModel viewModel;

    public ClickHandler clickHandler;
    /**
     * Set true only when the popup's tvClose is tapped; after that, a login press without codeSent
     * shows a toast instead of reopening the popup.
     */
    public boolean protocolChecked = false;
    /**
     * Held so onDestroy can cancel it; startCountdown assigns a new timer on each call.
     */
    public CountDownTimer countDownTimer;
    /**
     * Built lazily on the first showProtocolPopup call and reused afterwards, so its listeners are
     * wired once.
     */
    public PopupWindow protocolPopup;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // One ClickHandler instance is shared by the page binding and, through showProtocolPopup,
        // by the popup binding.
        clickHandler = new ClickHandler();
        return new DataBindingConfig(R.layout.activity_passwrod_login, BR.viewModel, viewModel)
                .addBindingParam(BR.clickProxy, clickHandler)
                .addBindingParam(BR.agreementText,buildPrivacyText());
    }

    /**
     * Puts two link spans over the agreement text: WebLinkSpan on indices 6 to 11 (end 12 is
     * exclusive) and SecondWebLinkSpan from index 13 to the end. For a 20-character text the
     * second range is 13 to 19, and index 12 stays plain between them.
     */
    private SpannableStringBuilder buildPrivacyText() {
        SpannableStringBuilder builder = new SpannableStringBuilder(StringResolver.resolve("", ""));
        if (builder.length() < 13) return builder; // the hidden text may be shorter than the link ranges
        builder.setSpan(new WebLinkSpan(), 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new SecondWebLinkSpan(), 13, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @Override
    public void initData() {
        // Seeds the Boolean flags that later code unboxes with getValue(), such as codeSent in
        // attemptLogin and toggleAgreement and loading in togglePasswordVisible; without these
        // values those calls would unbox null.
        viewModel.loginSuccess.setValue(false);
        viewModel.codeSent.setValue(false);
        viewModel.password.setValue(StringResolver.resolve("", ""));
        viewModel.agreementChecked.setValue(true);
        viewModel.passwordVisible.setValue(false);
        viewModel.loading.setValue(true);
        observeInputValidity();
        observeLiveData();

        // Resumes the on-screen countdown when a cooldown started by sendVerificationCode is still
        // running, for example when the activity is created again, using the seconds left rather
        // than a fresh 61.
        if (CooldownTimer.isCoolingDown(this)) {
            startCountdown(CooldownTimer.getRemainingCooldownSeconds(this));
        }
    }

    /**
     * Keeps loginSuccess true only while two fields are both non-empty, and each observer
     * re-checks its pair when its own field changes. The phone observer pairs phone with code,
     * while the code and account observers pair their value with phone. So account "x" with phone
     * "123" sets true, and clearing phone afterwards sets false whatever account holds.
     */
    private void observeInputValidity(){
        viewModel.phone.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                String code = viewModel.code.getValue();
                if(s!=null && s.length()>0 && code!=null && code.length()>0){
                    viewModel.loginSuccess.setValue(true);
                }else {
                    viewModel.loginSuccess.setValue(false);
                }

            }
        });
        viewModel.code.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                String phone = viewModel.phone.getValue();
                if(s!=null && s.length()>0 && phone!=null && phone.length()>0){
                    viewModel.loginSuccess.setValue(true);
                }else {
                    viewModel.loginSuccess.setValue(false);
                }

            }
        });
        viewModel.account.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                String phone = viewModel.phone.getValue();
                if(s!=null && s.length()>0 && phone!=null && phone.length()>0){
                    viewModel.loginSuccess.setValue(true);
                }else {
                    viewModel.loginSuccess.setValue(false);
                }
            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(LoginViewModel.class);
    }


    /**
     * Validates phone first, then the account value, which is used as the password; each failure
     * shows a toast and stops. With both present, codeSent decides the path: true sends the
     * password login with device and app details, and false either shows a toast (protocolChecked
     * already true) or opens the protocol popup. The reply arrives in handleTokenResponse through
     * observeLiveData.
     */
    public void attemptLogin() {
        String phone = viewModel.phone.getValue();
        String password = viewModel.account.getValue();

        if (phone == null || phone.isEmpty()) {
            ToastUtils.show(StringResolver.resolve("", ""));
        } else if(password == null || password.isEmpty()) {
            ToastUtils.show(StringResolver.resolve("", ""));
        }else {
            // Unboxes codeSent, so this depends on initData having given it a value.
            if (viewModel.codeSent.getValue()) {
                // Paired with dismissDialog at the top of each response handler.
                showLoading(StringResolver.resolve("", ""));
                JsonObject params = new JsonObject();
                params.addProperty(StringResolver.resolve("", ""), phone);
                params.addProperty(StringResolver.resolve("", ""), password);
                params.addProperty(StringResolver.resolve("", ""), DeviceInfo.toJson(BaseApplication.getContext()));
                params.addProperty(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
                params.addProperty(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
                // Sends the stored session value when UserSession has the key, otherwise a fixed
                // fallback string, so the property is present either way.
                params.addProperty(StringResolver.resolve("", ""), UserSession.getInstance().contains(StringResolver.resolve("", ""))?UserSession.getInstance().getString(StringResolver.resolve("", "")) : StringResolver.resolve("", ""));
                params.addProperty(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
                params.addProperty(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
                viewModel.passwordLoginRequest.request(params);
            } else {
                if (protocolChecked) {
                    ToastUtils.show(StringResolver.resolve("", ""));
                } else {
                    showProtocolPopup(phone, password);
                }
            }
        }
    }

    /**
     * The accept button (tvProtocol) sets codeSent and calls attemptLogin again, so the second
     * pass takes the request branch. tvClose only marks protocolChecked, and the close image just
     * dismisses.
     */
    public void showProtocolPopup(String phone, String password) {
        if (protocolPopup == null) {
            protocolPopup = new PopupWindow();
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popuwindow_protocol, null, false);
            binding.setVariable(BR.clickProxy, clickHandler);
            ImageView view = binding.getRoot().findViewById(R.id.ivClose);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    protocolPopup.dismiss();
                }
            });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    protocolPopup.dismiss();
                }
            });
            binding.getRoot().findViewById(R.id.tvClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    protocolChecked = true;
                    protocolPopup.dismiss();
                }
            });
            binding.getRoot().findViewById(R.id.tvProtocol).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    protocolPopup.dismiss();
                    // codeSent must be set before attemptLogin, otherwise the retry would land in
                    // the popup branch again.
                    viewModel.codeSent.setValue(true);
                    attemptLogin();
                }
            });
            TextView tvProtocolText = binding.getRoot().findViewById(R.id.tvProtocolText);
            tvProtocolText.setMovementMethod(LinkMovementMethod.getInstance());
            tvProtocolText.setText(buildProtocolText());
            protocolPopup.setContentView(binding.getRoot());
            protocolPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            protocolPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            protocolPopup.setBackgroundDrawable(new ColorDrawable());
            // Not focusable, with an empty ColorDrawable background and outside touches enabled,
            // so a tap outside the popup can dismiss it.
            protocolPopup.setFocusable(false);
            protocolPopup.setOutsideTouchable(true);
            protocolPopup.setClippingEnabled(false);
        }
        // Runs on every call, so a popup built earlier is shown again with its existing listeners
        // and text.
        protocolPopup.showAsDropDown(getWindow().getDecorView(), 17, 0, 0);
    }

    /**
     * Uses the same scheme as buildPrivacyText at fixed offsets further in: WebLinkSpan on indices
     * 46 to 51 and SecondWebLinkSpan on 53 to 58, so the text needs at least 59 characters for
     * both ranges.
     */
    private SpannableStringBuilder buildProtocolText() {
        SpannableStringBuilder builder = new SpannableStringBuilder(StringResolver.resolve("", ""));
        if (builder.length() < 59) return builder; // the hidden text may be shorter than the link ranges
        builder.setSpan(new WebLinkSpan(), 46, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new SecondWebLinkSpan(), 53, 59, 17);
        return builder;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes this screen only when both the request code and the result code equal 22; any
        // other pair is ignored.
        if (requestCode == 22 && resultCode == 22) {
            finish();
        }
    }



    /**
     * Wires each request's result LiveData to its handler, observed with the binding's lifecycle
     * owner.
     */
    private void observeLiveData() {
        viewModel.phoneCodeRequest.getResult().observe(getBinding().getLifecycleOwner(), apiResponse -> handleSendCodeResponse(apiResponse));
        viewModel.userInfoRequest.getResult().observe(getBinding().getLifecycleOwner(), apiResponse -> handleProfileResponse(apiResponse));
        viewModel.passwordLoginRequest.getResult().observe(getBinding().getLifecycleOwner(), apiResponse -> handleTokenResponse(apiResponse));
        viewModel.loginRequest.getResult().observe(getBinding().getLifecycleOwner(), apiResponse -> handleLoginResponse(apiResponse));
    }

    /**
     * Sends loginRequest with an empty parameter map; handleLoginResponse receives the result and
     * ends the login chain.
     */
    private void fetchUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        viewModel.loginRequest.request(params);
    }

    /**
     * Final step of the login chain: turns a successful object entity into a UserEntity with Gson
     * and hands it to UserRepository.saveUser with a LoginSuccessConsumer built on this activity.
     * A failed status only shows its message, a non-object entity is ignored, and a parse or save
     * exception is printed and swallowed, leaving the user on this screen.
     */
    private void handleLoginResponse(ApiResponse hiApiResponse) {
        dismissDialog();
        if (!hiApiResponse.getResponseStatus().isSuccess()) {
            ToastUtils.show(hiApiResponse.getResponseStatus().getMessage());
            return;
        }
        JsonElement element = (JsonElement) hiApiResponse.getEntity();
        if (element.isJsonObject()) {
            try {
                // 创建TypeToken来指定泛型类型
                Type responseType = new ResponseTypeToken(PasswrodLoginActivity.this).getType();
                // 使用Gson解析并转换为你需要的实体类
                UserEntity entity = new Gson().fromJson(element, responseType);
                UserRepository.getInstance(this).saveUser(entity, new LoginSuccessConsumer(this));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Only reports failures; on success the cooldown and countdown already started in
     * sendVerificationCode keep running.
     */
    private void handleSendCodeResponse(ApiResponse hiApiResponse) {
        dismissDialog();
        if (!hiApiResponse.getResponseStatus().isSuccess()) {
            ToastUtils.show(hiApiResponse.getResponseStatus().getMessage());
        }
    }


    /**
     * Handles userInfoRequest results the same way handleTokenResponse does: it stores two session
     * strings from the response object, the first with a fixed prefix, and then calls
     * fetchUserInfo.
     */
    private void handleProfileResponse(ApiResponse hiApiResponse) {
        dismissDialog();
        if (!hiApiResponse.getResponseStatus().isSuccess()) {
            ToastUtils.show(hiApiResponse.getResponseStatus().getMessage());
            return;
        }
        JsonElement element = (JsonElement) hiApiResponse.getEntity();
        if (element.isJsonObject()) {
            JsonObject obj = element.getAsJsonObject();
            UserSession.getInstance().putString(StringResolver.resolve("", ""), StringResolver.resolve("", "") + obj.get(StringResolver.resolve("", "")).getAsString());
            UserSession.getInstance().putString(StringResolver.resolve("", ""),obj.get(StringResolver.resolve("", "")).getAsString());
            fetchUserInfo();
        }
    }

    /**
     * On success, writes two UserSession strings from the token object before calling
     * fetchUserInfo, so both are in the session when loginRequest goes out; the first gets a fixed
     * string prepended.
     */
    private void handleTokenResponse(ApiResponse hiApiResponse) {
        dismissDialog();
        if (!hiApiResponse.getResponseStatus().isSuccess()) {
            ToastUtils.show(hiApiResponse.getResponseStatus().getMessage());
            return;
        }
        JsonElement element = (JsonElement) hiApiResponse.getEntity();
        if (element.isJsonObject()) {
            JsonObject obj = element.getAsJsonObject();
            UserSession.getInstance().putString(StringResolver.resolve("", ""), StringResolver.resolve("", "") + obj.get(StringResolver.resolve("", "")).getAsString());
            UserSession.getInstance().putString(StringResolver.resolve("", ""),obj.get(StringResolver.resolve("", "")).getAsString());
            fetchUserInfo();
        }
    }

    /**
     * Counts down durationInSeconds in one-second ticks and writes the remaining whole seconds
     * into viewModel.password for display. Integer division floors, so a tick at 60500 ms shows
     * 60. agreementChecked stays false while counting and onFinish restores it to true, also
     * resetting the text and passwordVisible.
     */
    private void startCountdown(long durationInSeconds) {
        viewModel.agreementChecked.setValue(false);
        countDownTimer = new CountDownTimer(durationInSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                viewModel.password.setValue(String.format(Locale.getDefault(), StringResolver.resolve("", ""), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                viewModel.agreementChecked.setValue(true);
                viewModel.password.setValue(StringResolver.resolve("", ""));
                viewModel.passwordVisible.setValue(false);
            }
        }.start();
    }

    /**
     * Bound to the page and popup layouts as clickProxy, so these methods run from view clicks on
     * the UI thread.
     */
    public class ClickHandler {
        public void dismissActivity() {
            finish();
        }

        public void clearPhone() {
            viewModel.phone.setValue(null);
        }

        /**
         * Checks run in order: blank after trimming, then the phone pattern against the untrimmed
         * value. A value with spaces around digits passes the blank check but must still match the
         * pattern exactly as typed. On success it records the cooldown, starts a 61-second
         * countdown, removes two session keys and sends the phone with the integer 1 to
         * phoneCodeRequest.
         */
        public void sendVerificationCode() {
            String phone = viewModel.phone.getValue();
            if (phone == null || phone.trim().length() == 0) {
                ToastUtils.show(StringResolver.resolve("", ""));
            } else {
                if (!isValidPhone(phone)) {
                    ToastUtils.show(StringResolver.resolve("", ""));
                    return;
                }
                // Persisting the cooldown lets initData resume the countdown if the screen is
                // reopened before the cooldown ends.
                CooldownTimer.startCooldown(PasswrodLoginActivity.this);
                startCountdown(61);
                UserSession.getInstance().remove(StringResolver.resolve("", ""));
                UserSession.getInstance().remove(StringResolver.resolve("", ""));
                JsonObject json = new JsonObject();
                json.addProperty(StringResolver.resolve("", ""), phone);
                json.addProperty(StringResolver.resolve("", ""), 1);
                viewModel.phoneCodeRequest.request(json);
            }
        }

        /**
         * Compiles the pattern on each call and uses matches(), so the whole string must fit the
         * pattern, not just a part of it.
         */
        public boolean isValidPhone(String phone) {
            Pattern phonePattern = Pattern.compile(StringResolver.resolve("", ""));
            return phonePattern.matcher(phone).matches();
        }

        /**
         * attemptLogin checks codeSent before sending, so this toggle decides whether a login
         * request goes out or the popup appears.
         */
        public void toggleAgreement() {
            viewModel.codeSent.setValue(!viewModel.codeSent.getValue());
        }

        /**
         * Flips the loading flag and relies on initData having set it, so getValue() does not
         * return null here.
         */
        public void togglePasswordVisible() {
            viewModel.loading.setValue(!viewModel.loading.getValue());
        }

        public void onLoginClicked() {
            attemptLogin();
        }

        /**
         * Opens ForgetPasswrodActivity on top without finishing this screen.
         */
        public void openForgetPassword() {
            Intent intent = new Intent(PasswrodLoginActivity.this, ForgetPasswrodActivity.class);
            startActivity(intent);
        }

        public void closePage() {
            finish();
        }


    }

    /**
     * Cancelling stops further onTick and onFinish calls from writing into viewModel after this
     * activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Opens AgentWebView with two string extras from StringResolver; updateDrawState sets the link
     * colour and turns off the default underline.
     */
    public class WebLinkSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(PasswrodLoginActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString(StringResolver.resolve("", ""),StringResolver.resolve("", ""));
            bundle.putString(StringResolver.resolve("", ""),StringResolver.resolve("", ""));
            intent.putExtras(bundle);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor(StringResolver.resolve("", "")));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Behaves like WebLinkSpan but with its own resolved extras and colour string.
     */
    public class SecondWebLinkSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(PasswrodLoginActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString(StringResolver.resolve("", ""),StringResolver.resolve("", ""));
            bundle.putString(StringResolver.resolve("", ""),StringResolver.resolve("", ""));
            intent.putExtras(bundle);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor(StringResolver.resolve("", "")));
            ds.setUnderlineText(false);
        }
    }
}
