/*
 * Callback given to the user repository's save in PerfectInforActivity.handleUserResponse. When
 * the save reports back, it posts an event on the default EventBus and starts the sign-up request
 * through the activity's view model. The request carries the job posting's merchant and posting
 * ids plus device and app details, but only when the activity has launchInfo; otherwise an empty
 * JSON object is sent. The sign-up result is handled by the activity's openChatWith observer.
 */
package com.galtaro.jiws.ui.page.perfect;

import com.google.gson.JsonObject;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.device.utils.AppContext;
import com.galtaro.device.utils.DeviceIdHelper;
import com.galtaro.device.utils.DeviceInfo;
import com.galtaro.device.utils.UserSession;

import io.reactivex.rxjava3.functions.Consumer;

import Strings.StringResolver;

import app.model2.TypedContent;

import org.greenrobot.eventbus.EventBus;

class ProfileSubmitConsumer implements Consumer<Boolean> {
    ProfileSubmitConsumer(PerfectInforActivity activity) {
        this.activity = activity;
    }

    private final PerfectInforActivity activity;

    @Override
    public void accept(Boolean aBoolean) throws Throwable {
        TypedContent<Object> event = new TypedContent<>();
        event.typeString = StringResolver.resolve("", "");
        EventBus.getDefault().post(event);
        JsonObject jsonObject = new JsonObject();
        if (PerfectInforActivity.launchInfoOf(activity) != null) {
            jsonObject.addProperty(StringResolver.resolve("", ""), PerfectInforActivity.launchInfoOf(activity).merchantId);
            jsonObject.addProperty(StringResolver.resolve("", ""), PerfectInforActivity.launchInfoOf(activity).id);
            jsonObject.addProperty(StringResolver.resolve("", ""), DeviceInfo.toJson(BaseApplication.getContext()));
            jsonObject.addProperty(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
            jsonObject.addProperty(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
            jsonObject.addProperty(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
            jsonObject.addProperty(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
            // When the session lacks the key, this field falls back to a resolved default.
            jsonObject.addProperty(StringResolver.resolve("", ""), UserSession.getInstance().contains(StringResolver.resolve("", "")) ? UserSession.getInstance().getString(StringResolver.resolve("", "")): StringResolver.resolve("", ""));
        }
        PerfectInforActivity.viewModelOf(activity).userSignUpRequest.request(jsonObject);
    }
}
