/*
 * Screen where the user completes a profile (name, gender, birth date and a newsletter flag), all
 * held in PerfectInforViewModel and changed from the layout through ClickListener. On start it
 * fills the fields from the locally stored user and observes two request results. Submit validates
 * the form and sends a JSON body through updateInformationRequest. On success it fires
 * userInforRequest, whose response is parsed into a UserEntity, saved, and handed to
 * SaveSuccessConsumer, which closes the screen. Birth dates come from a bottom dialog picker and
 * are also split into year, month and day fields.
 */
package com.galtaro.jiws.ui.page.perfect;

import android.os.Build;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.device.utils.MapBuilders;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.TrackingManager;
import com.galtaro.jiws.view.base.BaseActivity;

import app.entity.UserEntity;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import app.net2.ApiResponse;

import pickerbuilder.TimePickerBuilder;
import timepicker.OnTimeSelectListener;
import pickerview.TimePickerView;

import app.repository.UserRepository;

import Strings.StringResolver;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class PerfectInforPushActivity extends BaseActivity {

    public PerfectInforViewModel viewModel;
    /**
     * Bound to the layout as the click proxy; each method only writes view model state or starts a
     * flow, so the layout reflects changes through LiveData.
     */
    public class ClickListener {

        public void submit() {
            // Name and birth date must both be non-empty; the first one missing shows its own
            // toast and stops the submit, so no request is sent.
            if (viewModel.name.getValue() == null || viewModel.name.getValue().isEmpty()){
                ToastUtils.show(StringResolver.resolve("","" ));
                return;
            }

            if (viewModel.birthDate.getValue() == null || viewModel.birthDate.getValue().isEmpty()){
                ToastUtils.show(StringResolver.resolve("","" ));
                return;
            }
            TrackingManager.trackEvent(StringResolver.resolve("","" ),MapBuilders.emptyMap());
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(StringResolver.resolve("",""), viewModel.name.getValue());
            // Gender is sent as 0 for male and 1 otherwise, the inverse of the mapping read back
            // in observeUserInfor; male is set to false in initData, so unboxing here does not
            // meet null.
            jsonObject.addProperty(StringResolver.resolve("",""), viewModel.male.getValue() ? 0 : 1);
            jsonObject.addProperty(StringResolver.resolve("",""), viewModel.birthDate.getValue());
            // Age is recomputed from the birth date at submit time and sent as a string, so it is
            // 0 if the date cannot be parsed with the resolved pattern.
            jsonObject.addProperty(StringResolver.resolve("",""), "" + calculateAge(viewModel.birthDate.getValue()));
            jsonObject.addProperty(StringResolver.resolve("",""), viewModel.newsletterOptIn.getValue());
            // The response arrives through updateInformationRequest's result LiveData, observed in
            // initData, and is handled by handleUpdateResult.
            viewModel.updateInformationRequest.request(jsonObject);
        }

        public void unselectNewsletter() {
            viewModel.newsletterOptIn.setValue(false);
        }

        public void selectNewsletter() {
            viewModel.newsletterOptIn.setValue(true);
        }

        public void selectMale() {
            viewModel.male.setValue(true);
        }

        public void selectFemale() {
            viewModel.male.setValue(false);
        }

        public void close() {
            finish();
        }

        public void onBirthdayClick() {
            openDatePicker(PerfectInforPushActivity.this);
        }
    }

    public TimePickerView birthDatePicker;
    /**
     * Any picker still showing is dismissed and dropped first, so repeated taps never stack
     * dialogs.
     */
    private void showBirthDatePicker() {
        if (birthDatePicker != null && birthDatePicker.isShowing()) {
            birthDatePicker.dismiss();
            birthDatePicker = null;
        }

        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();

        // The wheel opens on January 1 of the current year minus 16; cyclic wheels still let any
        // date be picked.
        startDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) - 16);

        startDate.set(Calendar.MONTH, Calendar.JANUARY);

        startDate.set(Calendar.DAY_OF_MONTH, 1);

        birthDatePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onTimeSelect(Date date, View v) throws ParseException {
                // The date is formatted with the resolved pattern; calculateAge and the split
                // below parse with resolved strings too, so they must agree on one format.
                String birthDateStr = new SimpleDateFormat(StringResolver.resolve("","" )).format(date);

               viewModel.birthDate.setValue(birthDateStr);

                if (birthDateStr != null) {
                    int age = calculateAge(birthDateStr);
                    viewModel.age.setValue(age);

                    // The first three pieces are taken as year, month and day in that order;
                    // shorter results leave the remaining fields unchanged.
                    String[] dateParts = birthDateStr.split(StringResolver.resolve("","" ));
                    if (dateParts != null && dateParts.length > 0) {
                        viewModel.birthYear.setValue(dateParts[0]);
                        if (dateParts.length > 1) {
                            viewModel.birthMonth.setValue(dateParts[1]);
                        }
                        if (dateParts.length > 2) {
                            viewModel.birthDay.setValue(dateParts[2]);
                        }
                    }
                }

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setItemVisibleCount(3)
                .setDate(startDate)
                .isCyclic(true)
                .setLineSpacingMultiplier(2)
                .isDialog(true)
                .build();
        // The dialog window is moved to the bottom of the screen; getDialog is non-null here
        // because isDialog(true) was set before build.
        birthDatePicker.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        birthDatePicker.show();
    }

    public static void openDatePicker(PerfectInforPushActivity activity) {
        activity.showBirthDatePicker();
    }

    /**
     * Sends an empty parameter map; the result is observed in initData and goes to
     * handleSignUpResult.
     */
    private void requestUserInfor() {
        HashMap<String, Object> requestParams = new HashMap<>();
        viewModel.userInforRequest.request(requestParams);
    }

    /**
     * Failure shows the server message and stops. Success shows a loading dialog and fetches the
     * user, so the updated profile is stored before the screen closes.
     */
    private void handleUpdateResult(ApiResponse result) {
        dismissDialog();
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.show(result.getResponseStatus().getMessage());
            return;
        }
        TrackingManager.trackEvent(StringResolver.resolve("","" ), MapBuilders.emptyMap());
        showLoading(StringResolver.resolve("","" ));
        requestUserInfor();
    }

    /**
     * Pre-fills the form from the stored user. Gender 0 becomes male, and age is copied only when
     * positive. With no user, or when the error consumer is called, the form keeps its defaults.
     */
    private void observeUserInfor() {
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
                        String[] dateParts = userEntity.birthDate.split(StringResolver.resolve("","" ));
                        if (dateParts != null && dateParts.length > 0) {
                            viewModel.birthYear.setValue(dateParts[0]);
                            if (dateParts.length > 1) {
                                viewModel.birthMonth.setValue(dateParts[1]);
                            }
                            if (dateParts.length > 2) {
                                viewModel.birthDay.setValue(dateParts[2]);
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

    /**
     * Despite its name, this handles the user info result. Only a JSON object entity is parsed and
     * saved; any other shape does nothing. Parse or save exceptions are printed, and the screen
     * stays open.
     */
    private void handleSignUpResult(ApiResponse result) {
        dismissDialog();
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.show(result.getResponseStatus().getMessage());
            return;
        }
        JsonElement jsonElement = (JsonElement) result.getEntity();
        if (jsonElement.isJsonObject()) {
            try {
                Type type = new PerfectInforPushActivity$UserInforTypeToken(this ).getType();
                Gson gson = new Gson();
                UserEntity userEntity = gson.fromJson(jsonElement, type);
                UserRepository.getInstance(this).saveUser(userEntity, new PerfectInforPushActivity$SaveSuccessConsumer(this ));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 配置 DataBinding：布局变量 12 绑定 ViewModel，10 绑定点击处理
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_push_perfect_infor, BR.viewModel, viewModel)
                .addBindingParam(BR.clickProxy, new ClickListener());
    }

    /**
     * Gender defaults to female before the stored user loads. Both observers use the binding's
     * lifecycle owner, so results stop arriving once that lifecycle ends.
     */
    @Override
    public void initData() {
        setTitleText(StringResolver.resolve("",""));
        viewModel.male.setValue(false);
        observeUserInfor();
        viewModel.updateInformationRequest.getResult().observe(getBinding().getLifecycleOwner(), result ->{
            handleUpdateResult(result);
        });
        viewModel.userInforRequest.getResult().observe(getBinding().getLifecycleOwner(), result ->{
            handleSignUpResult(result);
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(PerfectInforViewModel.class);
    }

    /**
     * Counts whole years. For example, born in month 9 on day 20 and checked in month 9 on day 10
     * thirty years later: 30, then minus 1 because the birthday has not come yet, giving 29. A
     * null or unparseable string returns 0.
     */
    public int calculateAge(String birthDateString) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringResolver.resolve("","" ));
        try {
            Date birthDate = sdf.parse(birthDateString);
            Calendar birthDateCalendar = Calendar.getInstance();
            birthDateCalendar.setTime(birthDate);
            Calendar currentDateCalendar = Calendar.getInstance();
            int age = currentDateCalendar.get(Calendar.YEAR) - birthDateCalendar.get(Calendar.YEAR);

            if(currentDateCalendar.get(Calendar.MONTH) < birthDateCalendar.get(Calendar.MONTH) ||
                    (currentDateCalendar.get(Calendar.MONTH) == birthDateCalendar.get(Calendar.MONTH) &&
                            currentDateCalendar.get(Calendar.DAY_OF_MONTH) < birthDateCalendar.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }

            return age;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

}
