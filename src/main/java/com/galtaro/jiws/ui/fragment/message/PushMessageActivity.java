/*
 * Shows a pushed job message taken from the launching intent's extras, renders its age, gender and
 * computer requirements as pill tags, and lets the user sign up. A join click checks the session
 * and goes through login (request 22) if needed, then loads the current user. An incomplete
 * profile detours to a profile screen (request 33), whose result resumes the flow in
 * onActivityResult. A complete profile leads to submitSignUp, which sends job and device fields
 * through the view model's request. The observed result either opens a chat and finishes this
 * screen or shows the error message.
 */
package com.galtaro.jiws.ui.fragment.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.community.CommunityNavigator;
import com.galtaro.jiws.ui.page.login.LoginActivity;
import com.galtaro.jiws.ui.page.perfect.PerfectInforPushActivity;
import com.galtaro.device.utils.DeviceIdHelper;
import com.galtaro.device.utils.DeviceInfo;
import com.galtaro.device.utils.MapBuilders;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.TrackingManager;
import com.galtaro.device.utils.UserSession;
import com.galtaro.device.utils.ValidationUtils;
import com.galtaro.jiws.view.base.BaseActivity;
import com.tencent.qcloud.tuicore.util.SPUtils;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.util.DimenUtils;

import io.reactivex.rxjava3.functions.Consumer;

import app.net2.ApiResponse;

import app.repository.UserRepository;

import app.model2.MessageItem;

import app.entity.UserEntity;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import Strings.StringResolver;

public class PushMessageActivity extends BaseActivity {
    /**
     * getDataBindingConfig reads this field, so initViewModel must have set it before that call or
     * the layout is bound to null.
     */
    public PushMessageViewModle viewModel;

    /**
     * Static entry point that lets the click handler and the anonymous callbacks reach
     * verifyUserProfile on a given activity instance.
     */
    public static void doVerifyProfile(PushMessageActivity activity) {
        activity.verifyUserProfile();
    }

    /**
     * Static entry point the user-load callback uses to reach submitSignUp.
     */
    public static void doSubmitSignUp(PushMessageActivity activity) {
        activity.submitSignUp();
    }

    /**
     * Passed to the layout as its click proxy, so these methods run on view clicks.
     */
    public class ActionHandler {
        public void onJoinClick() {
            // A missing or empty session string means no session; only then is the navigator asked
            // to resolve login.
            final String token = UserSession.getInstance().getString(StringResolver.decode("", ""));
            if (token != null && token.length() != 0) {
                doVerifyProfile(PushMessageActivity.this);
                return;
            }
            // onSuccess goes straight to the profile check; onNeedLogin opens LoginActivity with
            // request code 22, which onActivityResult acts on only when the result code is also
            // 22.
            CommunityNavigator.getInstance().requireLogin(PushMessageActivity.this, new CommunityNavigator.LoginCallback() {
                @Override
                public void onSuccess() {
                    doVerifyProfile(PushMessageActivity.this);
                }
                @Override
                public void onNeedLogin() {
                    Intent intent = new Intent(PushMessageActivity.this, LoginActivity.class);
                    startActivityForResult(intent,22);
                }
            });
        }
        /**
         * Closes the screen without signing up.
         */
        public void onCloseClick(){
            finish();
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_push_message, BR.viewModel, viewModel).addBindingParam(BR.clickProxy, new ActionHandler());
    }

    /**
     * Holds the requirement tags; assigned in initData before any addTagView call.
     */
    public FlexboxLayout flexbox;
    @Override
    public void initData() {
        flexbox = getBinding().getRoot().findViewById(R.id.flexbox);
        Bundle bundle = getIntent().getExtras();
        // Without this extra pushInfo stays unset, no tags are added and the job-card visibility
        // check returns early.
        if (bundle != null && bundle.containsKey(StringResolver.decode("", ""))) {
            MessageItem tmp = (MessageItem) bundle.getSerializable(StringResolver.decode("", ""));
            viewModel.pushInfo.setValue(tmp);
            // An ageLimit of 1 adds one tag built from ageMin and ageMax joined with fixed
            // strings, e.g. 18 and 35 give a single range label.
            if (tmp.ageLimit==1){
                addTagView(flexbox,flexbox.getContext(), tmp.ageMin+ StringResolver.decode("", "")+tmp.ageMax+StringResolver.decode("", ""));
            }
            // gender 3 adds no tag; 0 picks one label and any other value picks the other.
            if (tmp.gender != 3) {
                addTagView(flexbox,flexbox.getContext(),tmp.gender == 0? StringResolver.decode("", "") : StringResolver.decode("", ""));
            }
            if (tmp.needComputer){
                addTagView(flexbox,flexbox.getContext(),StringResolver.decode("", ""));
            }
        }
        final View  jobCard= getBinding().getRoot().findViewById(R.id.ll_job_card);
        if (jobCard != null) {
            // Posted so the measurement runs after layout, when width and height are no longer 0.
            jobCard.post(new Runnable() {
                @Override
                public void run() {
                    MessageItem message = viewModel.pushInfo.getValue();
                    if (message == null) return;
                    Rect rect = new Rect();
                    int totalArea = jobCard.getWidth() * jobCard.getHeight();
                    // A zero-size card would make the ratio divide by zero, so it is skipped.
                    if (totalArea <= 0) return;
                    boolean visible = jobCard.getGlobalVisibleRect(rect);
                    int visibleArea = rect.width() * rect.height();
                    float ratio = (float) visibleArea / totalArea;
                    // Fires only when part of the card is on screen and at least half its area
                    // shows, e.g. a 1000x400 card with 1000x250 visible gives 0.625 and logs; the
                    // check runs once per initData, not on later scrolling.
                    if (visible && ratio >= 0.5f) {
                        // A null id or merchantId is sent as an empty string.
                        TrackingManager.trackEvent(StringResolver.decode("", ""), MapBuilders.mapOfFourPairs(
                                StringResolver.decode("", ""), message.id == null ? "" : message.id,
                                StringResolver.decode("", ""), message.merchantId == null ? "" : message.merchantId,
                                StringResolver.decode("", ""), StringResolver.decode("", ""),
                                StringResolver.decode("", ""), ""));
                    }
                }
            });
        }

        // Each sign-up response ends in onSubmitResult; tying the observer to the binding's
        // lifecycle owner stops delivery once that owner is destroyed.
        viewModel.signUpRequest.getResult().observe(getBinding().getLifecycleOwner(),
                response -> {
                   onSubmitResult(response);
                }
        );
    }


    @Override
    public void initViewModel() {
        // Created with a plain constructor rather than a ViewModelProvider, so a new instance is
        // made whenever the activity is recreated.
        viewModel= new PushMessageViewModle();
    }

    public final void openChat(){
        // Sends the item's merchantImUserId, its id and a flag to the chat screen, plus a JSON
        // string of device and app info; finishing afterwards removes this screen from the back
        // stack.
        final MessageItem tmp = viewModel.pushInfo.getValue();
        Intent intent = new Intent(PushMessageActivity.this, TUIC2CChatActivity.class);
        intent.putExtra(StringResolver.decode("", ""), tmp.merchantImUserId);
        intent.putExtra(StringResolver.decode("", ""), 1);
        Bundle bundle = new Bundle();
        bundle.putString(StringResolver.decode("", ""), tmp.id);
        bundle.putBoolean(StringResolver.decode("", ""), true);
        // The session value is added only when its key exists, so the chat screen may receive the
        // bundle without it.
        if (UserSession.getInstance() != null && UserSession.getInstance().contains(StringResolver.decode("", "")))
            bundle.putString(StringResolver.decode("", ""), UserSession.getInstance().getString(StringResolver.decode("", "")));
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(StringResolver.decode("", ""), DeviceInfo.getBrand());//手机品牌
        jsonObject.addProperty(StringResolver.decode("", ""), com.galtaro.device.utils.AppContext.getDeviceModel());//手机型号
        jsonObject.addProperty(StringResolver.decode("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));//手机识别码
        jsonObject.addProperty(StringResolver.decode("", ""), com.galtaro.device.utils.AppContext.getVersionName(BaseApplication.getContext()));//APP版本号
        jsonObject.addProperty(StringResolver.decode("", ""), com.galtaro.device.utils.AppContext.getVersionCode(BaseApplication.getContext()));//APP版本码
        // Uses a fixed fallback string when SPUtils lacks the key.
        jsonObject.addProperty(StringResolver.decode("", ""), SPUtils.getInstance().contains(StringResolver.decode("", ""))?SPUtils.getInstance().getString(StringResolver.decode("", "")): StringResolver.decode("", ""));
        Gson gson = new Gson();
        bundle.putString(StringResolver.decode("", ""), gson.toJson(jsonObject));
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Dimensions are converted from dp to pixels, so the text size uses COMPLEX_UNIT_PX to avoid
     * scaling twice; e.g. 11dp at density 3 becomes 33px.
     */
    public final void addTagView(FlexboxLayout parent, Context context, String tagStr) {
        TextView tv = new TextView(context);
        tv.setText(tagStr);
        tv.setMaxLines(1);
        tv.setGravity(Gravity.CENTER);

        ViewGroup.MarginLayoutParams params = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 8dp right margin spaces tags within a flex row; the 2dp top and 3dp bottom margins
        // separate wrapped rows.
        params.setMargins(0, DimenUtils.dp2px(context, 2), DimenUtils.dp2px(context, 8), DimenUtils.dp2px(context, 3));
        tv.setPadding(DimenUtils.dp2px(context, 8), DimenUtils.dp2px(context, 4), DimenUtils.dp2px(context, 8), DimenUtils.dp2px(context, 4));
        GradientDrawable shapeNormal = new GradientDrawable();
        shapeNormal.setShape(GradientDrawable.RECTANGLE);
            // The radius is 10 raw pixels, not converted from dp like the other sizes.
            shapeNormal.setCornerRadius(10f);
            shapeNormal.setColor(ContextCompat.getColor(context, com.tencent.qcloud.tuikit.tuichat.R.color.shape_item_normal_bg));
            tv.setTextColor(ContextCompat.getColor(context,com.tencent.qcloud.tuikit.tuichat.R.color.shape_text_normal_bg));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dp2px(context, 11));
        tv.setBackground(shapeNormal);
        tv.setLayoutParams(params);
        tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.alibaba_puhuiti_bold));
        parent.addView(tv);
    }


    public final void submitSignUp(){
        // If pushInfo is null, the request still goes out with an empty JSON object.
        final MessageItem tmp = viewModel.pushInfo.getValue();
        JsonObject jsonObject = new JsonObject();
        // 填写完善后直接报名接口
        if (tmp != null) {
            jsonObject.addProperty(StringResolver.decode("", ""), tmp.merchantId);//商户号
            jsonObject.addProperty(StringResolver.decode("", ""), tmp.id);//工作id
            jsonObject.addProperty(StringResolver.decode("", ""), DeviceInfo.getBrand());//手机品牌
            jsonObject.addProperty(StringResolver.decode("", ""), com.galtaro.device.utils.AppContext.getDeviceModel());//手机型号
            jsonObject.addProperty(StringResolver.decode("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));//手机识别码
            jsonObject.addProperty(StringResolver.decode("", ""), com.galtaro.device.utils.AppContext.getVersionName(BaseApplication.getContext()));//APP版本号
            jsonObject.addProperty(StringResolver.decode("", ""), com.galtaro.device.utils.AppContext.getVersionCode(BaseApplication.getContext()));//APP版本码
            // Uses the session value if its key exists, otherwise a fixed default string.
            jsonObject.addProperty(StringResolver.decode("", ""),UserSession.getInstance().contains(StringResolver.decode("", ""))?UserSession.getInstance().getString(StringResolver.decode("", "")): StringResolver.decode("", ""));
        }
        // The response arrives through the observer registered in initData, not as a return value.
        viewModel.signUpRequest.request(jsonObject);
    }

    /**
     * Requires a non-blank userName and an age above 0; otherwise it opens
     * PerfectInforPushActivity with request 33, whose matching result submits directly without
     * checking again.
     */
    public final void verifyUserProfile() {
        // load the user and check that the profile is complete before signing up
        UserRepository.getInstance(this).getCurrentUser(new Consumer<UserEntity>() {
            @Override
            public void accept(UserEntity userEntity) throws Throwable {
                if (userEntity != null && !ValidationUtils.isBlank(userEntity.userName) && userEntity.age > 0) {
                    doSubmitSignUp(PushMessageActivity.this);
                } else {
                    Intent intent = new Intent(PushMessageActivity.this, PerfectInforPushActivity.class);
                    startActivityForResult(intent,33);
                }
            }
        }, new Consumer<Throwable>() {
            // Load errors are ignored, so a failed user lookup leaves the screen unchanged with no
            // message.
            @Override
            public void accept(Throwable throwable) throws Throwable {

            }
        });
    }

    public final void onSubmitResult(ApiResponse response) {
        dismissDialog();
        // Success goes to openChat, which finishes this activity; failure shows the server message
        // and keeps the screen open for another attempt.
        if (response.getResponseStatus().isSuccess()) {
            openChat();
        } else
            ToastUtils.show(response.getResponseStatus().getMessage());
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs the result code to equal its request code, so any other result, such
        // as a cancelled login, does nothing.
        if (requestCode == 22 && resultCode == 22) {
            verifyUserProfile();
        }else if (requestCode == 33 && resultCode == 33){
            submitSignUp();
        }
    }
}
