/*
 * Abstract base for data-bound activities. onCreate applies a light status bar, wires the optional
 * return button and then calls the initData hook. ViewModel providers are created lazily at two
 * scopes, application-wide through BaseApplication and per-activity. One loading dialog is reused
 * across calls, and the back key is intercepted to finish with a fixed result code.
 */
package com.galtaro.jiws.view.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jaeger.library.StatusBarUtil;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.jiws.R;
import com.kunminx.architecture.ui.page.DataBindingActivity;

import app.protocol.LoadingDialog;
import Strings.StringResolver;

/**
 * 项目中的 Activity 基类。
 * <p>
 * 在这里处理一些所有页面都通用的行为，比如：
 * 1. 统一获取应用级与 Activity 级的 ViewModel。
 * 2. 通用的加载弹窗、键盘控制、返回按钮绑定等。
 */
public abstract class BaseActivity extends DataBindingActivity {
    public static boolean initialized;
    public ViewModelProvider activityViewModelProvider;
    public LoadingDialog loadingDialog;
    public ViewModelProvider appViewModelProvider;

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both the down and up events of the back key are consumed, so the superclass never sees
        // them. Only the first non-repeated down sets result 33 and finishes; repeats are
        // swallowed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                setResult(33);
                finish();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar is styled before super.onCreate, with color white and alpha 0.
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, 0xFFFFFF, 0);
        super.onCreate(savedInstanceState);
        // findViewById only finds the button if the layout is set by this point; if it isn't, no
        // listener is attached.
        initBackButton();
        initData();
    }

    /**
     * 页面绑定完成后的初始化。
     */
    public void initData() {
    }

    /**
     * 获取应用级 ViewModel，数据会在整个 App 存活期间共享。
     */
    public <T extends ViewModel> T getAppViewModel(@NonNull Class<T> modelClass) {
        // The cast requires the application class to be BaseApplication. The provider is built
        // once and reused, so the same class returns the same app-wide instance.
        if (appViewModelProvider == null) {
            appViewModelProvider = new ViewModelProvider((BaseApplication) getApplicationContext());
        }
        return appViewModelProvider.get(modelClass);
    }

    /**
     * 获取 Activity 级 ViewModel，数据只在当前页面范围内共享。
     */
    public <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        if (activityViewModelProvider == null) {
            // Scoped to this activity's store, so fragments that ask for the same class at host
            // scope get this same instance.
            activityViewModelProvider = new ViewModelProvider(this);
        }
        return activityViewModelProvider.get(modelClass);
    }

    /**
     * 打开外部链接，并关闭页面切换动画。
     */
    public void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(StringResolver.resolve("", ""), uri);
        startActivity(intent);
        // Passing 0, 0 turns off the enter and exit transition animations.
        overridePendingTransition(0, 0);
    }

    /**
     * 显示加载弹窗。
     */
    public void showLoading(String message) {
        // One dialog instance is kept. Each call updates its message, and show is called only if
        // the dialog is hidden, so repeated calls just change the text.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(message);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 关闭加载弹窗。
     */
    public void dismissDialog() {
        // Does nothing if showLoading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 切换软键盘显示状态。
     */
    public void toggleKeyboard() {
        // toggleSoftInput hides the keyboard if it is shown and shows it otherwise.
        InputMethodManager imm = (InputMethodManager) getSystemService(StringResolver.resolve("", ""));
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 如果当前布局里存在 return 按钮，就统一绑定“关闭当前页面”的行为。
     */
    public final void initBackButton() {
        // Only layouts that contain iv_return get the close-on-click behaviour; other layouts are
        // skipped silently.
        View backButton = findViewById(R.id.iv_return);
        if (backButton != null) {
            backButton.setOnClickListener(v -> finish());
        }
    }

    /**
     * 给公共标题控件设置文案。
     */
    public void setTitleText(String title) {
        View titleView = findViewById(R.id.tv_title_layout);
        // The instanceof test already rejects null, and a view that is not a TextView is ignored.
        if (titleView != null && titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
    }
}
