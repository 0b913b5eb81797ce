/*
 * Declares the typed binding for the cancel screen layout: it holds two layout variables, a view
 * model and a click handler, and static factories that all resolve to R.layout.activity_cancel.
 * The factories without a component argument pass DataBindingUtil's default component to their
 * deprecated overloads, which hand the layout id to the data binding library. The library builds
 * the concrete subclass, whose setters store a variable and also schedule a rebind.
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
import com.galtaro.jiws.ui.page.cancel.CancelActivity;
import com.galtaro.jiws.ui.page.cancel.CancelViewModel;

/**
 * Abstract so the library can return the concrete subclass from inflate and bind while callers
 * work with this type.
 */
public abstract class ActivityCancelBinding extends ViewDataBinding {
    /**
     * Writing this field directly skips the dirty flag and rebind request that the subclass setter
     * adds, so views would not refresh.
     */
    @Bindable
    public CancelViewModel mViewModel;

    @Bindable
    public CancelActivity.CancelActions mClickProxy;

    public ActivityCancelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the concrete binding; null is accepted, and the views then fall back to null
     * text and disabled state.
     */
    public abstract void setViewModel(@Nullable CancelViewModel viewModel);

    @Nullable
    public CancelViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickProxy(@Nullable CancelActivity.CancelActions clickProxy);

    @Nullable
    public CancelActivity.CancelActions getClickProxy() {
        return mClickProxy;
    }

    @NonNull
    public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a root view not yet attached to any
        // hierarchy.
        return ViewDataBinding.<ActivityCancelBinding>inflateInternal(inflater, R.layout.activity_cancel, null, false, component);
    }

    @NonNull
    public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root, which then must not be
        // null.
        return ViewDataBinding.<ActivityCancelBinding>inflateInternal(inflater, R.layout.activity_cancel, root, attachToRoot, component);
    }

    public static ActivityCancelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCancelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the library maps the view's layout to activity_cancel; a view
        // from another layout gives a different binding class.
        return (ActivityCancelBinding) bind(component, view, R.layout.activity_cancel);
    }
}
