/*
 * Declares the settings screen binding with two bindable variables, a SettingViewModel and a
 * SettingActivity.SettingMenuHandler, and the static methods that inflate or bind the
 * activity_setting layout into this type. The setters are abstract and left to a subclass. Each
 * getter returns the stored field. The overloads without a component forward to the deprecated
 * ones and pass DataBindingUtil.getDefaultComponent().
 */
package com.galtaro.jiws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.setting.SettingActivity;
import com.galtaro.jiws.ui.page.setting.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @Bindable
    public SettingViewModel mViewModel;

    @Bindable
    public SettingActivity.SettingMenuHandler mClickProxy;

    /**
     * No views are held here, so only the observed field count is passed up to ViewDataBinding.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickProxy(@Nullable SettingActivity.SettingMenuHandler clickProxy);

    @Nullable
    public SettingActivity.SettingMenuHandler getClickProxy() {
        return mClickProxy;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, so binding adapters resolve the same way as in the overload
        // that takes one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the layout root is returned unattached.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passes the parent and attach choice through; the default-component overload above ends
        // here too.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view from activity_setting, whose layout id maps to a subclass
        // of this type.
        return (ActivitySettingBinding) bind(component, view, R.layout.activity_setting);
    }
}
