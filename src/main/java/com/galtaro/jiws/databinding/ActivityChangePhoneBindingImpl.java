/*
 * Binds the change-phone screen's eight views to a ChangePhoneViewModel and a click handler.
 * Setters and LiveData changes OR bits into mDirtyFlags and request a rebind; executeBindings
 * takes and clears the bits under the instance lock, refreshes only the matching views and
 * re-registers their LiveData observers. The two EditTexts write typed text back into newPhone and
 * code through their InverseBindingListeners. Four PositionClickListener callbacks route taps
 * through onItemClick to whichever handler is set at that moment.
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
import com.galtaro.jiws.ui.page.phone.ChangePhoneActivity;
import com.galtaro.jiws.ui.page.phone.ChangePhoneViewModel;

import ui.click.PositionClickListener;

public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // 0x1L phoneNumber, 0x2L sendCodeText, 0x4L sendCodeEnabled, 0x8L submitEnabled, 0x10L newPhone, 0x20L code, 0x40L mViewModel, 0x80L mClickProxy, 0x100L full rebind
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
    public final ImageView mboundView4;
    @NonNull
    public final EditText mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * Writes mboundView3's text into newPhone, the LiveData that also sets that view's text;
     * skipped when no view model is set.
     */
    public final InverseBindingListener mboundView3AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ChangePhoneViewModel viewModel = ActivityChangePhoneBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.newPhone.setValue(TextViewBindingAdapter.getTextString(mboundView3));
            }
        }
    };
    /**
     * Writes mboundView5's text into code, the LiveData that also sets that view's text.
     */
    public final InverseBindingListener mboundView5AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ChangePhoneViewModel viewModel = ActivityChangePhoneBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.code.setValue(TextViewBindingAdapter.getTextString(mboundView5));
            }
        }
    };

    public ActivityChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped, indexes 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, ids 0 to 5, one per observed LiveData; the view count and field count
        // differ because not every view is fed by a LiveData.
        super(bindingComponent, root, 6);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Ids 1 to 4 are what onItemClick switches on.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        // Leaves only the full-rebind bit 0x100 set so the first pass updates all views and
        // installs listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or observed change until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ChangePhoneViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((ChangePhoneActivity.ViewClickHandler) variable);
        } else {
            // Unknown ids return false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePhoneViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            // 0x40 is in every LiveData mask, so a new view model makes all six blocks re-read and
            // re-observe.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable ChangePhoneActivity.ViewClickHandler value) {
        this.mClickProxy = value;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 from local fields 0 to 5 is accepted; anything else returns false.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 6) {
            return false;
        }
        synchronized (this) {
            // Id 5 (code) sets 1L << 5 = 0x20.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Swapping under the lock means a change during the pass sets fresh bits for a following
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChangePhoneViewModel viewModel = this.mViewModel;
        ChangePhoneActivity.ViewClickHandler clickProxy = this.mClickProxy;
        // 0x141 is full rebind 0x100 plus view model 0x40 plus phoneNumber 0x1.
        if ((dirtyFlags & 0x141L) != 0) {
            LiveData<String> phoneNumberData = viewModel != null ? viewModel.phoneNumber : null;
            // Replaces the earlier observer for id 0; a null LiveData just removes it.
            updateLiveDataRegistration(0, phoneNumberData);
            String phoneNumber = phoneNumberData != null ? phoneNumberData.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView2, phoneNumber);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            LiveData<String> sendCodeTextData = viewModel != null ? viewModel.sendCodeText : null;
            updateLiveDataRegistration(1, sendCodeTextData);
            String sendCodeText = sendCodeTextData != null ? sendCodeTextData.getValue() : null;
            // mboundView6 takes its text here and its enabled state in the next block, from two
            // separate LiveData with separate bits.
            TextViewBindingAdapter.setText(this.mboundView6, sendCodeText);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            LiveData<Boolean> sendCodeEnabledData = viewModel != null ? viewModel.sendCodeEnabled : null;
            updateLiveDataRegistration(2, sendCodeEnabledData);
            Boolean sendCodeEnabled = sendCodeEnabledData != null ? sendCodeEnabledData.getValue() : null;
            // safeUnbox maps null to false, so the view stays disabled until sendCodeEnabled holds
            // true.
            this.mboundView6.setEnabled(ViewDataBinding.safeUnbox(sendCodeEnabled));
        }
        if ((dirtyFlags & 0x148L) != 0) {
            LiveData<Boolean> submitEnabledData = viewModel != null ? viewModel.submitEnabled : null;
            updateLiveDataRegistration(3, submitEnabledData);
            Boolean submitEnabled = submitEnabledData != null ? submitEnabledData.getValue() : null;
            this.mboundView7.setEnabled(ViewDataBinding.safeUnbox(submitEnabled));
        }
        // 0x150 is 0x100 plus 0x40 plus newPhone 0x10.
        if ((dirtyFlags & 0x150L) != 0) {
            LiveData<String> newPhoneData = viewModel != null ? viewModel.newPhone : null;
            updateLiveDataRegistration(4, newPhoneData);
            String newPhone = newPhoneData != null ? newPhoneData.getValue() : null;
            // The adapter skips unchanged text, so a value set by the watcher is not written back
            // into the field.
            TextViewBindingAdapter.setText(this.mboundView3, newPhone);
        }
        // 0x160 is 0x100 plus 0x40 plus code 0x20.
        if ((dirtyFlags & 0x160L) != 0) {
            LiveData<String> codeData = viewModel != null ? viewModel.code : null;
            updateLiveDataRegistration(5, codeData);
            String code = codeData != null ? codeData.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView5, code);
        }
        // Listeners and watchers depend on no variable, so they are set only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, this.mboundView3AttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, this.mboundView5AttrChanged);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Read at tap time; with no handler set the tap does nothing.
        ChangePhoneActivity.ViewClickHandler clickProxy = this.mClickProxy;
        // Ids from the constructor: 1 from mboundView1, 2 from mboundView4, 3 from mboundView6, 4
        // from mboundView7.
        switch (sourceId) {
            case 1:
                if (clickProxy != null) {
                    clickProxy.onBack();
                }
                break;
            case 2:
                if (clickProxy != null) {
                    clickProxy.onClearPhone();
                }
                break;
            case 3:
                if (clickProxy != null) {
                    clickProxy.onSendCode();
                }
                break;
            case 4:
                if (clickProxy != null) {
                    clickProxy.onSubmit();
                }
                break;
        }
    }
}
