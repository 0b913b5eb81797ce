/*
 * Screen for setting or changing the user's password. initData seeds the view model's texts and
 * loads the stored user, whose passwordFlag decides whether the old-password row is shown. It also
 * subscribes three handlers to the results of the view model's requests. ClickHandler validates
 * the input and sends either the reset request or the change request. A successful change shows a
 * toast and closes the page after 800 ms. A successful reset fetches the user info again; that
 * answer is parsed and saved, and the save callback posts an event and closes the page.
 */
package com.galtaro.jiws.ui.page.password;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.jiws.view.base.BaseActivity;

import java.lang.reflect.Type;
import java.util.HashMap;

import app.net2.ApiResponse;

import app.entity.UserEntity;

import app.repository.UserRepository;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import Strings.StringResolver;

public class ChangePasswordActivity extends BaseActivity {

    public ChangePasswordViewModel viewModel;
    public UserEntity user;
    /**
     * Holds the loaded user's passwordFlag and chooses the submit branch; until getCurrentUser
     * delivers a user, it keeps this initial value.
     */
    public String phone = "";

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(ChangePasswordViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds the layout to viewModel and passes a new ClickHandler under BR.clickProxy so the
        // layout's bindings can call its methods.
        return new DataBindingConfig(R.layout.activity_change_password, BR.viewModel, viewModel)
                .addBindingParam(BR.clickProxy, new ClickHandler());
    }

    @Override
    public void initData() {
        // 设置标题和默认显示
        setTitleText(StringResolver.resolve("", ""));
        // These seeded texts are also shown as toast messages by onSubmitClick when validation
        // fails, so changing them changes the prompts.
        viewModel.oldPasswordData.setValue(StringResolver.resolve("", ""));
        viewModel.newPasswordData.setValue(StringResolver.resolve("", ""));
        viewModel.confirmPasswordData.setValue(StringResolver.resolve("", ""));
        viewModel.confirmErrorData.setValue(StringResolver.resolve("", ""));

        // Looked up once here because the repository callback below switches its visibility.
        View oldLayout =getBinding().getRoot().findViewById(R.id.oldLayout);
        // 加载当前用户信息
        UserRepository.getInstance(this).getCurrentUser(result -> {
            // getCurrentUser answers through callbacks; a null user leaves user, phone and the row
            // untouched, and the empty error callback makes failures silent.
            if (result != null) {
                user = result;
                phone = result.passwordFlag;
                viewModel.oldPasswordData.setValue(StringResolver        .resolve("", ""));
                // The row is shown only when passwordFlag equals the resolved value; the same test
                // in onSubmitClick selects the reset request.
                if(StringResolver        .resolve("", "").equals(phone)){
                    oldLayout.setVisibility(View.VISIBLE);
                }else{
                    oldLayout.setVisibility(View.GONE);
                }
                viewModel.userData.setValue(result);
            }
        }, error -> {
        });

        // 观察修改密码响应
        viewModel.changePasswordRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onResetResponse);
        
        // 观察重置密码响应
        viewModel.resetPasswordRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onChangeResponse);
        
        // 观察用户信息更新响应
        viewModel.getUserInforRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onUserInfoResponse);
    }

    /**
     * 处理修改密码响应
     */
    private void onResetResponse(ApiResponse response) {
        // Each response handler dismisses the progress dialog first, so it closes on failure too;
        // a failed status shows the server message and stops.
        dismissDialog();
        if (!response.getResponseStatus().isSuccess()) {
            ToastUtils.show(response.getResponseStatus().getMessage());
            return;
        }
        // On success a toast is shown and the page closes 800 ms later through
        // ChangePasswordActivity$FinishRunnable.
        ToastUtils.show(StringResolver.resolve("", ""));
        // 延迟关闭
        new android.os.Handler().postDelayed(new ChangePasswordActivity$FinishRunnable(this), 800);
    }

    /**
     * 处理重置密码响应
     */
    private void onChangeResponse(ApiResponse response) {
        dismissDialog();
        if (!response.getResponseStatus().isSuccess()) {
            ToastUtils.show(response.getResponseStatus().getMessage());
            return;
        }
        // After a successful reset, user info is fetched again with an empty parameter map; the
        // answer arrives in onUserInfoResponse, which ends the flow.
        ToastUtils.show(StringResolver.resolve("", ""));
        // 重置成功后刷新用户信息
        viewModel.getUserInforRequest.request(new HashMap<>());
    }

    /**
     * 处理用户信息响应
     */
    private void onUserInfoResponse(ApiResponse response) {
        dismissDialog();
        if (!response.getResponseStatus().isSuccess()) {
            ToastUtils.show(response.getResponseStatus().getMessage());
            return;
        }
        // The entity must be a JsonElement; only a JSON object is parsed, and any other shape is
        // dropped without a message.
        JsonElement result = (JsonElement) response.getEntity();
        if (result.isJsonObject()) {
            try {
                // Parse or save exceptions are caught and only printed, so the page stays open and
                // the user sees no feedback.
                Type type = new ChangePasswordActivity$UserInfoTask(this).getType();
                UserEntity userEntityInfo=new Gson().fromJson(result, type);
                viewModel.userInfoData.setValue(userEntityInfo);
                // The parsed user is stored; ChangePasswordActivity$ResultHandler then posts an
                // event and finishes the page 800 ms later.
                UserRepository.getInstance(this).saveUser(userEntityInfo, new ChangePasswordActivity$ResultHandler(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 点击事件处理类
     */
    public class ClickHandler {

        public void onBackClick() {
            ChangePasswordActivity.this.finish();
        }

        public void onSubmitClick() {
            // oldErrorData and codeData must both be non-blank and equal before any request is
            // sent; each failed check shows a toast and returns.
            String oldPassword = viewModel.oldErrorData.getValue();
            if(oldPassword==null||oldPassword.trim().length()==0){
                ToastUtils.show(viewModel.confirmPasswordData.getValue());
                return;
            }

            String code = viewModel.codeData.getValue();
            if(code==null||code.trim().length()==0){
                ToastUtils.show(viewModel.confirmErrorData.getValue());
                return;
            }
            // Blankness is checked after trim but equality is not: "abc123" and "abc123" pass,
            // while " abc123" and "abc123" stop here.
            if(!oldPassword.equals(code)){
                ToastUtils.show(StringResolver        .resolve("", ""));
                return;
            }
            // Reset branch: the code is sent under two resolved keys along with a true flag, and
            // no phone value is needed.
            if (StringResolver        .resolve("", "").equals(phone)){
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty(StringResolver        .resolve("", ""), code);
                jsonObject.addProperty(StringResolver        .resolve("", ""), code);
                jsonObject.addProperty(StringResolver        .resolve("", ""), true);
                viewModel.resetPasswordRequest.request(jsonObject);
            }else{
                // Change branch: this local shadows the phone field and must be non-blank; it is
                // sent together with the code.
                String phone=viewModel.phoneData.getValue();
                if(phone==null||phone.trim().length()==0){
                    ToastUtils.show(viewModel.newPasswordData.getValue());
                    return;
                }
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty(StringResolver.resolve("", ""), phone);
                jsonObject.addProperty(StringResolver.resolve("", ""), code);
                viewModel.changePasswordRequest.request(jsonObject);
            }
        }
    }
}
