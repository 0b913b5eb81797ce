/*
 * Binds the complaint list screen: an item list from the view model, an adapter and a divider
 * decoration go to one RecyclerView, and the close image forwards clicks to a handler. Each setter
 * stores its value, ORs its bit into mDirtyFlags and requests a rebind. onFieldChange adds the
 * items bit when the observed list LiveData changes. executeBindings takes and clears the flags
 * under the lock and runs only the steps whose mask includes a set bit; 0x10 from invalidateAll
 * runs them all.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.ComplaintListAdapter;
import com.galtaro.jiws.ui.page.jobdetails.ComplaintListActivity;
import com.galtaro.jiws.ui.page.jobdetails.ComplaintListViewModel;
import com.galtaro.jiws.view.widget.DividerItemDecoration;
import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;

import app.binding.ViewBindings;
import app.model2.MessagePage;
import java.util.ArrayList;
import ui.click.PositionClickListener;

public class ActivityComplaintListBindingImpl extends ActivityComplaintListBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id rlTop into slot 2 of the array filled by mapBindings; the
        // constructor hands that slot to the base class.
        sViewsWithIds.put(R.id.rlTop, 2);
    }

    // 0x1L mViewModel, 0x2L mClickProxy, 0x4L mAdapter, 0x8L mItemDecoration, 0x10L full rebind, 0x20L items
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    /**
     * Shared listener for the close image; the 1 given to PositionClickListener comes back as
     * sourceId in onItemClick.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityComplaintListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of binding slots, indices 0 to 3, that the other constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityComplaintListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the items LiveData, registered in slot 0 by
        // executeBindings.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[3]
                , (RelativeLayout) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone suffices because every mask in executeBindings
            // includes it.
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // An id this binding does not know returns false and changes nothing; a value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ComplaintListViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((ComplaintListActivity.ListBackHandler) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((ComplaintListAdapter) variable);
        } else if (BR.itemDecoration == variableId) {
            setItemDecoration((DividerItemDecoration) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ComplaintListViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable ComplaintListActivity.ListBackHandler value) {
        this.mClickProxy = value;
        // 0x2 is in none of executeBindings' masks, so this only stores the proxy; onItemClick
        // reads mClickProxy afresh on each click.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable ComplaintListAdapter value) {
        this.mAdapter = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable DividerItemDecoration value) {
        this.mItemDecoration = value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the items LiveData, is the only observed field; returning true lets the base
        // class schedule a rebind.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear under the lock so a setter that runs during this pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ComplaintListViewModel viewModel = this.mViewModel;
        ComplaintListActivity.ListBackHandler clickProxy = this.mClickProxy;
        ComplaintListAdapter adapter = this.mAdapter;
        DividerItemDecoration itemDecoration = this.mItemDecoration;
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindings.addDecoration(this.recyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
        // 0x35 = items, view model, adapter and full rebind, so a new adapter receives the current
        // list again. Example: setAdapter alone leaves 0x4, which matches 0x14 and 0x35 but not
        // 0x18 or 0x10.
        if ((dirtyFlags & 0x35L) != 0) {
            LiveData<ArrayList<MessagePage.MessageItem>> itemsData = viewModel != null ? viewModel.items : null;
            // Moves the slot 0 observer to the current LiveData; with no view model the slot is
            // cleared and submitList gets null.
            updateLiveDataRegistration(0, itemsData);
            ViewBindings.submitList(this.recyclerView, itemsData != null ? itemsData.getValue() : null);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        ComplaintListActivity.ListBackHandler clickProxy = this.mClickProxy;
        switch (sourceId) {
            case 1:
                // Only source id 1 exists; a null proxy makes the click do nothing.
                if (clickProxy != null) {
                    clickProxy.close();
                }
                break;
        }
    }
}
