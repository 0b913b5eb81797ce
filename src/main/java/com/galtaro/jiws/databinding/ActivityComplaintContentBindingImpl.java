/*
 * Binds the complaint-content page: a ProgressView fed from the view model's progressItems
 * LiveData, and a back icon that calls the click proxy's close. Setters and the LiveData callback
 * OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock and redraws the progress only when its mask matches.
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

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.jobdetails.ComplaintContentActivity;
import com.galtaro.jiws.ui.page.jobdetails.ComplaintListViewModel;
import com.galtaro.jiws.view.widget.ProgressView;

import app.binding.ViewBindings;
import java.util.List;
import ui.click.PositionClickListener;

public class ActivityComplaintContentBindingImpl extends ActivityComplaintContentBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // rlTop and llShowImage carry ids but no bindings; mapBindings places them at indices 2
        // and 4, which the constructor hands to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 2);
        sViewsWithIds.put(R.id.llShowImage, 4);
    }

    // 0x1L progressItems, 0x2L mViewModel, 0x4L mClickProxy, 0x8L full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityComplaintContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, icon 1, the ProgressView 3, and the two id-only views 2 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityComplaintContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the progressItems LiveData.
        super(bindingComponent, root, 1
                , (ProgressView) bindings[3]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        // Id 1 is the sourceId onItemClick maps to close.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks in executeBindings, so the first pass sets the progress and
            // attaches the listener.
            mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ComplaintListViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((ComplaintContentActivity.ContentBackHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ComplaintListViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable ComplaintContentActivity.ContentBackHandler value) {
        this.mClickProxy = value;
        synchronized (this) {
            // 0x4 is in no mask; onItemClick reads mClickProxy at click time, so a new proxy needs
            // no rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a whole-value LiveData change, counts; local field 0 sets 0x1 and any
        // other field is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            switch (localFieldId) {
                case 0:
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared under the lock so a change arriving mid-binding sets new bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ComplaintListViewModel viewModel = this.mViewModel;
        ComplaintContentActivity.ContentBackHandler clickProxy = this.mClickProxy;
        List<ProgressView.ProgressItem> progressItemsValue = null;
        // 0xb is progressItems change (0x1), new view model (0x2) or full rebind (0x8); with a
        // null view model the observer is dropped and setProgressData gets null. For example, a
        // new progressItems value sets 0x1, and 0x1 & 0xb is nonzero while 0x1 & 0x8 is zero, so
        // only this block runs.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<List<ProgressView.ProgressItem>> progressItemsData = viewModel != null ? viewModel.progressItems : null;
            updateLiveDataRegistration(0, progressItemsData);
            progressItemsValue = progressItemsData != null ? progressItemsData.getValue() : null;
            ViewBindings.setProgressData(this.progressView, progressItemsValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // A null proxy, or any source id other than 1, does nothing.
        ComplaintContentActivity.ContentBackHandler clickProxy = this.mClickProxy;
        switch (sourceId) {
            case 1:
                if (clickProxy != null) {
                    clickProxy.close();
                }
                break;
        }
    }
}
