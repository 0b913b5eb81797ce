/*
 * Declares the abstract binding for the activity_perfect_infor layout. It holds the ivGoDate and
 * topLayout views and the bindable viewModel and clickProxy fields, and leaves setting those
 * fields to a subclass. The static inflate and bind overloads all lead to ViewDataBinding's
 * inflateInternal or bind with that layout id, and they supply the default binding component when
 * none is given.
 */
package com.galtaro.jiws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.perfect.PerfectInforActivity;
import com.galtaro.jiws.ui.page.perfect.PerfectInforViewModel;

public abstract class ActivityPerfectInforBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGoDate;

    @NonNull
    public final LinearLayout topLayout;

    @Bindable
    public PerfectInforViewModel viewModel;

    @Bindable
    public PerfectInforActivity.ClickProxy clickProxy;

    /**
     * Stores the two views it is given and passes _localFieldCount to ViewDataBinding unchanged.
     */
    public ActivityPerfectInforBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivGoDate, LinearLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoDate = ivGoDate;
        this.topLayout = topLayout;
    }

    /**
     * A subclass implements this setter; getViewModel only returns the field, so it stays null
     * until that setter runs.
     */
    public abstract void setViewModel(@Nullable PerfectInforViewModel viewModel);

    @Nullable
    public PerfectInforViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setClickProxy(@Nullable PerfectInforActivity.ClickProxy clickProxy);

    @Nullable
    public PerfectInforActivity.ClickProxy getClickProxy() {
        return clickProxy;
    }

    @NonNull
    public static ActivityPerfectInforBinding inflate(@NonNull LayoutInflater inflater) {
        // The non-deprecated overloads pass the default component on to the deprecated ones, so
        // every inflate ends in inflateInternal with activity_perfect_infor.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPerfectInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPerfectInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPerfectInforBinding>inflateInternal(inflater, R.layout.activity_perfect_infor, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPerfectInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false.
        return ViewDataBinding.<ActivityPerfectInforBinding>inflateInternal(inflater, R.layout.activity_perfect_infor, null, false, component);
    }

    public static ActivityPerfectInforBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPerfectInforBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_perfect_infor.
        return (ActivityPerfectInforBinding)bind(component, view, R.layout.activity_perfect_infor);
    }
}
