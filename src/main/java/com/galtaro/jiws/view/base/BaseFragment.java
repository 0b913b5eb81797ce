/*
 * Abstract base for data-bound fragments. It lazily creates ViewModel providers for three scopes:
 * application, host activity (through the inherited mActivity) and the fragment itself. It calls
 * the initView hook once the view exists and adds helpers for links, the keyboard, a reused
 * loading dialog and navigation.
 */
package com.galtaro.jiws.view.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.galtaro.jiws.BaseApplication;
import com.kunminx.architecture.ui.page.DataBindingFragment;

import app.protocol.LoadingDialog;
import Strings.StringResolver;

/**
 * 项目中的 Fragment 基类。
 * <p>
 * 主要提供：
 * 1. 全局 / 宿主 / 自身 ViewModel 的获取方式。
 * 2. 通用的加载弹窗、键盘控制、跳转处理等能力。
 */
public abstract class BaseFragment extends DataBindingFragment {
    public LoadingDialog loadingDialog;
    public ViewModelProvider fragmentViewModelProvider;
    public ViewModelProvider hostViewModelProvider;
    public ViewModelProvider appViewModelProvider;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass has handled the new view, so subclasses can use the view in
        // initView.
        initView();
    }

    /**
     * 视图绑定完成后的初始化。
     */
    public void initView() {
    }

    /**
     * 获取应用级 ViewModel，数据会在整个 App 存活期间持续共享。
     */
    public <T extends ViewModel> T getAppViewModel(@NonNull Class<T> modelClass) {
        if (appViewModelProvider == null) {
            // Backed by BaseApplication, so a given class is shared by every page for the life of
            // the app.
            appViewModelProvider = new ViewModelProvider((BaseApplication) mActivity.getApplicationContext());
        }
        return appViewModelProvider.get(modelClass);
    }

    /**
     * 获取宿主 Activity 级 ViewModel，适合和 Activity 共享状态。
     */
    public <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        if (hostViewModelProvider == null) {
            // Uses the host activity's store, so it returns the same instance that
            // BaseActivity.getActivityViewModel gives for the same class.
            hostViewModelProvider = new ViewModelProvider(mActivity);
        }
        return hostViewModelProvider.get(modelClass);
    }

    /**
     * 获取 Fragment 自身 ViewModel，生命周期和当前 Fragment 绑定。
     */
    public <T extends ViewModel> T getFragmentViewModel(@NonNull Class<T> modelClass) {
        if (fragmentViewModelProvider == null) {
            // Scoped to this fragment, so each fragment instance gets its own ViewModel.
            fragmentViewModelProvider = new ViewModelProvider(this);
        }
        return fragmentViewModelProvider.get(modelClass);
    }

    /**
     * 返回应用级 Context。
     */
    public Context getAppContext() {
        return mActivity.getApplicationContext();
    }

    /**
     * 打开外部链接。
     */
    public void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(StringResolver.resolve("", ""), uri);
        // Unlike BaseActivity.openUrl, this leaves the transition animation unchanged.
        startActivity(intent);
    }

    /**
     * 切换软键盘显示状态。
     */
    public void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(StringResolver.resolve("", ""));
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 显示加载弹窗。
     */
    public void showLoading(String message) {
        if (loadingDialog == null) {
            // Built from getContext(), which is null while the fragment is not attached.
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.setMessage(message);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏加载弹窗。
     */
    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 获取当前 Fragment 对应的导航控制器。
     */
    public NavController getNavController() {
        // Throws IllegalStateException if this fragment is not inside a NavHostFragment's
        // hierarchy.
        return NavHostFragment.findNavController(this);
    }
}
