/*
 * Connects the work-experience popup's views to a NotesViewModel and a NotesActivity.ClickHandler.
 * The constructor pulls the five tagged views out of the root and builds four
 * PositionClickListeners whose ids 1–4 route back into onItemClick; then invalidateAll schedules a
 * full first pass. The setters and LiveData changes OR bits into mDirtyFlags under the object lock
 * and request a rebind. executeBindings takes and clears those bits, re-observes skillListData and
 * submits its value to rvWork. It attaches the click listeners only on a full rebind. Clicks use
 * whichever clickProxy is current at click time.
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
import app.model2.ResumeInfo;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.ui.page.notes.NotesActivity;
import com.galtaro.jiws.ui.page.notes.NotesViewModel;
import java.util.ArrayList;

import ui.click.PositionClickListener;

/**
 * Implements ItemClickListener so each of the four listeners can call back with its own source id.
 */
public class PopuwindowWorkExperienceBindingImpl extends PopuwindowWorkExperienceBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // 0x1 viewModel.skillListData, 0x2 viewModel, 0x4 clickProxy, 0x8 full rebind
    public long mDirtyFlags = -1L;
    /**
     * Clicks here send id 1, which asks the handler to dismiss the popup.
     */
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Clicks here send id 2, forwarded to onVoidClick.
     */
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * Clicks here send id 3, which adds a work-experience item.
     */
    @NonNull
    public final TextView mboundView3;
    /**
     * Clicks here send id 4, which submits the work experience.
     */
    @NonNull
    public final TextView mboundView4;
    /**
     * Built once in the constructor and attached only when executeBindings sees the full-rebind
     * bit.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;

    public PopuwindowWorkExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the count of tagged views; bindings holds them at indices 0–4, with index 2
        // being the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PopuwindowWorkExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the skillListData LiveData observed in slot 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvWork.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root so this binding can be found again from it.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        // Sets the full-rebind bit so the first executeBindings does both the list and the
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for any id other than viewModel or clickProxy; a value of the wrong type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NotesViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((NotesActivity.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotesViewModel viewModel) {
        // The field is written before the bit is set, and executeBindings reads the fields only
        // after taking the bits.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 falls inside the 0xb mask, so a new view model makes executeBindings
            // re-observe and resubmit the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable NotesActivity.ClickHandler clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            // Bit 0x4 matches neither mask: 0x4 & 0xb is 0 and 0x4 & 0x8 is 0. Setting only the
            // click proxy therefore does no view work, because the listeners read mClickProxy at
            // click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, which loses nothing because 0x8 falls inside both masks in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field N is the N-th observed LiveData; its value changed
        if (fieldId == 0 && localFieldId < 1) {
            synchronized (this) {
                // Only slot 0 passes the check, so this sets bit 0x1 (1L << 0), which falls inside
                // the 0xb mask.
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
            // bits for the next one.
            mDirtyFlags = 0L;
        }
        NotesViewModel viewModel = mViewModel;
        NotesActivity.ClickHandler clickProxy = mClickProxy;
        // 0xb is 0x8 | 0x2 | 0x1. For example, dirty 0x4 skips this block, while 0x1 or 0x2 enters
        // it.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<ArrayList<ResumeInfo.WorkExperience>> viewModelSkillListData = viewModel != null ? viewModel.skillListData : null;
            // Observes the current LiveData in slot 0, replacing any earlier one; a null view
            // model leaves nothing observed.
            updateLiveDataRegistration(0, viewModelSkillListData);
            // A missing view model or LiveData gives a null list, which is still passed to
            // submitList.
            ArrayList<ResumeInfo.WorkExperience> viewModelSkillListDataValue = viewModelSkillListData != null ? viewModelSkillListData.getValue() : null;
            ViewBindings.submitList(this.rvWork, viewModelSkillListDataValue);
        }
        // The listeners never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Each branch reads mClickProxy when the click happens; if it is null, the click does
        // nothing. Ids other than 1–4 are ignored.
        if (sourceId == 1) {
            NotesActivity.ClickHandler clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.dismissWorkExperiencePopup();
            }
        } else if (sourceId == 2) {
            NotesActivity.ClickHandler clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.onVoidClick();
            }
        } else if (sourceId == 3) {
            NotesActivity.ClickHandler clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.addWorkExperienceItem();
            }
        } else if (sourceId == 4) {
            NotesActivity.ClickHandler clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.submitWorkExperience();
            }
        }
    }
}
