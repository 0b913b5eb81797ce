/*
 * Keeps the clock-in screen's views in step with its view model: title and description text, a job
 * list fed into a RecyclerView with its adapter and spacing decoration, and two click targets.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and reapplies just the views
 * whose mask they hit. Clicks go through PositionClickListener ids into onItemClick, which calls
 * whatever click handler is current.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.model2.JobListResponse;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.ui.adapter.JobAdapter;
import com.galtaro.jiws.ui.page.advertisement.AdvertisementViewModel;
import com.galtaro.jiws.ui.page.advertisement.ClockInActivity;
import com.galtaro.jiws.view.widget.LinearSpacingTopDecoration;
import java.util.ArrayList;

import ui.click.PositionClickListener;

public class ActivityClockInBindingImpl extends ActivityClockInBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // 0x1 viewModel.title, 0x2 viewModel.description, 0x4 viewModel.positionList, 0x8 viewModel, 0x10 clickHandler, 0x20 itemDecoration, 0x40 jobAdapter, 0x80 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final RecyclerView mboundView5;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public ActivityClockInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of mapped views, the root plus five children; with no includes or
        // id-only views, bindings[0..5] are the tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityClockInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the LiveData slots registered in executeBindings: 0 title, 1
        // description, 2 positionList.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag drops the marker data binding used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // mDirtyFlags starts at -1 (every bit); invalidateAll narrows it to 0x80, which each mask
        // in executeBindings includes, so the first pass binds every view and attaches the
        // listeners.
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
        if (BR.viewModel == variableId) {
            setViewModel((AdvertisementViewModel) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((ClockInActivity.AdController) variable);
        } else if (BR.itemDecoration == variableId) {
            setItemDecoration((LinearSpacingTopDecoration) variable);
        } else if (BR.jobAdapter == variableId) {
            setJobAdapter((JobAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AdvertisementViewModel viewModel) {
        // The field is written first so the scheduled executeBindings reads the new value;
        // notifyPropertyChanged tells observers of this binding, then requestRebind schedules the
        // pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable ClockInActivity.AdController clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // 0x10 appears in no mask of executeBindings; onItemClick reads mClickHandler at click
            // time, so a new handler needs no view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable LinearSpacingTopDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }

    @Override
    public void setJobAdapter(@Nullable JobAdapter jobAdapter) {
        this.mJobAdapter = jobAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.jobAdapter);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field N is the N-th observed LiveData; its value changed
        if (fieldId == 0 && localFieldId < 3) {
            synchronized (this) {
                // Only fieldId 0, a whole-value LiveData change, is handled; local field N sets
                // bit 1 << N, so a description change (field 1) sets 0x2, which only the 0x8a mask
                // matches, and only mboundView3's text is reset.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock, so a change arriving while views are
            // updated sets fresh bits and earns another pass rather than being lost.
            mDirtyFlags = 0L;
        }
        AdvertisementViewModel viewModel = mViewModel;
        ClockInActivity.AdController clickHandler = mClickHandler;
        LinearSpacingTopDecoration itemDecoration = mItemDecoration;
        JobAdapter jobAdapter = mJobAdapter;
        // 0xc0 is jobAdapter (0x40) or full rebind (0x80).
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindings.setAdapterWithoutAnimation(this.mboundView5, jobAdapter);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewBindings.addDecoration(this.mboundView5, itemDecoration);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // 0x89 is full rebind, new view model or title change; registering slot 0 moves the
            // observer to the current title LiveData, or drops it when the view model is null, and
            // the text then becomes null.
            LiveData<String> viewModelTitle = viewModel != null ? viewModel.title : null;
            updateLiveDataRegistration(0, viewModelTitle);
            String viewModelTitleValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            LiveData<String> viewModelDescription = viewModel != null ? viewModel.description : null;
            updateLiveDataRegistration(1, viewModelDescription);
            String viewModelDescriptionValue = viewModelDescription != null ? viewModelDescription.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDescriptionValue);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            LiveData<ArrayList<JobListResponse.JobItem>> viewModelPositionList = viewModel != null ? viewModel.positionList : null;
            updateLiveDataRegistration(2, viewModelPositionList);
            ArrayList<JobListResponse.JobItem> viewModelPositionListValue = viewModelPositionList != null ? viewModelPositionList.getValue() : null;
            ViewBindings.submitList(this.mboundView5, viewModelPositionListValue);
        }
        // The listeners are fixed objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // With a null handler a click does nothing.
        if (sourceId == 1) {
            ClockInActivity.AdController clickHandler = mClickHandler;
            if (clickHandler != null) {
                clickHandler.exit();
            }
        } else if (sourceId == 2) {
            ClockInActivity.AdController clickHandler = mClickHandler;
            if (clickHandler != null) {
                clickHandler.showTimedAd();
            }
        }
    }
}
