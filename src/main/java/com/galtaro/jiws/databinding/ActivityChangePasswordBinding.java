/*
 * Declares the typed binding for the change-password layout, carrying a ChangePasswordViewModel
 * and a ChangePasswordActivity.ClickHandler as its variables. Inflate and bind factories resolve
 * to R.layout.activity_change_password; the overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones, which call into the library. The
 * concrete subclass returned by the library implements the setters so that storing a variable also
 * marks it dirty and requests a rebind.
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
import com.galtaro.jiws.ui.page.password.ChangePasswordActivity;
import com.galtaro.jiws.ui.page.password.ChangePasswordViewModel;

/**
 * Callers hold this abstract type while the library supplies the subclass that does the actual
 * view updates.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
    @Bindable
    public ChangePasswordViewModel mViewModel;

    /**
     * Read by the subclass at click time, so the handler can be swapped after binding without
     * reinstalling listeners.
     */
    @Bindable
    public ChangePasswordActivity.ClickHandler mClickProxy;

    public ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the concrete binding; null is accepted and leaves every bound text and hint
     * null.
     */
    public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

    @Nullable
    public ChangePasswordViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickProxy(@Nullable ChangePasswordActivity.ClickHandler clickProxy);

    @Nullable
    public ChangePasswordActivity.ClickHandler getClickProxy() {
        return mClickProxy;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false return an unattached root view for the caller to place.
        return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
    }

    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view's layout maps to activity_change_password in the
        // library's registry.
        return (ActivityChangePasswordBinding) bind(component, view, R.layout.activity_change_password);
    }
}
