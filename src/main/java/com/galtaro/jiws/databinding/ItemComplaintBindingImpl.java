/*
 * Binds a ColorTab onto the single TextView that is this layout's root. setItem and invalidateAll
 * set bit 1 of mDirtyFlags and request a rebind. executeBindings later takes the flags under the
 * object lock and, when bit 1 is set, writes the item's title and select state to the view. The
 * lock guards only the flag word; mItem itself is assigned outside it.
 */
package com.galtaro.jiws.databinding;

import com.galtaro.jiws.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.ColorTab;

/** Hand-written binding of item_complaint.xml (see ActivityJobGuaranteBindingImpl for the convention). mDirtyFlags
 * bit 1: a variable changed (all is applied again); bit 2: an observed LiveData changed. */
public class ItemComplaintBindingImpl extends ItemComplaintBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 1 before
     * any bind runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView mboundView0;

    public ItemComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped: the root at index 0, with no included layouts and no id-tagged
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind. With no item set yet, that bind gives the view null text and
        // leaves it unselected.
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
        // Any id other than BR.viewModel returns false, which tells the caller that this layout
        // has no such variable.
        if (BR.viewModel == variableId) {
            setItem((ColorTab) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable ColorTab item) {
        this.mItem = item;
        synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a setItem made during the
            // bind sets the bit again. That change is then applied in a later pass instead of
            // being lost.
            mDirtyFlags = 0L;
        }
        if (dirtyFlags == 0) {
            return;
        }
        ColorTab item = this.mItem;
        if ((dirtyFlags & 1L) != 0) {
            // For example, an item with select true shows its title in the selected state; setting
            // null afterwards clears the text and unselects the view.
            this.mboundView0.setText(item != null ? item.title : null);
            this.mboundView0.setSelected(item != null && item.select);
        }
    }
}
