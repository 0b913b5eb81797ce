/*
 * Binds the search screen to a SearchViewModel, an action handler, a job adapter and a list
 * decoration. It keeps no per-field bits: every setter sets the same bit, every observed LiveData
 * sets one shared bit, and each pass that has any bit set reads all three LiveData fields (jobs,
 * keyword, hasResults) again. The keyword EditText works both ways. Values come in through
 * setText, and typed text goes back through mboundView2AttrChanged into keywordLiveData. Three
 * PositionClickListeners with ids 1 to 3 reach onItemClick, which calls the handler's back, search
 * or clear method.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.ui.adapter.JobAdapter;
import com.galtaro.jiws.ui.page.search.SearchActivity;
import com.galtaro.jiws.ui.page.search.SearchViewModel;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;
import app.binding.ViewBindings;
import app.model2.JobListResponse;
import java.util.ArrayList;

import ui.click.PositionClickListener;

/** Hand-written binding of activity_search.xml (see ActivityJobGuaranteBindingImpl for the convention). mDirtyFlags
 * bit 1: a variable changed (all is applied again); bit 2: an observed LiveData changed; bit 4: a full
 * rebind (the listeners are set). */
public class ActivitySearchBindingImpl extends ActivitySearchBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all eight are found by their binding tags.
        sViewsWithIds = null;
    }
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 5.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.EditText mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView6;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView7;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Runs when the EditText's text changes and writes that text into keywordLiveData. It reads
     * mViewModel at call time, so it follows the current view model and writes nothing when there
     * is none. The write sets the keyword observer's bit, and the rebind that follows sets the
     * same string back into mboundView2.
     */
    public final InverseBindingListener mboundView2AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            SearchViewModel viewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (viewModel != null && viewModel.keywordLiveData != null) {
                viewModel.keywordLiveData.setValue(TextViewBindingAdapter.getTextString(ActivitySearchBindingImpl.this.mboundView2));
            }
        }
    };

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one for each tagged view, 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: jobs, keyword and hasResults, registered as ids 0, 1 and 2.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 5 = 1 | 4: the variable bit, so the adapter and decoration are applied, and the
            // full-rebind bit, so the listeners and the text watcher are attached.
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
        // Returns false only for an id that is none of the four variables; a known id is applied
        // through its setter.
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((SearchActivity.ActionHandler) variable);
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
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // All four setters share bit 1. For example, setting only a new click proxy still
            // calls setAdapterWithoutAnimation and addDecoration again on the next pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable SearchActivity.ActionHandler clickProxy) {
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
        // Every local field maps to the same bit 2, so which field changed is not kept; a change
        // in any of the three refreshes all the LiveData-driven views.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Returns early when nothing is pending; otherwise the LiveData part below always runs,
        // whichever bit was set.
        if (dirtyFlags == 0) {
            return;
        }
        SearchViewModel viewModel = this.mViewModel;
        JobAdapter adapter = this.mAdapter;
        LinearSpacingDecoration itemDecoration = this.mItemDecoration;
        LiveData<ArrayList<JobListResponse.JobItem>> jobsLiveDataLive = viewModel != null ? viewModel.jobsLiveData : null;
        // Registration is redone on every pass, so a new view model moves the observers to its
        // LiveData and a null view model removes them.
        updateLiveDataRegistration(0, jobsLiveDataLive);
        ArrayList<JobListResponse.JobItem> jobsLiveData = jobsLiveDataLive != null ? jobsLiveDataLive.getValue() : null;
        LiveData<String> keywordLiveDataLive = viewModel != null ? viewModel.keywordLiveData : null;
        updateLiveDataRegistration(1, keywordLiveDataLive);
        String keywordLiveData = keywordLiveDataLive != null ? keywordLiveDataLive.getValue() : null;
        LiveData<Boolean> hasResultsLiveDataLive = viewModel != null ? viewModel.hasResultsLiveData : null;
        updateLiveDataRegistration(2, hasResultsLiveDataLive);
        Boolean hasResultsLiveData = hasResultsLiveDataLive != null ? hasResultsLiveDataLive.getValue() : null;
        if ((dirtyFlags & 1L) != 0) {
            // The adapter and decoration are applied only when bit 1 is set, that is after a
            // setter or invalidateAll, and not when only LiveData changed.
            ViewBindings.setAdapterWithoutAnimation(this.mboundView7, adapter);
            ViewBindings.addDecoration(this.mboundView7, itemDecoration);
        }
        // The list, keyword and visibility below are pushed on every pass, even when only a
        // variable changed.
        ViewBindings.submitList(this.mboundView7, jobsLiveData);
        TextViewBindingAdapter.setText(this.mboundView2, keywordLiveData);
        // mboundView4 gets the negated flag and mboundView6 gets the flag itself, so exactly one
        // of them is passed true. null counts as false, which passes true to mboundView4.
        ViewBindings.setVisibleFlag(this.mboundView4, !ViewDataBinding.safeUnbox(hasResultsLiveData));
        ViewBindings.setVisibleFlag(this.mboundView6, ViewDataBinding.safeUnbox(hasResultsLiveData));
        if ((dirtyFlags & 4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            // Attached only on a full rebind. The three nulls leave the before, on and after text
            // callbacks unset, so only the attribute-changed listener reacts to typing.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2AttrChanged);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // A null proxy drops the click for every id.
        SearchActivity.ActionHandler clickProxy = this.mClickProxy;
        if (clickProxy == null) {
            return;
        }
        // The ids match the constructor: 1 is mboundView1 (back), 2 is mboundView3 (search), 3 is
        // mboundView5 (clear).
        if (sourceId == 1) {
            clickProxy.onBack();
        } else if (sourceId == 2) {
            clickProxy.onSearch();
        } else if (sourceId == 3) {
            clickProxy.onClear();
        }
    }
}
