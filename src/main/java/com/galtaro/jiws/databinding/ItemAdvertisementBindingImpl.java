/*
 * Concrete binding for item_advertisement that writes a job item's title and salary into two text
 * views. setItem, also reached through setVariable with BR.viewModel, stores the item, sets bit 1
 * and requests a rebind. executeBindings then copies the two strings, or clears both when the item
 * is null.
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
import app.model2.JobListResponse;

/** Hand-written binding of item_advertisement.xml: the views tagged binding_N are kept by index, the ones
 * in sViewsWithIds are found by id. mDirtyFlags bit 1: a variable changed (all is applied again);
 * bit 2: an observed LiveData changed (the values read from the view model are applied again). */
public class ItemAdvertisementBindingImpl extends ItemAdvertisementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 follows the three tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.flexbox, 3);
    }
    /**
     * Starts as all ones; the constructor's invalidateAll sets it to 1 so the first pass runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemAdvertisementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: three tagged views plus the flexbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemAdvertisementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange returns false and only setters trigger rebinds.
        super(bindingComponent, root, 0
                , (com.google.android.flexbox.FlexboxLayout) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The item goes through the BR.viewModel id; other ids return false and leave the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setItem((JobListResponse.JobItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable JobListResponse.JobItem item) {
        this.mItem = item;
        synchronized (this) {
            // The flag is set under the same lock that executeBindings uses to take and clear it.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen in one lock, so a setItem during the pass schedules a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if (dirtyFlags == 0) {
            return;
        }
        JobListResponse.JobItem item = this.mItem;
        if ((dirtyFlags & 1L) != 0) {
            // A null item sets null text, which a TextView shows as empty, so a reused row does
            // not keep the old title.
            this.mboundView1.setText(item != null ? item.title : null);
            this.mboundView2.setText(item != null ? item.salary : null);
        }
    }
}
