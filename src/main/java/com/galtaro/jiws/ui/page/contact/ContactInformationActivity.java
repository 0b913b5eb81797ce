/*
 * Contact-information screen that shows the user's contact details with visibility switches and
 * sends each switch change to the server. Cached user data from UserRepository fills the switch
 * states. A successful update triggers requestData, which refetches both the user and the contact
 * info. The refreshed user is saved to the repository and read back through loadUserInfo. The
 * contact info is parsed into the view model, where the switch listener reads it when building the
 * next update.
 */
package com.galtaro.jiws.ui.page.contact;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.jiws.view.base.BaseActivity;
import com.suke.widget.SwitchButton;

import java.lang.reflect.Type;
import java.util.HashMap;

import com.kunminx.architecture.ui.page.DataBindingConfig;
import app.entity.UserEntity;
import app.model2.PrivacySettings;
import app.model2.ResumeInfo;
import app.net2.ApiResponse;
import app.repository.UserRepository;
import Strings.StringResolver;

public class ContactInformationActivity extends BaseActivity {

    public ContactInformationViewmodel viewModel;
    public UserEntity settings = null;
    public ResumeInfo contactInfo = null;


    @Override
    public DataBindingConfig getDataBindingConfig() {

        // Each branch matches the toggled switch by its tag, then sends the new checked state
        // together with the current contact info's visibility, name and state, so the request
        // carries the whole record rather than one flag. It reads contactInfo's current value, so
        // the contact info must already be loaded before a switch is toggled.
        SwitchButton.OnCheckedChangeListener switchListener = (view, isChecked) -> {
            if (StringResolver.resolve("", "").equals(view.getTag().toString())) {
                ResumeInfo info = this.viewModel.contactInfo.getValue();
                JsonObject params = new JsonObject();

                // A checked switch is sent as 1 and an unchecked one as 0; for example, turning a
                // switch on posts 1.
                params.addProperty(StringResolver.resolve("", ""), isChecked ? 1 : 0);
                params.addProperty(StringResolver.resolve("", ""), info.visibility);
                params.addProperty(StringResolver.resolve("", ""), info.name);
                params.addProperty(StringResolver.resolve("", ""), info.state);
                this.viewModel.updateContactRequest.request(params);
            } else if (StringResolver.resolve("", "").equals(view.getTag().toString())) {
                ResumeInfo info = this.viewModel.contactInfo.getValue();
                JsonObject params = new JsonObject();

                params.addProperty(StringResolver.resolve("", ""), isChecked ? 1 : 0);
                params.addProperty(StringResolver.resolve("", ""), info.visibility);
                params.addProperty(StringResolver.resolve("", ""), info.name);
                params.addProperty(StringResolver.resolve("", ""), info.state);
                this.viewModel.updateContactRequest.request(params);
            } else if (StringResolver.resolve("", "").equals(view.getTag().toString())) {

                ResumeInfo info = this.viewModel.contactInfo.getValue();
                JsonObject params = new JsonObject();

                params.addProperty(StringResolver.resolve("", ""), isChecked ? 1 : 0);
                params.addProperty(StringResolver.resolve("", ""), info.visibility);
                params.addProperty(StringResolver.resolve("", ""), info.name);
                params.addProperty(StringResolver.resolve("", ""), info.state);
                this.viewModel.updateContactRequest.request(params);
            }
        };
        // Binds the view model, the switch listener and a new click proxy to the layout's
        // variables; viewModel is passed as it stands when this method is called.
        return new DataBindingConfig(R.layout.activity_contact_information, BR.viewModel, viewModel)
                .addBindingParam(BR.checkedChange, switchListener)
                .addBindingParam(BR.clickProxy, new ContactInformationClickProxy());
    }

    @Override
    public void initViewModel() {
        viewModel = new ContactInformationViewmodel();
    }

    /**
     * Fills the switches from the cached user first, then observes the three requests with the
     * binding's lifecycle owner, so result delivery follows that lifecycle.
     */
    @Override
    public void initData() {
        loadUserInfo();
        viewModel.updateContactRequest.getResult().observe(getBinding().getLifecycleOwner(),
                this::onUpdateContactResponse);
        viewModel.getUserInfoRequest.getResult().observe(getBinding().getLifecycleOwner(),
                this::onUserInfoResponse);
        viewModel.notesInfoRequest.getResult().observe(getBinding().getLifecycleOwner(),
                this::onContactInfoResponse);
    }

    /**
     * A failed update shows the server message and leaves the page as it is; a successful one
     * refetches both user and contact info so the switches reflect the saved state.
     */
    private void onUpdateContactResponse(ApiResponse response) {
        dismissDialog();
        if (!response.getResponseStatus().isSuccess()) {
            ToastUtils.show(response.getResponseStatus().getMessage());

            return;
        }
        requestData();
    }

    /**
     * Parses the returned object as a UserEntity, stores it through the repository, then reloads
     * the cached user into the view model.
     */
    private void onUserInfoResponse(ApiResponse response) {
        dismissDialog();

        if (!response.getResponseStatus().isSuccess()) {
            ToastUtils.show(response.getResponseStatus().getMessage());
            return;
        }

        // An entity that is not a JSON object is ignored; parse or save exceptions are only
        // printed, and loadUserInfo still runs afterwards.
        JsonElement output = (JsonElement) response.getEntity();
        if (output.isJsonObject()) {
            Type type;
            UserEntity convertType;
            try {
                type = new UserInfoTypeToken(this).getType();
                convertType = new Gson()
                        .fromJson(output, type);

                UserRepository.getInstance(this)
                        .saveUser(convertType, new NoopBooleanConsumer(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadUserInfo();
        }
    }

    /**
     * Parses the contact payload into a ResumeInfo and publishes it on contactInfo, which the
     * switch listener reads when it builds an update.
     */
    private void onContactInfoResponse(ApiResponse response) {
        dismissDialog();

        if (!response.getResponseStatus().isSuccess()) {
            ToastUtils.show(response.getResponseStatus().getMessage());
            return;
        }

        JsonElement output = (JsonElement) response.getEntity();
        if (output.isJsonObject()) {
            Type type;
            ResumeInfo convertType;
            try {
                type = new ContactInfoTypeToken(this).getType();
                convertType = new Gson()
                        .fromJson(output, type);

                // setValue relies on this running on the main thread, which holds for LiveData
                // observer callbacks.
                viewModel.contactInfo.setValue(convertType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the current user from the repository and maps each show flag to a boolean: a flag of 1
     * becomes true, and any other value, such as 0, becomes false. A null user leaves both
     * LiveData values untouched, and repository errors are dropped.
     */
    public final void loadUserInfo() {
        UserRepository.getInstance(this).getCurrentUser(user -> {
            if (user != null) {
                viewModel.userInfo.setValue(user);

                PrivacySettings settings = new PrivacySettings();
                settings.phoneVisibility = user.mobileShow == 1;
                settings.userPhone = user.mobile;
                settings.wechatVisibility = user.wechatShow == 1;
                settings.userWeChat = user.wechat;
                settings.qqVisibility = user.qqShow == 1;
                settings.userQQ = user.qq;
                viewModel.switchStates.setValue(settings);
            }
        }, throwable -> {
            // 忽略错误
        });
    }

    /**
     * Starts both fetches, whose results arrive in onUserInfoResponse and onContactInfoResponse;
     * the user request is sent with an empty parameter map.
     */
    public final void requestData() {
        //  用户信息
        HashMap<String, Object> userReqMap = new HashMap<>();
        this.viewModel.getUserInfoRequest.request(userReqMap);
        // 简历信息
        this.viewModel.notesInfoRequest.request(new HashMap<>());
    }

    /**
     * Bound as clickProxy; the back action just finishes the activity.
     */
    public class ContactInformationClickProxy {
        public void onBackClick() {
            finish();
        }

    }


}
