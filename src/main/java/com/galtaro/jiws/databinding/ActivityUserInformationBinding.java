/*
 * Declares the binding for the activity_user_information layout, with two @Bindable variables: a
 * UserInformationViewModel and a ProfileActions click proxy. Each variable has a getter and an
 * abstract setter that the concrete subclass implements. The inflate overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which give the
 * layout id to ViewDataBinding.inflateInternal. The bind overloads do the same for a view that is
 * already inflated.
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
import com.galtaro.jiws.ui.page.information.UserInformaitonActivity;
import com.galtaro.jiws.ui.page.information.UserInformationViewModel;

public abstract class ActivityUserInformationBinding extends ViewDataBinding {
    /**
     * Set this through setViewModel rather than directly: writing the public field marks no dirty
     * bit, so the views keep their old values.
     */
    @Bindable
    public UserInformationViewModel mViewModel;

    /**
     * The subclass reads this on each click, not when it binds, so a direct write takes effect on
     * the next click.
     */
    @Bindable
    public UserInformaitonActivity.ProfileActions mClickProxy;

    public ActivityUserInformationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * In the subclass this stores the value, marks it dirty and requests a rebind. Null is
     * accepted and leaves the bound views with null values.
     */
    public abstract void setViewModel(@Nullable UserInformationViewModel viewModel);

    @Nullable
    public UserInformationViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickProxy(@Nullable UserInformaitonActivity.ProfileActions clickProxy);

    @Nullable
    public UserInformaitonActivity.ProfileActions getClickProxy() {
        return mClickProxy;
    }

    @NonNull
    public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree is built detached, for the caller to
        // attach.
        return ViewDataBinding.<ActivityUserInformationBinding>inflateInternal(inflater, R.layout.activity_user_information, null, false, component);
    }

    @NonNull
    public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // LayoutInflater takes layout parameters from root, and attachToRoot decides whether the
        // tree is added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityUserInformationBinding>inflateInternal(inflater, R.layout.activity_user_information, root, attachToRoot, component);
    }

    public static ActivityUserInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts what ViewDataBinding.bind returns for this layout id, so the view must come from
        // activity_user_information.
        return (ActivityUserInformationBinding) bind(component, view, R.layout.activity_user_information);
    }
}
