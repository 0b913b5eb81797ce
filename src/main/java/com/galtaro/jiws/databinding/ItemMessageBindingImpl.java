/*
 * Fills a message row from a MessageItem: an image, a name, the message text, a time and a count.
 * The constructor receives eight views from mapBindings, keeps the six tagged ones as mboundView
 * fields and passes the two looked up by id to the parent; invalidateAll then schedules the first
 * pass. setItem stores the item, sets bit 1 and requests a rebind. executeBindings swaps the flags
 * to zero under the lock and pushes each item field through the view setters or the app's binding
 * adapters.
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
import app.binding.ImageBindings;
import app.binding.TextViewBindingAdapters;
import app.model2.MessageItem;

/** Hand-written binding of item_message.xml: the views tagged binding_N are kept by index, the ones
 * in sViewsWithIds are found by id. mDirtyFlags bit 1: a variable changed (all is applied again);
 * bit 2: an observed LiveData changed (the values read from the view model are applied again). */
public class ItemMessageBindingImpl extends ItemMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id take the slots after the tagged ones. Indices 0 to 5 are
        // binding_N tags, so llMessageItem is 6 and tvDelete is 7, which is why mapBindings is
        // asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMessageItem, 6);
        sViewsWithIds.put(R.id.tvDelete, 7);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding_N marker that mapBindings used to find the view,
        // which frees the view's tag again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root so that later bind calls on the same view return it.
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
        if (BR.viewModel == variableId) {
            setItem((MessageItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable MessageItem item) {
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
        // The flags are read and reset in one locked step. A setItem on another thread during the
        // pass sets a fresh bit that a later pass will see, instead of a bit this pass erases.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if (dirtyFlags == 0) {
            return;
        }
        MessageItem item = this.mItem;
        if ((dirtyFlags & 1L) != 0) {
            // With a null item nothing is written, so the row keeps whatever the previous item put
            // into the views.
            if (item != null) {
                ImageBindings.loadMessageImage(this.mboundView1, item);
                this.mboundView2.setText(item.name);
                this.mboundView3.setText(item.message);
                TextViewBindingAdapters.setTextViewTime(this.mboundView4, item.messageTime);
                // The count is turned into its decimal string before setMessageText receives it;
                // for example, num 3 becomes "3".
                TextViewBindingAdapters.setMessageText(this.mboundView5, String.valueOf(item.num));
            }
        }
    }
}
