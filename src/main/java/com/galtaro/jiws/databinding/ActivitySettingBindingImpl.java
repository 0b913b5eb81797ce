/*
 * Binds the settings screen's eleven views to a SettingViewModel and a
 * SettingActivity.SettingMenuHandler click proxy. Setters store a variable, set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and applies
 * only the steps they cover. The view model's channel LiveData is watched in observable slot 0, so
 * its changes arrive through onFieldChange as bit 0x1 and refresh the text of mboundView8. Ten
 * views each get a PositionClickListener numbered 1 to 10, and onItemClick turns each number into
 * one call on whatever click proxy is set at the moment of the click.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.ui.page.setting.SettingActivity;
import com.galtaro.jiws.ui.page.setting.SettingViewModel;

import ui.click.PositionClickListener;

/**
 * Also serves as the ItemClickListener for its own ten PositionClickListener callbacks, so every
 * tap is handled in onItemClick below.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements PositionClickListener.ItemClickListener {

    /**
     * Null because the layout includes no other layouts; with sViewsWithIds also null, every view
     * is located by its binding tag index.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // 0x1L channel, 0x2L mViewModel, 0x4L mClickProxy, 0x8L full rebind
    public long mDirtyFlags = -1L;
    /**
     * Root scroll view at index 0; nothing is set on it in executeBindings, and it is kept only so
     * its tag can be cleared.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    /**
     * Index 8 is the only view that both shows data (the channel text) and takes a click (callback
     * 8, refreshUserInfo).
     */
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    @NonNull
    public final TextView mboundView10;
    /**
     * Each mCallbackN is built once in the constructor with this binding and the number N. It is
     * attached to mboundViewN, and N selects the case in onItemClick.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback10;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 11 tagged views, indexes 0 to 10, into an array that the main
        // constructor casts field by field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 holds the channel LiveData, and
        // onFieldChange rejects every other slot.
        super(bindingComponent, root, 1);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find the view, leaving the
        // view's tag free once binding is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback9 = new PositionClickListener(this, 9);
        mCallback10 = new PositionClickListener(this, 10);
        // mDirtyFlags starts at -1, with every bit set. invalidateAll narrows it to the
        // full-rebind bit 0x8 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here: 0x8 alone runs every step, since both masks tested
            // in executeBindings include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, from a setter call or a LiveData change until
            // the next executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id so the caller knows the variable is not part of this
        // layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((SettingActivity.SettingMenuHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel value) {
        // The field is written before the flag so that the next pass reads the new view model and
        // re-registers its channel LiveData.
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable SettingActivity.SettingMenuHandler value) {
        // Bit 0x4 appears in no mask in executeBindings. onItemClick reads mClickProxy at click
        // time, so a new proxy takes effect without re-attaching listeners.
        this.mClickProxy = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with fieldId 0 is accepted. Example: localFieldId 0 gives 1L << 0 = 0x1,
        // while localFieldId 1 or fieldId 5 returns false and marks nothing.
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
        // Reading and clearing happen under one lock, so a change made while the views are being
        // updated sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SettingViewModel viewModel = this.mViewModel;
        SettingActivity.SettingMenuHandler clickProxy = this.mClickProxy;
        // 0xb = 0x1 | 0x2 | 0x8, so the channel text is refreshed on a LiveData change, a new view
        // model or a full rebind, but not when only the click proxy changed (0x4).
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<String> channelData = viewModel != null ? viewModel.channel : null;
            // Registers the current LiveData in slot 0 so its later values come back through
            // onFieldChange. A null view model yields null here, and the text is then set to null.
            updateLiveDataRegistration(0, channelData);
            String channel = channelData != null ? channelData.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView8, channel);
        }
        // Listeners are attached only on a full rebind. They never need refreshing because each
        // tap looks up the proxy when it happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The proxy is read once per tap; if none is set, every case does nothing. Example: a tap
        // on mboundView5 comes in through callback 5 and reaches openServicePage.
        SettingActivity.SettingMenuHandler clickProxy = this.mClickProxy;
        switch (sourceId) {
            case 1:
                if (clickProxy != null) {
                    clickProxy.closePage();
                }
                break;
            case 2:
                if (clickProxy != null) {
                    clickProxy.openContactInfo();
                }
                break;
            case 3:
                if (clickProxy != null) {
                    clickProxy.openChangePassword();
                }
                break;
            case 4:
                if (clickProxy != null) {
                    clickProxy.openUserAgreement();
                }
                break;
            case 5:
                if (clickProxy != null) {
                    clickProxy.openServicePage();
                }
                break;
            case 6:
                if (clickProxy != null) {
                    clickProxy.openAboutUs();
                }
                break;
            case 7:
                if (clickProxy != null) {
                    clickProxy.shareApp();
                }
                break;
            case 8:
                if (clickProxy != null) {
                    clickProxy.refreshUserInfo();
                }
                break;
            case 9:
                if (clickProxy != null) {
                    clickProxy.openCancelAccount();
                }
                break;
            case 10:
                if (clickProxy != null) {
                    clickProxy.logoutWithConfirm();
                }
                break;
        }
    }
}
