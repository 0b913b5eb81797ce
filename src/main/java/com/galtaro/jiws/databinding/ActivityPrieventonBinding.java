/*
 * Declares the typed surface of the activity_prieventon binding: four bindable slots for a view
 * model, a back-click proxy, a list adapter and a spacing decoration. Each slot has a getter here
 * and an abstract setter that the implementing class fills in. The static inflate and bind
 * overloads create or attach an instance for that layout, and the shorter forms fall back to
 * DataBindingUtil's default component. Callers set the four variables, and pending bindings then
 * push them onto the views.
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
import com.galtaro.jiws.ui.adapter.PrieventonAdapter;
import com.galtaro.jiws.ui.page.prevention.PreventionActivity;
import com.galtaro.jiws.ui.page.prevention.PreventionViewmodel;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;

public abstract class ActivityPrieventonBinding extends ViewDataBinding {
    /**
     * Bindable fields are meant to be written only through the setters, which also mark the
     * binding dirty. Assigning them directly leaves the views unchanged until some other rebind.
     */
    @Bindable
    public PreventionViewmodel mViewModel;

    @Bindable
    public PreventionActivity.PreventionBackListener mClickProxy;

    @Bindable
    public PrieventonAdapter mAdapter;

    @Bindable
    public LinearSpacingDecoration mDecoration;

    public ActivityPrieventonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented as four steps: store the value, flag it dirty, notify the property change, then
     * request a rebind.
     */
    public abstract void setViewModel(@Nullable PreventionViewmodel viewModel);

    @Nullable
    public PreventionViewmodel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickProxy(@Nullable PreventionActivity.PreventionBackListener clickProxy);

    @Nullable
    public PreventionActivity.PreventionBackListener getClickProxy() {
        return mClickProxy;
    }

    public abstract void setAdapter(@Nullable PrieventonAdapter adapter);

    @Nullable
    public PrieventonAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setDecoration(@Nullable LinearSpacingDecoration decoration);

    @Nullable
    public LinearSpacingDecoration getDecoration() {
        return mDecoration;
    }

    @NonNull
    public static ActivityPrieventonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrieventonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with attachToRoot false, so the returned root is not yet in any view
        // hierarchy.
        return ViewDataBinding.<ActivityPrieventonBinding>inflateInternal(inflater, R.layout.activity_prieventon, null, false, component);
    }

    @NonNull
    public static ActivityPrieventonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrieventonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPrieventonBinding>inflateInternal(inflater, R.layout.activity_prieventon, root, attachToRoot, component);
    }

    public static ActivityPrieventonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrieventonBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so that the binding created for view matches this type before
        // the cast.
        return (ActivityPrieventonBinding) bind(component, view, R.layout.activity_prieventon);
    }
}
