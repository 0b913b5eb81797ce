/*
 * Binds the complaints screen to a view model, an adapter, a decoration and a back handler,
 * covering a back icon, a refresh container that holds a list, and a second panel. Setting any
 * variable, or a change from either observed LiveData, marks mDirtyFlags and asks for a rebind.
 * executeBindings later reads the flags once under the lock, clears them and pushes values to the
 * views. The list LiveData feeds the RecyclerView, and the loading LiveData decides which of the
 * two containers is shown. A click on the icon goes through a PositionClickListener into
 * onItemClick, which forwards it to the current back handler.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.ui.adapter.JobComplaintAdapter;
import com.galtaro.jiws.ui.page.jobcomplaints.JobComplaintsActivity;
import com.galtaro.jiws.ui.page.jobcomplaints.JobComplaintsViewModel;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;
import app.binding.ViewBindings;
import app.model2.JobProgressItem;
import java.util.ArrayList;

import ui.click.PositionClickListener;

/** Hand-written binding of activity_job_complaints.xml (see ActivityJobGuaranteBindingImpl for the convention). mDirtyFlags
 * bit 1: a variable changed (all is applied again); bit 2: an observed LiveData changed; bit 4: a full
 * rebind (the listeners are set). */
public class ActivityJobComplaintsBindingImpl extends ActivityJobComplaintsBinding implements PositionClickListener.ItemClickListener {

    /**
     * There are no included layouts and no id-only views, so mapBindings collects only the five
     * tagged views, indexed 0 to 4.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 5. Every read
     * and write goes through synchronized (this), because setters and LiveData callbacks write it
     * while executeBindings reads it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityJobComplaintsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tagged views under root into an array whose index matches each mboundView
        // number, then hands it to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityJobComplaintsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local field slots: slot 0 observes the job list LiveData and slot 1 the
        // loading LiveData, both registered in executeBindings.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Source id 1 is the value onItemClick receives when the back icon is clicked.
        mCallback1 = new PositionClickListener(this, 1);
        // Schedules the first pass, which fills the list and attaches the icon listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 5 is bit 1 plus bit 4, so variables are re-applied and the listener is re-attached.
            // Bit 2 is not needed because LiveData values are read on every pass anyway.
            mDirtyFlags = 5L;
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
            setViewModel((JobComplaintsViewModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((JobComplaintAdapter) variable);
        } else if (BR.decoration == variableId) {
            setDecoration((LinearSpacingDecoration) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((JobComplaintsActivity.BackHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable JobComplaintsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable JobComplaintAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setDecoration(@Nullable LinearSpacingDecoration decoration) {
        this.mDecoration = decoration;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.decoration);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable JobComplaintsActivity.BackHandler clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is not examined, so a change in either LiveData slot sets the same bit.
        // Returning true makes the base class schedule a rebind; returning false ignores the
        // event.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so flags raised by a setter during
            // this pass start another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if (dirtyFlags == 0) {
            return;
        }
        JobComplaintsViewModel viewModel = this.mViewModel;
        JobComplaintAdapter adapter = this.mAdapter;
        LinearSpacingDecoration decoration = this.mDecoration;
        LiveData<ArrayList<JobProgressItem>> jobListLiveDataLive = viewModel != null ? viewModel.jobListLiveData : null;
        // Registration runs on every pass: if the view model is replaced or null, the slot
        // switches to the new LiveData or is released, and the value read below is the current
        // one.
        updateLiveDataRegistration(0, jobListLiveDataLive);
        ArrayList<JobProgressItem> jobListLiveData = jobListLiveDataLive != null ? jobListLiveDataLive.getValue() : null;
        LiveData<Boolean> loadingLiveDataLive = viewModel != null ? viewModel.loadingLiveData : null;
        updateLiveDataRegistration(1, loadingLiveDataLive);
        Boolean loadingLiveData = loadingLiveDataLive != null ? loadingLiveDataLive.getValue() : null;
        // The adapter and decoration are applied only when a variable changed, not on a pass
        // caused only by LiveData (flags of 2).
        if ((dirtyFlags & 1L) != 0) {
            ViewBindings.setAdapterWithoutAnimation(this.mboundView3, adapter);
            ViewBindings.addDecoration(this.mboundView3, decoration);
        }
        // Runs on every pass, so both a new list value and a new adapter receive the current list;
        // a null list is passed on as is.
        ViewBindings.submitList(this.mboundView3, jobListLiveData);
        // safeUnbox turns a null Boolean into false, so before any loading value exists the
        // refresh container is hidden and mboundView4 is shown. With true, the reverse holds.
        ViewBindings.setVisibleFlag(this.mboundView2, ViewDataBinding.safeUnbox(loadingLiveData));
        ViewBindings.setVisibleFlag(this.mboundView4, !ViewDataBinding.safeUnbox(loadingLiveData));
        // Bit 4 comes only from invalidateAll, so the listener is attached on the first pass and
        // after a full invalidate, not after every setter.
        if ((dirtyFlags & 4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        JobComplaintsActivity.BackHandler clickProxy = this.mClickProxy;
        // With no handler set, the click is dropped.
        if (clickProxy == null) {
            return;
        }
        if (sourceId == 1) {
            clickProxy.goBack();
        }
    }
}
