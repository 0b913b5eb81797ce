/*
 * Collects a name, gender, birth date and the newsletterOptIn flag, then runs a three-step chain.
 * First it submits the profile update. On success it fetches the user's profile and saves it
 * locally, and the save's callback, ProfileSubmitConsumer, sends a sign-up request whose result
 * opens a chat screen. All form state lives in the view model's LiveData fields, which are
 * prefilled from the stored user and changed by ClickProxy and the birthday picker. viewModel is
 * assigned in initViewModel and read by initData, getDataBindingConfig and every handler, so it
 * has to be set before any of them run.
 */
package com.galtaro.jiws.ui.page.perfect;

import pickerbuilder.TimePickerBuilder;

import timepicker.OnTimeSelectListener;

import pickerview.TimePickerView;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.jiws.R;
import com.galtaro.device.utils.AppContext;
import com.galtaro.device.utils.DeviceIdHelper;
import com.galtaro.device.utils.DeviceInfo;
import com.galtaro.device.utils.MapBuilders;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.TrackingManager;
import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.view.base.BaseActivity;
import com.tencent.qcloud.tuicore.util.SPUtils;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import Strings.StringResolver;

import app.net2.ApiResponse;

import app.entity.UserEntity;

import app.repository.UserRepository;

import app.model2.ContactInfo;
import app.model2.JobDetail;
import app.model2.TypedContent;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import org.greenrobot.eventbus.EventBus;

public class PerfectInforActivity extends BaseActivity {
    /**
     * Job posting parsed from the launch intent's extras; it stays null without extras, and then
     * the sign-up body is empty and the chat tracking sends empty ids.
     */
    public JobDetail.JobPosting launchInfo;
    public PerfectInforViewModel viewModel;
    /**
     * Birthday picker dialog, replaced each time the picker is opened.
     */
    public TimePickerView pickerView;

    /**
     * Package-level accessors through which ProfileSubmitConsumer and ClickProxy reach the
     * activity's view model, picker and launch info.
     */
    public static PerfectInforViewModel viewModelOf(PerfectInforActivity activity) {
        return activity.viewModel;
    }

    public static void showBirthdayPickerOf(PerfectInforActivity activity) {
        activity.showBirthdayPicker();
    }

    public static JobDetail.JobPosting launchInfoOf(PerfectInforActivity activity) {
        return activity.launchInfo;
    }

    /**
     * Click handlers bound into the layout as clickProxy; the toggles write straight into the view
     * model, where onSubmitClick reads them.
     */
    public class ClickProxy {
        public void onSubmitClick() {
            // Name and birth date are required: if either is null or empty, a toast is shown and
            // nothing is sent.
            if (viewModel.name.getValue() == null || viewModel.name.getValue().isEmpty()) {
                ToastUtils.show(StringResolver.resolve("", ""));
                return;
            }
            if (viewModel.birthDate.getValue() == null || viewModel.birthDate.getValue().isEmpty()) {
                ToastUtils.show(StringResolver.resolve("", ""));
                return;
            }
            TrackingManager.trackEvent(StringResolver.resolve("", ""), MapBuilders.emptyMap());
            // Gender is sent as 0 for male and 1 otherwise, the same mapping loadUserInfo reads
            // back, and age is recomputed from the birth date and sent as text. Unboxing male and
            // newsletterOptIn relies on initData having given them values.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(StringResolver.resolve("", ""), viewModel.name.getValue());
            jsonObject.addProperty(StringResolver.resolve("", ""), viewModel.male.getValue() ? 0 : 1);
            jsonObject.addProperty(StringResolver.resolve("", ""), viewModel.birthDate.getValue());
            jsonObject.addProperty(StringResolver.resolve("", ""), "" + calculateAge(viewModel.birthDate.getValue()));
            jsonObject.addProperty(StringResolver.resolve("", ""), viewModel.newsletterOptIn.getValue());
            // The result reaches handleSaveResponse through the observer registered in initData.
            viewModel.updateInformationRequest.request(jsonObject);
        }

        public void onBirthdayClick() {
            PerfectInforActivity.showBirthdayPickerOf(PerfectInforActivity.this);
        }
        public void onBackClick() {
            finish();
        }

        public void onEnableOptionOne() {
            viewModel.male.setValue(true);
        }

        public void onDisableOptionOne() {
            viewModel.male.setValue(false);
        }

        public void onEnableOptionTwo() {
            viewModel.newsletterOptIn.setValue(true);
        }

        public void onDisableOptionTwo() {
            viewModel.newsletterOptIn.setValue(false);
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_perfect_infor, BR.viewModel, viewModel)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    public void initData() {
        setTitleText(StringResolver.resolve("", ""));
        // Defaults are set before loadUserInfo so that values from a stored user overwrite them
        // and not the other way round.
        viewModel.male.setValue(false);
        viewModel.newsletterOptIn.setValue(false);
        loadUserInfo();
        Bundle extras = getIntent().getExtras();
        // Without extras launchInfo stays null, which later empties the ids sent with sign-up and
        // tracking.
        if (extras != null) {
            Gson gson = new Gson();
            launchInfo = gson.fromJson(extras.getString(StringResolver.resolve("", "")), JobDetail.JobPosting.class);
        }
        // These observers wire the chain: update result to handleSaveResponse, profile result to
        // handleUserResponse, sign-up result to openChatWith.
        viewModel.updateInformationRequest.getResult().observe(getBinding().getLifecycleOwner(), this::handleSaveResponse);
        viewModel.userInforRequest.getResult().observe(getBinding().getLifecycleOwner(), this::handleUserResponse);
        viewModel.userSignUpRequest.getResult().observe(getBinding().getLifecycleOwner(), (apiResponse) -> {
            this.openChatWith(extras, apiResponse);
        });
    }

    private void showBirthdayPicker() {
        // Closes a picker that is still showing so only one dialog exists at a time.
        if (pickerView != null && pickerView.isShowing()) {
            pickerView.dismiss();
            pickerView = null;
        }
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The wheels open on the first day of the year sixteen years before the current one; for
        // example, a current year of Y starts the picker on January 1 of Y-16.
        startDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) - 16);
        startDate.set(Calendar.MONTH, 0);
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        // Shows only year, month and day wheels, three rows visible, wrapping at the ends, as a
        // dialog pinned to the bottom of the window. A selection is formatted and stored as
        // birthDate, passed to calculateAge, and split into year, month and day parts. The length
        // checks keep a string with fewer parts from indexing past the array.
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onTimeSelect(Date date, View v) {
                String dateFormat = StringResolver.resolve("", "");
                SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
                String dateStr = formatter.format(date);
                viewModel.birthDate.setValue(dateStr);
                if (dateStr != null) {
                    int age = calculateAge(dateStr);
                    viewModel.age.setValue(age);
                    String[] dateStrSplit = dateStr.split(StringResolver.resolve("", ""));
                    if (dateStrSplit != null && dateStrSplit.length > 0) {
                        viewModel.birthYear.setValue(dateStrSplit[0]);
                        if (dateStrSplit.length > 1) {
                            viewModel.birthMonth.setValue(dateStrSplit[1]);
                        }
                        if (dateStrSplit.length > 2) {
                            viewModel.birthDay.setValue(dateStrSplit[2]);
                        }
                    }
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setItemVisibleCount(3)
                .setDate(startDate)
                .isCyclic(true)
                .setLineSpacingMultiplier(2.0f)
                .isDialog(true)
                .build();
        pickerView.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        pickerView.show();
    }

    /**
     * Fetches the profile with an empty parameter map; the result goes to handleUserResponse.
     */
    private void requestProfileData() {
        Map<String, Object> params = new HashMap<>();
        viewModel.userInforRequest.request(params);
    }

    /**
     * Prefills the form from the stored user when one is returned. Age is copied only when
     * positive, and the birth date is split into parts the same way as in the picker. The error
     * callback does nothing, so the defaults from initData remain.
     */
    private void loadUserInfo() {
        UserRepository.getInstance(this).getCurrentUser(new Consumer<UserEntity>() {
            @Override
            public void accept(UserEntity userEntity) throws Throwable {
                if (userEntity != null) {
                    viewModel.male.setValue(userEntity.gender == 0);
                    viewModel.newsletterOptIn.setValue(userEntity.hasComputer);
                    viewModel.name.setValue(userEntity.userName);
                    if (userEntity.age > 0) {
                        viewModel.age.setValue(userEntity.age);
                    }
                    if (userEntity.birthDate != null) {
                        viewModel.birthDate.setValue(userEntity.birthDate);
                        String[] dateStrSplit = userEntity.birthDate.split(StringResolver.resolve("", ""));
                        if (dateStrSplit != null && dateStrSplit.length > 0) {
                            viewModel.birthYear.setValue(dateStrSplit[0]);
                            if (dateStrSplit.length > 1) {
                                viewModel.birthMonth.setValue(dateStrSplit[1]);
                            }
                            if (dateStrSplit.length > 2) {
                                viewModel.birthDay.setValue(dateStrSplit[2]);
                            }
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(PerfectInforViewModel.class);
    }

    /**
     * Second step of the chain. A failed response shows its message and stops. A JSON object
     * entity is parsed into a UserEntity and saved, and ProfileSubmitConsumer runs once the save
     * reports back. A non-object entity or a parse exception ends the chain with no message shown.
     */
    private void handleUserResponse(ApiResponse response) {
        dismissDialog();
        if (!response.getResponseStatus().isSuccess()) {
            ToastUtils.show(response.getResponseStatus().getMessage());
            return;
        }
        JsonElement jsonElement = (JsonElement) response.getEntity();
        if (jsonElement.isJsonObject()) {
            try {
                Type type = new UserInfoTypeToken().getType();
                Gson gson = new Gson();
                UserEntity userEntity = gson.fromJson(jsonElement, type);
                UserRepository.getInstance(this).saveUser(userEntity, new ProfileSubmitConsumer(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * First step of the chain: after a successful update it tracks the event and shows a loading
     * dialog while the profile is refetched; handleUserResponse dismisses that dialog.
     */
    private void handleSaveResponse(ApiResponse response) {
        dismissDialog();
        if (!response.getResponseStatus().isSuccess()) {
            ToastUtils.show(response.getResponseStatus().getMessage());
            return;
        }
        TrackingManager.trackEvent(StringResolver.resolve("", ""), MapBuilders.emptyMap());
        showLoading(StringResolver.resolve("", ""));
        requestProfileData();
    }

    /**
     * Counts whole years from the birth date to today: the year difference, minus one when this
     * year's birthday is still ahead. For example, if the years differ by 30 and the birth month
     * is later than the current month, the result is 29. It returns 0 if the string cannot be
     * parsed with the resolved pattern.
     */
    public int calculateAge(String birthDateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringResolver.resolve("", ""));
        int age = 0;
        try {
            Date birthDate = sdf.parse(birthDateStr);
            Calendar today = Calendar.getInstance();
            Calendar dob = Calendar.getInstance();
            dob.setTime(birthDate);
            age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
            // Birthday not reached yet this year
            if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) ||
                    (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return age;
    }

    /**
     * Last step, run on the sign-up result. A failure shows the message and closes the screen. On
     * success it tracks the posting and merchant ids, which are empty without launchInfo, and
     * posts an event. If the entity is a JSON object, it opens the chat activity for the returned
     * contact with the job id, an optional session value, and a JSON string of device and app
     * details. The activity finishes in every case.
     */
    public final void openChatWith(Bundle extras, ApiResponse response) {
        dismissDialog();
        if (!response.getResponseStatus().isSuccess()) {
            ToastUtils.show(response.getResponseStatus().getMessage());
            finish();
            return;
        }
        String mId = launchInfo != null ? launchInfo.id : "";
        String mMerchantId = launchInfo != null ? launchInfo.merchantId : "";
        TrackingManager.trackEvent(StringResolver.resolve("", ""), MapBuilders.mapOfFourPairs(
                StringResolver.resolve("", ""), mId, StringResolver.resolve("", ""), mMerchantId,
                StringResolver.resolve("", ""),
                StringResolver.resolve("", ""),
                StringResolver.resolve("", ""), TrackingManager.isNewDayActive()));
        TypedContent<Object> event = new TypedContent<>();
        event.typeString = StringResolver.resolve("", "");
        EventBus.getDefault().post(event);

        JsonElement jsonElement = (JsonElement) response.getEntity();
        if (jsonElement.isJsonObject()) {
            Type type = new ChatUserTypeToken().getType();
            Gson gson = new Gson();
            ContactInfo contactInfo = gson.fromJson(jsonElement, type);
            Intent intent = new Intent(this, TUIC2CChatActivity.class);
            intent.putExtra(StringResolver.resolve("", ""), contactInfo.imUserId);
            intent.putExtra(StringResolver.resolve("", ""), 1);
            Bundle bundle = new Bundle();
            bundle.putString(StringResolver.resolve("", ""), contactInfo.jobId);
            // The session value is added to the bundle only when its key is present.
            if (UserSession.getInstance() != null && UserSession.getInstance().contains(StringResolver.resolve("", ""))) {
                bundle.putString(StringResolver.resolve("", ""), UserSession.getInstance().getString(StringResolver.resolve("", "")));
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(StringResolver.resolve("", ""), DeviceInfo.toJson(BaseApplication.getContext()));
            jsonObject.addProperty(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
            jsonObject.addProperty(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
            jsonObject.addProperty(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
            jsonObject.addProperty(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
            // Falls back to a resolved default when the stored key is absent; the whole object is
            // then serialized to one string extra.
            jsonObject.addProperty(StringResolver.resolve("", ""), SPUtils.getInstance().contains(StringResolver.resolve("", "")) ? SPUtils.getInstance().getString(StringResolver.resolve("", "")): StringResolver.resolve("", ""));
            Gson gsons = new Gson();
            bundle.putString(StringResolver.resolve("", ""), gsons.toJson(jsonObject));
            intent.putExtras(bundle);
            startActivity(intent);
        }
        finish();
    }
}
