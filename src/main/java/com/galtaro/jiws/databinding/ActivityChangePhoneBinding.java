/*
 * Declares the typed binding for the change-phone layout, carrying a ChangePhoneViewModel and a
 * ChangePhoneActivity.ViewClickHandler. Every inflate and bind factory resolves to
 * R.layout.activity_change_phone; the overloads without a component forward DataBindingUtil's
 * default component to the deprecated ones, which reach the library. The library returns the
 * concrete subclass, whose setters store the variable, mark it dirty and request a rebind.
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
import com.galtaro.jiws.ui.page.phone.ChangePhoneActivity;
import com.galtaro.jiws.ui.page.phone.ChangePhoneViewModel;

/**
 * Callers hold this type; the concrete subclass performs the updates and click routing.
 */
public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
    @Bindable
    public ChangePhoneViewModel mViewModel;

    /**
     * Read when a tap arrives, so replacing it takes effect without rebinding listeners.
     */
    @Bindable
    public ChangePhoneActivity.ViewClickHandler mClickProxy;

    public ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the concrete binding; a null model leaves texts null and both buttons
     * disabled.
     */
    public abstract void setViewModel(@Nullable ChangePhoneViewModel viewModel);

    @Nullable
    public ChangePhoneViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickProxy(@Nullable ChangePhoneActivity.ViewClickHandler clickProxy);

    @Nullable
    public ChangePhoneActivity.ViewClickHandler getClickProxy() {
        return mClickProxy;
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false give an unattached root view.
        return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the inflated layout to root, so root must then be non-null.
        return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
    }

    public static ActivityChangePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view's layout mapping to activity_change_phone; another layout
        // yields a different class.
        return (ActivityChangePhoneBinding) bind(component, view, R.layout.activity_change_phone);
    }
}
