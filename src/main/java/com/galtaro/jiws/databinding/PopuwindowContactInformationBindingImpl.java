/*
 * Connects a popup with two editable text fields and three clickable views to a NotesViewModel and
 * a NotesActivity.ClickHandler. Setting either variable, or a change in the observed infoData
 * LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then clears those
 * bits and copies userWeChat and userQQ from the current PrivacySettings into the fields. Text
 * typed into the fields flows back through two InverseBindingListeners into that same
 * PrivacySettings object. Clicks pass through PositionClickListener with ids 1 to 3 into
 * onItemClick, which reads the click handler only when the click arrives.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.model2.PrivacySettings;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.ui.page.notes.NotesActivity;
import com.galtaro.jiws.ui.page.notes.NotesViewModel;

import ui.click.PositionClickListener;

public class PopuwindowContactInformationBindingImpl extends PopuwindowContactInformationBinding implements PositionClickListener.ItemClickListener {

    /**
     * Both tables are null: every bound view is found through its binding tag, none is found only
     * by id, and no layouts are included.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // 0x1 viewModel.infoData, 0x2 viewModel, 0x4 clickProxy, 0x8 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final EditText mboundView2;
    @NonNull
    public final EditText mboundView3;
    @NonNull
    public final TextView mboundView4;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    // two-way text: what is typed goes back to its source
    public final InverseBindingListener mboundView2AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each edit of the first field and writes the text straight into the
            // PrivacySettings that infoData holds now; with no view model or no value yet, the
            // edit is not stored.
            String value = TextViewBindingAdapter.getTextString(mboundView2);
            PrivacySettings info = mViewModel != null ? mViewModel.infoData.getValue() : null;
            if (info != null) info.userWeChat = value;
        }
    };
    // two-way text: what is typed goes back to its source
    public final InverseBindingListener mboundView3AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the first field, but the text goes into userQQ.
            String value = TextViewBindingAdapter.getTextString(mboundView3);
            PrivacySettings info = mViewModel != null ? mViewModel.infoData.getValue() : null;
            if (info != null) info.userQQ = value;
        }
    };

    public PopuwindowContactInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the five tagged views, indices 0 to 4, under root and passes them on as an array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PopuwindowContactInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the infoData LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so a later lookup of that view's binding returns
        // this object.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Each listener carries the id that onItemClick switches on: executeBindings gives 1 to
        // the root layout, 2 to the inner layout and 3 to the text view.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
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
        // Returns false for any id other than viewModel and clickProxy; a value of the wrong type
        // fails the cast.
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
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 lies inside the 0xb mask, so the next pass reloads both fields from the new
            // view model's infoData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // end in a single pass.
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable NotesActivity.ClickHandler clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            // 0x4 lies outside both masks in executeBindings, because the handler is read only
            // when a click arrives and no view has to change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them, so the starting value of -1 drops to the
            // single 0x8 bit, which still passes both masks.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field N is the N-th observed LiveData; its value changed
        if (fieldId == 0 && localFieldId < 1) {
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
        synchronized (this) {
            // Copying and clearing under the lock keeps any bit set while the views update for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NotesViewModel viewModel = mViewModel;
        NotesActivity.ClickHandler clickProxy = mClickProxy;
        // 0xb is 0x1 | 0x2 | 0x8: a new infoData value, a new view model or a full rebind.
        // Example: if only setClickProxy ran, the flags are 0x4, 0x4 & 0xb is 0, and the fields
        // keep their text.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<PrivacySettings> viewModelInfoData = viewModel != null ? viewModel.infoData : null;
            // Moves the observation of slot 0 to the current LiveData and drops the old one; with
            // no view model it passes null and nothing is observed.
            updateLiveDataRegistration(0, viewModelInfoData);
            PrivacySettings viewModelInfoDataValue = viewModelInfoData != null ? viewModelInfoData.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView2, viewModelInfoDataValue != null ? viewModelInfoDataValue.userWeChat : null);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelInfoDataValue != null ? viewModelInfoDataValue.userQQ : null);
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            // Only the after-change hook is supplied; it calls the matching
            // InverseBindingListener, which writes the text back.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2AttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3AttrChanged);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // With no click handler set, the click does nothing.
        if (sourceId == 1) {
            NotesActivity.ClickHandler clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.dismissContactPopup();
            }
        } else if (sourceId == 2) {
            NotesActivity.ClickHandler clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.onVoidClick();
            }
        } else if (sourceId == 3) {
            NotesActivity.ClickHandler clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.submitBasicInfo();
            }
        }
    }
}
