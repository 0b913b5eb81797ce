/*
 * Shows a data-bound form, validates it, sends it as one JSON request and reacts to the reply.
 * FormHandler.submit reads the three inputs from InvestmentViewModel and requires the first two.
 * It builds a JsonObject from them plus session, device and app details, then calls
 * investmentRequest.request; handleResult, subscribed in initData, receives the reply. On success
 * a toast is shown and the screen closes 800 ms later through FinishRunnable; on failure the
 * server message is toasted and the screen stays open. viewModel is assigned only in
 * initViewModel, so getDataBindingConfig and initData both depend on it having run first.
 */
package com.galtaro.jiws.ui.page.investment;

import android.os.Handler;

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

import Strings.StringResolver;

import app.net2.ApiResponse;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class InvestmentActivity extends BaseActivity {

    public InvestmentViewModel viewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // FormHandler is bound as clickProxy so the layout can call goBack and submit.
        return new DataBindingConfig(R.layout.activity_investment, BR.viewModel, viewModel)
                .addBindingParam(BR.clickProxy, new FormHandler());
    }

    @Override
    public void initData() {
        setTitleText(StringResolver.resolve("", ""));

        // Observing with the binding's lifecycle owner stops delivery once the screen is
        // destroyed.
        viewModel.investmentRequest.getResult().observe(
                getBinding().getLifecycleOwner(),
                this::handleResult
        );
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(InvestmentViewModel.class);
    }

    private void handleResult(ApiResponse result) {
        // Any progress dialog is dismissed for both outcomes, before branching.
        dismissDialog();
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.show(result.getResponseStatus().getMessage());
            return;
        }

        ToastUtils.show(StringResolver.resolve("", ""));

        // The 800 ms delay keeps the success toast up briefly before finish; the no-argument
        // Handler posts to the thread running this observer, which LiveData runs on the main
        // thread.
        new Handler().postDelayed(new FinishRunnable(this), 800);
    }

    public class FormHandler {

        public void goBack() {
            finish();
        }

        public void submit() {

            String name = viewModel.firstInput.getValue();
            String phone = viewModel.secondInput.getValue();

            // A missing or empty required input stops with a toast, and no request is sent.
            if (name == null || name.isEmpty()) {
                ToastUtils.show(StringResolver.resolve("", ""));
                return;
            }

            if (phone == null || phone.isEmpty()) {
                ToastUtils.show(StringResolver.resolve("", ""));
                return;
            }

            String contact = viewModel.thirdInput.getValue();

            JsonObject body = new JsonObject();
            body.addProperty(StringResolver.resolve("", ""), name);
            body.addProperty(StringResolver.resolve("", ""), phone);

            // The third input is optional: its key is left out of the body when null or empty,
            // rather than sent blank.
            if (contact != null && !contact.isEmpty()) {
                body.addProperty(StringResolver.resolve("", ""), contact);
            }

            body.addProperty(StringResolver.resolve("", ""), phone);

            // Uses the stored session value when the session has the key and a fixed fallback
            // string otherwise, so this property is present in every body.
            String token = UserSession.getInstance().contains(StringResolver.resolve("", ""))
                    ? UserSession.getInstance().getString(StringResolver.resolve("", ""))
                    : StringResolver.resolve("", "");
            body.addProperty(StringResolver.resolve("", ""), token);

            String deviceId = DeviceIdHelper.getDeviceId(BaseApplication.getContext());
            body.addProperty(StringResolver.resolve("", ""), deviceId);

            String appName = AppContext.getAppLabel(BaseApplication.getContext());
            body.addProperty(StringResolver.resolve("", ""), appName);

            String packageName = AppContext.getPackageName(BaseApplication.getContext());
            body.addProperty(StringResolver.resolve("", ""), packageName);

            String version = AppContext.getVersionName(BaseApplication.getContext());
            body.addProperty(StringResolver.resolve("", ""), version);

            // Device details go in as the single value returned by DeviceInfo.toJson.
            body.addProperty(StringResolver.resolve("", ""), DeviceInfo.toJson(BaseApplication.getContext()));

            // The reply arrives asynchronously in handleResult through the observer set up in
            // initData.
            viewModel.investmentRequest.request(body);
        }
    }


}
