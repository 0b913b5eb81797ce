/*
 * Gives callers a typed handle on the popuwindow_protocol layout. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and the shorter
 * forms fill in DataBindingUtil's default component. The object they return is the subclass, which
 * implements setClickProxy, while getClickProxy reads back the same mClickProxy field.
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

public abstract class PopuwindowProtocolBinding extends ViewDataBinding {
    /**
     * Holds whatever was last passed to setClickProxy, with no type check, and stays null until a
     * setter runs.
     */
    @Bindable
    public Object mClickProxy;

    public PopuwindowProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickProxy(@Nullable Object clickProxy);

    @Nullable
    public Object getClickProxy() {
        return mClickProxy;
    }

    @NonNull
    public static PopuwindowProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root's layout params are not
        // generated and the caller must add the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopuwindowProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopuwindowProtocolBinding>inflateInternal(inflater, R.layout.popuwindow_protocol, null, false, component);
    }

    @NonNull
    public static PopuwindowProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopuwindowProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<PopuwindowProtocolBinding>inflateInternal(inflater, R.layout.popuwindow_protocol, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated root of popuwindow_protocol; the binding that comes back is cast
     * to this type.
     */
    public static PopuwindowProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopuwindowProtocolBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopuwindowProtocolBinding) bind(component, view, R.layout.popuwindow_protocol);
    }
}
