/*
 * Declares the data-binding base for R.layout.activity_complaint_list. It keeps the list
 * RecyclerView and top bar as final fields and four @Bindable variables: view model, back-handling
 * click proxy, list adapter and divider decoration. Setters are abstract so a generated subclass
 * can record each value and schedule the rebind that applies it. The static inflate and bind
 * overloads create or attach the binding for this layout, and the shorter ones use the default
 * component.
 */
package com.galtaro.jiws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.ComplaintListAdapter;
import com.galtaro.jiws.ui.page.jobdetails.ComplaintListActivity;
import com.galtaro.jiws.ui.page.jobdetails.ComplaintListViewModel;
import com.galtaro.jiws.view.widget.DividerItemDecoration;

public abstract class ActivityComplaintListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlTop;
    /**
     * Public fields read through the getters; the abstract setters are the path that also triggers
     * a rebind.
     */
    @Bindable
    public ComplaintListViewModel mViewModel;
    @Bindable
    public ComplaintListActivity.ListBackHandler mClickProxy;
    @Bindable
    public ComplaintListAdapter mAdapter;
    @Bindable
    public DividerItemDecoration mItemDecoration;

    /**
     * The two views are passed in already found by id; _localFieldCount tells the base class how
     * many observable fields to track.
     */
    public ActivityComplaintListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, RelativeLayout rlTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rlTop = rlTop;
    }

    public abstract void setViewModel(@Nullable ComplaintListViewModel ViewModel);

    @Nullable
    public ComplaintListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickProxy(@Nullable ComplaintListActivity.ListBackHandler ClickProxy);

    @Nullable
    public ComplaintListActivity.ListBackHandler getClickProxy() {
        return mClickProxy;
    }

    /**
     * The adapter and decoration are separate variables, so the subclass can update each without
     * touching the other.
     */
    public abstract void setAdapter(@Nullable ComplaintListAdapter Adapter);

    @Nullable
    public ComplaintListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setItemDecoration(@Nullable DividerItemDecoration ItemDecoration);

    @Nullable
    public DividerItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    @NonNull
    public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed list layout and casts the created binding to this type.
        return (ActivityComplaintListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_complaint_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityComplaintListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_complaint_list, null, false, component);
    }

    public static ActivityComplaintListBinding bind(@NonNull View view) {
        // Uses the default component to bind a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityComplaintListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityComplaintListBinding) ViewDataBinding.bind(component, view, R.layout.activity_complaint_list);
    }
}
