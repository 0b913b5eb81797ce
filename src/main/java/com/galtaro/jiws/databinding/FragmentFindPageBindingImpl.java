/*
 * Connects the find page's two RecyclerViews to a FindPageViewModel and to the adapters, layout
 * managers and decoration passed in through the setters. Each setter stores its value, sets dirty
 * bit 1 and asks for a rebind. A change in either observed LiveData reaches onFieldChange and sets
 * bit 2. executeBindings takes the flags and re-registers observers on the view model's jobs and
 * otherJobs. It re-applies layout managers, adapters and decoration only when bit 1 is set, then
 * submits both current lists. The constructor captures the views before invalidateAll, since the
 * first pass writes to them.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import app.binding.ViewBindings;
import app.model2.JobDetail;
import app.model2.JobListResponse;
import com.galtaro.jiws.ui.adapter.FindImgAdapter;
import com.galtaro.jiws.ui.adapter.JobAdapter;
import com.galtaro.jiws.ui.fragment.find.FindPageViewModel;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;
import java.util.List;

/** Hand-written binding of fragment_find_page.xml: the views tagged binding_N are kept by index, the ones
 * in sViewsWithIds are found by id. mDirtyFlags bit 1: a variable changed (all is applied again);
 * bit 2: an observed LiveData changed (the values read from the view model are applied again). */
public class FragmentFindPageBindingImpl extends FragmentFindPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 3 is the one view mapped by id rather than by tag; the constructor hands it to the
        // base class as the title TextView.
        sViewsWithIds.put(R.id.tv_find_title, 3);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with exactly 1,
     * so the first pass is a full one.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;

    public FragmentFindPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views: indices 0 to 2 come from their binding tags and
        // index 3 comes through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentFindPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots, matching the two updateLiveDataRegistration calls
        // (slots 0 and 1) in executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The binding tag is only needed to find the view, so it is cleared once the view is held
        // in a field; the same holds for the two lists below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass; without it nothing reaches the lists until some setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a full pass reads every LiveData anyway, so a pending bit 2
            // can be dropped.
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
        // Maps each BR id to its setter: BR.layoutManager goes to the image list and
        // BR.layoutManagerFour to the job list. A value of the wrong type fails with
        // ClassCastException; an id not listed returns false.
        if (BR.viewModel == variableId) {
            setViewModel((FindPageViewModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((JobAdapter) variable);
        } else if (BR.layoutManager == variableId) {
            setImageLayoutManager((LinearLayoutManager) variable);
        } else if (BR.layoutManagerFour == variableId) {
            setJobLayoutManager((LinearLayoutManager) variable);
        } else if (BR.itemDecoration == variableId) {
            setDecoration((LinearSpacingDecoration) variable);
        } else if (BR.imageAdapter == variableId) {
            setImageAdapter((FindImgAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable FindPageViewModel viewModel) {
        // The field is written before the flag, so the pass requested below reads the new value;
        // every setter keeps this order.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
    public void setImageLayoutManager(@Nullable LinearLayoutManager imageLayoutManager) {
        this.mImageLayoutManager = imageLayoutManager;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    @Override
    public void setJobLayoutManager(@Nullable LinearLayoutManager jobLayoutManager) {
        this.mJobLayoutManager = jobLayoutManager;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.layoutManagerFour);
        super.requestRebind();
    }

    @Override
    public void setDecoration(@Nullable LinearSpacingDecoration decoration) {
        this.mDecoration = decoration;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }

    @Override
    public void setImageAdapter(@Nullable FindImgAdapter imageAdapter) {
        this.mImageAdapter = imageAdapter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.imageAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only sets bit 2 when fieldId is 0, so the next pass re-reads the lists but leaves
        // adapters and layout managers alone; returning true tells the base class a rebind is
        // needed.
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
            // Flags are read and cleared together under the lock, so a setter running during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if (dirtyFlags == 0) {
            return;
        }
        // Each variable is copied to a local once, so the whole pass works on one consistent set
        // even if a setter runs meanwhile.
        FindPageViewModel viewModel = this.mViewModel;
        JobAdapter adapter = this.mAdapter;
        LinearLayoutManager imageLayoutManager = this.mImageLayoutManager;
        LinearLayoutManager jobLayoutManager = this.mJobLayoutManager;
        LinearSpacingDecoration decoration = this.mDecoration;
        FindImgAdapter imageAdapter = this.mImageAdapter;
        androidx.lifecycle.LiveData<List<JobDetail>> jobsLive = viewModel != null ? viewModel.jobs : null;
        // Points observer slot 0 at the current view model's jobs; with no view model the slot
        // gets null.
        updateLiveDataRegistration(0, jobsLive);
        List<JobDetail> jobs = jobsLive != null ? jobsLive.getValue() : null;
        androidx.lifecycle.LiveData<List<JobListResponse.JobItem>> otherJobsLive = viewModel != null ? viewModel.otherJobs : null;
        updateLiveDataRegistration(1, otherJobsLive);
        List<JobListResponse.JobItem> otherJobs = otherJobsLive != null ? otherJobsLive.getValue() : null;
        // Only a variable change re-applies layout managers, adapters and decoration. With flags 2
        // (only a LiveData changed) this block is skipped; with flags 3 it runs, and the lists are
        // submitted below either way.
        if ((dirtyFlags & 1L) != 0) {
            this.mboundView1.setLayoutManager(imageLayoutManager);
            ViewBindings.setAdapterWithoutAnimation(this.mboundView1, imageAdapter);
            this.mboundView2.setLayoutManager(jobLayoutManager);
            ViewBindings.setAdapterWithoutAnimation(this.mboundView2, adapter);
            ViewBindings.addDecoration(this.mboundView2, decoration);
        }
        // jobs go to the image list (binding_1) and otherJobs to the job list (binding_2); each is
        // passed as null when there is no view model or no value yet.
        ViewBindings.submitList(this.mboundView1, jobs);
        ViewBindings.submitList(this.mboundView2, otherJobs);
    }
}
