/*
 * Binds the complaint page: a description EditText kept two-way with the view model's description
 * LiveData, a RecyclerView of type items with a settable adapter and GridLayoutManager, and back
 * and submit click targets. Setters and LiveData callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits and reapplies only the views whose masks
 * match. Edits flow back through mboundView2AttrChanged into the view model, and clicks reach the
 * Submitter through onItemClick.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.ComplaintAdapter;
import com.galtaro.jiws.ui.page.complaint.ComplaintActivity;
import com.galtaro.jiws.ui.page.complaint.ComplaintViewModel;
import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;

import app.binding.ViewBindings;
import app.model2.ColorTab;
import java.util.ArrayList;
import ui.click.PositionClickListener;

public class ActivityComplaintBindingImpl extends ActivityComplaintBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These two views have ids but no bound expressions; mapBindings places them at indices 4
        // and 6, which the constructor passes to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBottom, 4);
        sViewsWithIds.put(R.id.recycler, 6);
    }

    // 0x1L description, 0x2L mAdapter, 0x4L mClickProxy, 0x8L mViewModel, 0x10L mLayoutManager, 0x20L full rebind,
    // 0x40L items (the type list, binding_3; the image grid #recycler is the page's own)
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final EditText mboundView2;
    @NonNull
    public final RecyclerView mboundView3;
    @NonNull
    public final TextView mboundView5;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Runs after the EditText text changes and writes its current text into viewModel.description;
     * with no view model or a null description LiveData nothing is written.
     */
    public final InverseBindingListener mboundView2AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ComplaintViewModel viewModel = ActivityComplaintBindingImpl.this.mViewModel;
            if (viewModel != null && viewModel.description != null) {
                viewModel.description.setValue(TextViewBindingAdapter.getTextString(mboundView2));
            }
        }
    };

    public ActivityComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indices 0 to 6: root 0, tagged views 1, 2, 3 and 5, and the two id-only views 4
        // and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 description and slot 1 items, both registered in executeBindings.
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[6]);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.clLayout.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceIds onItemClick maps to back and submit.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so the first pass sets text, layout
            // manager, adapter and list, and attaches the click listeners and text watcher.
            mDirtyFlags = 0x20L;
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
        if (BR.adapter == variableId) {
            setAdapter((ComplaintAdapter) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((ComplaintActivity.Submitter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ComplaintViewModel) variable);
        } else if (BR.layoutManagerTwo == variableId) {
            // The layoutManagerTwo variable id feeds setLayoutManager, which also notifies under
            // that id.
            setLayoutManager((GridLayoutManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable ComplaintAdapter value) {
        this.mAdapter = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable ComplaintActivity.Submitter value) {
        this.mClickProxy = value;
        synchronized (this) {
            // 0x4 is in no mask of executeBindings; onItemClick reads mClickProxy when clicked, so
            // a new proxy needs no rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ComplaintViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable GridLayoutManager value) {
        this.mLayoutManager = value;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.layoutManagerTwo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a whole-value LiveData change, is handled; local field 0 maps to 0x1 and
        // field 1 to 0x40, not to the bit of its own index.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            switch (localFieldId) {
                case 0:
                    mDirtyFlags |= 0x1L;
                    return true;
                case 1:
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means changes made during binding set fresh bits
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ComplaintAdapter adapter = this.mAdapter;
        ComplaintActivity.Submitter clickProxy = this.mClickProxy;
        ComplaintViewModel viewModel = this.mViewModel;
        GridLayoutManager layoutManager = this.mLayoutManager;
        String descriptionValue = null;
        // 0x29 is full rebind, new view model or description change; setText leaves the EditText
        // alone when the text is unchanged, so an edit written back by the inverse listener does
        // not loop.
        if ((dirtyFlags & 0x29L) != 0) {
            LiveData<String> descriptionData = viewModel != null ? viewModel.description : null;
            updateLiveDataRegistration(0, descriptionData);
            descriptionValue = descriptionData != null ? descriptionData.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView2, descriptionValue);
        }
        // 0x30 is a new layout manager or full rebind; a null manager is skipped, so the
        // RecyclerView keeps the one it had.
        if ((dirtyFlags & 0x30L) != 0 && layoutManager != null) {
            this.mboundView3.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.mboundView3, adapter);
        }
        // 0x6a is items change, full rebind, new view model or new adapter. For example,
        // setAdapter sets 0x2: 0x2 & 0x6a is nonzero, so the list is resubmitted to the new
        // adapter, while 0x2 & 0x29 is zero and the text is untouched.
        if ((dirtyFlags & 0x6aL) != 0) {
            LiveData<ArrayList<ColorTab>> itemsData = viewModel != null ? viewModel.items : null;
            updateLiveDataRegistration(1, itemsData);
            ViewBindings.submitList(this.mboundView3, itemsData != null ? itemsData.getValue() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            // Attached only on a full rebind; the watcher calls mboundView2AttrChanged after each
            // text change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, this.mboundView2AttrChanged);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // A null proxy makes either click a no-op, and source ids other than 1 and 2 are ignored.
        ComplaintActivity.Submitter clickProxy = this.mClickProxy;
        switch (sourceId) {
            case 1:
                if (clickProxy != null) {
                    clickProxy.back();
                }
                break;
            case 2:
                if (clickProxy != null) {
                    clickProxy.submit();
                }
                break;
        }
    }
}
