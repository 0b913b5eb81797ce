/*
 * Shows the progress of one complaint and lets the user withdraw it. initData reads the complaint
 * id from the launching intent, sends the progress request, and then subscribes to the progress
 * and cancel results. onProgressLoaded parses the reply into a ChatRecord and spreads it over the
 * MyComplaintViewModel fields that the layout binds to. A confirmed cancel sends that record's id.
 * A successful cancel returns result code 22 to the caller after a one-second delay.
 */
package com.galtaro.jiws.ui.page.mycomplaint;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.ComplaintProgressAdapter;
import com.galtaro.jiws.ui.page.web.AgentNoWebView;
import com.galtaro.device.utils.AppContext;
import com.galtaro.device.utils.DeviceIdHelper;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.jiws.view.base.BaseActivity;
import com.kongzue.dialog.util.BaseDialog;

import java.lang.reflect.Type;
import java.util.HashMap;

import Strings.StringResolver;

import app.net2.ApiResponse;

import app.model2.ChatRecord;

import dialogstyle.DialogOptions;

import dialog.DialogHelper;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import app.entity.UserEntity;

import app.network.SecretConfig;

import app.dialog.listener.ButtonClickListener;

public class ComplaintProgressActivity extends BaseActivity {

    public MyComplaintViewModel viewModel;

    /**
     * Static accessor that the anonymous dialog listener uses to reach the view model through an
     * explicit activity reference.
     */
    public static MyComplaintViewModel getViewModel(ComplaintProgressActivity activity) {
        return activity.viewModel;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 使用 ComplaintProgressAdapter
        ComplaintProgressAdapter adapter = new ComplaintProgressAdapter();
        return new DataBindingConfig(R.layout.activity_complaint_progress, BR.viewModel, viewModel)
                .addBindingParam(BR.adapter, adapter)
                .addBindingParam(BR.adapter, adapter)
                .addBindingParam(BR.clickProxy, new ComplaintProgressActions());
    }

    @Override
    public void initData() {
        // The request is sent only when the extras carry the id key. Without it the page stays
        // empty, but it still observes results.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(StringResolver.decode("", ""))) {
            HashMap<String, Object> params = new HashMap<>();
            params.put(StringResolver.decode("", ""), bundle.getString(StringResolver.decode("", "")));
            // 请求投诉进度接口
            viewModel.complaintProgressRequest.request(params);
        }
        // Observers are attached after the request is issued. The reply is still seen, because
        // LiveData hands its latest value to an observer that has just become active.
        observeViewModel();
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(MyComplaintViewModel.class);
    }

    private void observeViewModel() {
        viewModel.complaintProgressRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onProgressLoaded);
        viewModel.complaintCancelRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onCancelResult);
    }

    /**
     * On a failed status it shows the server message and leaves every view model field as it was.
     */
    private void onProgressLoaded(ApiResponse apiResponse) {
        dismissDialog();
        if (!apiResponse.getResponseStatus().isSuccess()) {
            ToastUtils.show(apiResponse.getResponseStatus().getMessage());
            return;
        }
        // The cast assumes the entity is a JsonElement. An element that is not a JSON object, such
        // as an array, is skipped silently.
        JsonElement jsonElement = (JsonElement) apiResponse.getEntity();
        if (jsonElement.isJsonObject()) {
            Type type = new ComplaintProgressType(this).getType();
            ChatRecord record = new Gson().fromJson(jsonElement, type);
            // complaintProgress is stored before the null check. The cancel dialog later reads
            // this same record to get the id it sends.
            viewModel.complaintProgress.setValue(record);
            if (record != null) {
                // 处理时间线
                viewModel.progressItems.setValue(record.logList);
                // 状态为 0 或 1 时允许撤销
                if (record.status == 0 || record.status == 1) {
                    // Any other status, for example 2, explicitly sets false, so a true left over
                    // from an earlier record does not linger.
                    viewModel.canCancel.setValue(true);
                } else {
                    viewModel.canCancel.setValue(false);
                }
                // 拆分为最多三个步骤
                String images = record.images;
                if (images != null) {
                    // Only the first three pieces are kept. For four pieces a, b, c, d, the step
                    // fields get a, b and c, and d is dropped. With fewer pieces, the remaining
                    // step fields keep whatever value they held before.
                    String[] arr = images.split(StringResolver.decode("", ""));
                    if (arr != null && arr.length > 0) {
                        for (int i = 0; i < arr.length; i++) {
                            if (i == 0) viewModel.firstStep.setValue(arr[i]);
                            else if (i == 1) viewModel.secondStep.setValue(arr[i]);
                            else if (i == 2) viewModel.thirdStep.setValue(arr[i]);
                        }
                    }
                }
            }
        }
    }

    /**
     * On failure it shows the message and stays on the page. On success it shows a confirmation
     * toast and then closes.
     */
    private void onCancelResult(ApiResponse apiResponse) {
        dismissDialog();
        if (!apiResponse.getResponseStatus().isSuccess()) {
            ToastUtils.show(apiResponse.getResponseStatus().getMessage());
            return;
        }
        ToastUtils.show(StringResolver.decode("", ""));
        // Postback result and finish
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            finishWithResult();
        }, 1000);
    }

    public final void finishWithResult() {
        // Result code 22 equals the request code that MyComplaintActivity uses, and that match is
        // what makes the list page reload from page 1.
        setResult(22);
        finish();
    }

    /**
     * Passed to the layout as clickProxy, and its public methods serve as the click targets.
     */
    public class ComplaintProgressActions {
        public void showCancelConfirm() {
            // Shows a centred confirmation dialog, and only its OK button gets a handler here.
            DialogHelper.showMessageDialog(ComplaintProgressActivity.this, StringResolver.decode("", ""), StringResolver.decode("", ""), StringResolver.decode("", ""), StringResolver.decode("", "")).setOptions(new DialogOptions().setGravity(Gravity.CENTER)).setOkButton(new ButtonClickListener() {
                @Override
                public boolean onButtonClick(BaseDialog baseDialog, View v) {
                    // Cancel complaint
                    HashMap<String, Object> params = new HashMap<>();
                    // Uses the id of the record loaded last. If progress never loaded, no cancel
                    // request is sent.
                    ChatRecord record = getViewModel(ComplaintProgressActivity.this).complaintProgress.getValue();
                    if (record != null) {
                        params.put(StringResolver.decode("", ""), record.id);
                        getViewModel(ComplaintProgressActivity.this).complaintCancelRequest.request(params);
                    }
                    return false;
                }
            });
        }

        public void finishPage() {
            finish();
        }

        /**
         * Builds a parameter string from the user's phone, user name, app label and device id,
         * puts SecretConfig.tokenKey in front of it, and passes it to AgentNoWebView under a
         * resolved key.
         */
        public void shareInfo() {
            // 拼接用户与设备参数后打开网页
            StringBuffer buffer = new StringBuffer();
            UserEntity userEntity = viewModel.userInfo.getValue();
            if (userEntity != null) {
                String phone = userEntity.mobile;
                // The phone is appended only when it has exactly 11 characters. A value of any
                // other length is left out without notice.
                if (phone != null && phone.length() == 11) {
                    buffer.append(StringResolver.decode("", ""));
                    buffer.append(userEntity.mobile);
                }
            }
            // This piece is appended whatever the user state, so it appears even when userInfo is
            // null.
            buffer.append(StringResolver.decode("", ""));
            if (userEntity != null) {
                String userName = userEntity.userName;
                if (userName != null) {
                    buffer.append(userEntity.userName + StringResolver.decode("", ""));
                }
            }
            // The app label and device id are always appended, so the string is never empty, even
            // with no user loaded.
            buffer.append(AppContext.getAppLabel(BaseApplication.getContext()) + StringResolver.decode("", "")).append(DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
            Intent intent = new Intent(ComplaintProgressActivity.this, AgentNoWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString(StringResolver.decode("", ""), SecretConfig.tokenKey + buffer.toString());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
