/*
 * Connects the job details layout to its view model, three lists with their layout managers and
 * decorations, and an action handler. Setters store a variable and raise bit 1, while changes from
 * the five observed LiveData raise bit 2, and both schedule executeBindings. That pass snapshots
 * and clears the flags, then writes detail text, the collect state, list contents and the loading
 * switch. RecyclerView setup runs only when a variable changed, and the six click listeners are
 * attached only on a full invalidate. Each click reaches onItemClick with a source id from 1 to 6
 * and is forwarded to the current handler.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.ui.adapter.ImageIconAdapter;
import com.galtaro.jiws.ui.adapter.JobAdapter;
import com.galtaro.jiws.ui.adapter.JobTagAdapter;
import com.galtaro.jiws.ui.page.jobdetails.JobDetailsActivity;
import com.galtaro.jiws.ui.page.jobdetails.JobDetailsViewModel;
import com.galtaro.jiws.view.widget.LinearSpacingTopDecoration;
import app.binding.ViewBindings;
import app.model2.JobDetail;
import app.model2.JobListResponse;
import java.util.ArrayList;

import ui.click.PositionClickListener;

/** Hand-written binding of activity_job_details.xml (see ActivityJobGuaranteBindingImpl for the convention). mDirtyFlags
 * bit 1: a variable changed (all is applied again); bit 2: an observed LiveData changed; bit 4: a full
 * rebind (the listeners are set). */
public class ActivityJobDetailsBindingImpl extends ActivityJobDetailsBinding implements PositionClickListener.ItemClickListener {

    /**
     * There are no included layouts or id-only views, so mapBindings gathers the sixteen tagged
     * views at indexes 0 to 15.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Every bit is set until the constructor's invalidateAll sets 5. The field is guarded by
     * synchronized (this) wherever it is touched.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView8;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView9;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView12;
    @NonNull
    public final android.widget.LinearLayout mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    /**
     * There is one click listener per clickable view, and each carries its source id so a single
     * onItemClick can route them.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;

    public ActivityJobDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ActivityJobDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five LiveData slots are numbered 0 to 4 in executeBindings: job detail, ids, sub
        // items, loading and message.
        super(bindingComponent, root, 5);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.core.widget.NestedScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        setRootTag(root);
        // Ids 1 to 6 match the branches of onItemClick. executeBindings attaches them to views 1,
        // 2, 3, 10, 13 and 15 in that order, so view 10 reports id 4, view 13 id 5 and view 15 id
        // 6.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 6);
        // Requests the first pass with bits 1 and 4, so the lists are set up and the listeners
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are set, not ORed, so any pending bit 2 is replaced. This loses nothing,
            // because every pass re-reads all LiveData values.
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
            setViewModel((JobDetailsViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((JobDetailsActivity.ActionHandler) variable);
        } else if (BR.layoutManagerTwo == variableId) {
            setLayoutManager((FlexboxLayoutManager) variable);
        } else if (BR.jobTagAdapter == variableId) {
            setJobTagAdapter((JobTagAdapter) variable);
        } else if (BR.linearLayoutManager == variableId) {
            setLinearLayoutManager((LinearLayoutManager) variable);
        } else if (BR.iconAdapter == variableId) {
            setIconAdapter((ImageIconAdapter) variable);
        } else if (BR.avatarDecoration == variableId) {
            setAvatarDecoration((RecyclerView.ItemDecoration) variable);
        } else if (BR.jobAdapter == variableId) {
            setJobAdapter((JobAdapter) variable);
        } else if (BR.itemDecoration == variableId) {
            setItemDecoration((LinearSpacingTopDecoration) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable JobDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable JobDetailsActivity.ActionHandler clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable FlexboxLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies under BR.layoutManagerTwo, the same id setVariable uses for this setter.
        notifyPropertyChanged(BR.layoutManagerTwo);
        super.requestRebind();
    }

    @Override
    public void setJobTagAdapter(@Nullable JobTagAdapter jobTagAdapter) {
        this.mJobTagAdapter = jobTagAdapter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.jobTagAdapter);
        super.requestRebind();
    }

    @Override
    public void setLinearLayoutManager(@Nullable LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.linearLayoutManager);
        super.requestRebind();
    }

    @Override
    public void setIconAdapter(@Nullable ImageIconAdapter iconAdapter) {
        this.mIconAdapter = iconAdapter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.iconAdapter);
        super.requestRebind();
    }

    @Override
    public void setAvatarDecoration(@Nullable RecyclerView.ItemDecoration avatarDecoration) {
        this.mAvatarDecoration = avatarDecoration;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.avatarDecoration);
        super.requestRebind();
    }

    @Override
    public void setJobAdapter(@Nullable JobAdapter jobAdapter) {
        this.mJobAdapter = jobAdapter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.jobAdapter);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable LinearSpacingTopDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 counts, and the slot in localFieldId is not checked. A change in any of
        // the five LiveData therefore sets the same bit, and every non-setup step of
        // executeBindings reruns.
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
            // The flags are read and reset together under the lock, so flags raised while the
            // views are updated trigger a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if (dirtyFlags == 0) {
            return;
        }
        JobDetailsViewModel viewModel = this.mViewModel;
        FlexboxLayoutManager layoutManager = this.mLayoutManager;
        JobTagAdapter jobTagAdapter = this.mJobTagAdapter;
        LinearLayoutManager linearLayoutManager = this.mLinearLayoutManager;
        ImageIconAdapter iconAdapter = this.mIconAdapter;
        RecyclerView.ItemDecoration avatarDecoration = this.mAvatarDecoration;
        JobAdapter jobAdapter = this.mJobAdapter;
        LinearSpacingTopDecoration itemDecoration = this.mItemDecoration;
        LiveData<JobDetail.JobPosting> jobDetailLive = viewModel != null ? viewModel.jobDetail : null;
        // Each LiveData is re-registered on every pass: a new view model moves the slot to its
        // LiveData, and a null view model releases it, leaving the value null.
        updateLiveDataRegistration(0, jobDetailLive);
        JobDetail.JobPosting jobDetail = jobDetailLive != null ? jobDetailLive.getValue() : null;
        LiveData<ArrayList<Integer>> idsLive = viewModel != null ? viewModel.ids : null;
        updateLiveDataRegistration(1, idsLive);
        ArrayList<Integer> ids = idsLive != null ? idsLive.getValue() : null;
        LiveData<ArrayList<JobListResponse.JobItem>> subItemsLive = viewModel != null ? viewModel.subItems : null;
        updateLiveDataRegistration(2, subItemsLive);
        ArrayList<JobListResponse.JobItem> subItems = subItemsLive != null ? subItemsLive.getValue() : null;
        LiveData<Boolean> loadingLive = viewModel != null ? viewModel.loading : null;
        updateLiveDataRegistration(3, loadingLive);
        Boolean loading = loadingLive != null ? loadingLive.getValue() : null;
        LiveData<String> messageLive = viewModel != null ? viewModel.message : null;
        updateLiveDataRegistration(4, messageLive);
        String message = messageLive != null ? messageLive.getValue() : null;
        // Layout managers are installed before the adapters. A null manager leaves the one already
        // on the RecyclerView in place instead of clearing it.
        if ((dirtyFlags & 1L) != 0) {
            if (layoutManager != null) {
                this.mboundView8.setLayoutManager(layoutManager);
            }
            ViewBindings.setAdapterWithoutAnimation(this.mboundView8, jobTagAdapter);
            if (linearLayoutManager != null) {
                this.mboundView9.setLayoutManager(linearLayoutManager);
            }
            ViewBindings.setAdapterWithoutAnimation(this.mboundView9, iconAdapter);
            ViewBindings.addDecoration(this.mboundView9, avatarDecoration);
            ViewBindings.setAdapterWithoutAnimation(this.mboundView12, jobAdapter);
            ViewBindings.addDecoration(this.mboundView12, itemDecoration);
        }
        // The icon is selected only when a detail exists and collectStatus equals 1. For example,
        // collectStatus 0, or no detail yet, leaves it unselected.
        this.mboundView2.setSelected(jobDetail != null && jobDetail.collectStatus == 1);
        // With no detail yet, each text view gets null, which a TextView shows as empty text.
        this.mboundView5.setText(jobDetail != null ? jobDetail.jobName : null);
        this.mboundView6.setText(jobDetail != null ? jobDetail.salary : null);
        this.mboundView7.setText(jobDetail != null ? jobDetail.cityAddress : null);
        this.mboundView11.setText(jobDetail != null ? jobDetail.merchantName : null);
        // Submitted on every pass, so a change in ids or sub items, or a new adapter, always
        // receives the current list.
        ViewBindings.submitList(this.mboundView9, ids);
        ViewBindings.submitList(this.mboundView12, subItems);
        // safeUnbox maps a null loading value to false, so the scroll content is hidden and
        // mboundView13 is shown until loading is set. Loading true swaps them.
        ViewBindings.setVisibleFlag(this.mboundView4, ViewDataBinding.safeUnbox(loading));
        ViewBindings.setVisibleFlag(this.mboundView13, !ViewDataBinding.safeUnbox(loading));
        // The message is written on every pass, and a null message clears the text.
        this.mboundView14.setText(message);
        // Bit 4 is raised only by invalidateAll, so listeners are not re-attached on ordinary
        // setter or LiveData passes.
        if ((dirtyFlags & 4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView10.setOnClickListener(mCallback4);
            this.mboundView13.setOnClickListener(mCallback5);
            this.mboundView15.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        JobDetailsActivity.ActionHandler clickProxy = this.mClickProxy;
        // A click is ignored when no handler is set.
        if (clickProxy == null) {
            return;
        }
        // Source ids follow the constructor: 1 back, 2 collect, 3 complaint, 4 guarantee, 5 retry
        // and 6 login. Any other id does nothing.
        if (sourceId == 1) {
            clickProxy.onBackClick();
        } else if (sourceId == 2) {
            clickProxy.onCollectClick();
        } else if (sourceId == 3) {
            clickProxy.onComplaintClick();
        } else if (sourceId == 4) {
            clickProxy.onGuaranteeClick();
        } else if (sourceId == 5) {
            clickProxy.onRetry();
        } else if (sourceId == 6) {
            clickProxy.onLoginClick();
        }
    }
}
