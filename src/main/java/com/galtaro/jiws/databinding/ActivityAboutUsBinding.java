/*
 * Abstract data-binding class for the activity_about_us layout. It holds the two bindable
 * variables: an AboutUsViewModel and the activity's AboutUsActions click proxy. Its static inflate
 * and bind factories all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_about_us. The setters are abstract, so a concrete subclass fills them in and
 * updates the views. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.galtaro.jiws.ui.page.about.AboutUsActivity;
import com.galtaro.jiws.ui.page.about.AboutUsViewModel;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    /**
     * Read by getViewModel and null until the subclass's setViewModel stores a value.
     */
    @Bindable
    public AboutUsViewModel mViewModel;

    /**
     * The click handler the layout's expressions call, returned by getClickProxy.
     */
    @Bindable
    public AboutUsActivity.AboutUsActions mClickProxy;

    /**
     * _localFieldCount is the number of observable fields the binding tracks, handed on unchanged
     * to ViewDataBinding.
     */
    public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);

    @Nullable
    public AboutUsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickProxy(@Nullable AboutUsActivity.AboutUsActions clickProxy);

    @Nullable
    public AboutUsActivity.AboutUsActions getClickProxy() {
        return mClickProxy;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view has no parent, and the caller
        // attaches binding.getRoot() itself.
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true, the layout is added to root as it is inflated.
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
    }

    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated activity_about_us layout, because the
        // result is cast to this binding type.
        return (ActivityAboutUsBinding) bind(component, view, R.layout.activity_about_us);
    }
}
