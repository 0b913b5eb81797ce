/*
 * Lets the user pick a qualification type, submit it, then reload the user profile, save it
 * locally and close. initViewModel must assign the view model before initData, which seeds the
 * type from an intent extra and registers both result observers. A successful update logs a
 * tracking event and requests user info. A successful user info response is parsed to UserEntity
 * and passed to UserRepository, whose QualificationSavedConsumer callback posts an event and
 * finishes the page.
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

import Strings.StringResolver;

import app.entity.UserEntity;

import app.repository.UserRepository;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class AddQualificationActivity extends BaseActivity {
    /**
     * Shared view model; here cityIdLiveData holds the selected qualification type, where 0 means
     * nothing chosen.
     */
    public UserInformationViewModel userInformationViewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_add_qualification, BR.viewModel, userInformationViewModel)
                .addBindingParam(BR.clickProxy, new QualificationActionHandler());
    }

    @Override
    public void initData() {
        setTitleText(StringResolver.resolve("", ""));
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // With the extra present, its string is compared against six resolved keys mapping to
        // types 1 to 6, and an unmatched string leaves cityIdLiveData untouched. Without the extra
        // the type is set to 0, which onSubmit treats as no selection.
        if (extras != null && extras.containsKey(StringResolver.resolve("", ""))) {
            String type = extras.getString(StringResolver.resolve("", ""));
            if (StringResolver.resolve("", "").equals(type)) {
                userInformationViewModel.cityIdLiveData.setValue(1);
            } else if (StringResolver.resolve("", "").equals(type)) {
                userInformationViewModel.cityIdLiveData.setValue(2);
            } else if (StringResolver.resolve("", "").equals(type)) {
                userInformationViewModel.cityIdLiveData.setValue(3);
            } else if (StringResolver.resolve("", "").equals(type)) {
                userInformationViewModel.cityIdLiveData.setValue(4);
            } else if (StringResolver.resolve("", "").equals(type)) {
                userInformationViewModel.cityIdLiveData.setValue(5);
            } else if (StringResolver.resolve("", "").equals(type)) {
                userInformationViewModel.cityIdLiveData.setValue(6);
            }
        } else {
            userInformationViewModel.cityIdLiveData.setValue(0);
        }
        observeResults();
    }

    private void observeResults() {
        // Observers are tied to the binding's lifecycle owner, so LiveData delivers results only
        // while it is active. On failure the server message is toasted. On success a tracking
        // event is logged and user info is refetched so the local copy reflects the new type.
        userInformationViewModel.updateInfoRequest.getResult().observe(getBinding().getLifecycleOwner(), response -> {
            dismissDialog();
            if (!response.getResponseStatus().isSuccess()) {
                ToastUtils.show(response.getResponseStatus().getMessage());
                return;
            }
            TrackingManager.trackEvent(StringResolver.resolve("", ""), MapBuilders.mapOfOnePair(StringResolver.resolve("", ""), StringResolver.resolve("", "")));
            //请求用户信息
            requestQualificationList();
        });
        //用户信息
        userInformationViewModel.userInfoRequest.getResult().observe(getBinding().getLifecycleOwner(), response -> {
            dismissDialog();
            if (!response.getResponseStatus().isSuccess()) {
                ToastUtils.show(response.getResponseStatus().getMessage());
                return;
            }
            // The entity is cast to JsonElement; a body that is not a JSON object, such as an
            // array, is ignored and the page stays open.
            final JsonElement entity = (JsonElement) response.getEntity();
            if (!entity.isJsonObject()) {
                return;
            }
            try {
                // The token supplies UserEntity as the target type for Gson. Any exception thrown
                // while parsing or starting the save is printed and swallowed, so the page does
                // not close.
                final Type type = new QualificationTypeToken(AddQualificationActivity.this).getType();
                final UserEntity userEntity = new Gson().fromJson(entity, type);
                //更新到本地
                UserRepository.getInstance(this).saveUser(userEntity, new QualificationSavedConsumer(AddQualificationActivity.this));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    /**
     * Requests user info with an empty parameter map; the response reaches the userInfoRequest
     * observer registered in observeResults.
     */
    private void requestQualificationList() {
        Map<String, String> params = new HashMap<>();
        userInformationViewModel.userInfoRequest.request(params);
    }

    @Override
    public void initViewModel() {
        userInformationViewModel = getActivityViewModel(UserInformationViewModel.class);
        // Seeds nameLiveData with a resolved string as soon as the view model is obtained.
        userInformationViewModel.nameLiveData.setValue(StringResolver.resolve("", ""));
    }

    /**
     * Click proxy given to the layout as clickProxy; its methods read and write the shared view
     * model.
     */
    public class QualificationActionHandler {
        /**
         * 返回
         */
        public void onBack() {
            finish();
        }

        /**
         * 选择资格类型
         */
        public void setSelectedType(int type) {
            // Overwrites whatever initData set. For example, a tap passing 3 replaces the intent's
            // value, and onSubmit then sends 3.
            userInformationViewModel.cityIdLiveData.setValue(type);
        }

        /**
         * 提交
         */
        public void onSubmit() {
            // A type of 0 shows a toast and sends nothing. The comparison unboxes the value, so
            // cityIdLiveData must hold a non-null Integer here.
            if (userInformationViewModel.cityIdLiveData.getValue() == 0) {
                ToastUtils.show(StringResolver.resolve("", ""));
                return;
            }
            JsonObject jsonObject = new JsonObject();
            // Sends the chosen type as the only property of a JSON body; the result returns
            // through updateInfoRequest's observer.
            jsonObject.addProperty(StringResolver.resolve("", ""),
                    userInformationViewModel.cityIdLiveData.getValue());
            userInformationViewModel.updateInfoRequest.request(jsonObject);
        }
    }
}
