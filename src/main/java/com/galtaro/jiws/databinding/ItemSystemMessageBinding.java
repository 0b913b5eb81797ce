/*
 * Declares the binding type for the item_system_message layout, holding one bindable Notice in
 * mItem. Every inflate overload ends in inflateInternal with that layout id. The forms without a
 * parent pass null and attachToRoot false, and the forms without a component use DataBindingUtil's
 * default component. bind wraps a view that was already inflated from the layout. Subclasses
 * supply setItem, which stores the value that getItem reads back.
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

import app.model2.Notice;

public abstract class ItemSystemMessageBinding extends ViewDataBinding {
    /**
     * Written through setItem; getItem returns the last value stored, which may be null.
     */
    @Bindable
    public Notice mItem;

    public ItemSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable Notice item);

    @Nullable
    public Notice getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest form: no parent, no attachment and the default component, so the caller must
        // place the returned root in a view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSystemMessageBinding>inflateInternal(inflater, R.layout.item_system_message, null, false, component);
    }

    @NonNull
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSystemMessageBinding>inflateInternal(inflater, R.layout.item_system_message, root, attachToRoot, component);
    }

    public static ItemSystemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view; the cast assumes
        // the view came from item_system_message.
        return (ItemSystemMessageBinding) bind(component, view, R.layout.item_system_message);
    }
}
