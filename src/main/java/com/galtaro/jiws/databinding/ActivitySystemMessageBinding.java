/*
 * Abstract binding for the activity_system_message layout that carries four bindable variables: a
 * SystemMessageViewModel, a SystemMessageActivity.ListBackHandler, a SystemMessageAdapter and a
 * DividerItemDecoration. Subclasses implement the four setters so that each stores its field,
 * marks it dirty and schedules a rebind. The getters return the stored field unchanged. The static
 * inflate and bind overloads resolve R.layout.activity_system_message, and those without a
 * component argument forward DataBindingUtil's default component.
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
import com.galtaro.jiws.ui.adapter.SystemMessageAdapter;
import com.galtaro.jiws.ui.page.system.SystemMessageActivity;
import com.galtaro.jiws.ui.page.system.SystemMessageViewModel;
import com.galtaro.jiws.view.widget.DividerItemDecoration;

public abstract class ActivitySystemMessageBinding extends ViewDataBinding {
    /**
     * Public and writable, but only setViewModel also marks the variable dirty and requests a
     * rebind; a direct write does neither.
     */
    @Bindable
    public SystemMessageViewModel mViewModel;

    @Bindable
    public SystemMessageActivity.ListBackHandler mClickProxy;

    /**
     * Adapter for the layout's RecyclerView. The subclass attaches it after setAdapter or on a
     * full rebind.
     */
    @Bindable
    public SystemMessageAdapter mAdapter;

    /**
     * Decoration for the same RecyclerView. The subclass passes it on after setItemDecoration or
     * on a full rebind.
     */
    @Bindable
    public DividerItemDecoration mItemDecoration;

    /**
     * _localFieldCount is the number of observable slots. The list subclass passes 1, used for
     * messageList.
     */
    public ActivitySystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SystemMessageViewModel viewModel);

    @Nullable
    public SystemMessageViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickProxy(@Nullable SystemMessageActivity.ListBackHandler clickProxy);

    @Nullable
    public SystemMessageActivity.ListBackHandler getClickProxy() {
        return mClickProxy;
    }

    public abstract void setAdapter(@Nullable SystemMessageAdapter adapter);

    @Nullable
    public SystemMessageAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setItemDecoration(@Nullable DividerItemDecoration itemDecoration);

    @Nullable
    public DividerItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message, null, false, component);
    }

    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root is used
        // only as the parent context for inflation.
        return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message, root, attachToRoot, component);
    }

    public static ActivitySystemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for view against the activity_system_message layout id,
        // then casts it to this type.
        return (ActivitySystemMessageBinding) bind(component, view, R.layout.activity_system_message);
    }
}
