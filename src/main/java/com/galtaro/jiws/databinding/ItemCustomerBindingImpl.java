/*
 * Binds an ArticlePage.Article onto a LinearLayout row holding two TextViews, one for the title
 * and one for the content. setItem and invalidateAll set bit 1 of mDirtyFlags and request a
 * rebind. executeBindings takes the flags under the object lock and, when bit 1 is set, writes
 * both texts. mItem is assigned outside the lock, which guards only the flag word.
 */
package com.galtaro.jiws.databinding;

import com.galtaro.jiws.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.ArticlePage;

/** Hand-written binding of item_customer.xml (see ActivityJobGuaranteBindingImpl for the convention). mDirtyFlags
 * bit 1: a variable changed (all is applied again); bit 2: an observed LiveData changed. */
public class ItemCustomerBindingImpl extends ItemCustomerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Overwritten with 1 by invalidateAll in the constructor, so no bind ever sees the -1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the title text at 1 and the content text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called after all view fields are set, because the bind it schedules writes to views 1
        // and 2. With no article set yet, both texts become null.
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
        // Only BR.viewModel is recognised; every other id returns false.
        if (BR.viewModel == variableId) {
            setItem((ArticlePage.Article) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable ArticlePage.Article item) {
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
            // Zeroing the flags under the lock means a setItem made during this bind raises bit 1
            // again and is picked up in the next pass.
            mDirtyFlags = 0L;
        }
        if (dirtyFlags == 0) {
            return;
        }
        ArticlePage.Article item = this.mItem;
        if ((dirtyFlags & 1L) != 0) {
            // For example, an Article with a title and a null content shows the title and leaves
            // the second text empty.
            this.mboundView1.setText(item != null ? item.title : null);
            this.mboundView2.setText(item != null ? item.content : null);
        }
    }
}
