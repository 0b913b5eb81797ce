/*
 * Concrete binding for home_center_image whose only job is to load an item's bg1 image into the
 * root ImageView. setItem, directly or through setVariable, stores the item, flags bit 1 and
 * requests a rebind. executeBindings then passes bg1, or null when there is no item, to
 * ImageBindings.loadIndexImage.
 */
package com.galtaro.jiws.databinding;

import com.galtaro.jiws.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindings;
import app.entity.IndexHomeItem;


/** Hand-written binding of home_center_image.xml (see ActivityJobGuaranteBindingImpl for the convention), one
 * item of the home page's recommended list: the item's image. mDirtyFlags bit 1: a variable changed. */
public class HomeCenterImageBindingImpl extends HomeCenterImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No views are found by id; the single view is the tagged root.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ImageView mboundView0;

    public HomeCenterImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root ImageView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public HomeCenterImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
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
        // The item is set through the BR.viewModel id, not an id named after item, so callers
        // using setVariable must pass that id.
        if (BR.viewModel == variableId) {
            setItem((IndexHomeItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable IndexHomeItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies under the same BR.viewModel id that setVariable accepts.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Zero flags mean no setter ran since the last pass, so the image is not reloaded.
        if (dirtyFlags == 0) {
            return;
        }
        IndexHomeItem item = this.mItem;
        if ((dirtyFlags & 1L) != 0) {
            // A null item passes null rather than skipping the call, so ImageBindings decides what
            // the view shows in that case.
            ImageBindings.loadIndexImage(this.mboundView0, item != null ? item.bg1 : null);
        }
    }
}
