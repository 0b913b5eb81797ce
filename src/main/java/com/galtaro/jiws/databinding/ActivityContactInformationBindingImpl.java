/*
 * Binds the contact-information screen's four views to a view model, a click proxy and a
 * checked-change listener, and updates only the parts that changed. Setters and LiveData callbacks
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, reads the view model's user-info and switch-state LiveData, and pushes the
 * mobile number into the text view and the phone-visibility flag into the switch. Clicks on the
 * image view come back through onItemClick, which forwards them to whichever click proxy is set at
 * that moment.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.ui.page.contact.ContactInformationActivity;
import com.galtaro.jiws.ui.page.contact.ContactInformationViewmodel;
import com.suke.widget.SwitchButton;

import app.entity.UserEntity;

import ui.click.PositionClickListener;

import app.model2.PrivacySettings;

import app.binding.ViewBindings;

/**
 * Implements the click callback so the PositionClickListener built in the constructor can route
 * image clicks back into this binding.
 */
public class ActivityContactInformationBindingImpl extends ActivityContactInformationBinding implements PositionClickListener.ItemClickListener {

    /**
     * With both tables null, mapBindings locates the views only through their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // 0x1 user info, 0x2 contact info, 0x4 view model, 0x8 click proxy,
    // 0x10 checked change listener, 0x20 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final SwitchButton mboundView2;
    @NonNull
    public final TextView mboundView3;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityContactInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array indexed by binding tag: index 0 is the root
        // layout, and 1 to 3 are the image, switch and text views cast in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityContactInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds the user-info LiveData and
        // slot 1 the switch-state LiveData, matching the ids used by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SwitchButton) bindings[2];
        this.mboundView2.setTag(Strings.StringResolver.resolve("", ""));
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags (-1L) with just the full-rebind bit 0x20,
        // which every block of executeBindings tests, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ContactInformationViewmodel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((ContactInformationActivity.ContactInformationClickProxy) variable);
        } else if (BR.checkedChange == variableId) {
            setCheckedChange((SwitchButton.OnCheckedChangeListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x20 alone makes every branch of
            // executeBindings run and re-read all variables.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown local id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onUserInfoChanged((MutableLiveData<UserEntity>) object, fieldId);
            case 1:
                return onContactInfoChanged((MutableLiveData<PrivacySettings>) object, fieldId);
        }
        return false;
    }

    private boolean onUserInfoChanged(MutableLiveData<UserEntity> DataUserInfos, int fieldId) {
        // Only a change reported with field id 0 marks bit 0x1; any other id returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onContactInfoChanged(MutableLiveData<PrivacySettings> DataContactInformation, int fieldId) {
        // Same rule as the user-info case, but for slot 1, marking bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ContactInformationViewmodel viewModel = mViewModel;
        SwitchButton.OnCheckedChangeListener checkedChangeListener = mCheckedChangeListener;
        boolean viewModelContactInfoPhoneVisibility = false;
        PrivacySettings viewModelContactInfoValue = null;
        String viewModelUserInfoMobile = null;

        // 0x27 covers full rebind, view model, switch states and user info, each of which means
        // LiveData must be re-read; the click-proxy (0x8) and listener (0x10) bits skip this
        // block.
        if ((dirtyFlags & 0x27L) != 0) {
            // 0x25 means full rebind, view model or user info; for example, a user-info update
            // alone (0x1) enters here but not the 0x26 block below.
            if ((dirtyFlags & 0x25L) != 0) {
                LiveData<UserEntity> viewModelUserInfo = null;
                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.userInfo;
                }
                // Re-registers slot 0 on the current LiveData. With a null view model it passes
                // null, which stops observing; mobile then stays null, so the text is cleared.
                updateLiveDataRegistration(0, viewModelUserInfo);

                UserEntity viewModelUserInfoValue = null;
                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.getValue()
                    viewModelUserInfoValue = viewModelUserInfo.getValue();
                }

                if (viewModelUserInfoValue != null) {
                    // read viewModel.userInfo.getValue().mobile
                    viewModelUserInfoMobile = viewModelUserInfoValue.mobile;
                }
            }

            if ((dirtyFlags & 0x26L) != 0) {
                LiveData<PrivacySettings> viewModelContactInfo = null;
                if (viewModel != null) {
                    // read viewModel.contactInfo
                    viewModelContactInfo = viewModel.switchStates;
                }
                // Slot 1 observes the view model's switchStates. When it or its value is absent,
                // phoneVisibility keeps its false default and the switch shows off.
                updateLiveDataRegistration(1, viewModelContactInfo);

                if (viewModelContactInfo != null) {
                    // read viewModel.contactInfo.getValue()
                    viewModelContactInfoValue = viewModelContactInfo.getValue();
                }

                if (viewModelContactInfoValue != null) {
                    // read viewModel.contactInfo.getValue().phoneVisibility
                    viewModelContactInfoPhoneVisibility = viewModelContactInfoValue.phoneVisibility;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind; a new
            // click proxy (0x8) needs no rebinding because onItemClick reads mClickProxy at click
            // time.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // 0x30 means a full rebind or a newly set checked-change listener.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindings.setOnCheckedListener(this.mboundView2, checkedChangeListener);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // 0x26 runs the same conditions as the switch-state read above, so the switch always
            // gets a freshly computed value.
            ViewBindings.setSwitchChecked(this.mboundView2, viewModelContactInfoPhoneVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // 0x25 matches the user-info read, so the text is set only when mobile was just
            // recomputed.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelUserInfoMobile);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galtaro.jiws.ui.page.contact.ContactInformationActivity.ContactInformationClickProxy clickProxy = mClickProxy;

        // With no proxy set, the click does nothing.
        if (clickProxy != null) {
            clickProxy.onBackClick();
        }
    }

    /**
     * Each setter stores the value, marks its bit, notifies property observers and schedules
     * executeBindings; requestRebind defers the view update instead of binding at once.
     */
    @Override
    public void setCheckedChange(@Nullable SwitchButton.OnCheckedChangeListener checkedChange) {
        this.mCheckedChangeListener = checkedChange;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.checkedChange);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable ContactInformationActivity.ContactInformationClickProxy Clickproxy) {
        this.mClickProxy = Clickproxy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ContactInformationViewmodel Data) {
        this.mViewModel = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
