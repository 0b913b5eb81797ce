/*
 * Binds the cancel screen's six views to a CancelViewModel and a click handler. Setters and
 * LiveData changes OR bits into mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the instance lock, refreshes only the views whose bits are set, and
 * re-registers the matching LiveData observers. Typing in the EditText flows back through
 * mboundView3AttrChanged into viewModel.inputCode. Three PositionClickListener callbacks route
 * taps through onItemClick to whatever click handler is current at that moment.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.ui.page.cancel.CancelActivity;
import com.galtaro.jiws.ui.page.cancel.CancelViewModel;

import app.entity.UserEntity;
import ui.click.PositionClickListener;

public class ActivityCancelBindingImpl extends ActivityCancelBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // 0x1L userInfo, 0x2L countdownText, 0x4L sendCodeEnabled, 0x8L submitEnabled, 0x10L inputCode, 0x20L mViewModel, 0x40L mClickProxy, 0x80L full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final EditText mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Runs on each text change of mboundView3 once the watcher is installed by a full rebind; with
     * no view model set, the typed text is dropped.
     */
    public final InverseBindingListener mboundView3AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            CancelViewModel viewModel = ActivityCancelBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.inputCode.setValue(TextViewBindingAdapter.getTextString(mboundView3));
            }
        }
    };

    public ActivityCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped, indexes 0 through 5 matching the mboundView fields assigned below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, ids 0 to 4, one per LiveData observed in executeBindings.
        super(bindingComponent, root, 5);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Each callback carries a fixed id that onItemClick switches on to pick the handler
        // method.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        // Leaves only the full-rebind bit 0x80 set, so the first executeBindings refreshes every
        // view and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or LiveData change until executeBindings zeroes the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CancelViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((CancelActivity.CancelActions) variable);
        } else {
            // Any id other than viewModel or clickProxy returns false, telling the caller the
            // variable is not part of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CancelViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            // Bit 0x20 appears in every LiveData mask in executeBindings, so a new view model
            // makes all five observers move to its LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable CancelActivity.CancelActions value) {
        this.mClickProxy = value;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (fieldId 0) from the five observed LiveData are accepted;
        // anything else leaves the flags untouched.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 5) {
            return false;
        }
        synchronized (this) {
            // A local field id maps straight to its bit: id 3 (submitEnabled) gives 1L << 3 = 0x8.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing under the lock means a change that arrives during the pass sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CancelViewModel viewModel = this.mViewModel;
        CancelActivity.CancelActions clickProxy = this.mClickProxy;
        // 0xa1 is full rebind 0x80 plus view model 0x20 plus userInfo 0x1; any of them refreshes
        // the mobile text.
        if ((dirtyFlags & 0xa1L) != 0) {
            LiveData<UserEntity> userInfoData = viewModel != null ? viewModel.userInfo : null;
            // Registering under id 0 replaces any earlier observer for that id; a null LiveData
            // only removes it.
            updateLiveDataRegistration(0, userInfoData);
            UserEntity userInfo = userInfoData != null ? userInfoData.getValue() : null;
            // With no view model, no LiveData or no user yet, the text is set to null.
            TextViewBindingAdapter.setText(this.mboundView2, userInfo != null ? userInfo.mobile : null);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            LiveData<String> countdownTextData = viewModel != null ? viewModel.countdownText : null;
            updateLiveDataRegistration(1, countdownTextData);
            String countdownText = countdownTextData != null ? countdownTextData.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView4, countdownText);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            LiveData<Boolean> sendCodeEnabledData = viewModel != null ? viewModel.sendCodeEnabled : null;
            updateLiveDataRegistration(2, sendCodeEnabledData);
            Boolean sendCodeEnabled = sendCodeEnabledData != null ? sendCodeEnabledData.getValue() : null;
            // safeUnbox turns a null Boolean into false, so the view stays disabled until the
            // LiveData holds true.
            this.mboundView4.setEnabled(ViewDataBinding.safeUnbox(sendCodeEnabled));
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            LiveData<Boolean> submitEnabledData = viewModel != null ? viewModel.submitEnabled : null;
            updateLiveDataRegistration(3, submitEnabledData);
            Boolean submitEnabled = submitEnabledData != null ? submitEnabledData.getValue() : null;
            this.mboundView5.setEnabled(ViewDataBinding.safeUnbox(submitEnabled));
        }
        // 0xb0 is 0x80 plus 0x20 plus inputCode 0x10.
        if ((dirtyFlags & 0xb0L) != 0) {
            LiveData<String> inputCodeData = viewModel != null ? viewModel.inputCode : null;
            updateLiveDataRegistration(4, inputCodeData);
            String inputCode = inputCodeData != null ? inputCodeData.getValue() : null;
            // The adapter's setText skips the write when the text already matches, so echoing
            // typed input back from inputCode does not reset the cursor or loop through the
            // watcher.
            TextViewBindingAdapter.setText(this.mboundView3, inputCode);
        }
        // Listeners and the text watcher depend on no variable, so they are installed only on a
        // full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, this.mboundView3AttrChanged);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Read at tap time, so a handler set after binding still receives taps; with none set the
        // tap is ignored.
        CancelActivity.CancelActions clickProxy = this.mClickProxy;
        // Ids come from the constructor: 1 from mboundView1, 2 from mboundView4, 3 from
        // mboundView5.
        switch (sourceId) {
            case 1:
                if (clickProxy != null) {
                    clickProxy.closePage();
                }
                break;
            case 2:
                if (clickProxy != null) {
                    clickProxy.confirmCancel();
                }
                break;
            case 3:
                if (clickProxy != null) {
                    clickProxy.sendCode();
                }
                break;
        }
    }
}
