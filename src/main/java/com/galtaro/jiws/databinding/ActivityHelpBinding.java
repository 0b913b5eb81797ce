/*
 * Declares the binding for the help layout. It has two bindable slots, a HelpViewModel and a
 * HelpBackListener, with abstract setters that a subclass implements to mark each slot dirty and
 * schedule a rebind. The getters return the stored field as it is. The static inflate and bind
 * methods pass the activity_help layout id to ViewDataBinding, which chooses the concrete binding
 * type the caller receives.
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
import com.galtaro.jiws.ui.page.help.HelpActivity;
import com.galtaro.jiws.ui.page.help.HelpViewModel;

public abstract class ActivityHelpBinding extends ViewDataBinding {
    /**
     * Written only through the subclass's setViewModel, so getViewModel returns null until a value
     * has been set.
     */
    @Bindable
    public HelpViewModel mViewModel;

    @Bindable
    public HelpActivity.HelpBackListener mClickProxy;

    public ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable HelpViewModel viewModel);

    @Nullable
    public HelpViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickProxy(@Nullable HelpActivity.HelpBackListener clickProxy);

    @Nullable
    public HelpActivity.HelpBackListener getClickProxy() {
        return mClickProxy;
    }

    /**
     * Inflates with no parent and no attachment, using the default binding component.
     */
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated; the cast in the overload below assumes the view came
     * from activity_help.
     */
    public static ActivityHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHelpBinding) bind(component, view, R.layout.activity_help);
    }
}
