/*
 * Connects the cooperate screen's back image to a BackClickHandler. The constructor maps the root
 * and image views, builds a PositionClickListener that calls onItemClick, and forces a full
 * rebind. executeBindings then sets that listener on the image. A later handler change only
 * updates the stored field, because onItemClick looks up the handler when the click happens and
 * calls its onBackClick.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.ui.page.cooperate.CooperateActivity;

import ui.click.PositionClickListener;

public class ActivityCooperateBindingImpl extends ActivityCooperateBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // 0x1 click proxy, 0x2 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityCooperateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: index 0 is the root LinearLayout and index 1 is the back image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ActivityCooperateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so LiveData never triggers onFieldChange here, and it returns
        // false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Overwrites the all-ones starting flags with 0x2, so the first binding pass sets the
        // click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.clickProxy leaves the binding unchanged and returns false.
        if (BR.clickProxy == variableId) {
            setClickProxy((CooperateActivity.BackClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing in one locked step keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The listener is set only on a full rebind; bit 0x1 from a new handler is consumed with
        // no view work, since the listener stays the same.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galtaro.jiws.ui.page.cooperate.CooperateActivity.BackClickHandler clickProxy = mClickProxy;

        // A click with no handler set does nothing.
        if (clickProxy != null) {
            clickProxy.onBackClick();
        }
    }

    /**
     * Saves the handler, raises bit 0x1, notifies BR.clickProxy observers and schedules a rebind.
     */
    @Override
    public void setClickProxy(@Nullable CooperateActivity.BackClickHandler Clickproxy) {
        this.mClickProxy = Clickproxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }
}
