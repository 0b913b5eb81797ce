/*
 * Binds the personal-tags popup: three RecyclerViews, each given its own flexbox layout manager,
 * adapter and LiveData list from NotesViewModel, plus three clickable views that forward to the
 * click handler. The pairings are mboundView2 with layoutManagerTwo, tagAdapterOne and
 * educationListData; mboundView3 with layoutManagerOne, tagAdapterTwo and jobListData; and
 * mboundView4 with layoutManagerThree, jobAdapter and contactListData. Setters each set one bit
 * and request a rebind, and onFieldChange sets 0x1, 0x2 or 0x4 for the three observed lists.
 * executeBindings takes and clears the flags, then runs only the steps whose mask overlaps them;
 * listeners attach only on a full rebind.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.model2.ColorTab;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.ui.adapter.SelfTagAdapter;
import com.galtaro.jiws.ui.page.notes.NotesActivity;
import com.galtaro.jiws.ui.page.notes.NotesViewModel;
import com.google.android.flexbox.FlexboxLayoutManager;
import java.util.ArrayList;

import ui.click.PositionClickListener;

public class PopuwindowPersonalTagsBindingImpl extends PopuwindowPersonalTagsBinding implements PositionClickListener.ItemClickListener {

    /**
     * Both are null, so mapBindings fills the six slots from the layout's bound views alone, with
     * no id-only views or included layouts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // 0x1 viewModel.educationListData, 0x2 viewModel.jobListData, 0x4 viewModel.contactListData, 0x8 viewModel, 0x10 clickProxy, 0x20 tagAdapterOne, 0x40 tagAdapterTwo, 0x80 jobAdapter, 0x100 layoutManagerTwo, 0x200 layoutManagerOne, 0x400 layoutManagerThree, 0x800 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final RecyclerView mboundView2;
    @NonNull
    public final RecyclerView mboundView3;
    @NonNull
    public final RecyclerView mboundView4;
    @NonNull
    public final TextView mboundView5;
    /**
     * Callback ids 1 to 3 are the root, the inner layout and the last text view; onItemClick maps
     * them to the dismiss, void-click and submit handlers.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    public PopuwindowPersonalTagsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching mboundView0 to mboundView5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PopuwindowPersonalTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 is educationListData, 1 is jobListData and 2 is contactListData.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        // Must come after the callbacks exist, because the full rebind it schedules attaches them.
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
        // Unknown ids return false, so the caller can see the variable was not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NotesViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((NotesActivity.ClickHandler) variable);
        } else if (BR.tagAdapterOne == variableId) {
            setTagAdapterOne((SelfTagAdapter) variable);
        } else if (BR.tagAdapterTwo == variableId) {
            setTagAdapterTwo((SelfTagAdapter) variable);
        } else if (BR.jobAdapter == variableId) {
            setJobAdapter((SelfTagAdapter) variable);
        } else if (BR.layoutManagerTwo == variableId) {
            setLayoutManagerTwo((FlexboxLayoutManager) variable);
        } else if (BR.layoutManagerOne == variableId) {
            setLayoutManagerOne((FlexboxLayoutManager) variable);
        } else if (BR.layoutManagerThree == variableId) {
            setLayoutManagerThree((FlexboxLayoutManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is in the 0x809, 0x80a and 0x80c masks, so a new view model re-registers and
     * re-reads all three lists.
     */
    @Override
    public void setViewModel(@Nullable NotesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is in no mask; the handler is read only when a click arrives.
     */
    @Override
    public void setClickProxy(@Nullable NotesActivity.ClickHandler clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    /**
     * Bit 0x20 reaches mboundView2 through the 0x820 mask.
     */
    @Override
    public void setTagAdapterOne(@Nullable SelfTagAdapter tagAdapterOne) {
        this.mTagAdapterOne = tagAdapterOne;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tagAdapterOne);
        super.requestRebind();
    }

    /**
     * Bit 0x40 reaches mboundView3 through the 0x840 mask.
     */
    @Override
    public void setTagAdapterTwo(@Nullable SelfTagAdapter tagAdapterTwo) {
        this.mTagAdapterTwo = tagAdapterTwo;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.tagAdapterTwo);
        super.requestRebind();
    }

    /**
     * Bit 0x80 reaches mboundView4 through the 0x880 mask.
     */
    @Override
    public void setJobAdapter(@Nullable SelfTagAdapter jobAdapter) {
        this.mJobAdapter = jobAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.jobAdapter);
        super.requestRebind();
    }

    /**
     * Bit 0x100 reaches mboundView2 through the 0x900 mask, while layoutManagerOne (0x200) drives
     * mboundView3, so the variable numbering does not follow the view order.
     */
    @Override
    public void setLayoutManagerTwo(@Nullable FlexboxLayoutManager layoutManagerTwo) {
        this.mLayoutManagerTwo = layoutManagerTwo;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.layoutManagerTwo);
        super.requestRebind();
    }

    @Override
    public void setLayoutManagerOne(@Nullable FlexboxLayoutManager layoutManagerOne) {
        this.mLayoutManagerOne = layoutManagerOne;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.layoutManagerOne);
        super.requestRebind();
    }

    /**
     * Bit 0x400 reaches mboundView4 through the 0xc00 mask.
     */
    @Override
    public void setLayoutManagerThree(@Nullable FlexboxLayoutManager layoutManagerThree) {
        this.mLayoutManagerThree = layoutManagerThree;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.layoutManagerThree);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment is enough because 0x800 is part of every mask in executeBindings, so each
            // step runs on the next pass.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field N is the N-th observed LiveData; its value changed
        if (fieldId == 0 && localFieldId < 3) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock keeps a change made during this pass for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Copying to locals gives one consistent set of variables for the whole pass.
        NotesViewModel viewModel = mViewModel;
        NotesActivity.ClickHandler clickProxy = mClickProxy;
        SelfTagAdapter tagAdapterOne = mTagAdapterOne;
        SelfTagAdapter tagAdapterTwo = mTagAdapterTwo;
        SelfTagAdapter jobAdapter = mJobAdapter;
        FlexboxLayoutManager layoutManagerTwo = mLayoutManagerTwo;
        FlexboxLayoutManager layoutManagerOne = mLayoutManagerOne;
        FlexboxLayoutManager layoutManagerThree = mLayoutManagerThree;
        // The layout managers are set before the adapters. 0x900 means layoutManagerTwo changed or
        // a full rebind is pending.
        if ((dirtyFlags & 0x900L) != 0) {
            this.mboundView2.setLayoutManager(layoutManagerTwo);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.mboundView3.setLayoutManager(layoutManagerOne);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.mboundView4.setLayoutManager(layoutManagerThree);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            ViewBindings.setAdapterWithoutAnimation(this.mboundView2, tagAdapterOne);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            ViewBindings.setAdapterWithoutAnimation(this.mboundView3, tagAdapterTwo);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            ViewBindings.setAdapterWithoutAnimation(this.mboundView4, jobAdapter);
        }
        // 0x809 means the education list changed, the view model was replaced, or a full rebind is
        // pending. Slot 0 is re-registered to the current LiveData, or dropped when there is no
        // view model, in which case null is submitted.
        if ((dirtyFlags & 0x809L) != 0) {
            LiveData<ArrayList<ColorTab>> viewModelEducationListData = viewModel != null ? viewModel.educationListData : null;
            updateLiveDataRegistration(0, viewModelEducationListData);
            ArrayList<ColorTab> viewModelEducationListDataValue = viewModelEducationListData != null ? viewModelEducationListData.getValue() : null;
            ViewBindings.submitList(this.mboundView2, viewModelEducationListDataValue);
        }
        // 0x80a works the same way for the job list on slot 1, feeding mboundView3.
        if ((dirtyFlags & 0x80aL) != 0) {
            LiveData<ArrayList<ColorTab>> viewModelJobListData = viewModel != null ? viewModel.jobListData : null;
            updateLiveDataRegistration(1, viewModelJobListData);
            ArrayList<ColorTab> viewModelJobListDataValue = viewModelJobListData != null ? viewModelJobListData.getValue() : null;
            ViewBindings.submitList(this.mboundView3, viewModelJobListDataValue);
        }
        // 0x80c works the same way for the contact list on slot 2, feeding mboundView4.
        if ((dirtyFlags & 0x80cL) != 0) {
            LiveData<ArrayList<ColorTab>> viewModelContactListData = viewModel != null ? viewModel.contactListData : null;
            updateLiveDataRegistration(2, viewModelContactListData);
            ArrayList<ColorTab> viewModelContactListDataValue = viewModelContactListData != null ? viewModelContactListData.getValue() : null;
            ViewBindings.submitList(this.mboundView4, viewModelContactListDataValue);
        }
        // Listeners are attached only on a full rebind; they stay valid because each reads the
        // handler at click time.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is the number given to each PositionClickListener. With no handler set the
        // click is ignored, and the clicked view is never used.
        if (sourceId == 1) {
            NotesActivity.ClickHandler clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.dismissPersonalTagsPopup();
            }
        } else if (sourceId == 2) {
            NotesActivity.ClickHandler clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.onVoidClick();
            }
        } else if (sourceId == 3) {
            NotesActivity.ClickHandler clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.submitPersonalTags();
            }
        }
    }
}
