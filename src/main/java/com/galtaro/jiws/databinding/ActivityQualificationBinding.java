/*
 * Abstract binding for the qualification layout. It holds a view model and a click-action object
 * as bindable variables. Its static factories either inflate R.layout.activity_qualification or
 * attach to a view that is already inflated. The setters are abstract, so a subclass decides how a
 * new value marks the views for a rebind. The getters only return the stored fields.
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
import com.galtaro.jiws.ui.page.about.AboutUsViewModel;
import com.galtaro.jiws.ui.page.about.QualificationActivity;

public abstract class ActivityQualificationBinding extends ViewDataBinding {
    @Bindable
    public AboutUsViewModel mViewModel;

    @Bindable
    public QualificationActivity.QualificationActions mClickProxy;

    /**
     * Passes the binding component, the root view and the number of observed local fields straight
     * to ViewDataBinding; each subclass supplies its own count.
     */
    public ActivityQualificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);

    @Nullable
    public AboutUsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickProxy(@Nullable QualificationActivity.QualificationActions clickProxy);

    @Nullable
    public QualificationActivity.QualificationActions getClickProxy() {
        return mClickProxy;
    }

    @NonNull
    public static ActivityQualificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component held by DataBindingUtil, so callers without a
        // component get the app-wide one, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityQualificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root gets no layout
        // params from a container; use the three-argument overload when a parent is known.
        return ViewDataBinding.<ActivityQualificationBinding>inflateInternal(inflater, R.layout.activity_qualification, null, false, component);
    }

    @NonNull
    public static ActivityQualificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityQualificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityQualificationBinding>inflateInternal(inflater, R.layout.activity_qualification, root, attachToRoot, component);
    }

    public static ActivityQualificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQualificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_qualification, the layout
        // id passed to the lookup.
        return (ActivityQualificationBinding) bind(component, view, R.layout.activity_qualification);
    }
}
