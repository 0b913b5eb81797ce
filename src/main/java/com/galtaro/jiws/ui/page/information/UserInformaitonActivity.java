/*
 * Profile page that shows the current user and lets them change their avatar, city, birthday and
 * other fields. The user is read from UserRepository into the view model's userInfoLiveData, and
 * the layout binds to that view model. Each edit is sent through one of the view model's requests:
 * pictureRequest, cityRequest or updateInfoRequest. Their observed results trigger userInfoRequest
 * on success to fetch the profile again. That fetched JSON is parsed with Gson, placed in
 * userInfoLiveData and saved through UserRepository, whose completion posts an EventBus event that
 * onMessageEvent answers by reloading the stored user. initData and the observers use viewModel,
 * which initViewModel sets.
 */
package com.galtaro.jiws.ui.page.information;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galtaro.device.utils.MapBuilders;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.TrackingManager;
import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.view.base.BaseActivity;
import com.kongzue.dialog.util.BaseDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import Strings.StringResolver;

import app.repository.UserRepository;

import app.entity.UserEntity;

import app.image.ActivityUtils;
import app.image.ImageLoader;

import app.model2.TypedContent;

import app.net2.ApiResponse;

import app.dialog.listener.ButtonClickListener;

import dialog.DialogHelper;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.luck.picture.lib.basic.PictureSelector;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import com.luck.picture.lib.engine.CropFileEngine;

import com.luck.picture.lib.config.SelectMimeType;

import com.yalantis.ucrop.UCropImageEngine;

import app.protocol.NoticePopup;

import citypicker.CityPicker;

import citylistener.PickerListener;

import citymodel.LocatedCity;
import citymodel.PickerItem;

import pickerbuilder.TimePickerBuilder;

import pickerview.TimePickerView;

import timepicker.OnTimeSelectListener;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息页
 */

public class UserInformaitonActivity extends BaseActivity {
    // 页面ViewModel，以 LiveData 形式供 UI 绑定
    public UserInformationViewModel viewModel;
    // 出生日期选择器
    public TimePickerView birthDatePicker;
    /**
     * Shared loading popup, created in initData. showConfirmDialog shows it, and the avatar and
     * city picker callbacks dismiss it. Several of those callbacks call it without a null check,
     * so they rely on initData having run.
     */
    public NoticePopup avatarLoadingPopup;

    @Override
    public DataBindingConfig getDataBindingConfig() {

        // Binds the layout's viewModel variable to the field's value at the time of the call. It
        // also exposes a new ProfileActions as clickProxy, which receives the layout's click
        // handlers.
        return new DataBindingConfig(com.galtaro.jiws.R.layout.activity_user_information, BR.viewModel, viewModel)
                .addBindingParam(BR.clickProxy, new ProfileActions());
    }
    /**
     * 页面视图初始化（基础标题与加载弹窗）
     */
    @Override
    public void initData() {

        setTitleText(StringResolver.resolve("", ""));

        // 创建 Loading 弹窗（用于头像上传/更新等耗时操作时的加载提示）
        avatarLoadingPopup = new NoticePopup(  UserInformaitonActivity.this,
                StringResolver.resolve("", ""), StringResolver.resolve("", ""));
        // The user is loaded before the observers are attached. This is harmless because LiveData
        // hands its latest value to an observer when it becomes active, so the user still reaches
        // the observer below.
        loadUserInfo();
        observeViewModel();
    }

    /**
     * Routes each request's result LiveData to its handler. All observers are tied to the
     * binding's lifecycle owner, so delivery stops with the page.
     */
    private void observeViewModel() {
        // 观察各请求的返回结果
        viewModel.pictureRequest.getResult().observe(getBinding().getLifecycleOwner(), apiResponse -> {
            handleSaveResult(apiResponse);
        });

        viewModel.cityRequest.getResult().observe(getBinding().getLifecycleOwner(), apiResponse -> {
            handleUpdateResult(apiResponse);
        });

        viewModel.updateInfoRequest.getResult().observe(getBinding().getLifecycleOwner(), apiResponse -> {
            handleFieldUpdateResult(apiResponse);
        });
        viewModel.userInfoRequest.getResult().observe(getBinding().getLifecycleOwner(), apiResponse -> {
            handleUserInfoResult(apiResponse);
        });
        // Derives two view-state flags from each non-null user. loadingLiveData mirrors
        // hasComputer, and successLiveData is true exactly when gender is 0. Check the layout
        // bindings before changing either mapping.
        viewModel.userInfoLiveData.observe(getBinding().getLifecycleOwner(), new Observer<UserEntity>() {
            @Override
            public void onChanged(UserEntity userEntity) {
                if (userEntity != null) {
                    // 更新UI显示
                    viewModel.loadingLiveData.setValue(userEntity.hasComputer);
                    viewModel.successLiveData.setValue(userEntity.gender == 0);

                }
            }
        });
    }

    /**
     * Reads the stored user and publishes it only when it is non-null. The error consumer does
     * nothing, so a failed read leaves userInfoLiveData unchanged.
     */
    private void loadUserInfo() {
        // 从本地读取当前用户
        UserRepository.getInstance(this).getCurrentUser(
            //成功
            new Consumer<UserEntity>() {
                @Override
                public void accept(UserEntity user) throws Throwable {
                    if (user != null) {
                        viewModel.userInfoLiveData.setValue(user);
                    }
                }
            },
            //失败
            new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Throwable {
                }
            }
        );

    }
    /**
     * Opens the gallery for one image, cropped square by CropEngine. The picked file is uploaded
     * through pictureRequest, and the loading popup is dismissed on the main looper 800 ms after
     * either a result or a cancel.
     */
    private void selectAvatar(){
        PictureSelector.create(UserInformaitonActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageLoader.getInstance())
                .setMaxSelectNum(1)// 最大图片选择数量
                .setCropEngine(new CropEngine())// 裁剪引擎
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    //图片选择回调
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // 取第一张图片的路径
                        LocalMedia avatar = result.get(0);
                        // With setMaxSelectNum(1) the result holds at most one item, so index 0 is
                        // the selection.
                        File file = new File(avatar.getAvailablePath());
                        Handler handler = new Handler(Looper.getMainLooper());
                        // The dismissal runs on a fixed 800 ms timer and does not wait for the
                        // upload. handleSaveResult also calls dismissDialog when the response
                        // arrives.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDelayed();
                            }
                        }, 800);

                        //发起网络请求=上传头像
                        JsonObject jsonObject = new JsonObject();
                        // Sends an empty JSON object next to the file part. buildAvatarPart adds
                        // the media type and the file's name under a resolved part name.
                        viewModel.pictureRequest.request(jsonObject, buildAvatarPart(file, StringResolver.resolve("", "")));
                    }

                    // Null-checked dismissal, run from the cancel path's delayed runnable.
                    public final void dismissLoadingOnCancel() {
                        if (avatarLoadingPopup != null) {
                            avatarLoadingPopup.dismiss();
                        }
                    }

                    public final void dismissLoadingDelayed() {
                        if (avatarLoadingPopup != null) {
                            avatarLoadingPopup.dismiss();
                        }
                    }
                    @Override
                    public void onCancel() {
                        // Cancelling still waits 800 ms before dismissing, the same as the result
                        // path.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingOnCancel();
                            }
                        }, 800);
                    }
                });
    }

    /**
     * Click handlers exposed to the layout as clickProxy. As an inner class, each handler reaches
     * the activity's viewModel and popup directly.
     */
    public class ProfileActions  {
        /**
         * Opens the city picker, not a photo selector. First it writes a default into a
         * UserSession entry when that key is missing, null or empty. The three checks
         * short-circuit, so getString is only called for a key that exists.
         */
        public void showPhotoSelector() {

            // 本地无缓存值时先写入默认值
            if (!UserSession.getInstance().contains(StringResolver.resolve("", ""))
                    || UserSession.getInstance().getString(StringResolver.resolve("", "")) == null || UserSession.getInstance()
                    .getString(StringResolver.resolve("", "")).isEmpty()) {
                UserSession.getInstance().putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            }

            // 打开城市选择器，选中后提交更新
            CityPicker.from(UserInformaitonActivity.this).enableAnimation(true).setOnPickListener(new PickerListener() {
                @Override
                public void onPick(int i, PickerItem shengModel) {
                    // The picked entry's name is sent as a single property through cityRequest.
                    // handleUpdateResult fetches the profile again when that succeeds.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty(StringResolver.resolve("", ""), shengModel.getName());
                    viewModel.cityRequest.request(jsonObject);

                    // 关闭加载对话框
                    avatarLoadingPopup.dismiss();
                }

                @Override
                public void onLocate() {

                }

                @Override
                public void onCancel() {
                    // Both the pick and the cancel dismiss the shared popup, which this flow does
                    // not show itself.
                    avatarLoadingPopup.dismiss();
                }
            }).setLocatedCity(new LocatedCity(
                    UserSession.getInstance().getString(StringResolver.resolve("", "")), "",StringResolver.resolve("", "")) ).show();

        }

        public void onBirthdayClick() {
            showBirthdayPickerFor(UserInformaitonActivity.this);
        }

        /**
         * Starts AddUserInforActivity with an int extra fixed at 1. When a user is loaded it also
         * passes their userName; otherwise only the int is sent.
         */
        public void openUserInfoEditor() {
            // 打开“完善用户信息”页面
            Intent intent = new Intent(UserInformaitonActivity.this, AddUserInforActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(StringResolver.resolve("", ""), 1);
            UserEntity userEntity = getViewModel(UserInformaitonActivity.this).userInfoLiveData.getValue();
            if (userEntity != null) bundle.putString(StringResolver.resolve("", ""),userEntity.userName);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        /**
         * Shows the loading popup before asking for confirmation. OK goes on to the avatar picker,
         * whose result and cancel callbacks dismiss the popup; Cancel dismisses it at once, so
         * every branch closes it.
         */
        public void showConfirmDialog() {
            avatarLoadingPopup.show();
            DialogHelper. showMessageDialog(UserInformaitonActivity.this,

                    StringResolver.resolve("", ""),

                    StringResolver.resolve("", ""),

                    StringResolver.resolve("", ""),

                    StringResolver.resolve("", "")).setOkButton(new ButtonClickListener() {
                @Override
                public boolean onButtonClick(BaseDialog dialog, View v) {
                    selectAvatarFor(UserInformaitonActivity.this);
                    return false;
                }

            }).setCancelButton(new ButtonClickListener() {
                @Override
                public boolean onButtonClick(BaseDialog dialog, View v) {
                    // 不选头像时关闭提示
                    avatarLoadingPopup.dismiss();
                    return false;
                }
            });

        }

        /**
         * Sends one integer field through updateInfoRequest. On success, handleFieldUpdateResult
         * fetches the profile again.
         */
        public void updateType(int type) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(StringResolver.resolve("", ""), type);
            viewModel.updateInfoRequest.request(jsonObject);
        }

        /**
         * Always starts the activity with a bundle. The bundle is empty when no user is loaded and
         * otherwise carries eduDegree.
         */
        public void onQualificationClick() {
            // 打开“添加/编辑资质”页面，传入已有学历信息（如果存在）
            Intent intent = new Intent(UserInformaitonActivity.this, AddQualificationActivity.class);
            UserEntity userEntity = getViewModel(UserInformaitonActivity.this).userInfoLiveData.getValue();
            Bundle bundle = new Bundle();

            if (userEntity != null){
               bundle.putString(StringResolver.resolve("", ""),userEntity.eduDegree);
            }
           intent.putExtras(bundle);
           startActivity(intent);

        }

        public void onBackClick() {

            finish();
        }

        /**
         * Same path as updateType, but the single property is a boolean.
         */
        public void updateFlag(boolean b) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(StringResolver.resolve("", ""), b);
            viewModel.updateInfoRequest.request(jsonObject);
        }

    }
    /**
     * Returns whole years between the parsed birthday and today, minus one when today's month and
     * day come before the birthday's. If parsing fails, including on a null input, the exception
     * is printed and 0 is returned. A birthday in a later year gives a negative result.
     */
    public int calculateAge(String birthday) {
        //创建时间格式化器
        SimpleDateFormat sdf = new SimpleDateFormat(StringResolver.resolve("", ""));
        int age = 0;
        try {
            //格式化传入时间为Date（将时间字符串转成date）
            Date birth = sdf.parse(birthday);
            // 提取当前的年月日
            Calendar now = Calendar.getInstance();

            //初始化calendar，来存储出生时间。
            Calendar dob = Calendar.getInstance();
            //设置calendar的时间
            dob.setTime(birth);
            // Example: born 15 Aug 2000, checked on 10 Aug 2024, gives 2024 - 2000 = 24. The
            // months are equal and 10 < 15, so the result drops to 23; on 15 Aug itself it stays
            // 24.
            age = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

            // 当前月份小于出生月份，说明今年还未过生日，将岁减1
            if (now.get(Calendar.MONTH) < dob.get(Calendar.MONTH)) {

                age--;

            } else if (now.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                    // 月份相同，进一步判断日期
                    && now.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)
            ) {

                // 今天的日期比生日日期小，说明还未过生日
                age--;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return age;
    }
    /**
     * 构建用于上传文件的 Multipart 部分
     */
    public MultipartBody.Part buildAvatarPart(File file, String partName) {
        // The media type comes from a resolved string. OkHttp's MediaType.parse returns null for
        // text it can't parse, and the body is then built without a content type.
        RequestBody requestFile = RequestBody.create(MediaType.parse(StringResolver.resolve("", "")), file);
        // The form part uses the given part name and the file's own name as the filename.
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }
    /**
     * 使用时间选择器选择出生日期
     */
    public final void showBirthdayPicker() {
        // Dismisses and drops a picker that is still showing, so a repeated tap builds a new one
        // rather than stacking two.
        if (birthDatePicker != null && birthDatePicker.isShowing()) {
            birthDatePicker.dismiss();
            birthDatePicker = null;
        }

        // 默认选中日期：年龄大于18时按年龄往前推，否则往前推18年，定位到当年1月1日
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();

        UserEntity value = getViewModel(this).userInfoLiveData.getValue();
        // The initial year is the current year minus the stored age when that age is over 18,
        // otherwise minus 18. For example, in 2024 an age-30 user starts at 1 Jan 1994, and an
        // age-10 user or no loaded user at 1 Jan 2006.
        if (value != null && value.age > 18){
            startDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) - value.age);
        }else {
            startDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) - 18);
        }

        // Calendar months are zero-based, so 0 is January.
        startDate.set(Calendar.MONTH, 0);
        startDate.set(Calendar.DAY_OF_MONTH, 1);

        birthDatePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            // 选择结果回调
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onTimeSelect(Date date, View v) throws ParseException {
                // Formats the picked date with a resolved pattern and works out the age from that
                // string through calculateAge. Both values go to the server in one
                // updateInfoRequest, so they are saved together.
                SimpleDateFormat sdf = new SimpleDateFormat(StringResolver.resolve("", ""));
                String dateString = sdf.format(date);
                // 将年龄和日期回传给服务端

                int i = calculateAge(dateString);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty(StringResolver.resolve("", ""), i);
                jsonObject.addProperty(StringResolver.resolve("", ""), dateString);
                viewModel.updateInfoRequest.request(jsonObject);

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setItemVisibleCount(3) // item可见数量
                .setDate(startDate)  // 初始选中日期
                .isDialog(true).setLineSpacingMultiplier(2)
                .isAlphaGradient(true)
                .build();

        // Pins the picker to the bottom of the window. This relies on the picker having been built
        // as a dialog by isDialog(true) above.
        birthDatePicker.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // 显示对话框
        birthDatePicker.show();
    }
    /**
     * Static forwarders let the inner classes and callbacks reach the activity's private members
     * and fields through an explicit instance.
     */
    public static void showBirthdayPickerFor(UserInformaitonActivity userInformaitonActivity) {
        userInformaitonActivity.showBirthdayPicker();
    }
    public static UserInformationViewModel getViewModel(UserInformaitonActivity userInformaitonActivity) {
        return userInformaitonActivity.viewModel;
    }
    public static NoticePopup getLoadingDialog(UserInformaitonActivity userInformaitonActivity) {
        return userInformaitonActivity.avatarLoadingPopup;
    }
    public static void selectAvatarFor(UserInformaitonActivity userInformaitonActivity) {
        userInformaitonActivity.selectAvatar();
    }
    /**
     * Crop engine given to PictureSelector. It runs UCrop over the picker's source and destination
     * URIs at a 1:1 ratio and loads its previews through Glide.
     */
    public class CropEngine implements CropFileEngine {
        @Override
        //开始裁剪
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            // The options come back as UCrop defaults, and only the aspect ratio is set here.
            UCrop.Options options = getCropOptions(UserInformaitonActivity.this);
            // 指定1:1宽高比
            options.withAspectRatio(1, 1);

            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            // 裁剪页面的图片加载
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Does not start a Glide load when ActivityUtils reports that the context
                    // cannot be used.
                    if (!ActivityUtils.isContextValid(context)) {
                        return;
                    }
                    // Preview images are requested at a fixed 180 by 180 size.
                    RequestBuilder<Drawable> request = Glide.with(context).load(url).override(180, 180);
                    request.into(imageView);

                }

                @Override
                public void loadBitmap(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call) {
                    // The bitmap is limited to the maximum size UCrop passes in. The listener gets
                    // the bitmap when it is ready and null when the load is cleared, and both
                    // paths allow for a null listener.
                    RequestBuilder<Bitmap> bitmap  = Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight);

                    bitmap.into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared( @Nullable Drawable placeholder) {
                            if (call != null) {
                                call.onCall(null);
                            }
                        }

                        @Override
                        public void onResourceReady(@androidx.annotation.NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                    } );
                }
            });
            // Starting through the fragment makes the crop result come back to that fragment under
            // the picker's requestCode.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }


    }
    // 获取裁剪选项
    public static UCrop.Options getCropOptions(UserInformaitonActivity imageEngine) {
        return imageEngine.createCropOptions();
    }

    // 创建裁剪选项
    private UCrop.Options createCropOptions() {
        UCrop.Options options = new UCrop.Options();
        return options;
    }

    /**
     * 初始化 ViewModel：绑定 UserInformationViewModel
     */
    @Override
    public void initViewModel() {
        // Gets the activity-scoped view model and registers for EventBus events. Registration must
        // happen here so onMessageEvent receives the post made after a save; onDestroy
        // unregisters.
        viewModel = getActivityViewModel(UserInformationViewModel.class);
        EventBus.getDefault().register(this);
    }
    /**
     * 处理城市更新请求的返回结果
     */
    private void handleUpdateResult(ApiResponse response) {
        // Closes the dialog before branching so it closes on both outcomes. A failure shows the
        // server's message and stops; a success records a tracking event and fetches the profile
        // again.
        dismissDialog();

        if (!response.getResponseStatus().isSuccess()) {
            // 更新失败
            ToastUtils.show(response.getResponseStatus().getMessage());
            return;
        }

        // 事件埋点
        TrackingManager.trackEvent(StringResolver.resolve("", ""),
                MapBuilders.mapOfOnePair(StringResolver.resolve("", ""), StringResolver.resolve("", "")));

        // 刷新用户信息
        refreshUserInfo();
    }
    /**
     * 处理头像上传的返回结果
     */
    private void handleSaveResult(ApiResponse response) {
        // Handles the avatar upload in the same way as the city update: dismiss, show the message
        // on failure, otherwise track the event and refresh.
        dismissDialog();

        if (!response.getResponseStatus().isSuccess()) {
            // 保存失败
            ToastUtils.show(response.getResponseStatus().getMessage());
            return;
        }

        // 事件埋点
        TrackingManager.trackEvent(StringResolver.resolve("", ""),
                MapBuilders.mapOfOnePair(StringResolver.resolve("", ""), StringResolver.resolve("", "")));

        // 刷新用户信息
        refreshUserInfo();
    }

    /**
     * 刷新用户信息
     */
    private void refreshUserInfo() {
        // 重新请求最新的用户信息
        HashMap hashMap = new HashMap();
        // Sends empty parameters. The response reaches handleUserInfoResult through its observer.
        viewModel.userInfoRequest.request(hashMap);
    }

    /**
     * 处理用户信息字段更新的返回结果
     */
    public final void handleFieldUpdateResult(ApiResponse response) {
        // Same flow as the other update handlers, for every updateInfoRequest result (type, flag
        // and birthday).
        dismissDialog();

        if (!response.getResponseStatus().isSuccess()) {
            // 更新失败
            ToastUtils.show(response.getResponseStatus().getMessage());
            return;
        }

        // 事件埋点
        TrackingManager.trackEvent(StringResolver.resolve("", ""),
                MapBuilders.mapOfOnePair(StringResolver.resolve("", ""), StringResolver.resolve("", "")));

        // 刷新用户信息
        refreshUserInfo();
    }

    /**
     * On success, expects the entity to be a Gson JsonElement and ignores payloads that are not
     * JSON objects.
     */
    public final void handleUserInfoResult(ApiResponse response){
        dismissDialog();

        if (!response.getResponseStatus().isSuccess()) {
            // 更新失败
            ToastUtils.show(response.getResponseStatus().getMessage());
            return;
        }
        JsonElement rawJson = (JsonElement)response.getEntity();
        if (rawJson.isJsonObject()) {

            try {

                // UserInfoTypeToken supplies the Type passed to Gson. A parse or save exception is
                // caught and printed; if it happens before setValue, userInfoLiveData keeps its
                // previous value.
                Type type = new UserInfoTypeToken(this).getType();
                //1.手动将rawJsonObject中的数据转换为model所对应的类型

                UserEntity data = new Gson().fromJson(rawJson, type);

                //2.将处理好，且正确地data数据赋值给LiveData，这样界面才能自动更新
                viewModel.userInfoLiveData.setValue(data);
                // Saves the fetched user locally. EventPostConsumer then posts a TypedContent,
                // which onMessageEvent may match to reload the stored copy.
                UserRepository.getInstance(this).saveUser((UserEntity) data,new EventPostConsumer(this));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in initViewModel so EventBus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TypedContent event){

        // Delivered on the main thread. Only a typeString equal to the resolved key triggers a
        // reload from the repository. The constant-first equals also copes with a null typeString.
        if (event != null && StringResolver.resolve("", "").equals(event.typeString)){
            loadUserInfo();
        }
    }
}
