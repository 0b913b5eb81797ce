/*
 * Shows the current user's mobile number on the account-security screen and sends three clicks to
 * an actions object. The view model's user LiveData is watched through local field slot 0: when it
 * changes, onFieldChange sets dirty bit 0x1, and executeBindings then re-reads the value and
 * updates the text. Setting the view model marks 0x2, setting the actions object marks 0x4, and
 * the constructor's invalidateAll marks 0x8, which attaches the listeners. Dirty bits are read and
 * changed only while holding the instance lock.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.ui.page.account.AccountSecurityActivity;
import com.galtaro.jiws.ui.page.account.AccountSecurityViewModel;

import app.entity.UserEntity;
import ui.click.PositionClickListener;

public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // 0x1L user, 0x2L mViewModel, 0x4L mClickProxy, 0x8L full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    public ActivityAccountSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3: the root layout, an image and two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityAccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is tracked: the user LiveData, in slot 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        // Runs after the listeners are created so the full rebind can attach them; it also
        // triggers the first read of the user value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1L with only the full-rebind bit. The 0xb mask in
            // executeBindings also covers that bit, so both the text and the listeners are bound
            // on the first pass.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AccountSecurityViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((AccountSecurityActivity.AccountSecurityActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountSecurityViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable AccountSecurityActivity.AccountSecurityActions value) {
        this.mClickProxy = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only property id 0 for local field 0 is accepted; any other input returns false and
        // leaves the flags unchanged. For slot 0 the shift gives 1L << 0 = 0x1, which is the user
        // bit.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so a change that arrives during binding
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0L;
        }
        AccountSecurityViewModel viewModel = this.mViewModel;
        AccountSecurityActivity.AccountSecurityActions clickProxy = this.mClickProxy;
        // 0xb is 0x8 | 0x2 | 0x1, meaning a full rebind, a new view model or a new user value. A
        // clickProxy change on its own (0x4) matches neither this mask nor 0x8, so no view is
        // touched.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<UserEntity> userData = viewModel != null ? viewModel.user : null;
            // Re-registers slot 0 against the current LiveData, so replacing the view model moves
            // observation to the new one; a null view model registers null in that slot.
            updateLiveDataRegistration(0, userData);
            UserEntity user = userData != null ? userData.getValue() : null;
            // A null view model, LiveData or user sets the text to null, which the TextView shows
            // as empty.
            TextViewBindingAdapter.setText(this.mboundView2, user != null ? user.mobile : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The actions object is read at click time. If it is null the click does nothing, and ids
        // other than 1 to 3 fall through the switch.
        AccountSecurityActivity.AccountSecurityActions clickProxy = this.mClickProxy;
        switch (sourceId) {
            case 1:
                if (clickProxy != null) {
                    clickProxy.close();
                }
                break;
            case 2:
                if (clickProxy != null) {
                    clickProxy.openChangePhone();
                }
                break;
            case 3:
                if (clickProxy != null) {
                    clickProxy.openChangePassword();
                }
                break;
        }
    }
}
