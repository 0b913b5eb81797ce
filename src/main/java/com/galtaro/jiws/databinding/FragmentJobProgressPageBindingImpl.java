/*
 * Binds a JobListViewModel's four LiveData to the progress page. jobs (slot 0) go to the list,
 * showList (slot 1) to the refresh layout's visibility, showError (slot 2) to the error panel, and
 * message (slot 3) to the error text. Setters for the view model, adapter, decoration and retry
 * listener set bit 1 and request a rebind, while LiveData changes reach onFieldChange. The retry
 * text view gets one PositionClickListener with source id 1, attached only on passes carrying bit
 * 4. Its clicks come back through onItemClick to the current clickProxy.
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
import com.galtaro.jiws.ui.adapter.JobProgressAdataer;
import com.galtaro.jiws.ui.page.progress.JobListViewModel;
import com.galtaro.jiws.ui.page.progress.JobProgressFragment;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;
import app.binding.ViewBindings;
import app.model2.JobProgressItem;
import java.util.ArrayList;

import ui.click.PositionClickListener;

/** Hand-written binding of fragment_job_progress_page.xml (see ActivityJobGuaranteBindingImpl for the convention). mDirtyFlags
 * bit 1: a variable changed (all is applied again); bit 2: an observed LiveData changed; bit 4: a full
 * rebind (the listeners are set). */
public class FragmentJobProgressPageBindingImpl extends FragmentJobProgressPageBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // null: all six views are found by their binding tags, none by id.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @Nullable
    public final View.OnClickListener mCallback1;

    public FragmentJobProgressPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, one per tagged view, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentJobProgressPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observer slots, one per LiveData read in executeBindings.
        super(bindingComponent, root, 4);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Built after the views and before invalidateAll, so the first full pass has a listener to
        // attach; the 1 is the source id onItemClick checks.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 5 is bits 1 and 4: re-apply variables and attach the click listener. Only this
            // method sets bit 4, so setters never re-attach the listener.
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
            setViewModel((JobListViewModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((JobProgressAdataer) variable);
        } else if (BR.itemDecoration == variableId) {
            setItemDecoration((LinearSpacingDecoration) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((JobProgressFragment.JobRetryListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable JobListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable JobProgressAdataer adapter) {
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
    public void setClickProxy(@Nullable JobProgressFragment.JobRetryListener clickProxy) {
        // Only bit 1 is set; the listener needs no re-attaching because onItemClick reads
        // mClickProxy at click time.
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any of the four LiveData changing with fieldId 0 sets bit 2, which re-runs the value
        // part of the pass.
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
            // Read and cleared together under the lock, so changes made during the pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if (dirtyFlags == 0) {
            return;
        }
        JobListViewModel viewModel = this.mViewModel;
        JobProgressAdataer adapter = this.mAdapter;
        LinearSpacingDecoration itemDecoration = this.mItemDecoration;
        // Each slot is re-pointed at the current view model's LiveData on every pass; with no view
        // model every slot gets null and all four values are null.
        LiveData<ArrayList<JobProgressItem>> jobsLive = viewModel != null ? viewModel.jobs : null;
        updateLiveDataRegistration(0, jobsLive);
        ArrayList<JobProgressItem> jobs = jobsLive != null ? jobsLive.getValue() : null;
        LiveData<Boolean> showListLive = viewModel != null ? viewModel.showList : null;
        updateLiveDataRegistration(1, showListLive);
        Boolean showList = showListLive != null ? showListLive.getValue() : null;
        LiveData<Boolean> showErrorLive = viewModel != null ? viewModel.showError : null;
        updateLiveDataRegistration(2, showErrorLive);
        Boolean showError = showErrorLive != null ? showErrorLive.getValue() : null;
        LiveData<String> messageLive = viewModel != null ? viewModel.message : null;
        updateLiveDataRegistration(3, messageLive);
        String message = messageLive != null ? messageLive.getValue() : null;
        // setItemDecoration gives flags 1, so adapter and decoration are re-applied; a showError
        // change alone gives flags 2 and this block is skipped.
        if ((dirtyFlags & 1L) != 0) {
            ViewBindings.setAdapterWithoutAnimation(this.mboundView2, adapter);
            ViewBindings.addDecoration(this.mboundView2, itemDecoration);
        }
        ViewBindings.submitList(this.mboundView2, jobs);
        // safeUnbox turns a null Boolean into false, so with no view model or no value
        // setVisibleFlag receives false for both views.
        ViewBindings.setVisibleFlag(this.mboundView1, ViewDataBinding.safeUnbox(showList));
        ViewBindings.setVisibleFlag(this.mboundView3, ViewDataBinding.safeUnbox(showError));
        this.mboundView4.setText(message);
        // Runs only after invalidateAll: the constructor's flags of 5 include bit 4, a setter's 1
        // does not.
        if ((dirtyFlags & 4L) != 0) {
            this.mboundView5.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The proxy is read at click time; while none is set the click is dropped.
        JobProgressFragment.JobRetryListener clickProxy = this.mClickProxy;
        if (clickProxy == null) {
            return;
        }
        // Source id 1 belongs to the retry view's listener; any other id does nothing.
        if (sourceId == 1) {
            clickProxy.onRetry();
        }
    }
}
