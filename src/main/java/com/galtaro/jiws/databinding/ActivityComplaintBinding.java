/*
 * Declares the data-binding base for R.layout.activity_complaint. It holds three id-bearing views
 * as final fields and four @Bindable variables, an adapter, a click proxy, a view model and a grid
 * layout manager. Their setters are abstract and left to a generated subclass that schedules the
 * rebind. The static inflate and bind overloads create or attach a binding for this one layout.
 * The shorter overloads fill in DataBindingUtil's default component.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.ComplaintAdapter;
import com.galtaro.jiws.ui.page.complaint.ComplaintActivity;
import com.galtaro.jiws.ui.page.complaint.ComplaintViewModel;

public abstract class ActivityComplaintBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout clLayout;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RecyclerView recycler;
    /**
     * Read through the getters below; only the subclass's setters are expected to write these
     * fields, so they can mark the matching dirty bit.
     */
    @Bindable
    public ComplaintAdapter mAdapter;
    @Bindable
    public ComplaintActivity.Submitter mClickProxy;
    @Bindable
    public ComplaintViewModel mViewModel;
    @Bindable
    public GridLayoutManager mLayoutManager;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views come
     * from the binding's id mapping.
     */
    public ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout clLayout, LinearLayout llBottom, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLayout = clLayout;
        this.llBottom = llBottom;
        this.recycler = recycler;
    }

    /**
     * Abstract so the generated implementation can store the value, mark it dirty and request a
     * rebind.
     */
    public abstract void setAdapter(@Nullable ComplaintAdapter Adapter);

    @Nullable
    public ComplaintAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setClickProxy(@Nullable ComplaintActivity.Submitter ClickProxy);

    @Nullable
    public ComplaintActivity.Submitter getClickProxy() {
        return mClickProxy;
    }

    public abstract void setViewModel(@Nullable ComplaintViewModel ViewModel);

    @Nullable
    public ComplaintViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setLayoutManager(@Nullable GridLayoutManager LayoutManager);

    @Nullable
    public GridLayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout and casts the binding created for it; the cast fails if that
        // layout's binding is of another class.
        return (ActivityComplaintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_complaint, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityComplaintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_complaint, null, false, component);
    }

    /**
     * Attaches to an already inflated view of this layout rather than inflating a new one.
     */
    public static ActivityComplaintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityComplaintBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityComplaintBinding) ViewDataBinding.bind(component, view, R.layout.activity_complaint);
    }
}
