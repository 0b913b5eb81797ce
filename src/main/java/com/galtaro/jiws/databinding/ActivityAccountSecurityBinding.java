/*
 * Declares the account-security binding type: it keeps the view model and the actions object as
 * bindable fields and leaves their setters abstract for the concrete binding. Its static factories
 * inflate or bind the activity_account_security layout. Each non-deprecated factory supplies the
 * default binding component and forwards to its deprecated counterpart, which passes that layout
 * id to the library.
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
import com.galtaro.jiws.ui.page.account.AccountSecurityActivity;
import com.galtaro.jiws.ui.page.account.AccountSecurityViewModel;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
    @Bindable
    public AccountSecurityViewModel mViewModel;

    @Bindable
    public AccountSecurityActivity.AccountSecurityActions mClickProxy;

    /**
     * The local field count passed through here tells the base class how many observables the
     * concrete binding will watch.
     */
    public ActivityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable AccountSecurityViewModel viewModel);

    @Nullable
    public AccountSecurityViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickProxy(@Nullable AccountSecurityActivity.AccountSecurityActions clickProxy);

    @Nullable
    public AccountSecurityActivity.AccountSecurityActions getClickProxy() {
        return mClickProxy;
    }

    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
    }

    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root supplies layout parameters for the inflated views and, when attachToRoot is true,
        // becomes their parent.
        return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
    }

    public static ActivityAccountSecurityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_account_security layout, since the
        // library looks up the binding by that layout id.
        return (ActivityAccountSecurityBinding) bind(component, view, R.layout.activity_account_security);
    }
}
