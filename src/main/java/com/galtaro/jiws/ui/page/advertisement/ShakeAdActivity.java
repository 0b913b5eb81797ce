/*
 * Opens on the scratch-ticket layout. During initData it registers a logger on shakeTreeRequest
 * results, then sends that request with an empty parameter map. Successful results have their
 * entity JSON written to the error log, and failures are dropped. Its only click action closes the
 * activity.
 */
package com.galtaro.jiws.ui.page.advertisement;

import android.util.Log;

import com.google.gson.JsonElement;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import Strings.StringResolver;

import app.net2.ApiResponse;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class ShakeAdActivity extends BaseActivity {
    public AdvertisementViewModel viewModel;

    @Override
    public void initData() {
        // 初始化View
        initView();
        // 观察LiveData
        observeData();
        // 提交空参数请求
        uploadEmptyParams();
    }

    public final void initView() {
    }

    // 观察LiveData
    public final void observeData() {
        viewModel.shakeTreeRequest.getResult().observe(getBinding().getLifecycleOwner(), ShakeAdActivity::handleShakeResult);
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(AdvertisementViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The view model is bound under variable id 12 rather than a BR constant, and the click
        // handler under clickProxy.
        return new DataBindingConfig(R.layout.activity_scratch_ticket,
                12, viewModel)
                .addBindingParam(BR.clickProxy, new ShakeAdClickHandler());
    }

    public class ShakeAdClickHandler {
        public void close() {
            finish();
        }
    }

    /**
     * 调用接口时不上传任何参数
     */
    private void uploadEmptyParams() {
        // The map is empty, so the request carries none of the session or device fields that
        // ScratchTicketActivity sends.
        Map<String, String> params = new HashMap<>();
        viewModel.shakeTreeRequest.request(params);
    }

    /**
     * 输出请求结果日志
     */
    public static void handleShakeResult(ApiResponse apiResponse) {
        // Static so it can be passed as a method reference. It reads only the response and touches
        // no activity state.
        if (!apiResponse.getResponseStatus().isSuccess()) {
            return;
        }

        JsonElement jsonElement = (JsonElement) apiResponse.getEntity();
        Log.e(StringResolver.resolve("", ""), StringResolver.resolve("", "") + jsonElement.toString());
        jsonElement.isJsonObject();
    }
}
