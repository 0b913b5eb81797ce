/*
 * Abstract binding for the item_info_list layout, which declares no bindable property. The static
 * inflate overloads call ViewDataBinding.inflateInternal with R.layout.item_info_list, and the
 * bind overloads call ViewDataBinding.bind with that id. The component-free overloads fill in
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated variants.
 */
package com.galtaro.jiws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.R;

public abstract class ItemInfoListBinding extends ViewDataBinding {
    /**
     * The subclass supplies the local observable field count that is passed on here.
     */
    public ItemInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemInfoListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemInfoListBinding>inflateInternal(inflater, R.layout.item_info_list, null, false, component);
    }

    @NonNull
    public static ItemInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root argument may be null, in which case attachToRoot has no parent to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemInfoListBinding>inflateInternal(inflater, R.layout.item_info_list, root, attachToRoot, component);
    }

    public static ItemInfoListBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_info_list instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInfoListBinding bind(@NonNull View view, @Nullable Object component) {
        // The framework's general ViewDataBinding result is cast to this layout's type.
        return (ItemInfoListBinding) bind(component, view, R.layout.item_info_list);
    }
}
