/*
 * Connects a job-list screen layout to a CollectViewModel, a JobAdapter, a spacing decoration and
 * a click proxy using Android data binding. Setters and LiveData change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock and
 * pushes only the affected values onto the views. Four view-model LiveData fields are observed as
 * local fields 0–3 with bits 0x1, 0x2, 0x4 and 0x8. The four variables use 0x10 to 0x80, and 0x100
 * forces everything. Clicks on one view reach the click proxy through a PositionClickListener that
 * calls back into this class.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.JobAdapter;
import com.galtaro.jiws.ui.page.collect.CollectActivity;
import com.galtaro.jiws.ui.page.collect.CollectViewModel;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import ui.click.PositionClickListener;

import app.model2.JobListResponse;

import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;

import app.binding.ViewBindings;

public class ActivityCollectBindingImpl extends ActivityCollectBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have ids but no binding
     * expressions; slots 6 and 7 are passed to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes, always read and written inside synchronized(this): 0x1
     * errorMessage, 0x2 hasContent, 0x4 isLoading, 0x8 pageLiveData, 0x10 clickProxy, 0x20
     * adapter, 0x40 viewModel, 0x80 itemDecoration, 0x100 full rebind.
     */
    public long mDirtyFlags;
    /**
     * Views that carry binding expressions; the number in each name is its slot in the bindings
     * array.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final AVLoadingIndicatorView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    /**
     * Created once in the constructor and attached to mboundView5 only during a full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback8;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.included, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
    }

    public ActivityCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped, 0 to 7, matching the highest index used by the second
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, the LiveData slots 0 to 3 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4
                , (View) bindings[6], (SmartRefreshLayout) bindings[7]
        );
        // invalidateAll below overwrites this with 0x100, so the first pass runs as a full rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AVLoadingIndicatorView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // The id 1 comes back as sourceId in _internalCallbackOnItemClick; the callback must exist
        // before the first executeBindings attaches it.
        this.mCallback8 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x100 is part of every mask in executeBindings, so
            // the next pass redoes all views and re-reads all LiveData anyway.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one set by a LiveData change, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The numbers are the generated BR ids: 10 clickProxy, 2 adapter, 12 viewModel, 15
        // itemDecoration. Any other id returns false and changes nothing, while an object of the
        // wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.clickProxy == variableId) {
            setClickProxy((CollectActivity.CollectClickProxy) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((JobAdapter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((CollectViewModel) variable);
        } else if (BR.itemDecoration == variableId) {
            setItemDecoration((LinearSpacingDecoration) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable CollectActivity.CollectClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized (this) {
            // No mask in executeBindings tests 0x10, so a new click proxy redraws nothing; it is
            // read only when a click arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable JobAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CollectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every LiveData mask, so swapping the view model re-reads all four
            // LiveData fields and moves their observers to the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable LinearSpacingDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDataDisplayContentChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onDataDisplayChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onDataDisplayButtonChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onDataHistoryChanged((MutableLiveData<JobListResponse>) object, fieldId);
        }
        return false;
    }

    private boolean onDataHistoryChanged(MutableLiveData<JobListResponse> DataHistory, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the page list dirty;
        // other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDataDisplayChanged(MutableLiveData<Boolean> DataDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDataDisplayButtonChanged(MutableLiveData<Boolean> DataDisplayButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDataDisplayContentChanged(MutableLiveData<String> DataDisplayContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means changes arriving while views are
            // updated set fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataDisplayContent = null;
        ArrayList<JobListResponse.JobItem> dataHistoryItems = null;
        LiveData<Boolean> viewModelHasContent = null;
        LiveData<JobListResponse> dataHistory = null;
        boolean viewModelHasContentBoolean = false;
        JobListResponse dataHistoryGetValue = null;
        boolean viewModelIsLoadingBoolean = false;
        LiveData<Boolean> viewModelIsLoading1 = null;
        LinearSpacingDecoration itemDecoration = mItemDecoration;
        LiveData<String> dataDisplayContent1 = null;
        JobAdapter adapter = mAdapter;
        Boolean viewModelHasContentValue = null;
        Boolean viewModelIsLoadingValue = null;
        CollectViewModel viewModel = mViewModel;

        // 0x14f is the full bit, the view-model bit and the four LiveData bits; if none is set the
        // view model is not touched at all.
        if ((dirtyFlags & 0x14fL) != 0) {

            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        dataDisplayContent1 = viewModel.errorMessage;
                    }
                    // Registration runs even when the view model is null, so slot 0 stops
                    // observing whatever LiveData it watched before.
                    updateLiveDataRegistration(0, dataDisplayContent1);

                    if (dataDisplayContent1 != null) {
                        // read viewModel.errorMessage.getValue()
                        dataDisplayContent = dataDisplayContent1.getValue();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasContent
                        viewModelHasContent = viewModel.hasContent;
                    }
                    updateLiveDataRegistration(1, viewModelHasContent);

                    if (viewModelHasContent != null) {
                        // read viewModel.hasContent.getValue()
                        viewModelHasContentValue = viewModelHasContent.getValue();
                    }

                    // read !viewModel.hasContent.getValue()
                    viewModelHasContentBoolean = !ViewDataBinding.safeUnbox(viewModelHasContentValue);
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading1 = viewModel.isLoading;
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading1);

                    if (viewModelIsLoading1 != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingValue = viewModelIsLoading1.getValue();
                    }
                    // A missing isLoading value unboxes to false.
                    viewModelIsLoadingBoolean = ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageLiveData
                        dataHistory = viewModel.pageLiveData;
                    }
                    updateLiveDataRegistration(3, dataHistory);

                    if (dataHistory != null) {
                        // read viewModel.pageLiveData.getValue()
                        dataHistoryGetValue = dataHistory.getValue();
                    }

                    // With no page value the items stay null and null is what submitList receives.
                    if (dataHistoryGetValue != null) {
                        // read viewModel.pageLiveData.getValue().items
                        dataHistoryItems = dataHistoryGetValue.items;
                    }
            }
        }
        // 0x120 means a full rebind or a new adapter; the adapter is set before the list is
        // submitted further down.
        if ((dirtyFlags & 0x120L) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.mboundView1, adapter);
        }
        // Runs again on every full rebind and every decoration change.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewBindings.addDecoration(this.mboundView1, itemDecoration);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            ViewBindings.submitList(this.mboundView1, dataHistoryItems);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            ViewBindings.setVisibleFlag(this.mboundView2, viewModelHasContentBoolean);
        }
        // The same error text drives all three calls on mboundView3 and mboundView4, so they are
        // refreshed together under 0x141.
        if ((dirtyFlags & 0x141L) != 0) {

            ViewBindings.setHiddenIfNotBlank(this.mboundView3, dataDisplayContent);
            ViewBindings.setVisibleIfNotBlank(this.mboundView4, dataDisplayContent);
            TextViewBindingAdapter.setText(this.mboundView4, dataDisplayContent);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            ViewBindings.setVisibleFlag(this.mboundView5, viewModelIsLoadingBoolean);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Only a full rebind attaches the listener; since mCallback8 is final, once is enough.
            this.mboundView5.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        CollectActivity.CollectClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;

        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            clickProxy.refresh();
        }
    }
}
