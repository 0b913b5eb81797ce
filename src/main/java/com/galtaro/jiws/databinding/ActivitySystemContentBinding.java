/*
 * Abstract binding for the activity_system_content layout that holds a SystemMessageViewModel and
 * a SystemMessageContent.ContentBackHandler as bindable variables. Subclasses implement the two
 * setters, which store the field and schedule a rebind; the getters return the stored field as it
 * is. The static inflate and bind overloads resolve R.layout.activity_system_content. Those
 * without a component argument forward DataBindingUtil's default component.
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
import com.galtaro.jiws.ui.page.system.SystemMessageContent;
import com.galtaro.jiws.ui.page.system.SystemMessageViewModel;

public abstract class ActivitySystemContentBinding extends ViewDataBinding {
    @Bindable
    public SystemMessageViewModel mViewModel;

    @Bindable
    public SystemMessageContent.ContentBackHandler mClickProxy;

    /**
     * _localFieldCount is the number of observable slots. The content subclass passes 1, used for
     * its selectedMessage LiveData.
     */
    public ActivitySystemContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SystemMessageViewModel viewModel);

    @Nullable
    public SystemMessageViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickProxy(@Nullable SystemMessageContent.ContentBackHandler clickProxy);

    @Nullable
    public SystemMessageContent.ContentBackHandler getClickProxy() {
        return mClickProxy;
    }

    @NonNull
    public static ActivitySystemContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySystemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivitySystemContentBinding>inflateInternal(inflater, R.layout.activity_system_content, null, false, component);
    }

    @NonNull
    public static ActivitySystemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySystemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root is used
        // only as the parent context for inflation.
        return ViewDataBinding.<ActivitySystemContentBinding>inflateInternal(inflater, R.layout.activity_system_content, root, attachToRoot, component);
    }

    public static ActivitySystemContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySystemContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for view against the activity_system_content layout id,
        // then casts it to this type.
        return (ActivitySystemContentBinding) bind(component, view, R.layout.activity_system_content);
    }
}
