/*
 * Fills the advertisement popup: a RecyclerView shows the job list from the view model's LiveData
 * through the given adapter, and an image view dismisses the popup through the click proxy. Each
 * of the three setters raises bit 1. executeBindings takes and clears the flags and moves the
 * observer in slot 0 to the current jobList LiveData. When bit 1 is set, it also installs the
 * adapter and the click listener. Every pass with any bit set then submits the current list, so a
 * LiveData change, which onFieldChange turns into bit 2, refreshes only the list.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import app.binding.ViewBindings;
import app.model2.JobListResponse;
import com.galtaro.jiws.ui.adapter.AdvertisementAdapter;
import com.galtaro.jiws.ui.page.HomeActivity;
import com.galtaro.jiws.ui.page.HomeViewModel;
import java.util.ArrayList;

/** Hand-written binding of popuwindow_advertisement.xml: the views tagged binding_N are kept by index, the ones
 * in sViewsWithIds are found by id. mDirtyFlags bit 1: a variable changed (all is applied again);
 * bit 2: an observed LiveData changed (the values read from the view model are applied again). */
public class PopuwindowAdvertisementBindingImpl extends PopuwindowAdvertisementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public PopuwindowAdvertisementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PopuwindowAdvertisementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, index 0, which holds the jobList LiveData observer.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone makes executeBindings redo everything, since both the adapter step and
            // the list step run for it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // Each id casts the value to its setter's type, and a mismatch throws
            // ClassCastException; an unknown id returns false.
            setViewModel((HomeViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((HomeActivity.PopupCallback) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((AdvertisementAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable HomeActivity.PopupCallback clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable AdvertisementAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the library schedule a rebind; bit 2 then resubmits the list
        // without touching the adapter or the listener.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if (dirtyFlags == 0) {
            return;
        }
        // Variables are read once into locals, so the pass works from one set of values even if a
        // setter runs meanwhile.
        HomeViewModel viewModel = this.mViewModel;
        HomeActivity.PopupCallback clickProxy = this.mClickProxy;
        AdvertisementAdapter adapter = this.mAdapter;
        androidx.lifecycle.LiveData<ArrayList<JobListResponse.JobItem>> jobListLive = viewModel != null ? viewModel.jobList : null;
        // Re-points slot 0 at the current LiveData, or clears it when the view model is null, so a
        // replaced view model stops triggering rebinds here.
        updateLiveDataRegistration(0, jobListLive);
        // A null LiveData and an unset value both yield a null list, which is submitted as is.
        ArrayList<JobListResponse.JobItem> jobList = jobListLive != null ? jobListLive.getValue() : null;
        if ((dirtyFlags & 1L) != 0) {
            ViewBindings.setAdapterWithoutAnimation(this.mboundView1, adapter);
            // The listener reads mClickProxy at tap time rather than the local taken above, so a
            // proxy set later is used; with none set the tap does nothing.
            this.mboundView2.setOnClickListener(v -> {
                HomeActivity.PopupCallback handler = mClickProxy;
                if (handler != null) {
                    handler.dismissPopup();
                }
            });
        }
        // Runs on every pass with any bit set and after any adapter change above, so the list
        // reaches the adapter just installed.
        ViewBindings.submitList(this.mboundView1, jobList);
    }
}
