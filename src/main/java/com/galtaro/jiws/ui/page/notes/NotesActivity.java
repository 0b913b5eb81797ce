/*
 * Drives a resume-editing screen. It loads the current user from UserRepository and the resume
 * record through notesInforRequest, then spreads both over NotesViewModel LiveData. It shows one
 * bottom PopupWindow per resume section, and each popup's layout binds the same viewModel and
 * ClickHandler. Each ClickHandler submit method validates its popup's fields, derives a new
 * completeness score from the loaded resume's score and the section's flag, and sends a JSON body
 * through a view-model request. Each request result reaches one of the on…Result observers
 * registered in initData, which toast the server message on failure or re-fetch the profile and/or
 * resume on success. Popups and their adapters are built lazily on first show and cached in fields
 * that the static get… helpers expose to the anonymous listeners.
 */
package com.galtaro.jiws.ui.page.notes;

import timepicker.OnTimeSelectListener;

import pickerbuilder.TimePickerBuilder;

import pickerview.TimePickerView;

import com.bumptech.glide.request.transition.Transition;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.device.utils.PermissionHelper;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.jiws.ui.adapter.GridViewAdapter;
import com.galtaro.jiws.ui.adapter.SelectSkillAdapter;
import com.galtaro.jiws.ui.adapter.SelfTagAdapter;
import com.galtaro.jiws.ui.adapter.ShowJobAdapter;
import com.galtaro.jiws.ui.adapter.WorkItemAdapter;
import com.galtaro.jiws.view.base.BaseActivity;
import com.galtaro.jiws.view.widget.DividerItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.suke.widget.SwitchButton;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import Strings.StringResolver;

import app.dialog.listener.ButtonClickListener;
import app.entity.UserEntity;
import app.image.ActivityUtils;
import app.image.ImageLoader;
import app.model2.BasicInfo;
import app.model2.ColorTab;
import app.model2.GridBean;
import app.model2.PrivacySettings;
import app.model2.ResumeInfo;
import app.model2.ResumeInfo.WorkExperience;
import app.net2.ApiResponse;
import app.repository.UserRepository;

import ads.callback.ItemClickListener;

import app.protocol.NoticePopup;

import dialogstyle.DialogOptions;

import dialog.DialogHelper;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.luck.picture.lib.basic.PictureSelector;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import com.luck.picture.lib.engine.CropFileEngine;

import com.luck.picture.lib.config.SelectMimeType;

import com.bumptech.glide.request.target.CustomTarget;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 类说明：笔记模块<br>
 * 包名：com.galtaro.jiws.ui.page.notes<br>
 */
public class NotesActivity extends BaseActivity {

    /**
     * Position last tapped in the basic-info popup's grid. The grid click listener writes it and
     * reads it straight back to copy that tag title into BasicInfo.tag. It starts at 0 and is not
     * reset when the popup is reopened.
     */
    public int selectedIndex = 0;

    /**
     * Activity-scoped view model assigned in initViewModel. The activity layout and every popup
     * bind to this one instance, so all sections read and edit the same LiveData values.
     */
    public NotesViewModel viewModel;

    /**
     * Built on the first showImproveResumePopup call and reused afterwards. It is null until then,
     * which is why ClickHandler checks it before dismissing.
     */
    public PopupWindow improveResumePopup;

    /**
     * Lazily built by showEducationPopup and kept for reuse.
     */
    public PopupWindow educationPopup;

    /**
     * Lazily built by showContactPopup. submitBasicInfo and dismissContactPopup reach it through
     * getContactPopup and must allow for null.
     */
    public PopupWindow contactPopup;

    /**
     * Lazily built by showSelfDescriptionPopup. submitSelfDescription closes it after sending.
     */
    public PopupWindow selfDescriptionPopup;

    /**
     * Only one picker is kept. openDatePicker closes a showing one and builds a new instance per
     * call, because its listener captures the field type and row index of that call.
     */
    public TimePickerView datePicker;

    /**
     * Lazily built by showPersonalTagsPopup. submitPersonalTags closes it before sending.
     */
    public PopupWindow personalTagsPopup;

    /**
     * Lazily built by showWorkExperiencePopup. submitWorkExperience closes it only when at least
     * one complete row was sent.
     */
    public PopupWindow workExperiencePopup;

    /**
     * Assigned only inside showWorkExperiencePopup. The date-picker callback and the delete flow
     * refresh rows through it, so they rely on that popup having been built first.
     */
    public WorkItemAdapter workItemAdapter;

    /**
     * Lazily built by showSkillsCertificatePopup and closed by submitSkills after sending.
     */
    public PopupWindow skillsCertificatePopup;

    /**
     * Assigned only inside showSkillsCertificatePopup. addSkillItem and the tab-removal listener
     * refresh it, so both depend on that popup existing.
     */
    public SelectSkillAdapter skillAdapter;

    /**
     * Created in getDataBindingConfig and bound as clickProxy both in the activity layout and in
     * every popup layout, so all buttons route through this one handler.
     */
    public ClickHandler clickHandler;

    /**
     * Builds the activity's binding: layout, viewModel, click handler, two flexbox managers, two
     * tag adapters, a divider and the switch listener. viewModel is handed over here as it is at
     * this moment, so initViewModel has to have assigned it already.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        clickHandler = new ClickHandler();
        // One listener serves every SwitchButton in the layout and tells them apart by the view's
        // tag string compared with resolved keys. Only the first matching branch runs.
        SwitchButton.OnCheckedChangeListener onCheckedChangeListener = new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Three tag branches build the same shape of body: the switch state as 1 or 0,
                // plus the resume's current descriptionFlag, id and completeness. Toggling
                // therefore never changes the completeness score. The property names come from
                // StringResolver per branch.
                if (StringResolver.resolve("", "").equals(view.getTag().toString())) {
                    // Nothing is sent while the resume has not been loaded into userInfoData yet.
                    ResumeInfo info = viewModel.userInfoData.getValue();
                    if (info != null) {
                        JsonObject bean = new JsonObject();
                        bean.addProperty(StringResolver.resolve("", ""), isChecked ? 1 : 0);
                        bean.addProperty(StringResolver.resolve("", ""), info.descriptionFlag);
                        bean.addProperty(StringResolver.resolve("", ""), info.id);
                        bean.addProperty(StringResolver.resolve("", ""), info.completeness);
                        // The reply goes to onSaveResult, which re-reads both the user profile and
                        // the resume on success.
                        viewModel.updateContactRequest.request(bean);
                    }
                } else if (StringResolver.resolve("", "").equals(view.getTag().toString())) {
                    ResumeInfo info = viewModel.userInfoData.getValue();
                    if (info != null) {
                        JsonObject bean = new JsonObject();
                        bean.addProperty(StringResolver.resolve("", ""), isChecked ? 1 : 0);
                        bean.addProperty(StringResolver.resolve("", ""), info.descriptionFlag);
                        bean.addProperty(StringResolver.resolve("", ""), info.id);
                        bean.addProperty(StringResolver.resolve("", ""), info.completeness);
                        viewModel.updateContactRequest.request(bean);
                    }
                } else if (StringResolver.resolve("", "").equals(view.getTag().toString())) {
                    ResumeInfo info = viewModel.userInfoData.getValue();
                    if (info != null) {
                        JsonObject bean = new JsonObject();
                        bean.addProperty(StringResolver.resolve("", ""), isChecked ? 1 : 0);
                        bean.addProperty(StringResolver.resolve("", ""), info.descriptionFlag);
                        bean.addProperty(StringResolver.resolve("", ""), info.id);
                        bean.addProperty(StringResolver.resolve("", ""), info.completeness);
                        viewModel.updateContactRequest.request(bean);
                    }
                } else if (StringResolver.resolve("", "").equals(view.getTag().toString())) {
                    // The fourth tag is not sent to the server from here; it only reaches
                    // onToggleChanged.
                    onToggleChanged(isChecked);
                }
            }
        };
        // Two separate wrapping flexbox managers are created because a RecyclerView LayoutManager
        // can be attached to only one RecyclerView at a time. For the same reason each tag list
        // gets its own SelfTagAdapter instance below.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        FlexboxLayoutManager flexboxLayoutManager1 = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        flexboxLayoutManager1.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager1.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager1.setJustifyContent(JustifyContent.FLEX_START);
        DividerItemDecoration decoration = new DividerItemDecoration(0xFFEEEEEE, 2);
        return new DataBindingConfig(R.layout.activity_notes, BR.viewModel, viewModel)
                .addBindingParam(BR.clickProxy, clickHandler)
                .addBindingParam(BR.layoutManagerTwo, flexboxLayoutManager)
                .addBindingParam(BR.layoutManagerOne, flexboxLayoutManager1)
                .addBindingParam(BR.tagsAdapterOne, new SelfTagAdapter())
                .addBindingParam(BR.tagsAdapterTwo, new SelfTagAdapter())
                .addBindingParam(BR.itemDecoration, decoration)
                .addBindingParam(BR.showJobAdapter, new ShowJobAdapter())
                .addBindingParam(BR.checkedChange, onCheckedChangeListener);
    }

    /**
     * Seeds the view model with default lists, resets the section flags, starts the local user
     * load and registers one observer per request. Data loaded later overwrites these defaults
     * only for the sections that the resume actually contains.
     */
    @Override
    public void initData() {
        // Three grid entries for the basic-info popup. showImproveResumePopup's click listener
        // indexes this list by the tapped position to fill BasicInfo.tag.
        ArrayList<GridBean> ts = new ArrayList<>();
        GridBean userLabelBean = new GridBean();
        userLabelBean.title = StringResolver.resolve("", "");
        ts.add(userLabelBean);
        GridBean userLabelBean3 = new GridBean();
        userLabelBean3.title = StringResolver.resolve("", "");
        ts.add(userLabelBean3);
        GridBean userLabelBean6 = new GridBean();
        userLabelBean6.title = StringResolver.resolve("", "");
        ts.add(userLabelBean6);
        viewModel.tagListData.setValue(ts);
        // Each of the three tag groups starts with three choices and none selected.
        // applyResumeInfo later marks the stored choice, and submitPersonalTags sends only the
        // selected titles.
        ArrayList<ColorTab> educationTabs = new ArrayList<>();
        ColorTab ct0 = new ColorTab();
        ct0.title = StringResolver.resolve("", "");
        educationTabs.add(ct0);
        ColorTab ct1 = new ColorTab();
        ct1.title = StringResolver.resolve("", "");
        educationTabs.add(ct1);
        ColorTab ct2 = new ColorTab();
        ct2.title = StringResolver.resolve("", "");
        educationTabs.add(ct2);
        viewModel.educationListData.setValue(educationTabs);
        ArrayList<ColorTab> jobTabs = new ArrayList<>();
        ColorTab ct3 = new ColorTab();
        ct3.title = StringResolver.resolve("", "");
        jobTabs.add(ct3);
        ColorTab ct5 = new ColorTab();
        ct5.title = StringResolver.resolve("", "");
        jobTabs.add(ct5);
        ColorTab ct6 = new ColorTab();
        ct6.title = StringResolver.resolve("", "");
        jobTabs.add(ct6);
        viewModel.jobListData.setValue(jobTabs);
        ArrayList<ColorTab> contactTabs = new ArrayList<>();
        ColorTab ctb = new ColorTab();
        ctb.title = StringResolver.resolve("", "");
        contactTabs.add(ctb);
        ColorTab ctc = new ColorTab();
        ctc.title = StringResolver.resolve("", "");
        contactTabs.add(ctc);
        ColorTab ctd = new ColorTab();
        ctd.title = StringResolver.resolve("", "");
        contactTabs.add(ctd);
        viewModel.contactListData.setValue(contactTabs);
        // The four section flags start false. applyResumeInfo sets each to true only when the
        // loaded resume contains that part.
        viewModel.saveSuccessData.setValue(false);
        viewModel.deleteSuccessData.setValue(false);
        viewModel.updateSuccessData.setValue(false);
        viewModel.loadSuccessData.setValue(false);
        // One blank WorkExperience gives the work-experience popup a row before any resume data
        // arrives. submitWorkExperience skips rows whose name or dates are empty.
        ArrayList<WorkExperience> workExperiences = new ArrayList<>();
        workExperiences.add(new WorkExperience());
        viewModel.skillListData.setValue(workExperiences);
        // Fills pictureData and infoData from the local user store, independently of the server
        // requests below.
        loadUserInfo();
        // The request-to-handler pairing decides what is re-read after each save. The information,
        // contact and picture updates re-fetch the user profile; the contact update also
        // re-fetches the resume. The educational, description/tag and job updates re-fetch only
        // the resume.
        viewModel.updateInformationRequest.getResult()
                .observe(getBinding().getLifecycleOwner(),
                        apiResponse -> onUserInfoResult(apiResponse));
        viewModel.updateContactRequest.getResult()
                .observe(getBinding().getLifecycleOwner(),
                        apiResponse -> onSaveResult(apiResponse));
        viewModel.updateEducationalRequest.getResult()
                .observe(getBinding().getLifecycleOwner(),
                apiResponse -> onTagsResult(apiResponse));
        viewModel.updateDescriptionTagRequest.getResult()
                .observe(getBinding().getLifecycleOwner(),
                        apiResponse -> onDeleteResult(apiResponse));
        viewModel.updateJobExperienceRequest.getResult()
                .observe(getBinding().getLifecycleOwner(),
                        apiResponse -> onRefreshResult(apiResponse));
        viewModel.getUserInforRequest.getResult()
                .observe(getBinding().getLifecycleOwner(),
                        apiResponse -> onUserProfileResult(apiResponse));
        viewModel.updatePictureRequest.getResult()
                .observe(getBinding().getLifecycleOwner(),
                        apiResponse -> onReloadResult(apiResponse));
        // The resume fetch is issued before its observer is registered. onResumeInfoResult handles
        // it, and most save handlers re-issue this same request.
        viewModel.notesInforRequest.request(new HashMap<>());
        viewModel.notesInforRequest.getResult().observe(getBinding().getLifecycleOwner(),
                apiResponse -> onResumeInfoResult(apiResponse));
    }

    /**
     * Re-fetches the user profile with an empty parameter map, not the resume record.
     * onUserProfileResult parses the reply, stores it in userData and persists it through
     * UserRepository.
     */
    private void loadResumeInfo() {
        HashMap<String, Object> params = new HashMap<>();
        viewModel.getUserInforRequest.request(params);
    }

    /**
     * Crop step plugged into the gallery picker in openImagePicker. It forces a square crop and
     * supplies Glide-based image loading to UCrop. It then launches UCrop on behalf of the
     * picker's fragment, so the crop result goes back there under the given requestCode.
     */
    public class CropEngine implements CropFileEngine {

        @Override
        public void onStartCrop(@NonNull Fragment fragment,
                              Uri srcUri,
                              Uri destinationUri,
                              ArrayList<String> dataSource,
                              int requestCode) {
            // getCropOptions returns a new default Options object on each call, so the 1:1 ratio
            // set here cannot carry over to any other crop.
            UCrop.Options options = getCropOptions(NotesActivity.this);
            options.withAspectRatio(1.0F, 1.0F);
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(@NonNull Context context, String url, @NonNull ImageView imageView) {
                    // Returns without loading when ActivityUtils rejects the context, so no Glide
                    // request is started for it.
                    if (!ActivityUtils.isContextValid(context)) {
                        return;
                    }
                    // Preview images are capped at 180 by 180 pixels.
                    RequestBuilder<Drawable> request = Glide.with(context)
                            .load(url).override(180, 180);
                    request.into(imageView);
                }

                /***
                 * 加载待裁剪的图片
                 */
                @Override
                public void loadBitmap(@NonNull Context context, Uri url, int maxWidth, int maxHeight,
                                       UCropImageEngine.OnCallbackListener<Bitmap> call) {
                    // The image to crop is decoded no larger than the maxWidth and maxHeight
                    // bounds that UCrop passes in.
                    RequestBuilder<Bitmap> request = Glide.with(context)
                            .asBitmap()
                            .load(url).override(maxWidth, maxHeight);
                    request.into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                        // When Glide clears the target, the callback receives null instead of a
                        // bitmap. Both paths tolerate a null callback.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            if (call != null) {
                                call.onCall(null);
                            }
                        }
                    });
                }
            });
            // requireActivity throws IllegalStateException if the fragment is not attached. The
            // crop activity is started for the fragment, so its result is delivered to the
            // fragment.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /**
     * Returns a new UCrop.Options with library defaults; onStartCrop adds the square aspect ratio
     * on top.
     */
    private UCrop.Options createCropOptions() {
        UCrop.Options options = new UCrop.Options();
        return options;
    }

    /**
     * Copies the locally stored user into pictureData and infoData. pictureData is created first
     * when absent, because the asynchronous callback below reads it and writes its fields without
     * a null check.
     */
    private void loadUserInfo() {
        BasicInfo userInfo = viewModel.pictureData.getValue();
        if (userInfo == null) {
            userInfo = new BasicInfo();
            viewModel.pictureData.setValue(userInfo);
        }
        UserRepository userRepository = UserRepository.getInstance(this);
        userRepository.getCurrentUser(new Consumer<UserEntity>() {
            @Override
            public void accept(UserEntity user) throws Throwable {
                if (user != null) {
                    BasicInfo userInfo = viewModel.pictureData.getValue();
                    // Profile fields are copied only when the stored user has a non-empty name. A
                    // nameless user record leaves the basic-info fields as they were.
                    if (user.userName != null && user.userName.length() > 0) {
                        userInfo.name = user.userName;
                        userInfo.sex = user.gender;
                        userInfo.birthday = user.birthDate;
                        userInfo.avatar = user.avatar;
                        viewModel.pictureData.setValue(userInfo);
                    }
                    // userData and the privacy settings are updated for any non-null user, named
                    // or not.
                    viewModel.userData.setValue(user);
                    PrivacySettings privacySettings = new PrivacySettings();
                    // Each …Show flag maps 1 to visible and any other value, including 0, to
                    // hidden.
                    privacySettings.phoneVisibility = user.mobileShow == 1 ? true : false;
                    privacySettings.userPhone = user.mobile;
                    privacySettings.wechatVisibility = user.wechatShow == 1 ? true : false;
                    privacySettings.userWeChat = user.wechat;
                    privacySettings.qqVisibility = user.qqShow == 1 ? true : false;
                    privacySettings.userQQ = user.qq;
                    viewModel.infoData.setValue(privacySettings);
                }
            }
        }, new Consumer<Throwable>() {
            // Load failures are ignored, which leaves pictureData as the possibly empty BasicInfo
            // set above.
            @Override
            public void accept(Throwable throwable) throws Throwable {

            }
        });
    }

    /**
     * Obtains the view model scoped to this activity. initData dereferences viewModel immediately,
     * so this must run before it.
     */
    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(NotesViewModel.class);
    }

    /**
     * Returns whole years between the parsed birth date and today. It takes the year difference
     * and subtracts one if this year's birthday has not arrived: today's month is earlier, or it
     * is the same month and today's day is earlier. Example: a year difference of 30 with today in
     * month 3 and the birthday in month 7 gives 29. The same month with today on day 15 and the
     * birthday on day 20 also gives 29. A null or unparsable string is caught and yields 0.
     */
    public int calculateAge(String birthDateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringResolver.resolve("", ""));
        int age = 0;
        try {
            Date birthDate = dateFormat.parse(birthDateString);
            Calendar todayCal = Calendar.getInstance();
            Calendar birthCal = Calendar.getInstance();
            birthCal.setTime(birthDate);
            age = todayCal.get(Calendar.YEAR) - birthCal.get(Calendar.YEAR);
            //如果今年的生日还没到
            if (todayCal.get(Calendar.MONTH) < birthCal.get(Calendar.MONTH)) {
                age--;
            } else if (todayCal.get(Calendar.MONTH) == birthCal.get(Calendar.MONTH)
                    && todayCal.get(Calendar.DAY_OF_MONTH) < birthCal.get(Calendar.DAY_OF_MONTH)) {
                age--;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return age;
    }

    /**
     * Wraps a file as one multipart form field. paramName becomes the part name and the file's own
     * name becomes the filename, typed with the resolved media type. OkHttp reads the file when
     * the body is written, not here.
     */
    public MultipartBody.Part createFilePart(File file, String paramName) {
        RequestBody requestFile = RequestBody.create(MediaType.parse(StringResolver.resolve("", "")), file);
        return MultipartBody.Part.createFormData(paramName, file.getName(), requestFile);
    }

    /**
     * Strict check of a date string against the resolved pattern. Leniency is off, so out-of-range
     * fields such as a thirteenth month are rejected instead of rolled over.
     * DateFormat.parse(String) accepts a string whose beginning parses and throws on null, so
     * callers test for null first.
     */
    public static boolean isValidDate(String dateStr) {
        DateFormat sdf = new SimpleDateFormat(StringResolver.resolve("", ""));
        sdf.setLenient(false);
        try {
            sdf.parse(dateStr);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Parses both strings with the same resolved pattern and returns true only when the first date
     * is strictly earlier; equal dates give false. LocalDate.parse throws DateTimeParseException
     * on non-matching text, and it is not caught here. java.time requires API 26, hence the
     * annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static boolean isDateBefore(String date1, String date2) {
        // 定义日期格式
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(StringResolver.resolve("", ""));
        // 将字符串转换为 LocalDate 对象
        LocalDate localDate1 = LocalDate.parse(date1, formatter);
        LocalDate localDate2 = LocalDate.parse(date2, formatter);

        // 比较两个日期
        return localDate1.isBefore(localDate2);
    }

    /**
     * Reply to submitPersonalInfo. dismissDialog runs on both paths; on success the user profile
     * is re-fetched through loadResumeInfo.
     */
    private void onUserInfoResult(ApiResponse responseData) {
        dismissDialog();
        if (!responseData.getResponseStatus().isSuccess()) {
            ToastUtils.show(responseData.getResponseStatus().getMessage());
        } else {
            loadResumeInfo();
        }
    }

    /**
     * Reply to updateContactRequest, which submitBasicInfo and three of the switches use. On
     * success it re-reads both the user profile and the resume record.
     */
    private void onSaveResult(ApiResponse responseData) {
        dismissDialog();
        if (!responseData.getResponseStatus().isSuccess()) {
            ToastUtils.show(responseData.getResponseStatus().getMessage());
        } else {
            loadResumeInfo();
            viewModel.notesInforRequest.request(new HashMap<>()); // 完整度和标记也要重新取，下次保存按新的算
        }
    }

    /**
     * Reply to updateEducationalRequest. On success only the resume is re-fetched, and the result
     * flows through onResumeInfoResult into applyResumeInfo.
     */
    private void onTagsResult(ApiResponse responseData) {
        dismissDialog();
        if (!responseData.getResponseStatus().isSuccess()) {
            ToastUtils.show(responseData.getResponseStatus().getMessage());
        } else {
            HashMap<String, Object> params = new HashMap<>();
            viewModel.notesInforRequest.request(params);
        }
    }

    /**
     * Reply to updateDescriptionTagRequest, which carries the personal-tag, self-description and
     * skills submits. On success the resume is re-fetched, so applyResumeInfo redraws those
     * sections and the next submit computes from the new completeness.
     */
    public final void onDeleteResult(ApiResponse responseData) {
        dismissDialog();
        if (!responseData.getResponseStatus().isSuccess()) {
            ToastUtils.show(responseData.getResponseStatus().getMessage());
        } else {
            HashMap<String, Object> params = new HashMap<>();
            viewModel.notesInforRequest.request(params);
        }
    }

    /**
     * Reply to submitWorkExperience. Re-fetching the resume replaces skillListData with the
     * server's rows whenever the resume holds any. Each row's id then decides, in the delete flow,
     * between a server delete and a local removal.
     */
    public final void onRefreshResult(ApiResponse responseData) {
        dismissDialog();
        if (!responseData.getResponseStatus().isSuccess()) {
            ToastUtils.show(responseData.getResponseStatus().getMessage());
        } else {
            HashMap<String, Object> params = new HashMap<>();
            viewModel.notesInforRequest.request(params);
        }
    }

    /**
     * Parses the profile reply into a UserEntity using Gson and the UserInfoTask type token,
     * publishes it to userData and saves it through UserRepository. A reply whose entity is not a
     * JSON object is ignored. Parse errors are only printed, which leaves userData unchanged. The
     * cast assumes the entity is a JsonElement.
     */
    public final void onUserProfileResult(ApiResponse responseData) {
        dismissDialog();
        if (!responseData.getResponseStatus().isSuccess()) {
            ToastUtils.show(responseData.getResponseStatus().getMessage());
        } else {
            JsonElement jsonElement = (JsonElement) responseData.getEntity();
            if (jsonElement.isJsonObject()) {
                try {
                    Type type = new UserInfoTask(NotesActivity.this).getType();
                    Gson gson = new Gson();
                    UserEntity entity = gson.fromJson(jsonElement, type);
                    viewModel.userData.setValue(entity);
                    UserRepository.getInstance(this).saveUser(entity, new BooleanConsumer(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reply to the avatar upload started in openImagePicker. On success the user profile is
     * re-fetched.
     */
    public final void onReloadResult(ApiResponse responseData) {
        dismissDialog();
        if (!responseData.getResponseStatus().isSuccess()) {
            ToastUtils.show(responseData.getResponseStatus().getMessage());
        } else {
            loadResumeInfo();
        }
    }

    /**
     * Handles every resume fetch. It parses the entity into ResumeInfo and stores it in
     * userInfoData, the source of id, completeness and the section flags for every submit. It then
     * spreads the record over the view model through applyResumeInfo. Non-object entities and
     * parse errors keep the previous resume in place.
     */
    public final void onResumeInfoResult(ApiResponse responseData) {
        dismissDialog();
        if (!responseData.getResponseStatus().isSuccess()) {
            ToastUtils.show(responseData.getResponseStatus().getMessage());
        } else {
            JsonElement jsonElement = (JsonElement) responseData.getEntity();
            if (jsonElement.isJsonObject()) {
                try {
                    Type type = new ResumeTask(NotesActivity.this).getType();
                    Gson gson = new Gson();
                    ResumeInfo entity = gson.fromJson(jsonElement, type);
                    viewModel.userInfoData.setValue(entity);
                    applyResumeInfo(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Copies one loaded resume into the view-model lists that each section uses. Parts the resume
     * lacks are skipped, so their lists keep the values from initData or from the previous load.
     * The success flags set here record which parts had content; saveSuccessData is only ever set
     * to true here.
     */
    public final void applyResumeInfo(ResumeInfo entity) {
        // The description goes into errorMessageData, the same field submitSelfDescription reads.
        // The text that method sends therefore starts from the stored description.
        viewModel.errorMessageData.setValue(entity.description);

        if (entity.basicInfo != null) {
            viewModel.saveSuccessData.setValue(true);
        }

        if (entity.labels != null) {
            // experienceListData is cleared in place, or created, and then refilled with every
            // stored tag from all three groups, each marked selected.
            ArrayList<ColorTab> tagsTabs = viewModel.experienceListData.getValue();
            if (tagsTabs != null) {
                tagsTabs.clear();
            } else {
                tagsTabs = new ArrayList<>();
            }
            List<String> tColors = entity.labels.educationTags;
            if (tColors != null && tColors.size() > 0) {
                ArrayList<ColorTab> tabs = viewModel.educationListData.getValue();
                // For each stored tag, every choice's select is reset to whether its title equals
                // that tag. Because each pass resets all entries, only the choice matching the
                // last stored tag of the group stays selected. Example: stored [A], choices [A, B,
                // C] leaves A selected and B, C cleared. tabs comes from initData, so those lists
                // must be seeded before a load.
                for (int i = 0; i < entity.labels.educationTags.size(); i++) {
                    ColorTab colorTab = new ColorTab();
                    colorTab.title = entity.labels.educationTags.get(i);
                    colorTab.select = true;
                    tagsTabs.add(colorTab);
                    for (int j = 0; j < tabs.size(); j++) {
                        if (tabs.get(j).title.equals(entity.labels.educationTags.get(i))) {
                            tabs.get(j).select = true;
                        } else {
                            tabs.get(j).select = false;
                        }
                    }
                }
                viewModel.educationListData.setValue(tabs);
            }
            // Same matching as the group above, applied to jobListData.
            List<String> tJobs = entity.labels.jobTags;
            if (tJobs != null && tJobs.size() > 0) {
                ArrayList<ColorTab> tabs = viewModel.jobListData.getValue();
                for (int i = 0; i < entity.labels.jobTags.size(); i++) {
                    ColorTab colorTab = new ColorTab();
                    colorTab.title = entity.labels.jobTags.get(i);
                    colorTab.select = true;
                    tagsTabs.add(colorTab);
                    for (int j = 0; j < tabs.size(); j++) {
                        if (tabs.get(j).title.equals(entity.labels.jobTags.get(i))) {
                            tabs.get(j).select = true;
                        } else {
                            tabs.get(j).select = false;
                        }
                    }
                }
                viewModel.jobListData.setValue(tabs);
            }
            // Same matching again, applied to contactListData.
            List<String> tContacts = entity.labels.contactTags;
            if (tContacts != null && tContacts.size() > 0) {
                ArrayList<ColorTab> tabs = viewModel.contactListData.getValue();
                for (int i = 0; i < entity.labels.contactTags.size(); i++) {
                    ColorTab colorTab = new ColorTab();
                    colorTab.title = entity.labels.contactTags.get(i);
                    colorTab.select = true;
                    tagsTabs.add(colorTab);
                    for (int j = 0; j < tabs.size(); j++) {
                        if (tabs.get(j).title.equals(entity.labels.contactTags.get(i))) {
                            tabs.get(j).select = true;
                        } else {
                            tabs.get(j).select = false;
                        }
                    }
                }
                viewModel.contactListData.setValue(tabs);
            }
            // deleteSuccessData becomes true when any group had at least one stored tag. It
            // becomes false when labels is present but all three lists are null or empty.
            int size = tagsTabs.size();
            viewModel.experienceListData.setValue(tagsTabs);
            if (size > 0) {
                viewModel.deleteSuccessData.setValue(true);
            } else {
                viewModel.deleteSuccessData.setValue(false);
            }
        }
        // Skills are stored as one delimited string and split on the resolved separator into
        // selected tabs. Only a non-blank value rebuilds the lists, so an empty skills field keeps
        // whatever was there before.
        if (entity.skills != null && entity.skills.trim().length() > 0) {
            String[] inforLabels = entity.skills.trim().split(StringResolver.resolve("", ""));
            ArrayList<ColorTab> colorTabs = viewModel.pendingListData.getValue();
            if (colorTabs != null) {
                colorTabs.clear();
            } else {
                colorTabs = new ArrayList<>();
            }
            // split never returns null. It returns an empty array only when every piece is empty,
            // for example text made only of separators, and the whole trimmed text then becomes a
            // single tab.
            if (inforLabels != null && inforLabels.length > 0) {
                for (int i = 0; i < inforLabels.length; i++) {
                    ColorTab colorTab = new ColorTab();
                    colorTab.title = inforLabels[i];
                    colorTab.select = true;
                    colorTabs.add(colorTab);
                }
            } else {
                ColorTab colorTab = new ColorTab();
                colorTab.title = entity.skills.trim();
                colorTab.select = true;
                colorTabs.add(colorTab);
            }
            viewModel.updateSuccessData.setValue(true);
            viewModel.pendingListData.setValue(colorTabs);
            // pendingListData and historyListData receive the same list object, so in-place edits
            // made through historyListData in the skills popup also show through pendingListData.
            viewModel.historyListData.setValue(colorTabs);
        }
        if (entity.workExperiences != null && entity.workExperiences.size() > 0) {
            // skillListData (the editable rows) and languageListData (the rows restored by
            // onWorkExperienceClick) are set to the same list object. Only a non-empty list
            // replaces them.
            viewModel.skillListData.setValue(entity.workExperiences);
            viewModel.languageListData.setValue(entity.workExperiences);
            viewModel.loadSuccessData.setValue(true);
        }
        // openStatus 1 maps to true and any other value maps to false.
        viewModel.refreshData.setValue(entity.openStatus == 1 ? true : false);
    }

    /**
     * TypeToken subclass whose getType() yields UserEntity for Gson in onUserProfileResult.
     */
    private class UserInfoTask extends TypeToken<UserEntity> {
        public UserInfoTask(NotesActivity activity) {

        }
    }

    /**
     * TypeToken subclass whose getType() yields ResumeInfo for Gson in onResumeInfoResult.
     */
    private class ResumeTask extends TypeToken<ResumeInfo> {
        public ResumeTask(NotesActivity activity) {

        }
    }

    /**
     * Callback passed to UserRepository.saveUser from onUserProfileResult.
     */
    private class BooleanConsumer implements Consumer<Boolean> {
        public BooleanConsumer(NotesActivity activity) {

        }

        @Override
        public void accept(Boolean aBoolean) throws Throwable {

        }
    }

    /**
     * Click targets bound as clickProxy. Section submits follow one completeness rule: the score
     * grows by a fixed step only while the section's flag is not 1 and the running score is at
     * most 85 (86 for work rows). For contacts, tags, description and skills, the flag sent back
     * is 1 only when the full increment was applied, or when the flag was already 1.
     */
    public class ClickHandler {

        public void onBackClick() {
            finish();
        }

        public void onImproveResumeClick() {
            showImproveResumePopup();
        }

        /**
         * Popups are built lazily, so each dismiss helper tolerates a popup that has never been
         * shown.
         */
        public void dismissImproveResumePopup() {
            if (getImproveResumePopup(NotesActivity.this) != null) {
                getImproveResumePopup(NotesActivity.this).dismiss();
            }
        }

        /***
         * 校园教育
         */
        public void onEducationClick() {
            showEducationPopup();
        }

        public void dismissContactPopup() {
            if (getContactPopup(NotesActivity.this) != null) {
                getContactPopup(NotesActivity.this).dismiss();
            }
        }

        /***
         * 个人标签
         */
        public void onPersonalTagsClick() {
            showPersonalTagsPopup();
        }

        public void dismissPersonalTagsPopup() {
            if (getPersonalTagsPopup(NotesActivity.this) != null) {
                getPersonalTagsPopup(NotesActivity.this).dismiss();
            }
        }

        /***
         * 工作经历
         */
        public void onWorkExperienceClick() {
            // Before opening, the editable rows are reset to the last loaded list when one exists.
            // Otherwise the rows from initData or from earlier editing stay.
            ArrayList<WorkExperience> experienceList = viewModel.languageListData.getValue();
            if (experienceList != null && !experienceList.isEmpty()) {
                viewModel.skillListData.setValue(experienceList);
            }
            showWorkExperiencePopup();
        }

        public void dismissWorkExperiencePopup() {
            if (getWorkExperiencePopup(NotesActivity.this) != null) {
                getWorkExperiencePopup(NotesActivity.this).dismiss();
            }
        }

        /***
         * 联系方式
         */
        public void onContactClick() {
            showContactPopup();
        }

        public void dismissSelfDescriptionPopup() {
            if (getSelfDescriptionPopup(NotesActivity.this) != null) {
                getSelfDescriptionPopup(NotesActivity.this).dismiss();
            }
        }

        /***
         * 专业技能
         */
        public void onSkillsCertificateClick() {
            showSkillsCertificatePopup();
        }

        public void dismissSkillsCertificatePopup() {
            if (getSkillsCertificatePopup(NotesActivity.this) != null) {
                getSkillsCertificatePopup(NotesActivity.this).dismiss();
            }
        }

        /***
         * 自我描述
         */
        public void onSelfDescriptionClick() {
            showSelfDescriptionPopup();
        }

        public void onVoidClick() {

        }

        public void onPhotoClick() {
            // The avatar change starts with the permission flow; the gallery opens only from the
            // granted callback.
            checkPhotoPermission();
        }

        public void onDateFieldClick() {
            // The resolved type key selects the birthday branch of openDatePicker; the index only
            // matters for the work-experience branches.
            openDatePickerFor(NotesActivity.this, StringResolver.resolve("", ""), 0);
        }

        /**
         * Appends a blank row, capped at three rows. With two rows it adds a third; with three it
         * only shows the limit toast. The list is changed in place and then set again so observers
         * are notified.
         */
        public void addWorkExperienceItem() {
            ArrayList<WorkExperience> experienceList = viewModel.skillListData.getValue();
            if (experienceList != null) {

            } else {
                experienceList = new ArrayList<>();
            }
            if (experienceList.size() >= 3) {
                ToastUtils.show(StringResolver.resolve("", ""));
                return;
            }
            experienceList.add(new WorkExperience());
            viewModel.skillListData.setValue(experienceList);
        }

        /**
         * Adds the current messageData text as a selected skill tab, up to three tabs, and starts
         * a new list when none exists. The adapter refresh goes through skillAdapter, which exists
         * only once the skills popup has been built.
         */
        public void addSkillItem() {
            ArrayList<ColorTab> colorTabs = viewModel.historyListData.getValue();
            if (colorTabs != null && colorTabs.size() < 3) {
                ColorTab colorTab = new ColorTab();
                colorTab.select = true;
                colorTab.title = viewModel.messageData.getValue();
                colorTabs.add(colorTab);
                viewModel.historyListData.setValue(colorTabs);
                getSkillAdapter(NotesActivity.this).notifyDataSetChanged();
            } else if (colorTabs != null && colorTabs.size() >= 3) {
                ToastUtils.show(StringResolver.resolve("", ""));
            } else {
                ArrayList<ColorTab> ct = new ArrayList<>();
                ColorTab colorTab = new ColorTab();
                colorTab.select = true;
                colorTab.title = viewModel.messageData.getValue();
                ct.add(colorTab);
                viewModel.historyListData.setValue(ct);
                getSkillAdapter(NotesActivity.this).notifyDataSetChanged();
            }
        }

        public void onGenderSelected(int gender) {
            // Writes the chosen gender into the BasicInfo that loadUserInfo guaranteed. The value
            // reaches the server only when submitPersonalInfo runs.
            BasicInfo bi = viewModel.pictureData.getValue();
            bi.sex = gender;
            viewModel.pictureData.setValue(bi);
        }

        /***
         * 提交基本资料
         */
        public void submitPersonalInfo() {
            // Requires a non-blank name, then a non-blank birthday; each missing field shows its
            // own toast and nothing is sent. The age is derived from the birthday with
            // calculateAge and sent as a string, so an unparsable birthday sends "0". bi.tag holds
            // the title chosen in this popup's grid.
            BasicInfo bi = viewModel.pictureData.getValue();
            if (bi.name != null && bi.name.trim().length() != 0) {
                if (bi.birthday != null && bi.birthday.trim().length() != 0) {
                    if (getImproveResumePopup(NotesActivity.this) != null) {
                        getImproveResumePopup(NotesActivity.this).dismiss();
                    }
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty(StringResolver.resolve("", ""), bi.name);
                    jsonObject.addProperty(StringResolver.resolve("", ""), bi.sex);
                    jsonObject.addProperty(StringResolver.resolve("", ""), bi.birthday);
                    jsonObject.addProperty(StringResolver.resolve("", ""), "" + calculateAge(bi.birthday));
                    jsonObject.addProperty(StringResolver.resolve("", ""), bi.tag);
                    viewModel.updateInformationRequest.request(jsonObject);
                    return;
                }
                ToastUtils.show(StringResolver.resolve("", ""));
                return;
            }
            ToastUtils.show(StringResolver.resolve("", ""));
        }

        /***
         * 提交联系方式数据
         */
        public void submitBasicInfo() {
            // At least one of WeChat or QQ must be non-blank. Each filled value is then
            // length-checked after trimming, with its own toast per bound: QQ must be 5 to 12
            // characters and WeChat 5 to 20. A value that is non-null but blank passes these
            // checks.
            PrivacySettings basicInfo = viewModel.infoData.getValue();
            if ((basicInfo.userWeChat != null && basicInfo.userWeChat.trim().length() > 0)
                    || (basicInfo.userQQ != null && basicInfo.userQQ.trim().length() > 0) ) {
                if ((basicInfo.userQQ != null && !basicInfo.userQQ.trim().isEmpty() && basicInfo.userQQ.trim().length() < 5)) {
                    ToastUtils.show(StringResolver.resolve("", ""));
                    return;
                } else if (basicInfo.userQQ != null && basicInfo.userQQ.trim().length() > 12) {
                    ToastUtils.show(StringResolver.resolve("", ""));
                    return;
                }
                if ((basicInfo.userWeChat != null && !basicInfo.userWeChat.trim().isEmpty() && basicInfo.userWeChat.trim().length() < 5)) {
                    ToastUtils.show(StringResolver.resolve("", ""));
                    return;
                } else if (basicInfo.userWeChat != null && basicInfo.userWeChat.trim().length() > 20) {
                    ToastUtils.show(StringResolver.resolve("", ""));
                    return;
                }
                if (getContactPopup(NotesActivity.this) != null) {
                    getContactPopup(NotesActivity.this).dismiss();
                }
                // The popup is already dismissed at this point, so if the resume has not loaded,
                // the entry closes without sending anything.
                ResumeInfo resumeInfo = viewModel.userInfoData.getValue();
                if (resumeInfo == null) {
                    return;
                }
                JsonObject jsonObject = new JsonObject();
                // Each contact present adds 10 while descriptionFlag is not 1 and the running
                // level is at most 85. From 70 with both present the level goes to 80, then 90: a
                // gain of 20, so the flag sent is 1. With only QQ it reaches 80, a gain of 10, so
                // 0 is sent. From 80 with both it reaches 90, then 90 > 85 stops the second step,
                // so 0 is sent.
                int level = resumeInfo.completeness;
                // Presence here means non-null. A blank string therefore still adds to the level
                // and is sent with a 1 under a second resolved key.
                if (basicInfo.userQQ != null) {
                    jsonObject.addProperty(StringResolver.resolve("", ""), basicInfo.userQQ);
                    jsonObject.addProperty(StringResolver.resolve("", ""), 1);
                    if (resumeInfo.descriptionFlag != 1 && level <= 85) {
                        level = level + 10;
                    }
                }
                if (basicInfo.userWeChat != null) {
                    jsonObject.addProperty(StringResolver.resolve("", ""), basicInfo.userWeChat);
                    jsonObject.addProperty(StringResolver.resolve("", ""), 1);
                    if (resumeInfo.descriptionFlag != 1 && level <= 85) {
                        level = level + 10;
                    }
                }
                if (resumeInfo.descriptionFlag != 1) {
                    jsonObject.addProperty(StringResolver.resolve("", ""), level - resumeInfo.completeness == 20 ? 1 : 0);
                } else {
                    jsonObject.addProperty(StringResolver.resolve("", ""), 1);
                }
                jsonObject.addProperty(StringResolver.resolve("", ""), resumeInfo.id);
                jsonObject.addProperty(StringResolver.resolve("", ""), level);
                viewModel.updateContactRequest.request(jsonObject);
            } else {
                ToastUtils.show(StringResolver.resolve("", ""));
            }
        }

        /***
         * 保存经历文本数据
         */
        public void submitWorkExperience() {
            // Sends every fully filled row, meaning a non-empty name, start date and end date, as
            // one JSON array. Incomplete rows are left out. If no row qualifies, only a toast
            // appears and the popup stays open.
            ResumeInfo resumeInfo = viewModel.userInfoData.getValue();
            if (resumeInfo == null) {
                return;
            }
            int level = resumeInfo.completeness;
            JsonArray jsonArray = new JsonArray();
            ArrayList<WorkExperience> experienceList = viewModel.skillListData.getValue();
            if (experienceList != null && experienceList.size() > 0) {
                for (int i = 0; i < experienceList.size(); i++) {
                    if (experienceList.get(i).name != null && experienceList.get(i).name.length() > 0
                            && experienceList.get(i).startDate != null && experienceList.get(i).startDate.length() > 0
                    && experienceList.get(i).endDate != null && experienceList.get(i).endDate.length() > 0) {
                        JsonObject jsonObject = new JsonObject();
                        // The level grows by 8 per qualifying row while workFlag is not 1 and the
                        // running level is at most 86, and each row carries the level reached so
                        // far. From 70 with three complete rows, the rows carry 78, 86 and 94.
                        // From 90, no row adds anything and all carry 90.
                        if (resumeInfo.workFlag != 1 && level <= 86) {
                            level = level + 8;
                        }
                        // Only rows that came from the server (id > 0) send their id; rows added
                        // locally go without one.
                        if (experienceList.get(i) != null && experienceList.get(i).id > 0) {
                            jsonObject.addProperty(StringResolver.resolve("", ""), experienceList.get(i).id);
                        }
                        jsonObject.addProperty(StringResolver.resolve("", ""), experienceList.get(i).name);
                        jsonObject.addProperty(StringResolver.resolve("", ""), experienceList.get(i).startDate);
                        jsonObject.addProperty(StringResolver.resolve("", ""), experienceList.get(i).endDate);
                        jsonObject.addProperty(StringResolver.resolve("", ""), experienceList.get(i).content);
                        jsonObject.addProperty(StringResolver.resolve("", ""), level);
                        jsonArray.add(jsonObject);
                    }
                }
            }
            if (jsonArray.size() > 0) {
                // A further resolved property is 1 on every row only when exactly three rows
                // qualify, the most addWorkExperienceItem allows, and 0 otherwise.
                if (jsonArray.size() == 3) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        jsonArray.get(i).getAsJsonObject()
                                .addProperty(StringResolver.resolve("", ""), 1);
                    }
                } else {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        jsonArray.get(i).getAsJsonObject()
                                .addProperty(StringResolver.resolve("", ""), 0);
                    }
                }
                viewModel.updateJobExperienceRequest.request(jsonArray);
                if (getWorkExperiencePopup(NotesActivity.this) != null) {
                    getWorkExperiencePopup(NotesActivity.this).dismiss();
                }
            } else {
                ToastUtils.show(StringResolver.resolve("", ""));
            }

        }

        /***
         * 提交个人标签信息
         */
        public void submitPersonalTags() {
            // Sends the selected titles of the three tag groups plus the new completeness. The
            // level gains 10 once when tagFlag is not 1 and the current value is at most 85, and
            // the flag sent is 1 only if that gain happened. Example: 80 becomes 90 and sends 1,
            // while 90 stays 90 and sends 0. A group with nothing selected still sends an empty
            // array.
            ResumeInfo resumeInfo = viewModel.userInfoData.getValue();
            if (resumeInfo == null) {
                return;
            }
            int level = resumeInfo.completeness;
            if (resumeInfo.tagFlag != 1 && level <= 85) {
                level = level + 10;
            }
            JsonObject jsonObject = new JsonObject();
            JsonObject labelsObject = new JsonObject();
            JsonArray education = new JsonArray();
            ArrayList<ColorTab> educationList = viewModel.educationListData.getValue();
            if (educationList != null && educationList.size() > 0) {
                for (int i = 0; i < educationList.size(); i++) {
                    if (educationList.get(i).select) {
                        education.add(educationList.get(i).title);
                    }
                }
            }
            labelsObject.add(StringResolver.resolve("", ""), education);
            JsonArray eventTopic = new JsonArray();
            ArrayList<ColorTab> personalList = viewModel.jobListData.getValue();
            if (personalList != null && personalList.size() > 0) {
                for (int i = 0; i < personalList.size(); i++) {
                    if (personalList.get(i).select) {
                        eventTopic.add(personalList.get(i).title);
                    }
                }
            }
            labelsObject.add(StringResolver.resolve("", ""), eventTopic);
            JsonArray systemTopic = new JsonArray();
            ArrayList<ColorTab> systemList = viewModel.contactListData.getValue();
            if (systemList != null && systemList.size() > 0) {
                for (int i = 0; i < systemList.size(); i++) {
                    if (systemList.get(i).select) {
                        systemTopic.add(systemList.get(i).title);
                    }
                }
            }
            labelsObject.add(StringResolver.resolve("", ""), systemTopic);
            // The labels object is added as a JSON string value, not as a nested object, so it
            // travels as text inside the body.
            jsonObject.addProperty(StringResolver.resolve("", ""), labelsObject.toString());
            if (resumeInfo.tagFlag != 1) {
                jsonObject.addProperty(StringResolver.resolve("", ""), level - resumeInfo.completeness == 10 ? 1 : 0);
            } else {
                jsonObject.addProperty(StringResolver.resolve("", ""), 1);
            }
            jsonObject.addProperty(StringResolver.resolve("", ""), resumeInfo.id);
            jsonObject.addProperty(StringResolver.resolve("", ""), level);
            if (getPersonalTagsPopup(NotesActivity.this) != null) {
                getPersonalTagsPopup(NotesActivity.this).dismiss();
            }
            viewModel.updateDescriptionTagRequest.request(jsonObject);
        }

        /***
         * 自我描述信息
         */
        public void submitSelfDescription() {
            // Accepts 5 to 200 characters of description, counted without trimming. Null or
            // shorter text shows one toast and longer text another. Completeness uses the +10 rule
            // keyed on descriptionFlag: 75 with the flag unset becomes 85 and sends 1.
            String message = viewModel.errorMessageData.getValue();
            if (message != null && message.length() >= 5) {
                if (message.length() > 200) {
                    ToastUtils.show(StringResolver.resolve("", ""));
                    return;
                }
                ResumeInfo resumeInfo = viewModel.userInfoData.getValue();
                if (resumeInfo == null) {
                    return;
                }
                int level = resumeInfo.completeness;
                if (resumeInfo.descriptionFlag != 1 && level <= 85) {
                    level = level + 10;
                }
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty(StringResolver.resolve("", ""), message);
                if (resumeInfo.descriptionFlag != 1) {
                    jsonObject.addProperty(StringResolver.resolve("", ""), level - resumeInfo.completeness == 10 ? 1 : 0);
                } else {
                    jsonObject.addProperty(StringResolver.resolve("", ""), 1);
                }
                jsonObject.addProperty(StringResolver.resolve("", ""), resumeInfo.id);
                jsonObject.addProperty(StringResolver.resolve("", ""), level);
                viewModel.updateDescriptionTagRequest.request(jsonObject);
                if (getSelfDescriptionPopup(NotesActivity.this) != null) {
                    getSelfDescriptionPopup(NotesActivity.this).dismiss();
                }
            } else {
                ToastUtils.show(StringResolver.resolve("", ""));
            }
        }

        /***
         * 提交专业技能描述
         */
        public void submitSkills() {
            // Requires at least one skill tab. Titles are joined in list order with the resolved
            // separator into the single string that applyResumeInfo later splits back apart.
            // Completeness follows the +10 rule keyed on skillFlag.
            ArrayList<ColorTab> experienceList = viewModel.historyListData.getValue();
            if (experienceList != null && !experienceList.isEmpty()) {
                ResumeInfo resumeInfo = viewModel.userInfoData.getValue();
                if (resumeInfo == null) {
                    return;
                }
                int level = resumeInfo.completeness;
                if (resumeInfo.skillFlag != 1 && level <= 85) {
                    level = level + 10;
                }
                JsonObject jsonObject = new JsonObject();
                StringBuffer buffer = new StringBuffer();
                for (ColorTab colorTab : experienceList) {
                    buffer.append(colorTab.title);
                    buffer.append(StringResolver.resolve("", ""));
                }
                // The list is non-empty here, so at least one title and separator were appended
                // before the buffer's final character is deleted.
                buffer.deleteCharAt(buffer.length()-1);
                jsonObject.addProperty(StringResolver.resolve("", ""), buffer.toString());
                if (resumeInfo.skillFlag != 1) {
                    jsonObject.addProperty(StringResolver.resolve("", ""), level - resumeInfo.completeness == 10 ? 1 : 0);
                } else {
                    jsonObject.addProperty(StringResolver.resolve("", ""), 1);
                }
                jsonObject.addProperty(StringResolver.resolve("", ""), resumeInfo.id);
                jsonObject.addProperty(StringResolver.resolve("", ""), level);
                viewModel.updateDescriptionTagRequest.request(jsonObject);
                if (getSkillsCertificatePopup(NotesActivity.this) != null) {
                    getSkillsCertificatePopup(NotesActivity.this).dismiss();
                }
            } else {
                ToastUtils.show(StringResolver.resolve("", ""));
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode,
                                 @androidx.annotation.Nullable @org.jetbrains.annotations.Nullable Intent data) {
        // super runs first, so fragments hosted here, including the one UCrop was started for in
        // onStartCrop, still receive their results.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 22 && resultCode == 22) {
            if (data != null && data.getExtras() != null) {

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Forwards the result to PermissionHelper before super, so the callback passed in
        // checkPhotoPermission receives onGranted or onDenied.
        PermissionHelper.onPermissionResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /***
     * 开关状态配置项
     * @param checkStatus 选项是否开启
     */
    public void onToggleChanged(boolean checkStatus) {

    }

    private void openImagePicker() {
        // Opens the gallery for a single image and passes it through CropEngine. The file at the
        // item's available path is uploaded as a multipart part through updatePictureRequest with
        // an empty JSON body, and onReloadResult then re-reads the profile. Cancelling does
        // nothing.
        PictureSelector.create(NotesActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageLoader.getInstance())
                .setMaxSelectNum(1)
                .setCropEngine(new CropEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // With at most one selection allowed, index 0 is the only item returned.
                        LocalMedia file = result.get(0);
                        File activityFile = new File(file.getAvailablePath());

                        JsonObject jsonObject = new JsonObject();
                        getViewModel(NotesActivity.this).updatePictureRequest
                                .request(jsonObject, createFilePart(activityFile, StringResolver.resolve("", "")));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public void checkPhotoPermission() {

        // The notice popup is shown without waiting for it to close, so it appears alongside the
        // system permission prompt requested right below.
        new NoticePopup(NotesActivity.this,
                StringResolver.resolve("", ""),
                StringResolver.resolve("", ""))
                .show();

        // Both permissions are requested together under request code 1. Granted opens the gallery;
        // denied shows PermissionHelper's settings dialog.
        PermissionHelper.requestFromActivity(NotesActivity.this, 1, new String[]{
                        StringResolver.resolve("", ""),
                        StringResolver.resolve("", "")},
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        openImagePickerFor(NotesActivity.this);
                    }

                    @Override
                    public void onDenied() {
                        PermissionHelper.showSettingsDialog(NotesActivity.this);
                    }
                });

    }

    /**
     * Builds the popup once, binding clickHandler and viewModel into its layout, and reuses it on
     * later calls. It is full-screen with a transparent background, focusable and
     * outside-touchable, and every call shows it at the bottom of the clLayout view.
     */
    public void showEducationPopup() {
        if (educationPopup == null) {
            // 创建PopupWindow对象
            educationPopup = new PopupWindow();
            ViewDataBinding viewDataBinding = (ViewDataBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(NotesActivity.this),
                    R.layout.popuwindow_user_education, null, false);
            viewDataBinding.setLifecycleOwner(NotesActivity.this);

            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(NotesActivity.this, FlexDirection.ROW, FlexWrap.WRAP);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

            viewDataBinding.setVariable(BR.clickProxy, clickHandler);
            viewDataBinding.setVariable(BR.viewModel, viewModel);

            // 为PopupWindow设置布局
            educationPopup.setContentView(viewDataBinding.getRoot());
            educationPopup.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            educationPopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

            // 设置PopupWindow的背景
            educationPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 设置PopupWindow可点击
            educationPopup.setOutsideTouchable(true);
            educationPopup.setFocusable(true);
            educationPopup.setTouchable(true);  // 设置PopupWindow是否可触摸
        }
        // The anchor is looked up on each show, so clLayout must be present in the activity layout
        // whenever a popup opens.
        educationPopup.showAtLocation((View) findViewById(R.id.clLayout), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Same lazy build-and-reuse pattern for the contact layout. submitBasicInfo reads
     * viewModel.infoData, which loadUserInfo fills, and closes this popup through getContactPopup.
     */
    public void showContactPopup() {
        if (contactPopup == null) {
            // 创建PopupWindow对象
            contactPopup = new PopupWindow();
            ViewDataBinding viewDataBinding = (ViewDataBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(NotesActivity.this),
                    R.layout.popuwindow_contact_information, null, false);
            viewDataBinding.setLifecycleOwner(NotesActivity.this);

            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(NotesActivity.this, FlexDirection.ROW, FlexWrap.WRAP);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

            viewDataBinding.setVariable(BR.clickProxy, clickHandler);
            viewDataBinding.setVariable(BR.viewModel, viewModel);

            // 为PopupWindow设置布局
            contactPopup.setContentView(viewDataBinding.getRoot());
            contactPopup.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            contactPopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

            // 设置PopupWindow的背景
            contactPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 设置PopupWindow可点击
            contactPopup.setOutsideTouchable(true);
            contactPopup.setFocusable(true);
            contactPopup.setTouchable(true);  // 设置PopupWindow是否可触摸
        }
        contactPopup.showAtLocation((View) findViewById(R.id.clLayout), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds a year-month-day picker shown as a bottom dialog and applies the chosen date to one
     * field selected by inforType: the birthday in pictureData, or the start or end date of row
     * index in skillListData. A start date must be strictly before the row's end date, and an end
     * date strictly after its start. The check is skipped when the other date is null or fails
     * isValidDate. A rejected date shows a toast and leaves the row unchanged.
     */
    public final void openDatePicker(String inforType, int index) {
        // A picker still on screen is closed first, so two pickers never stack.
        if (datePicker != null && datePicker.isShowing()) {
            datePicker.dismiss();
            datePicker = null;
        }
        //时间选择器
        datePicker = new TimePickerBuilder(NotesActivity.this,
                new OnTimeSelectListener() {

                    @RequiresApi(api = Build.VERSION_CODES.O)
                    @Override
                    public void onTimeSelect(Date date, View v) throws ParseException {
                        // The chosen date is formatted with a resolved pattern and stored as text;
                        // isDateBefore parses it back with its own resolved pattern.
                        SimpleDateFormat sdf1 = new SimpleDateFormat(StringResolver.resolve("", ""));
                        String universityDate = sdf1.format(date);//转成了String类型
                        if (StringResolver.resolve("", "").equals(inforType)) {
                            BasicInfo bi = getViewModel(NotesActivity.this).pictureData.getValue();
                            bi.birthday = universityDate;
                            getViewModel(NotesActivity.this).pictureData.setValue(bi);
                        } else if (StringResolver.resolve("", "").equals(inforType)) {
                            ArrayList<WorkExperience> experienceList = getViewModel(NotesActivity.this).skillListData.getValue();
                            // An index past the end of the list, for example after a row was
                            // deleted, is ignored.
                            if (experienceList != null && index < experienceList.size()) {
                                if (experienceList.get(index).endDate != null && isValidDate(experienceList.get(index).endDate)) {
                                    if (!isDateBefore(universityDate, experienceList.get(index).endDate)) {
                                        ToastUtils.show(StringResolver.resolve("", ""));
                                        return;
                                    }
                                }
                                experienceList.get(index).startDate = universityDate;
                                getViewModel(NotesActivity.this).skillListData.setValue(experienceList);
                                // Only the edited row is redrawn. These branches are reached from
                                // the work-experience popup's rows, which is where workItemAdapter
                                // is assigned.
                                getWorkItemAdapter(NotesActivity.this).notifyItemChanged(index);
                            }
                        } else if (StringResolver.resolve("", "").equals(inforType)) {
                            ArrayList<WorkExperience> experienceList = getViewModel(NotesActivity.this).skillListData.getValue();
                            if (experienceList != null && index < experienceList.size()) {
                                if (experienceList.get(index).startDate != null && isValidDate(experienceList.get(index).startDate)) {
                                    if (!isDateBefore(experienceList.get(index).startDate, universityDate)) {
                                        ToastUtils.show(StringResolver.resolve("", ""));
                                        return;
                                    }
                                }
                                experienceList.get(index).endDate = universityDate;
                                getViewModel(NotesActivity.this).skillListData.setValue(experienceList);
                                getWorkItemAdapter(NotesActivity.this).notifyItemChanged(index);
                            }
                        }
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setItemVisibleCount(3)
                .isAlphaGradient(true)
                .setLineSpacingMultiplier(2f)
                .isDialog(true)
                .build();
        // getDialog is usable because isDialog(true) was set; its window is then aligned to the
        // bottom of the screen.
        Window window = datePicker.getDialog().getWindow();

        // 设置对齐方式
        window.setGravity(Gravity.BOTTOM);

        datePicker.show();
    }

    /**
     * Same lazy pattern for the self-description layout.
     */
    public void showSelfDescriptionPopup() {
        if (selfDescriptionPopup == null) {
            // 创建PopupWindow对象
            selfDescriptionPopup = new PopupWindow();
            ViewDataBinding viewDataBinding = (ViewDataBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(NotesActivity.this),
                    R.layout.popuwindow_self_description, null, false);
            viewDataBinding.setLifecycleOwner(NotesActivity.this);

            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(NotesActivity.this, FlexDirection.ROW, FlexWrap.WRAP);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

            viewDataBinding.setVariable(BR.clickProxy, clickHandler);
            viewDataBinding.setVariable(BR.viewModel, viewModel);

            // 为PopupWindow设置布局
            selfDescriptionPopup.setContentView(viewDataBinding.getRoot());
            selfDescriptionPopup.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            selfDescriptionPopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

            // 设置PopupWindow的背景
            selfDescriptionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 设置PopupWindow可点击
            selfDescriptionPopup.setOutsideTouchable(true);
            selfDescriptionPopup.setFocusable(true);
            selfDescriptionPopup.setTouchable(true);  // 设置PopupWindow是否可触摸
        }
        // The input-method settings are applied on every show, not only at creation, so each
        // opening lets the keyboard appear and the popup resize around it.
        selfDescriptionPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        selfDescriptionPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selfDescriptionPopup.showAtLocation((View) findViewById(R.id.clLayout), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Lazily builds the basic-info popup with a flexbox grid of tagListData choices. Tapping an
     * item records its position, copies that title into BasicInfo.tag and highlights the item;
     * submitPersonalInfo sends the tag later.
     */
    public void showImproveResumePopup() {
        if (improveResumePopup == null) {
            // 创建PopupWindow对象
            improveResumePopup = new PopupWindow();
            ViewDataBinding viewDataBinding = (ViewDataBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(NotesActivity.this),
                    R.layout.popuwindow_improve_resume, null, false);
            viewDataBinding.setLifecycleOwner(NotesActivity.this);

            FlexboxLayoutManager gridLayoutManager = new FlexboxLayoutManager(NotesActivity.this, FlexDirection.ROW, FlexWrap.WRAP);
            gridLayoutManager.setFlexDirection(FlexDirection.ROW);
            gridLayoutManager.setFlexWrap(FlexWrap.WRAP);
            gridLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

            viewDataBinding.setVariable(BR.clickProxy, clickHandler);
            viewDataBinding.setVariable(BR.layoutManager, gridLayoutManager);
            GridViewAdapter gridViewAdapter = new GridViewAdapter();
            gridViewAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The index is stored through the helper and read straight back, so
                    // tagListData needs at least position + 1 entries.
                    setSelectedIndex(NotesActivity.this, position);
                    BasicInfo bi = getViewModel(NotesActivity.this).pictureData.getValue();
                    bi.tag = getViewModel(NotesActivity.this).tagListData.getValue()
                            .get(getSelectedIndex(NotesActivity.this)).title;
                    getViewModel(NotesActivity.this).pictureData.setValue(bi);
                    gridViewAdapter.setSelectedPosition(position);
                    gridViewAdapter.notifyDataSetChanged();
                }
            });
            viewDataBinding.setVariable(BR.adapter, gridViewAdapter);
            viewDataBinding.setVariable(BR.viewModel, viewModel);

            // 为PopupWindow设置布局
            improveResumePopup.setContentView(viewDataBinding.getRoot());
            improveResumePopup.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            improveResumePopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

            // 设置PopupWindow的背景
            improveResumePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 设置PopupWindow可点击
            improveResumePopup.setOutsideTouchable(true);
            improveResumePopup.setFocusable(true);
            improveResumePopup.setTouchable(true);  // 设置PopupWindow是否可触摸
        }
        improveResumePopup.showAtLocation((View) findViewById(R.id.clLayout), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Lazily builds the skills popup and creates skillAdapter, which addSkillItem relies on.
     * Tapping a tab removes it from historyListData in place, without setValue, and refreshes the
     * adapter. A position beyond the list is ignored.
     */
    public void showSkillsCertificatePopup() {
        if (skillsCertificatePopup == null) {
            // 创建PopupWindow对象
            skillsCertificatePopup = new PopupWindow();
            ViewDataBinding viewDataBinding = (ViewDataBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(NotesActivity.this),
                    R.layout.popuwindow_skills_certificate, null, false);
            viewDataBinding.setLifecycleOwner(NotesActivity.this);

            FlexboxLayoutManager flexboxLayoutManager3 = new FlexboxLayoutManager(NotesActivity.this, FlexDirection.ROW, FlexWrap.WRAP);
            flexboxLayoutManager3.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager3.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager3.setJustifyContent(JustifyContent.FLEX_START);

            skillAdapter = new SelectSkillAdapter();
            skillAdapter.setHasStableIds(true);
            skillAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ArrayList<ColorTab> educationList = getViewModel(NotesActivity.this).historyListData.getValue();
                    if (educationList != null && educationList.size() > position) {
                        educationList.remove(position);
                        getSkillAdapter(NotesActivity.this).notifyDataSetChanged();
                    }
                }
            });

            viewDataBinding.setVariable(BR.clickProxy, clickHandler);
            viewDataBinding.setVariable(BR.viewModel, viewModel);
            viewDataBinding.setVariable(BR.tagsAdapterTwo, skillAdapter);
            viewDataBinding.setVariable(BR.layoutManagerOne, flexboxLayoutManager3);

            // 为PopupWindow设置布局
            skillsCertificatePopup.setContentView(viewDataBinding.getRoot());
            skillsCertificatePopup.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            skillsCertificatePopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

            // 设置PopupWindow的背景
            skillsCertificatePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 设置PopupWindow可点击
            skillsCertificatePopup.setOutsideTouchable(true);
            skillsCertificatePopup.setFocusable(true);
            skillsCertificatePopup.setTouchable(true);  // 设置PopupWindow是否可触摸
        }
        skillsCertificatePopup.showAtLocation((View) findViewById(R.id.clLayout), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Lazily builds the tag popup with three SelfTagAdapter lists, one per group, each with its
     * own flexbox manager. Each list is single-choice: a tap selects that position and clears the
     * rest of its group. Along these paths submitPersonalTags therefore sends at most one title
     * per group.
     */
    public void showPersonalTagsPopup() {
        if (personalTagsPopup == null) {
            // 创建PopupWindow对象
            personalTagsPopup = new PopupWindow();
            ViewDataBinding viewDataBinding = (ViewDataBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(NotesActivity.this),
                    R.layout.popuwindow_personal_tags, null, false);
            viewDataBinding.setLifecycleOwner(NotesActivity.this);

            FlexboxLayoutManager flexboxLayoutManager3 = new FlexboxLayoutManager(NotesActivity.this, FlexDirection.ROW, FlexWrap.WRAP);
            flexboxLayoutManager3.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager3.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager3.setJustifyContent(JustifyContent.FLEX_START);

            FlexboxLayoutManager flexboxLayoutManager1 = new FlexboxLayoutManager(NotesActivity.this, FlexDirection.ROW, FlexWrap.WRAP);
            flexboxLayoutManager1.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager1.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager1.setJustifyContent(JustifyContent.FLEX_START);

            FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(NotesActivity.this, FlexDirection.ROW, FlexWrap.WRAP);
            flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager2.setJustifyContent(JustifyContent.FLEX_START);

            viewDataBinding.setVariable(BR.clickProxy, clickHandler);
            viewDataBinding.setVariable(BR.viewModel, viewModel);

            SelfTagAdapter adapter = new SelfTagAdapter();
            adapter.setHasStableIds(true);
            adapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ArrayList<ColorTab> educationList = getViewModel(NotesActivity.this).educationListData.getValue();
                    // A position outside the list changes nothing, but the list is still set again
                    // and the adapter refreshed.
                    if (educationList != null && position < educationList.size()) {
                        for (int i = 0; i < educationList.size(); i++) {
                            if (i == position) {
                                educationList.get(i).select = true;
                            } else {
                                educationList.get(i).select = false;
                            }
                        }
                    }
                    getViewModel(NotesActivity.this).educationListData.setValue(educationList);
                    adapter.notifyDataSetChanged();
                }
            });
            viewDataBinding.setVariable(BR.tagAdapterOne, adapter);

            SelfTagAdapter adapter1 = new SelfTagAdapter();
            adapter1.setHasStableIds(true);
            adapter1.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ArrayList<ColorTab> educationList = getViewModel(NotesActivity.this).jobListData.getValue();
                    if (educationList != null && position < educationList.size()) {
                        for (int i = 0; i < educationList.size(); i++) {
                            if (i == position) {
                                educationList.get(i).select = true;
                            } else {
                                educationList.get(i).select = false;
                            }
                        }
                    }
                    getViewModel(NotesActivity.this).jobListData.setValue(educationList);
                    adapter1.notifyDataSetChanged();
                }
            });
            viewDataBinding.setVariable(BR.tagAdapterTwo, adapter1);

            SelfTagAdapter adapter2 = new SelfTagAdapter();
            adapter2.setHasStableIds(true);
            adapter2.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ArrayList<ColorTab> educationList = getViewModel(NotesActivity.this).contactListData.getValue();
                    if (educationList != null && position < educationList.size()) {
                        for (int i = 0; i < educationList.size(); i++) {
                            if (i == position) {
                                educationList.get(i).select = true;
                            } else {
                                educationList.get(i).select = false;
                            }
                        }
                    }
                    getViewModel(NotesActivity.this).contactListData.setValue(educationList);
                    adapter2.notifyDataSetChanged();
                }
            });
            viewDataBinding.setVariable(BR.jobAdapter, adapter2);

            viewDataBinding.setVariable(BR.layoutManagerTwo, flexboxLayoutManager3);
            viewDataBinding.setVariable(BR.layoutManagerOne, flexboxLayoutManager1);
            viewDataBinding.setVariable(BR.layoutManagerThree, flexboxLayoutManager2);

            // 为PopupWindow设置布局
            personalTagsPopup.setContentView(viewDataBinding.getRoot());
            personalTagsPopup.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            personalTagsPopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

            // 设置PopupWindow的背景
            personalTagsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 设置PopupWindow可点击
            personalTagsPopup.setOutsideTouchable(true);
            personalTagsPopup.setFocusable(true);
            personalTagsPopup.setTouchable(true);  // 设置PopupWindow是否可触摸
        }
        personalTagsPopup.showAtLocation((View) findViewById(R.id.clLayout), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Lazily builds the work-experience popup and its WorkItemAdapter, which is attached directly
     * to rvWork. The adapter reports clicks with the tapped view, and that view's tag string
     * selects the action. The action is either deleting the row or opening the date picker for its
     * start or end date.
     */
    public void showWorkExperiencePopup() {
        if (workExperiencePopup == null) {
            // 创建PopupWindow对象
            workExperiencePopup = new PopupWindow();
            ViewDataBinding viewDataBinding = (ViewDataBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(NotesActivity.this),
                    R.layout.popuwindow_work_experience, null, false);
            viewDataBinding.setLifecycleOwner(NotesActivity.this);

            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(NotesActivity.this, FlexDirection.ROW, FlexWrap.WRAP);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

            workItemAdapter = new WorkItemAdapter();
            workItemAdapter.setHasStableIds(true);
            workItemAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (StringResolver.resolve("", "").equals(view.getTag().toString())) {
                        ArrayList<WorkExperience> experienceList = getViewModel(NotesActivity.this).skillListData.getValue();
                        // Deleting needs at least two rows, so the last remaining row can never be
                        // removed.
                        if (experienceList != null && experienceList.size() > 1) {
                            // A row with a server id (> 0) is deleted on the server after a
                            // confirmation dialog. A row without one was added only locally and is
                            // removed at once.
                            if (experienceList.size() > position && experienceList.get(position).id > 0) {
                                DialogHelper.showMessageDialog(
                                                NotesActivity.this,
                                                StringResolver.resolve("", ""),
                                                StringResolver.resolve("", ""),
                                                StringResolver.resolve("", ""),
                                                StringResolver.resolve("", ""))
                                        .setOptions(new DialogOptions()
                                                .setGravity(Gravity.CENTER))
                                        .setOkButton(new ButtonClickListener() {
                                            @Override
                                            public boolean onButtonClick(com.kongzue.dialog.util.BaseDialog baseDialog, View v) {
                                                ResumeInfo resumeInfo = getViewModel(NotesActivity.this).userInfoData.getValue();
                                                JsonObject jsonObject = new JsonObject();
                                                jsonObject
                                                        .addProperty(StringResolver.resolve("", ""),
                                                                experienceList.get(position).id);
                                                jsonObject.addProperty(StringResolver.resolve("", ""), resumeInfo.id);
                                                jsonObject.addProperty(StringResolver.resolve("", ""), 0);
                                                // The delete request sends the loaded completeness
                                                // minus 10 together with a flag of 0.
                                                jsonObject.addProperty(StringResolver.resolve("", ""), resumeInfo.completeness - 10);
                                                getViewModel(NotesActivity.this).delJobExperienceRequest.request(jsonObject);
                                                // An observer is added on each confirmation, and
                                                // removeExperience removes all observers of this
                                                // result on its first call, so handlers from earlier
                                                // deletes do not pile up.
                                                getViewModel(NotesActivity.this).delJobExperienceRequest.getResult()
                                                        .observe(getBinding().getLifecycleOwner(),
                                                                apiResponse -> removeExperience(experienceList, position, apiResponse));
                                                return false;
                                            }

                                            // Removes the row locally only after the server
                                            // reports success, then re-fetches the user profile
                                            // through refreshResumeInfo. position and
                                            // experienceList are the ones captured when delete was
                                            // tapped.
                                            public final void removeExperience(ArrayList<WorkExperience> experienceList, int position, ApiResponse responseData) {
                                                getViewModel(NotesActivity.this).delJobExperienceRequest.getResult().removeObservers(getBinding().getLifecycleOwner());
                                                dismissDialog();
                                                if (!responseData.getResponseStatus().isSuccess()) {
                                                    ToastUtils.show(responseData.getResponseStatus().getMessage());
                                                } else {
                                                    experienceList.remove(position);
                                                    getViewModel(NotesActivity.this).skillListData.setValue(experienceList);
                                                    getWorkItemAdapter(NotesActivity.this).notifyDataSetChanged();
                                                    refreshResumeInfo(NotesActivity.this);
                                                }
                                            }
                                        });
                            } else {
                                experienceList.remove(position);
                                getViewModel(NotesActivity.this).skillListData.setValue(experienceList);
                                getWorkItemAdapter(NotesActivity.this).notifyDataSetChanged();
                            }
                        }
                    } else if (StringResolver.resolve("", "").equals(view.getTag().toString())) {
                        // The view's tag itself becomes inforType, so it has to equal the key
                        // openDatePicker compares for that date field.
                        openDatePickerFor(NotesActivity.this, "" + view.getTag(), position);
                    } else if (StringResolver.resolve("", "").equals(view.getTag().toString())) {
                        openDatePickerFor(NotesActivity.this, "" + view.getTag(), position);
                    }
                }
            });
            // The adapter is set on rvWork directly rather than through a binding variable.
            RecyclerView recyclerView = viewDataBinding.getRoot().findViewById(R.id.rvWork);
            recyclerView.setAdapter(workItemAdapter);
            viewDataBinding.setVariable(BR.clickProxy, clickHandler);
            viewDataBinding.setVariable(BR.viewModel, viewModel);

            // 为PopupWindow设置布局
            workExperiencePopup.setContentView(viewDataBinding.getRoot());
            workExperiencePopup.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            workExperiencePopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

            // 设置PopupWindow的背景
            workExperiencePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 设置PopupWindow可点击
            workExperiencePopup.setOutsideTouchable(true);
            workExperiencePopup.setFocusable(true);
            workExperiencePopup.setTouchable(true);  // 设置PopupWindow是否可触摸
        }
        // Applied on every show, so the keyboard can open for the row text fields and the popup
        // resizes around it.
        workExperiencePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        workExperiencePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        workExperiencePopup.showAtLocation((View) findViewById(R.id.clLayout), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Static accessors let the anonymous listeners reach activity state through an explicit
     * instance. This one returns null until showWorkExperiencePopup has run.
     */
    public static WorkItemAdapter getWorkItemAdapter(NotesActivity notesActivity) {
        return notesActivity.workItemAdapter;
    }

    public static PopupWindow getSelfDescriptionPopup(NotesActivity notesActivity) {
        return notesActivity.selfDescriptionPopup;
    }

    public static PopupWindow getWorkExperiencePopup(NotesActivity notesActivity) {
        return notesActivity.workExperiencePopup;
    }

    public static PopupWindow getContactPopup(NotesActivity notesActivity) {
        return notesActivity.contactPopup;
    }

    public static PopupWindow getPersonalTagsPopup(NotesActivity notesActivity) {
        return notesActivity.personalTagsPopup;
    }

    public static PopupWindow getSkillsCertificatePopup(NotesActivity notesActivity) {
        return notesActivity.skillsCertificatePopup;
    }

    /**
     * Returns null until showSkillsCertificatePopup has run.
     */
    public static SelectSkillAdapter getSkillAdapter(NotesActivity notesActivity) {
        return notesActivity.skillAdapter;
    }

    public static PopupWindow getImproveResumePopup(NotesActivity notesActivity) {
        return notesActivity.improveResumePopup;
    }

    public static int getSelectedIndex(NotesActivity notesActivity) {
        return notesActivity.selectedIndex;
    }

    /**
     * Stores index on the activity and returns it unchanged.
     */
    public static int setSelectedIndex(NotesActivity notesActivity, int index) {
        notesActivity.selectedIndex = index;
        return index;
    }

    public static NotesViewModel getViewModel(NotesActivity notesActivity) {
        return notesActivity.viewModel;
    }

    /**
     * Goes through loadResumeInfo, which re-fetches the user profile via getUserInforRequest, not
     * the resume record.
     */
    public static void refreshResumeInfo(NotesActivity notesActivity) {
        notesActivity.loadResumeInfo();
    }

    /**
     * Delegates to openDatePicker so ClickHandler and the adapter listeners can open the picker.
     */
    public static void openDatePickerFor(NotesActivity notesActivity, String inforType, int index) {
        notesActivity.openDatePicker(inforType, index);
    }

    public static void openImagePickerFor(NotesActivity notesActivity) {
        notesActivity.openImagePicker();
    }

    /**
     * Returns a new default options object per call via createCropOptions.
     */
    public static UCrop.Options getCropOptions(NotesActivity notesActivity) {
        return notesActivity.createCropOptions();
    }
}
