/*
 * Concrete binding for item_head_gridbean whose root is a single TextView that shows a GridBean's
 * title and reflects a selected flag. setVariable routes two variable ids to setItem and
 * setSelected. Each setter stores its value, ORs dirty bit 1, notifies its property id and
 * requests a rebind. executeBindings takes and clears the flags under the lock and, when bit 1 is
 * set, writes both values to the TextView in one pass.
 */
package com.galtaro.jiws.databinding;

import com.galtaro.jiws.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.GridBean;

/** Hand-written binding of item_head_gridbean.xml (see ActivityJobGuaranteBindingImpl for the convention). mDirtyFlags
 * bit 1: a variable changed (all is applied again); bit 2: an observed LiveData changed. */
public class ItemHeadGridbeanBindingImpl extends ItemHeadGridbeanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView mboundView0;

    public ItemHeadGridbeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of one: the root TextView at index 0, with nothing looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemHeadGridbeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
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
        // Two ids are claimed: BR.viewModel carries the GridBean and BR.selected the Boolean, and
        // any other id returns false. A value of the wrong type fails its cast.
        if (BR.viewModel == variableId) {
            setItem((GridBean) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable GridBean item) {
        this.mItem = item;
        synchronized (this) {
            // Both setters set the same bit 1, so changing either value reapplies both the title
            // and the selection.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.selected);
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
        if (dirtyFlags == 0) {
            return;
        }
        GridBean item = this.mItem;
        // Copied into locals after the flags are cleared, so this pass works on one snapshot. A
        // setter that runs after that point sets the flag again and causes another pass.
        Boolean selected = this.mSelected;
        if ((dirtyFlags & 1L) != 0) {
            // A null item shows no text rather than throwing.
            this.mboundView0.setText(item != null ? item.title : null);
            // safeUnbox turns a null selected into false; for example, before setSelected is first
            // called, the view is unselected.
            this.mboundView0.setSelected(ViewDataBinding.safeUnbox(selected));
        }
    }
}
