/*
 * Concrete binding for activity_filter_jobs. It maps six views and feeds the view model's job list
 * into the RecyclerView. It shows the filter keyword in a TextView and switches between the
 * refresh layout and an empty layout from the hasItems LiveData. Clicks on the back image go to
 * the finish handler. Setters store a variable, set bit 1 and request a rebind. executeBindings
 * takes and clears the bits under the lock, then re-registers the three LiveData on each non-empty
 * pass and reapplies their values. The adapter and decoration follow bit 1 and the click listener
 * follows bit 4.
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
import com.galtaro.jiws.ui.adapter.JobAdapter;
import com.galtaro.jiws.ui.page.filter.FilterJobsActivity;
import com.galtaro.jiws.ui.page.filter.FilterJobsViewModel;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;
import app.binding.ViewBindings;
import app.model2.JobListResponse;
import java.util.ArrayList;

import ui.click.PositionClickListener;

/** Hand-written binding of activity_filter_jobs.xml (see ActivityJobGuaranteBindingImpl for the convention). mDirtyFlags
 * bit 1: a variable changed (all is applied again); bit 2: an observed LiveData changed; bit 4: a full
 * rebind (the listeners are set). */
public class ActivityFilterJobsBindingImpl extends ActivityFilterJobsBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Replaced by 5 (bits 1 and 4) when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView3;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityFilterJobsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityFilterJobsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slots 0, 1 and 2 for the jobs, filter keyword and hasItems LiveData.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Id 1 is the only sourceId onItemClick acts on.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full rebind: bit 1 reapplies the adapter and decoration, and bit 4 installs the back
            // listener.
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
        // Unknown ids return false, so the caller knows the variable is not declared by this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((FilterJobsViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((FilterJobsActivity.FinishHandler) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((JobAdapter) variable);
        } else if (BR.itemDecoration == variableId) {
            setItemDecoration((LinearSpacingDecoration) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable FilterJobsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable FilterJobsActivity.FinishHandler clickProxy) {
        // Setting the click proxy also sets bit 1, so it too reapplies the adapter and decoration
        // on the next pass, even though the listener reads the proxy only at click time.
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable JobAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable LinearSpacingDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any whole-value change (fieldId 0) of the observed LiveData sets bit 2, which only makes
        // the next pass non-empty.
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
            // Taken and cleared under the lock, so changes made during the pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if (dirtyFlags == 0) {
            return;
        }
        FilterJobsViewModel viewModel = this.mViewModel;
        JobAdapter adapter = this.mAdapter;
        LinearSpacingDecoration itemDecoration = this.mItemDecoration;
        // A null view model registers null in every slot, dropping the old observers, and leaves
        // jobs, keyword and hasItems null.
        LiveData<ArrayList<JobListResponse.JobItem>> jobsLive = viewModel != null ? viewModel.jobs : null;
        updateLiveDataRegistration(0, jobsLive);
        ArrayList<JobListResponse.JobItem> jobs = jobsLive != null ? jobsLive.getValue() : null;
        LiveData<String> filterKeywordLive = viewModel != null ? viewModel.filterKeyword : null;
        updateLiveDataRegistration(1, filterKeywordLive);
        String filterKeyword = filterKeywordLive != null ? filterKeywordLive.getValue() : null;
        LiveData<Boolean> hasItemsLive = viewModel != null ? viewModel.hasItems : null;
        updateLiveDataRegistration(2, hasItemsLive);
        Boolean hasItems = hasItemsLive != null ? hasItemsLive.getValue() : null;
        if ((dirtyFlags & 1L) != 0) {
            ViewBindings.setAdapterWithoutAnimation(this.mboundView4, adapter);
            // Called on every bit-1 pass with the current decoration, which may be null.
            ViewBindings.addDecoration(this.mboundView4, itemDecoration);
        }
        // The list is submitted on each non-empty pass, after any adapter change above.
        ViewBindings.submitList(this.mboundView4, jobs);
        this.mboundView2.setText(filterKeyword);
        // safeUnbox turns a null hasItems into false. Example: hasItems null gives false for the
        // refresh layout and true for the empty layout; hasItems true gives the reverse.
        ViewBindings.setVisibleFlag(this.mboundView3, ViewDataBinding.safeUnbox(hasItems));
        ViewBindings.setVisibleFlag(this.mboundView5, !ViewDataBinding.safeUnbox(hasItems));
        if ((dirtyFlags & 4L) != 0) {
            // Bit 4 comes only from invalidateAll, so the listener is installed once per full
            // rebind.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The proxy is read at click time, and clicks are ignored while it is null.
        FilterJobsActivity.FinishHandler clickProxy = this.mClickProxy;
        if (clickProxy == null) {
            return;
        }
        if (sourceId == 1) {
            clickProxy.closeScreen();
        }
    }
}
