/*
 * Drives a phone-number login screen. The user requests a verification code, enters it and accepts
 * the agreement popup, and then the activity posts a login request through LoginViewModel.
 * Observers wired in observeStates chain the responses: a successful login stores two session
 * strings and fires userInfoRequest, whose result is parsed into a UserEntity and saved, after
 * which LoginSuccessConsumer posts an event, sets result 22 and finishes. LoginClickHandler, the
 * countdown timer and the popup all read and write the same viewModel fields, so initData must
 * seed them before any toggle runs. CooldownTimer keeps cooldown state outside this activity
 * instance, so a new instance can resume a running countdown.
 */
package com.galtaro.jiws.ui.page.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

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
import com.galtaro.device.utils.UserSession;
import com.galtaro.device.utils.MapBuilders;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.CooldownTimer;
import com.galtaro.device.utils.TrackingManager;
import com.galtaro.jiws.view.base.BaseActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import app.net2.ApiResponse;

import app.entity.UserEntity;

import app.repository.UserRepository;

import Strings.StringResolver;

public class LoginActivity extends BaseActivity {

    /**
     * Bound to the layout as clickProxy and to the popup layout, so its public methods are the
     * UI's entry points; it reads and writes the outer activity's viewModel directly.
     */
    public class LoginClickHandler {
        /**
         * Matcher.matches needs the whole input to fit the resolved pattern, so extra characters
         * around a valid number fail; the input is not trimmed first.
         */
        public boolean isValidPhone(String phone) {
            String rex = StringResolver.resolve("", "");
            Pattern pattern = Pattern.compile(rex);
            Matcher matcher = pattern.matcher(phone);
            return matcher.matches();
        }
        /**
         * Flips viewModel.loading; unboxing throws if the value is null, so this relies on
         * initData having set it to true.
         */
        public void toggleAgreement() {
            viewModel.loading.setValue(!viewModel.loading.getValue());
        }

        /**
         * Setting null fires the phone observer in observeInputs, which turns loginSuccess false.
         */
        public void clearPhone() {
            viewModel.phone.setValue(null);
        }

        /**
         * The event is tracked before doLogin validates anything, so it is sent even when login
         * stops at a toast.
         */
        public void onAgreeAndLogin() {

            TrackingManager.trackEvent(StringResolver.resolve("", ""),
                    MapBuilders.mapOfOnePair(StringResolver.resolve("", ""),StringResolver.resolve("", "")));


            LoginActivity.this.doLogin();
        }

        /**
         * Flips codeSent, the flag doLogin checks to decide whether the agreement popup must come
         * first; it has the same null precondition as toggleAgreement.
         */
        public void toggleProtocol() {
            viewModel.codeSent.setValue(!viewModel.codeSent.getValue());
        }

        public void onBackClick() {
            LoginActivity.this.finish();
        }

        /**
         * Request code 22 pairs with onActivityResult, which closes this screen when the password
         * screen returns result 22.
         */
        public void openPasswordLogin() {
            Intent intent = new Intent(LoginActivity.this, PasswrodLoginActivity.class);
            LoginActivity.this.startActivityForResult(intent,22);
        }


        /**
         * Checks blank input first, then the pattern; only a number passing both starts the
         * cooldown, the countdown, tracking and the code request, whose result goes to
         * onSendCodeResult.
         */
        public void sendCode() {
            String phoneValue = viewModel.phone.getValue();
            if (phoneValue == null || phoneValue.trim().length() == 0) {
                ToastUtils.show(StringResolver.resolve("", ""));
                return;
            }
            if (!isValidPhone(phoneValue)) {
                ToastUtils.show(StringResolver.resolve("", ""));
                return;
            }
            // The cooldown starts before the request goes out, and onSendCodeResult does not stop
            // it, so a failed request still leaves the countdown running.
            CooldownTimer.startCooldown(LoginActivity.this);
            // The remaining milliseconds are divided by 1000 and truncated, so a tick at 60999 ms
            // shows 60.
            startCountDown(61);

            // Only the last four digits of the number go into the tracking event
            String subPhone = phoneValue.length() >= 4
                    ? phoneValue.substring(phoneValue.length() - 4)
                    : phoneValue;


            TrackingManager.trackEvent(StringResolver.resolve("", ""),
                    MapBuilders.mapOfOnePair(StringResolver.resolve("", ""),subPhone));

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(StringResolver.resolve("", ""), phoneValue);
            jsonObject.addProperty(StringResolver.resolve("", ""),1);
            // The second property is the integer 1, which JsonObject stores as a number, not a
            // string.
            viewModel.phoneCodeRequest.request(jsonObject);
        }

    }

    /**
     * The pairing goes by each lambda, not by name: passwordLoginRequest goes to onUserInfoResult,
     * and userInfoRequest goes to onLoginResult, the step that saves the user.
     */
    private void observeStates() {
        viewModel.phoneCodeRequest.getResult().observe(getBinding().getLifecycleOwner(),apiResponse -> onSendCodeResult(apiResponse));
        viewModel.loginRequest.getResult().observe(getBinding().getLifecycleOwner(),apiResponse -> onLoginInfoResult(apiResponse));
        viewModel.passwordLoginRequest.getResult().observe(getBinding().getLifecycleOwner(),apiResponse -> onUserInfoResult(apiResponse));
        viewModel.userInfoRequest.getResult().observe(getBinding().getLifecycleOwner(),apiResponse -> onLoginResult(apiResponse));
    }

    /**
     * Last step of the chain, reached through requestLogoutState. On success the entity is
     * deserialized to UserEntity and handed to UserRepository with a LoginSuccessConsumer that
     * closes the screen. A non-object entity leads to nothing further, and any exception thrown
     * here is only printed.
     */
    private void onLoginResult(ApiResponse apiResponse){
        dismissDialog();
        if(!apiResponse.getResponseStatus().isSuccess()){
            ToastUtils.show(apiResponse.getResponseStatus().getMessage());
            return;
        }
        JsonElement jsonElement = (JsonElement) apiResponse.getEntity();
        if(jsonElement.isJsonObject()){
            try {
                Type type = new LoginResultTypeToken(this).getType();
                UserEntity user = new Gson().fromJson(jsonElement,type);
                UserRepository.getInstance(this).saveUser(user,new LoginSuccessConsumer(LoginActivity.this));
            }catch (Exception e){
                e.printStackTrace();
            }
        }



    }


    /**
     * Only failures need handling, because sendCode already started the countdown.
     */
    private void onSendCodeResult(ApiResponse apiResponse){
        dismissDialog();
        if(!apiResponse.getResponseStatus().isSuccess()){
            ToastUtils.show(apiResponse.getResponseStatus().getMessage());
            return ;
        }
    }

    /**
     * Handles doLogin's loginRequest. A failure shows the message and tracks the response code and
     * message; a success is tracked, stores two session strings, and continues with
     * requestLogoutState.
     */
    private void onLoginInfoResult(ApiResponse apiResponse){
        dismissDialog();
        if(!apiResponse.getResponseStatus().isSuccess()){
            ToastUtils.show(apiResponse.getResponseStatus().getMessage());



            TrackingManager.trackEvent(StringResolver.resolve("", ""),
                    MapBuilders.mapOfThreePairs(StringResolver.resolve("", ""),StringResolver.resolve("", ""),
                            StringResolver.resolve("", ""),apiResponse.getResponseStatus().getResponseCode(),
                            StringResolver.resolve("", ""),apiResponse.getResponseStatus().getMessage()));


            return ;
        }


        TrackingManager.trackEvent(StringResolver.resolve("", ""),
                MapBuilders.mapOfOnePair(StringResolver.resolve("", ""),StringResolver.resolve("", "")));

        JsonElement jsonElement = (JsonElement) apiResponse.getEntity();
        if(jsonElement.isJsonObject()){
           JsonObject jsonObject = jsonElement.getAsJsonObject();
           // The first stored value is a resolved prefix joined to a response field. Gson's get
           // returns null for a missing member, so a response lacking either field throws on
           // getAsString and the chain stops.
           UserSession.getInstance().putString(StringResolver.resolve("", ""),StringResolver.resolve("", "")+jsonObject.get(StringResolver.resolve("", "")).getAsString());
           UserSession.getInstance().putString(StringResolver.resolve("", ""),jsonObject.get(StringResolver.resolve("", "")).getAsString());

           requestLogoutState();

        }
    }

    /**
     * Does the same as onLoginInfoResult, but for passwordLoginRequest results; a success also
     * continues with requestLogoutState.
     */
    private void onUserInfoResult(ApiResponse apiResponse){
        dismissDialog();
        if(!apiResponse.getResponseStatus().isSuccess()){
            ToastUtils.show(apiResponse.getResponseStatus().getMessage());


            TrackingManager.trackEvent(StringResolver.resolve("", ""),
                    MapBuilders.mapOfThreePairs(StringResolver.resolve("", ""),StringResolver.resolve("", ""),
                            StringResolver.resolve("", ""),apiResponse.getResponseStatus().getResponseCode(),
                            StringResolver.resolve("", ""),apiResponse.getResponseStatus().getMessage()));


            return ;
        }

        TrackingManager.trackEvent(StringResolver.resolve("", ""),
                MapBuilders.mapOfOnePair(StringResolver.resolve("", ""),StringResolver.resolve("", "")));


        JsonElement jsonElement = (JsonElement) apiResponse.getEntity();
        if(jsonElement.isJsonObject()){
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            UserSession.getInstance().putString(StringResolver.resolve("", ""),StringResolver.resolve("", "")+jsonObject.get(StringResolver.resolve("", "")).getAsString());
            UserSession.getInstance().putString(StringResolver.resolve("", ""),jsonObject.get(StringResolver.resolve("", "")).getAsString());

            requestLogoutState();
        }
    }

    /**
     * Link span over the agreement words in both spanned texts; a click opens AgentWebView with
     * two resolved extras.
     */
    public class AgreementSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(LoginActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            intent.putExtras(bundle);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // super applies the default link colour and underline; these two lines override both.
            // parseColor throws if the resolved string is not a colour.
            ds.setColor(Color.parseColor(StringResolver.resolve("", "")));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Same as AgreementSpan but with its own extras, for the privacy words.
     */
    public class PrivacySpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(LoginActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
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
     * Built by the first showProtocolPopup call and reused afterwards.
     */
    public PopupWindow protocolDialog;

    /**
     * Holds only the most recently started timer, which onDestroy cancels.
     */
    public CountDownTimer countDownTimer;

    /**
     * Created in getDataBindingConfig and also set on the popup's binding.
     */
    public LoginClickHandler clickHandler;

    /**
     * Assigned in initViewModel from the activity-scoped provider.
     */
    public LoginViewModel viewModel;

    /**
     * Creates the click handler before the binding receives it, and supplies the hint text with
     * its two link spans.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        clickHandler = new LoginClickHandler();
        return new DataBindingConfig(R.layout.activity_login, BR.viewModel, viewModel)
                .addBindingParam(BR.clickProxy, clickHandler)
                .addBindingParam(BR.agreementText, createHintText());
    }


    /**
     * Seeds every LiveData that the toggles and timers unbox, then wires the observers and focus
     * handling, and resumes a countdown if a cooldown is still running.
     */
    @Override
    public void initData() {
        viewModel.loginSuccess.setValue(false);
        viewModel.codeSent.setValue(false);
        viewModel.password.setValue(StringResolver.resolve("", ""));
        // agreementChecked true and the password text set to the value onFinish restores give the
        // same state as a finished countdown.
        viewModel.agreementChecked.setValue(true);

        viewModel.passwordVisible.setValue(false);
        viewModel.loading.setValue(true);
        observeInputs();

        observeStates();




        EditText et_phone = getBinding().getRoot().findViewById(R.id.et_phone);
        EditText et_next = getBinding().getRoot().findViewById(R.id.et_next);

        // Move focus to the next field once an 11-digit number is entered
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check is for exactly 11, so a single edit that jumps past 11 characters,
                // such as a paste, does not move focus.
                if (s.length() == 11) {
                    et_next.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Resumes with the seconds left, so a cooldown with 25 seconds remaining runs a 25000 ms
        // timer.
        if (CooldownTimer.isCoolingDown(this)) {
            long remainingSeconds = CooldownTimer.getRemainingCooldownSeconds(this);
            startCountDown(remainingSeconds);
        }

    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(LoginViewModel.class);
    }


    /**
     * Checks phone, then code. While codeSent is false it shows a toast if the popup was closed
     * through tvClose, and otherwise opens the popup, whose accept button sets codeSent and calls
     * back here. Only with codeSent true does it show loading and post loginRequest.
     */
    public void doLogin() {
        String phoneValue =viewModel.phone.getValue();
        String codeValue =viewModel.code.getValue();
        if (phoneValue == null || phoneValue.isEmpty()) {
            ToastUtils.show(StringResolver.resolve("", ""));
            return;
        }
        if (codeValue == null || codeValue.isEmpty()) {
            ToastUtils.show(StringResolver.resolve("", ""));
            return;
        }

        if (!viewModel.codeSent.getValue()) {
            if (protocolAgreed) {
                ToastUtils.show(StringResolver.resolve("", ""));
                return;

            }
            showProtocolPopup(phoneValue, codeValue);

            return;
        }

        // Whichever result handler runs dismisses this dialog.
        showLoading(StringResolver.resolve("", ""));

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(StringResolver.resolve("", ""), phoneValue);
        jsonObject.addProperty(StringResolver.resolve("", ""), codeValue);
        jsonObject.addProperty(StringResolver.resolve("", ""), DeviceInfo.toJson(BaseApplication.getContext()));
        jsonObject.addProperty(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
        jsonObject.addProperty(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
        // Uses the stored session value when the key exists and a resolved default otherwise, so
        // the field is always sent.
        jsonObject.addProperty(StringResolver.resolve("", ""), UserSession.getInstance().contains(StringResolver.resolve("", ""))?UserSession.getInstance().getString(StringResolver.resolve("", "")):StringResolver.resolve("", ""));
        jsonObject.addProperty(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
        jsonObject.addProperty(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));

        viewModel.loginRequest.request(jsonObject);
    }

    /**
     * Builds the popup body. The links cover characters 46–51 and 53–58 (end offsets are
     * exclusive), and character 52 between them stays plain.
     */
    public final SpannableStringBuilder createProtocolText() {
        SpannableStringBuilder text = new SpannableStringBuilder(StringResolver.resolve("", ""));
        int agreementStart = 46;
        int agreementEnd = 52;
        int privacyStart = 53;
        int privacyEnd = 59;

        if (text.length() < privacyEnd) return text; // the hidden text may be shorter than the link ranges
        text.setSpan(new AgreementSpan(), agreementStart, agreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new PrivacySpan(), privacyStart, privacyEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return text;
    }


    /**
     * For a 20-character hint the agreement link covers 6–11 and the privacy link covers 13–19; a
     * hint exactly 13 long passes the check but gets an empty privacy span.
     */
    public final SpannableStringBuilder createHintText() {
        SpannableStringBuilder edt_hint = new SpannableStringBuilder(StringResolver.resolve("", ""));
        if (edt_hint.length() < 13) return edt_hint; // the hidden text may be shorter than the link ranges
        edt_hint.setSpan(new AgreementSpan(), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        edt_hint.setSpan(new PrivacySpan(), 13, edt_hint.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return edt_hint;
    }


    /**
     * Each observer recomputes loginSuccess from the changed field plus one other, and sets it
     * true only when both are non-empty. For example, phone filled and code empty gives false, and
     * typing one code digit makes it true. The account observer pairs account with phone; because
     * all three write one flag, the latest change decides it.
     */
    public final void observeInputs() {
        viewModel.phone.observe(this, input -> {
            String codeValue =viewModel.code.getValue();
            if (input==null||input.length()<=0 ||codeValue==null||codeValue.length()<=0) {
                viewModel.loginSuccess.setValue(false);
            } else {
                viewModel.loginSuccess.setValue(true);
            }
        });

        viewModel.code.observe(this, input -> {
            String phoneValue =viewModel.phone.getValue();

            if (input==null||input.length()<=0 ||phoneValue==null||phoneValue.length()<=0) {
                viewModel.loginSuccess.setValue(false);
            } else {
                viewModel.loginSuccess.setValue(true);
            }
        });
        viewModel.account.observe(this, input -> {
            String phoneValue =viewModel.phone.getValue();
            if (input==null ||input.length()<=0 ||phoneValue==null || phoneValue.length()<=0) {
                viewModel.loginSuccess.setValue(false);
            } else {
                viewModel.loginSuccess.setValue(true);
            }
        });
    }

    // Ticks once per second and writes the remaining seconds into the countdown text
    private void startCountDown(long seconds) {
        // agreementChecked stays false while the timer runs, and onFinish sets it back to true.
        viewModel.agreementChecked.setValue(false);
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                viewModel.password.setValue(String.format(Locale.getDefault(), StringResolver.resolve("", ""), millisUntilFinished / 1000));
            }

            public void onFinish() {
                // onFinish also restores the password text and passwordVisible to the values
                // initData sets.
                viewModel.agreementChecked.setValue(true);
                viewModel.password.setValue(StringResolver.resolve("", ""));
                viewModel.passwordVisible.setValue(false);
            }
        }.start();
    }

    /**
     * Set only by the popup's tvClose button; once true, doLogin shows a toast instead of
     * reopening the popup while codeSent is false.
     */
    public boolean protocolAgreed = false;

    /**
     * Posts an empty options map to userInfoRequest; its result reaches onLoginResult, which saves
     * the user.
     */
    public final void  requestLogoutState(){
        HashMap<String,Object> options = new HashMap<>();
        viewModel.userInfoRequest.request(options);
    }

    public void showProtocolPopup(String phoneValue, String codeValue) {
        if (protocolDialog == null) {
            protocolDialog = new PopupWindow();

            // The popup layout gets the same clickHandler so its bindings can call the handler's
            // methods.
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popuwindow_protocol, null, false);
            viewDataBinding.setVariable(BR.clickProxy, clickHandler);

            ImageView closeButton = viewDataBinding.getRoot().findViewById(R.id.ivClose);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    protocolDialog.dismiss();
                }
            });
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    protocolDialog.dismiss();
                }
            });
            // Declining sets protocolAgreed, which makes later doLogin calls show a toast rather
            // than the popup.
            viewDataBinding.getRoot().findViewById(R.id.tvClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    protocolAgreed = true;

                    protocolDialog.dismiss();
                }
            });
            // Accepting sets codeSent before calling doLogin, so that call passes the popup check
            // and sends the login request.
            viewDataBinding.getRoot().findViewById(R.id.tvProtocol).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    protocolDialog.dismiss();
                    viewModel.codeSent.setValue(true);
                    doLogin();
                }
            });


            TextView protocolText = viewDataBinding.getRoot().findViewById(R.id.tvProtocolText);
            protocolText.setMovementMethod(LinkMovementMethod.getInstance());
            protocolText.setText(createProtocolText());
            protocolDialog.setContentView(viewDataBinding.getRoot());
            protocolDialog.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            protocolDialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // A background drawable with outside-touchable lets a touch outside dismiss the popup;
            // not focusable leaves key events with the activity.
            protocolDialog.setBackgroundDrawable(new ColorDrawable());
            protocolDialog.setFocusable(false);
            protocolDialog.setOutsideTouchable(true);
            protocolDialog.setClippingEnabled(false);
        }
        // Anchored to the decor view at match-parent size so it covers the window; later calls
        // re-show the same instance.
        protocolDialog.showAsDropDown(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    /**
     * Forwards result 22 to this screen's caller, so a password login also closes this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 22 && resultCode == 22) {
            setResult(22);
            finish();
        }
    }
    /**
     * Cancelling stops ticks from writing to viewModel after destruction; CooldownTimer's state is
     * untouched, so a new instance resumes it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
