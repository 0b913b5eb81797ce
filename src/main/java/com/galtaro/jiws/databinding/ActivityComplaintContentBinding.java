/*
 * Declares the data-binding base for R.layout.activity_complaint_content. It exposes a progress
 * view, an image container and a top bar as final fields, plus two @Bindable variables: a
 * ComplaintListViewModel and a back-handling click proxy. Writing them is left to abstract setters
 * implemented by a generated subclass. The static inflate and bind overloads create or attach the
 * binding for that one layout, and the shorter ones pass the default component.
 */
package com.galtaro.jiws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.jobdetails.ComplaintContentActivity;
import com.galtaro.jiws.ui.page.jobdetails.ComplaintListViewModel;
import com.galtaro.jiws.view.widget.ProgressView;

public abstract class ActivityComplaintContentBinding extends ViewDataBinding {
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final LinearLayout llShowImage;
    @NonNull
    public final RelativeLayout rlTop;
    /**
     * Both variables are read through the getters below and written only through the abstract
     * setters.
     */
    @Bindable
    public ComplaintListViewModel mViewModel;
    @Bindable
    public ComplaintContentActivity.ContentBackHandler mClickProxy;

    /**
     * The three views are supplied by the subclass after mapping the layout's ids;
     * _localFieldCount sizes the observed-field table.
     */
    public ActivityComplaintContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressView progressView, LinearLayout llShowImage, RelativeLayout rlTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.llShowImage = llShowImage;
        this.rlTop = rlTop;
    }

    /**
     * Shares its view-model type with the complaint list binding, though each binding keeps its
     * own reference.
     */
    public abstract void setViewModel(@Nullable ComplaintListViewModel ViewModel);

    @Nullable
    public ComplaintListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickProxy(@Nullable ComplaintContentActivity.ContentBackHandler ClickProxy);

    @Nullable
    public ComplaintContentActivity.ContentBackHandler getClickProxy() {
        return mClickProxy;
    }

    @NonNull
    public static ActivityComplaintContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComplaintContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityComplaintContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here or in the next overload, both fixed to this layout id.
        return (ActivityComplaintContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_complaint_content, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityComplaintContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityComplaintContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_complaint_content, null, false, component);
    }

    /**
     * Binds an existing view, which must come from this layout for the cast to succeed.
     */
    public static ActivityComplaintContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityComplaintContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityComplaintContentBinding) ViewDataBinding.bind(component, view, R.layout.activity_complaint_content);
    }
}
