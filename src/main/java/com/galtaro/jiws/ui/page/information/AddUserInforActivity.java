/*
 * Edits one profile field selected by an integer type from the intent extras, submits it, then
 * refreshes and saves the user locally before closing. initData stores the type in genderLiveData
 * and, for type 1, sets the title, two display strings and an optional preset area. onSubmit acts
 * only for type 1 and sends the area through updateInfoRequest. Its observer tracks the event with
 * a title from getTitleForType and requests user info, which is parsed, saved, and finishes the
 * page through UserInfoSavedConsumer.
 */
package com.galtaro.jiws.ui.page.information;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.device.utils.MapBuilders;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.TrackingManager;
import com.galtaro.jiws.view.base.BaseActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import app.entity.UserEntity;

import app.repository.UserRepository;

import Strings.StringResolver;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class AddUserInforActivity extends BaseActivity {
    public UserInformationViewModel userInformationViewModel;
  /**
   * Extras of the launching intent, kept after initData; null when the intent carried none.
   */
  public Bundle arguments ;
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_add_user_information, BR.viewModel, userInformationViewModel)
                .addBindingParam(BR.clickProxy, new UserInfoActionHandler());
    }

    /**
     * Static accessor for the given activity's view model field, which is null until initViewModel
     * runs.
     */
    public static UserInformationViewModel getViewModel(AddUserInforActivity addUserInforActivity) {
        return addUserInforActivity.userInformationViewModel;
    }

    @Override
    public void initData() {

        Intent intent = getIntent();
        arguments = intent.getExtras();
        // Without the type extra, nothing in the view model is seeded here.
        if (arguments!=null && arguments.containsKey(StringResolver.resolve("", ""))) {
            userInformationViewModel.genderLiveData.setValue(arguments.getInt(StringResolver.resolve("", "")));
            // Only type 1 receives a title and display texts; other types are stored but configure
            // nothing further here.
            if (userInformationViewModel.genderLiveData.getValue() == 1) {
                setTitleText(StringResolver.resolve("", ""));
                userInformationViewModel.phoneLiveData.setValue(StringResolver.resolve("", ""));
                userInformationViewModel.emailLiveData.setValue(StringResolver.resolve("", ""));
                //区域
                if (arguments.containsKey(StringResolver.resolve("", ""))){
                    userInformationViewModel.addressLiveData.setValue(arguments.getString(StringResolver.resolve("", "")));
                }
            }
        }
        observeResults();
    }

    private void observeResults() {
        //更新用户信息
        userInformationViewModel.updateInfoRequest.getResult().observe(getBinding().getLifecycleOwner(), response -> {
            dismissDialog();
            if (!response.getResponseStatus().isSuccess()) {
                ToastUtils.show(response.getResponseStatus().getMessage());
                return;
            }
            String title=getTitleForType();
            TrackingManager.trackEvent(StringResolver.resolve("", ""), MapBuilders.mapOfOnePair(StringResolver.resolve("", ""), title));
            requestProfileList();
        });
        //用户信息
        userInformationViewModel.userInfoRequest.getResult().observe(getBinding().getLifecycleOwner(), response -> {
            dismissDialog();
            if (!response.getResponseStatus().isSuccess()) {
                ToastUtils.show(response.getResponseStatus().getMessage());
                return;
            }
            // A body that is not a JSON object is skipped, leaving the page open.
            final JsonElement entity = (JsonElement) response.getEntity();
            if (!entity.isJsonObject()) {
                return;
            }
            try {
                // Parses into UserEntity via the type token; any exception is printed and
                // swallowed, so the page stays open.
                final Type type = new UserInfoTypeToken(AddUserInforActivity.this).getType();
                final UserEntity userEntity = new Gson().fromJson(entity, type);
                //更新到本地
                UserRepository.getInstance(this).saveUser(userEntity, new UserInfoSavedConsumer(AddUserInforActivity.this));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    /**
     * Maps the type to a resolved title. Null gets one string, and 1, 2 and 3 each get their own.
     * Any other value, such as 0 or 7, falls to the default.
     */
    public final String getTitleForType() {
        final Integer type = userInformationViewModel.genderLiveData.getValue();
        if (type == null) {
            return StringResolver.resolve("", "");
        } else {
            switch (type) {
                case 1:
                    return StringResolver.resolve("", "");
                case 2:
                    return StringResolver.resolve("", "");
                case 3:
                    return StringResolver.resolve("", "");
                default:
                    return StringResolver.resolve("", "");
            }
        }
    }

    /**
     * Reuses userInfoRequest with empty params; the second observer in observeResults handles the
     * response.
     */
    private void requestProfileList() {
        Map<String, String> params = new HashMap<>();
        userInformationViewModel.userInfoRequest.request(params);
    }

    @Override
    public void initViewModel() {
        userInformationViewModel = getActivityViewModel(UserInformationViewModel.class);
    }

    /**
     * Click proxy passed to the layout as clickProxy in getDataBindingConfig.
     */
    public class UserInfoActionHandler {
        /**
         * 返回
         */
        public void onBack() {
            finish();
        }

        /**
         * 提交
         */
        public void onSubmit() {
            // Only type 1 submits; for other types the tap does nothing. A null or empty area,
            // such as "", shows a toast instead, while any non-empty text is sent as the single
            // JSON property.
            if (userInformationViewModel.genderLiveData.getValue() == 1) {
                String value = userInformationViewModel.addressLiveData.getValue();
                if (value==null || value.isEmpty()){
                    ToastUtils.show(StringResolver.resolve("", ""));
                    return;
                }
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty(StringResolver.resolve("", ""), userInformationViewModel.addressLiveData.getValue());
                userInformationViewModel.updateInfoRequest.request(jsonObject);
            }
        }
    }
}
