/*
 * Declares the typed binding for the activity_add_user_information layout: it holds the topView
 * container and two bindable variables, a user-info action handler and a UserInformationViewModel,
 * whose setters a concrete subclass must supply. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, uses
 * DataBindingUtil's default component when none is given, and casts the result to this type.
 */
package com.galtaro.jiws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.information.AddUserInforActivity;
import com.galtaro.jiws.ui.page.information.UserInformationViewModel;

public abstract class ActivityAddUserInformationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout topView;
    /**
     * The handler is stored in mHandler but reached through setClickHandler and getClickHandler,
     * so the field and accessor names differ.
     */
    @Bindable
    public AddUserInforActivity.UserInfoActionHandler mHandler;

    @Bindable
    public UserInformationViewModel mViewModel;

    /**
     * localFieldCount is the number of observable fields the subclass watches; topView is fixed
     * for the life of the binding.
     */
    public ActivityAddUserInformationBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        this.topView = linearLayout;
    }

    public abstract void setClickHandler(@Nullable AddUserInforActivity.UserInfoActionHandler userInfoActionHandler);

    public abstract void setViewModel(@Nullable UserInformationViewModel userInformationViewModel);

    @Nullable
    public AddUserInforActivity.UserInfoActionHandler getClickHandler() {
        return this.mHandler;
    }

    @Nullable
    public UserInformationViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static ActivityAddUserInformationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddUserInformationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddUserInformationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_add_user_information, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddUserInformationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddUserInformationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the layout has no parent layout params to
        // take.
        return (ActivityAddUserInformationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_add_user_information, (ViewGroup) null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_add_user_information layout, because the
     * bind call below looks it up by that layout id.
     */
    public static ActivityAddUserInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddUserInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddUserInformationBinding) ViewDataBinding.bind(component, view, R.layout.activity_add_user_information);
    }
}
