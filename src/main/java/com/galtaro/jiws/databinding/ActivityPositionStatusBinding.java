/*
 * Gives callers typed entry points to the activity_position_status layout. Each inflate overload
 * either inflates that layout itself or fills in DataBindingUtil's default component and
 * delegates. Each bind overload attaches to a view that is already inflated. The overloads that
 * take a component do the work, and the others only supply the default.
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

public abstract class ActivityPositionStatusBinding extends ViewDataBinding {
    public ActivityPositionStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityPositionStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPositionStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityPositionStatusBinding>inflateInternal(inflater, R.layout.activity_position_status, null, false, component);
    }

    @NonNull
    public static ActivityPositionStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPositionStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPositionStatusBinding>inflateInternal(inflater, R.layout.activity_position_status, root, attachToRoot, component);
    }

    public static ActivityPositionStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPositionStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this class's layout id so that the binding created for view is of this type, and
        // the cast relies on that.
        return (ActivityPositionStatusBinding) bind(component, view, R.layout.activity_position_status);
    }
}
