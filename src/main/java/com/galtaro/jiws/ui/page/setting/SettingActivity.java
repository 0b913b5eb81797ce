/*
 * Settings screen that binds SettingViewModel to its layout and sends taps from the layout's click
 * proxy, SettingMenuHandler, to web pages, account pages, sharing and logout. A version check
 * starts when refreshUserInfo fires downloadAppRequest. The observer registered in initData parses
 * the reply into versionInfo and, if the version is newer, starts a storage permission request.
 * The outcomes of that request land in the permission-annotated methods, and showUpdateDialog
 * reads versionInfo back. Login state is a token string held in UserSession; the cancel and
 * contact pages fall back to CommunityNavigator with loginCallback, which only initData creates,
 * so initData must run before those taps.
 */
package com.galtaro.jiws.ui.page.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.about.AboutUsActivity;
import com.galtaro.jiws.ui.page.cancel.CancelActivity;
import com.galtaro.jiws.ui.page.community.CommunityNavigator;
import com.galtaro.jiws.ui.page.contact.ContactInformationActivity;
import com.galtaro.jiws.ui.page.login.LoginActivity;
import com.galtaro.jiws.ui.page.password.ChangePasswordActivity;
import com.galtaro.jiws.ui.page.web.AgentNoWebView;
import com.galtaro.jiws.ui.page.web.AgentWebView;
import com.galtaro.device.utils.AppContext;
import com.galtaro.device.utils.DeviceIdHelper;
import com.galtaro.device.utils.UserSession;
import com.galtaro.device.utils.MapBuilders;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.TrackingManager;
import com.galtaro.jiws.view.base.BaseActivity;
import com.galtaro.jiws.view.widget.upgradeapp.UpdateFragment;
import com.kongzue.dialog.util.BaseDialog;
import com.suke.widget.SwitchButton;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import org.greenrobot.eventbus.EventBus;

import app.network.SecretConfig;

import dialog.DialogHelper;

import app.permission.SettingPermissions;

import app.entity.UserEntity;

import app.dialog.listener.ButtonClickListener;

import app.model2.TypedContent;
import app.model2.UpdateInfo;

import permissions.dispatcher.RuntimePermissions;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.NeedsPermission;

import app.repository.UserRepository;

import Strings.StringResolver;

import dialogstyle.DialogOptions;

import com.google.gson.reflect.TypeToken;

@RuntimePermissions
public class SettingActivity extends BaseActivity {
    /**
     * Created in initData; its onNeedLogin opens LoginActivity with no transition animation.
     */
    public CommunityNavigator.LoginCallback loginCallback;
    /**
     * Assigned in initViewModel; getDataBindingConfig hands this instance to the layout, so it
     * must be set before the binding is built.
     */
    public SettingViewModel viewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // If initViewModel has not run yet, the layout receives null under BR.viewModel.
        DataBindingConfig bindingConfig = new DataBindingConfig(R.layout.activity_setting, BR.viewModel, viewModel);
        // Every click action in the layout reaches the activity through this handler, bound as
        // clickProxy.
        bindingConfig = bindingConfig.addBindingParam(BR.clickProxy, new SettingMenuHandler());
        return bindingConfig;
    }

    @Override
    public void initData() {
        this.setTitleText(StringResolver.resolve("",""));
        // channel is filled with the installed version name.
        viewModel.channel.setValue(AppContext.getVersionName(BaseApplication.getContext()));
        loadUserInfo();
        SwitchButton sbCommentSpeed = getBinding().getRoot().findViewById(R.id.ivGoEyeCareSettings4);
        // The switch shows the stored flag when one exists; with no stored value it starts
        // checked, and every later toggle is written back at once.
        if (UserSession.getInstance().contains(StringResolver.resolve("",""))) {
            sbCommentSpeed.setChecked(UserSession.getInstance().getBoolean(StringResolver.resolve("","")));
        } else {
            sbCommentSpeed.setChecked(true);
        }
        sbCommentSpeed.setOnCheckedChangeListener((view, isChecked) -> {
            UserSession.getInstance().putBoolean(StringResolver.resolve("",""),isChecked);
        });
        // Replies to the request fired by refreshUserInfo arrive here, tied to the binding's
        // lifecycle owner so the observer is dropped when that owner is destroyed.
        viewModel.downloadAppRequest.getResult().observe(
                getBinding().getLifecycleOwner(),
                response -> {
                    // The dialog is dismissed before the status check, so it closes on failure as
                    // well as on success.
                    this.dismissDialog();
                    if (!response.getResponseStatus().isSuccess()) {
                        ToastUtils.show(response.getResponseStatus().getMessage());
                        return;
                    }
                    final Gson gson = new Gson();
                    final JsonElement entity = (JsonElement) response.getEntity();
                    // A reply that is not a JSON object, such as a JSON null or an array, is
                    // skipped with no message.
                    if (entity.isJsonObject()) {
                        // The TypeToken subclass supplies the UpdateInfo type to Gson; the parsed
                        // result is kept in versionInfo so that showUpdateDialog can read it
                        // later.
                        final UpdateInfo updateInfo = gson.fromJson(entity.getAsJsonObject(), new SettingInfoTypeToken().getType());
                        viewModel.versionInfo.setValue(updateInfo);
                        // The baseline is the stored version code if there is one, else the
                        // installed code, which reduces the check below to server code greater
                        // than installed code.
                        int currentVersionCode = 0;
                        if (UserSession.getInstance().contains(StringResolver.resolve("",""))) {
                            currentVersionCode = UserSession.getInstance().getInt(StringResolver.resolve("",""));
                        } else {
                            currentVersionCode = AppContext.getVersionCode(getApplication());
                        }

                        // An update is offered only if the server code beats both the baseline and
                        // the installed code; e.g. installed 10, stored 12, server 11 fails the
                        // first test and shows the toast, while server 13 passes both and starts
                        // the storage permission request.
                        if (updateInfo.versionCode > currentVersionCode && updateInfo.versionCode > AppContext.getVersionCode(getApplication())) {
                            SettingPermissions.requestSettingPermissions(this);
                        } else {
                            ToastUtils.show(StringResolver.resolve("",""));

                        }

                    }
                }
        );

        // Passed by openCancelAccount and openContactInfo to CommunityNavigator when no token is
        // stored.
        loginCallback = new CommunityNavigator.LoginCallback() {
            @Override
            public void onNeedLogin() {
                final Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                SettingActivity.this.startActivity(intent);
                SettingActivity.this.overridePendingTransition(0, 0);
            }

            @Override
            public void onSuccess() {
            }
        };
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(SettingViewModel.class);
    }

    /**
     * Opens AgentWebView with two resolved key/value extras; openPrivacyPage, openServicePage and
     * openUserAgreement build the same kind of two-extra bundle.
     */
    public void openWebPage() {
        final Intent intent = new Intent(this, AgentWebView.class);
        final Bundle extras = new Bundle();
        extras.putString(StringResolver.resolve("",""), StringResolver.resolve("",""));
        extras.putString(StringResolver.resolve("",""), StringResolver.resolve("",""));
        intent.putExtras(extras);
        this.startActivity(intent);
    }

    /**
     * Reached through SettingPermissions once both storage permissions are granted; it does
     * nothing if versionInfo has not been parsed yet.
     */
    @NeedsPermission({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void showUpdateDialog() {
        UpdateInfo info = viewModel.versionInfo.getValue();
        if (info != null) {
            // The version line is a resolved prefix followed by the version string, passed with
            // the APK URL, force flag and description from the same reply.
            UpdateFragment.show(this, info.versionCode, info.isForceUpdate, info.apkUrl, StringResolver.resolve("","") + info.version, info.description, StringResolver.resolve("",""));
        }
    }

    /**
     * Shown when the storage request is refused; its OK button opens the system page built by
     * openAppSettings.
     */
    @OnPermissionDenied({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void showGoToSettingsDialog() {
        DialogHelper.showMessageDialog(
                this,
                StringResolver.resolve("",""),
                StringResolver.resolve("",""),
                StringResolver.resolve("",""),
                StringResolver.resolve("","")
        ).setOptions(new DialogOptions().setGravity(Gravity.CENTER))
                .setOkButton(new ButtonClickListener() {
                    @Override
                    public boolean onButtonClick(BaseDialog dialog, View view) {
                        SettingActivity.openAppSettings(SettingActivity.this);
                        return false;
                    }
                });
    }

    @OnNeverAskAgain({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onStorageDenied() {

    }

    public void openPrivacyPage() {
        final Intent intent = new Intent(this, AgentWebView.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringResolver.resolve("",""), StringResolver.resolve("",""));
        bundle.putString(StringResolver.resolve("",""), StringResolver.resolve("",""));
        intent.putExtras(bundle);
        this.startActivity(intent);

    }

    /**
     * Shown before the system prompt; cancel aborts the pending storage request and OK lets it
     * continue.
     */
    @OnShowRationale({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void showRationale(final PermissionRequest request) {
        DialogHelper.showMessageDialog(
                this,
                StringResolver.resolve("",""),
                StringResolver.resolve("",""),
                StringResolver.resolve("",""),
                StringResolver.resolve("","")
        ).setOptions(new DialogOptions().setGravity(Gravity.CENTER))
                .setCancelButton(new ButtonClickListener() {
                    @Override
                    public boolean onButtonClick(BaseDialog dialog, View view) {
                        request.cancel();
                        return false;
                    }
                })
                .setOkButton(new ButtonClickListener() {
                    @Override
                    public boolean onButtonClick(BaseDialog dialog, View view) {
                        request.proceed();
                        return false;
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets SettingPermissions choose which annotated method runs for the
        // storage request.
        SettingPermissions.onPermissionsResult(this, requestCode, grantResults);
    }

    private void loadUserInfo() {
        // The user is loaded only when a value is stored under the resolved key; a null user from
        // the repository leaves userInfo as it was.
        if (UserSession.getInstance().getString(StringResolver.resolve("","")) != null) {
            UserRepository userRepository = UserRepository.getInstance(this);
            userRepository.getCurrentUser(user -> {
                if (user != null) {
                    viewModel.userInfo.setValue(user);
                }
            }, throwable -> {
            });
        }
    }

    /**
     * Its methods are called from the layout and use the outer activity to start screens and read
     * the session.
     */
    public class SettingMenuHandler {
        public void openServicePage() {
            final Intent intent = new Intent(SettingActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString(StringResolver.resolve("",""), StringResolver.resolve("",""));
            bundle.putString(StringResolver.resolve("",""), StringResolver.resolve("",""));
            intent.putExtras(bundle);
            startActivity(intent);
        }

        public void openAboutUs() {
            Intent intent = new Intent(SettingActivity.this, AboutUsActivity.class);
            SettingActivity.this.startActivity(intent);
            SettingActivity.this.overridePendingTransition(0, 0);
        }

        public void openChangePassword() {
            final Intent intent = new Intent(SettingActivity.this, ChangePasswordActivity.class);
            SettingActivity.this.startActivity(intent);
        }

        public void openCancelAccount() {
            // The tap is tracked before the login check, so it is counted even when the user is
            // sent to log in instead.
            TrackingManager.trackEvent(StringResolver.resolve("",""), MapBuilders.emptyMap());
            String token = UserSession.getInstance().getString(StringResolver.resolve("",""));
            // A null or empty token means not logged in.
            if (token!=null && token.length()>0){
                Intent intent = new Intent(SettingActivity.this, CancelActivity.class);
                SettingActivity.this.startActivity(intent);
                SettingActivity.this.overridePendingTransition(0, 0);
            }else{
                CommunityNavigator.getInstance() .requireLogin(SettingActivity.this, loginCallback);
            }

        }

        public void openContactInfo() {
            // 检查用户是否已登录
            String token = UserSession.getInstance().getString(StringResolver.resolve("",""));
            if (token!=null && token.length()>0){
                // 已登录，跳转到联系方式页面
                Intent intent = new Intent(SettingActivity.this, ContactInformationActivity.class);
                SettingActivity.this.startActivity(intent);
                SettingActivity.this.overridePendingTransition(0, 0);
            }else{
                // 未登录，调用导航函数进行登录导航
                CommunityNavigator.getInstance() .requireLogin(SettingActivity.this, loginCallback);
            }
        }

        public void openUserAgreement() {
            Intent intent = new Intent(SettingActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString(StringResolver.resolve("",""), StringResolver.resolve("",""));
            bundle.putString(StringResolver.resolve("",""), StringResolver.resolve("",""));
            //跳转并携带参数
            intent.putExtras(bundle);
            SettingActivity.this.startActivity(intent);

        }

        /**
         * Builds one string from the optional mobile and user name, the app label and the device
         * id, puts SecretConfig.tokenKey in front of it, and passes the result as a single extra
         * to AgentNoWebView.
         */
        public void shareApp() {
            Intent intent = new Intent(SettingActivity.this, AgentNoWebView.class);
            Bundle extras = new Bundle();
            StringBuffer sb = new StringBuffer();
            UserEntity userInfo = viewModel.userInfo.getValue();
            // The mobile part is added only when it has exactly 11 characters; a 10-character
            // number or a null user skips it, but the separator after it is added every time.
            if (userInfo!=null && userInfo.mobile!=null && userInfo.mobile.length()==11){
                sb.append(StringResolver.resolve("",""));
                sb.append(userInfo.mobile);
            }
            sb.append(StringResolver.resolve("",""));
            // The user name has no length check, so an empty name still adds its suffix.
            if (userInfo!=null && userInfo.userName!=null){
                sb.append(userInfo.userName+StringResolver.resolve("",""));
            }
            sb.append(AppContext.getAppLabel(BaseApplication.getContext())+StringResolver.resolve("",""));
            sb.append(DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
            extras.putString(StringResolver.resolve("",""), SecretConfig.tokenKey+sb.toString());
            intent.putExtras(extras);
            SettingActivity.this.startActivity(intent);
        }

        public void logoutWithConfirm() {
            String token = UserSession.getInstance().getString(StringResolver.resolve("",""));
            // Logout needs a non-empty token; without one only a toast appears.
            if (token!=null && token.length()!=0){
            DialogHelper.showMessageDialog(SettingActivity.this, StringResolver.resolve("",""), StringResolver.resolve("",""), StringResolver.resolve("",""), StringResolver.resolve("","")).setOptions(new DialogOptions().setGravity(Gravity.CENTER)).setOkButton(new ButtonClickListener() {
                @Override
                public boolean onButtonClick(BaseDialog dialog, View v) {
                    TrackingManager.trackEvent(StringResolver.resolve("",""), MapBuilders.emptyMap());
                    // 清理IM登录信息
                    logoutFromIm();

                    // 清理本地用户数据
                    UserSession.getInstance().remove(StringResolver.resolve("",""));
                    UserSession.getInstance().remove(StringResolver.resolve("",""));

                    // 清理用户仓库数据
                    UserRepository userRepository = UserRepository.getInstance(SettingActivity.this);
                    // The IM logout was started above and is not waited for; the activity finishes
                    // only after the repository has been cleared, and the logout event is posted
                    // just before that, after local data is gone.
                    userRepository.clearAsync(result -> {
                        TrackingManager.trackEvent(StringResolver.resolve("",""), MapBuilders.emptyMap());

                        // 发送登出事件
                        TypedContent logoutEvent = new TypedContent();
                        logoutEvent.typeString = StringResolver.resolve("","");
                        EventBus.getDefault().post(logoutEvent);

                        // 退出登录后关闭设置页面
                        SettingActivity.this.finish();
                    });
                    return false;
                }
            });}else {
                ToastUtils.show(StringResolver.resolve("",""));
            }
        }

        public void refreshUserInfo() {
            // This fires the version request with an empty, raw-typed map, and the reply is
            // handled by the observer in initData.
            HashMap params=new HashMap();
            viewModel.downloadAppRequest.request(params);

        }
        public void closePage() {
            SettingActivity.this.finish();
        }
    }

    /**
     * Starts the IM SDK logout without waiting; logoutWithConfirm goes on whatever the outcome.
     */
    private void logoutFromIm() {
        // 清理IM SDK登录状态
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }
    
    /**
     * Static and takes any Context; builds an intent from a resolved action, with a data URI made
     * of a resolved prefix plus this app's package name.
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(StringResolver.resolve("",""));
        intent.setData(Uri.parse(StringResolver.resolve("","") + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * Subclassing TypeToken captures UpdateInfo as a runtime Type that Gson can use.
     */
    private class SettingInfoTypeToken extends TypeToken<UpdateInfo> {
    }

}
