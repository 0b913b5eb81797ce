/*
 * Binds one work-experience record to four text views inside a linear layout root. The constructor
 * takes the five views that mapBindings placed at indices 0 to 4, clears their tags and calls
 * invalidateAll, so the first executeBindings pass fills every field. setItem, reached directly or
 * through setVariable with BR.viewModel, stores the record and raises bit 0x1. executeBindings
 * takes the flags and resets them to zero under the lock; if 0x1 or 0x2 was set, it writes name,
 * startDate, endDate and content into the text views, or null into each when no record is held.
 */
package com.galtaro.jiws.databinding;

import com.galtaro.jiws.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.ResumeInfo;

public class ItemShowJobBindingImpl extends ItemShowJobBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // 0x1 item, 0x2 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;

    public ItemShowJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views, indices 0 through 4; with sViewsWithIds null, none is looked up by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemShowJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and it feeds setItem, so a value that is not a
        // WorkExperience or null fails the cast with ClassCastException; any other id returns
        // false and changes nothing.
        if (BR.viewModel == variableId) {
            setItem((ResumeInfo.WorkExperience) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ResumeInfo.WorkExperience item) {
        this.mItem = item;
        synchronized (this) {
            // ORed in rather than assigned, so a full rebind (0x2) that is already pending is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass therefore raises a bit for the next pass instead of having it wiped here.
            mDirtyFlags = 0L;
        }
        ResumeInfo.WorkExperience item = mItem;
        // 0x3 covers both bits, so a new item or a full rebind rewrites all four texts; e.g. flags
        // 0x2 right after construction with no item set null into each view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.name : null);
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.startDate : null);
            TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.endDate : null);
            TextViewBindingAdapter.setText(this.mboundView4, item != null ? item.content : null);
        }
    }
}
