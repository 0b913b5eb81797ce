/*
 * Binds the change-password screen's seven views to a ChangePasswordViewModel and a click handler.
 * Setters and LiveData changes set bits in mDirtyFlags and request a rebind; executeBindings swaps
 * the flags out under the instance lock and refreshes only the views whose bits are set,
 * re-registering each LiveData observer as it goes. Each of the three EditTexts takes its text
 * from one LiveData and its hint from another, and writes typed text back through its own
 * InverseBindingListener. Two PositionClickListener callbacks route taps through onItemClick to
 * the current handler.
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
import com.galtaro.jiws.ui.page.password.ChangePasswordActivity;
import com.galtaro.jiws.ui.page.password.ChangePasswordViewModel;

import ui.click.PositionClickListener;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // 0x1L oldPasswordData, 0x2L newPasswordData, 0x4L confirmPasswordData, 0x8L confirmErrorData, 0x10L phoneData, 0x20L oldErrorData, 0x40L codeData, 0x80L mViewModel, 0x100L mClickProxy, 0x200L full rebind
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
    public final EditText mboundView4;
    @NonNull
    public final EditText mboundView5;
    @NonNull
    public final TextView mboundView6;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Pushes mboundView3's text into phoneData, the same LiveData that sets that view's text, so
     * the two stay in step; ignored when no view model is set.
     */
    public final InverseBindingListener mboundView3AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ChangePasswordViewModel viewModel = ActivityChangePasswordBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.phoneData.setValue(TextViewBindingAdapter.getTextString(mboundView3));
            }
        }
    };
    /**
     * Pushes mboundView4's text into oldErrorData, which also feeds that view's text in
     * executeBindings.
     */
    public final InverseBindingListener mboundView4AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ChangePasswordViewModel viewModel = ActivityChangePasswordBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.oldErrorData.setValue(TextViewBindingAdapter.getTextString(mboundView4));
            }
        }
    };
    /**
     * Pushes mboundView5's text into codeData, the source of that view's text.
     */
    public final InverseBindingListener mboundView5AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ChangePasswordViewModel viewModel = ActivityChangePasswordBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.codeData.setValue(TextViewBindingAdapter.getTextString(mboundView5));
            }
        }
    };

    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped, indexes 0 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, ids 0 to 6, one per observed LiveData.
        super(bindingComponent, root, 7);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are what onItemClick switches on.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Leaves only the full-rebind bit 0x200 set so the first pass touches every view and
        // installs watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit, including the full-rebind bit, counts as pending work.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((ChangePasswordActivity.ClickHandler) variable);
        } else {
            // Unknown variable ids return false and change nothing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            // 0x80 is in every LiveData mask, so a new view model re-reads and re-observes all
            // seven LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable ChangePasswordActivity.ClickHandler value) {
        this.mClickProxy = value;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 from local fields 0 to 6 marks anything dirty; other calls return false.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 7) {
            return false;
        }
        synchronized (this) {
            // Id 6 (codeData) sets 1L << 6 = 0x40.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and reset under the lock so changes arriving mid-pass queue another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChangePasswordViewModel viewModel = this.mViewModel;
        ChangePasswordActivity.ClickHandler clickProxy = this.mClickProxy;
        // 0x281 is full rebind 0x200 plus view model 0x80 plus oldPasswordData 0x1.
        if ((dirtyFlags & 0x281L) != 0) {
            LiveData<String> oldPasswordDataData = viewModel != null ? viewModel.oldPasswordData : null;
            // Each register call replaces the previous observer for that id; null unregisters it.
            updateLiveDataRegistration(0, oldPasswordDataData);
            String oldPasswordData = oldPasswordDataData != null ? oldPasswordDataData.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView2, oldPasswordData);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            LiveData<String> newPasswordDataData = viewModel != null ? viewModel.newPasswordData : null;
            updateLiveDataRegistration(1, newPasswordDataData);
            String newPasswordData = newPasswordDataData != null ? newPasswordDataData.getValue() : null;
            // The hint of mboundView3 comes from newPasswordData while its text comes from
            // phoneData below; a null value leaves no hint.
            this.mboundView3.setHint(newPasswordData);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            LiveData<String> confirmPasswordDataData = viewModel != null ? viewModel.confirmPasswordData : null;
            updateLiveDataRegistration(2, confirmPasswordDataData);
            String confirmPasswordData = confirmPasswordDataData != null ? confirmPasswordDataData.getValue() : null;
            // mboundView4's hint comes from confirmPasswordData, separate from its text source
            // oldErrorData.
            this.mboundView4.setHint(confirmPasswordData);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            LiveData<String> confirmErrorDataData = viewModel != null ? viewModel.confirmErrorData : null;
            updateLiveDataRegistration(3, confirmErrorDataData);
            String confirmErrorData = confirmErrorDataData != null ? confirmErrorDataData.getValue() : null;
            // mboundView5's hint comes from confirmErrorData, separate from its text source
            // codeData.
            this.mboundView5.setHint(confirmErrorData);
        }
        // 0x290 is 0x200 plus 0x80 plus phoneData 0x10.
        if ((dirtyFlags & 0x290L) != 0) {
            LiveData<String> phoneDataData = viewModel != null ? viewModel.phoneData : null;
            updateLiveDataRegistration(4, phoneDataData);
            String phoneData = phoneDataData != null ? phoneDataData.getValue() : null;
            // The adapter skips an unchanged text, so a value that came from the watcher is not
            // written back and does not loop.
            TextViewBindingAdapter.setText(this.mboundView3, phoneData);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            LiveData<String> oldErrorDataData = viewModel != null ? viewModel.oldErrorData : null;
            updateLiveDataRegistration(5, oldErrorDataData);
            String oldErrorData = oldErrorDataData != null ? oldErrorDataData.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView4, oldErrorData);
        }
        // 0x2c0 is 0x200 plus 0x80 plus codeData 0x40.
        if ((dirtyFlags & 0x2c0L) != 0) {
            LiveData<String> codeDataData = viewModel != null ? viewModel.codeData : null;
            updateLiveDataRegistration(6, codeDataData);
            String codeData = codeDataData != null ? codeDataData.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView5, codeData);
        }
        // Listeners and watchers depend on no variable, so only a full rebind installs them.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, this.mboundView3AttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, this.mboundView4AttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, this.mboundView5AttrChanged);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Read at tap time; a null handler makes the tap a no-op.
        ChangePasswordActivity.ClickHandler clickProxy = this.mClickProxy;
        // Id 1 comes from mboundView1 and id 2 from mboundView6, as set in the constructor.
        switch (sourceId) {
            case 1:
                if (clickProxy != null) {
                    clickProxy.onBackClick();
                }
                break;
            case 2:
                if (clickProxy != null) {
                    clickProxy.onSubmitClick();
                }
                break;
        }
    }
}
