/*
 * Binds the profile-completion screen. Four LiveData fields of a PerfectInforViewModel drive a
 * name EditText, a birth-date TextView and two pairs of opposite choice views, and the name typed
 * by the user is written back to the view model. Setters and LiveData changes OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings clears those bits under the lock and updates
 * only the blocks whose masks match. Seven PositionClickListeners are attached on the first full
 * rebind and send clicks through onItemClick to the PerfectInforActivity.ClickProxy set at that
 * moment.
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
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.perfect.PerfectInforActivity;
import com.galtaro.jiws.ui.page.perfect.PerfectInforViewModel;

import ui.click.PositionClickListener;

public class ActivityPerfectInforBindingImpl extends ActivityPerfectInforBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * topLayout has an id but no binding expression, so it is mapped into slot 1 by id and passed
     * to the base class from there.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 1);
    }

    // 0x1L name, 0x2L birthDate, 0x4L male, 0x8L newsletterOptIn, 0x10L viewModel, 0x20L clickProxy, 0x40L full rebind
    public long mDirtyFlags = -1L;
    /**
     * Each mboundViewN holds slot N of the bindings array. Slots 1 and 5 go to the base class
     * instead.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final EditText mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    @NonNull
    public final TextView mboundView10;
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
    /**
     * Writes the EditText's text into viewModel.name on each change, and does nothing while the
     * view model or its name field is null. The update sets 0x1 and rebinds, and setText leaves
     * the EditText alone when its text already matches.
     */
    public final InverseBindingListener mboundView3AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PerfectInforViewModel viewModel = ActivityPerfectInforBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.name != null) {
                viewModel.name.setValue(TextViewBindingAdapter.getTextString(mboundView3));
            }
        }
    };

    public ActivityPerfectInforBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 is topLayout, and 2 to 10 are the tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityPerfectInforBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields cover the four LiveData registrations (ids 0 to 3). The ImageView in
        // slot 5 and the LinearLayout in slot 1 go to the base class.
        super(bindingComponent, root, 4
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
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
        this.ivGoDate.setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback7 = new PositionClickListener(this, 7);
        // Setting 0x40 makes the first pass also attach the click listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because every block's mask contains 0x40.
            mDirtyFlags = 0x40L;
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
        // Only viewModel and clickProxy are accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PerfectInforViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((PerfectInforActivity.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PerfectInforViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // 0x10 is part of each of the four LiveData masks, so a new view model re-registers
            // and re-reads all four fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable PerfectInforActivity.ClickProxy value) {
        this.clickProxy = value;
        synchronized (this) {
            // No block tests 0x20. onItemClick reads clickProxy when a click happens, so swapping
            // it needs no view update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData registrations report their changes with fieldId 0.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local ids 0 to 3 equal the registration ids in executeBindings and map to bits 0x1
            // to 0x8. For example, a new birthDate value arrives as id 1 and sets 0x2, so only the
            // 0x52 block updates mboundView4.
            switch (localFieldId) {
                case 0:
                    mDirtyFlags |= 0x1L;
                    return true;
                case 1:
                    mDirtyFlags |= 0x2L;
                    return true;
                case 2:
                    mDirtyFlags |= 0x4L;
                    return true;
                case 3:
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        // An unknown id changes no flags and reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps any change made during the pass for a
        // following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PerfectInforViewModel viewModel = this.viewModel;
        PerfectInforActivity.ClickProxy clickProxy = this.clickProxy;
        String nameValue = null;
        // 0x51 is 0x40 plus 0x10 plus 0x1. Registering even a null LiveData drops the observer on
        // the previous view model's field.
        if ((dirtyFlags & 0x51L) != 0) {
            LiveData<String> nameData = viewModel != null ? viewModel.name : null;
            updateLiveDataRegistration(0, nameData);
            nameValue = nameData != null ? nameData.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView3, nameValue);
        }
        String birthDateValue = null;
        if ((dirtyFlags & 0x52L) != 0) {
            LiveData<String> birthDateData = viewModel != null ? viewModel.birthDate : null;
            updateLiveDataRegistration(1, birthDateData);
            birthDateValue = birthDateData != null ? birthDateData.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView4, birthDateValue);
        }
        Boolean maleValue = null;
        if ((dirtyFlags & 0x54L) != 0) {
            LiveData<Boolean> maleData = viewModel != null ? viewModel.male : null;
            updateLiveDataRegistration(2, maleData);
            maleValue = maleData != null ? maleData.getValue() : null;
            // mboundView6 and mboundView7 always get opposite selected states. A null value
            // unboxes to false, so mboundView7 is the selected one until male holds true.
            this.mboundView6.setSelected(ViewDataBinding.safeUnbox(maleValue));
            this.mboundView7.setSelected(!ViewDataBinding.safeUnbox(maleValue));
        }
        Boolean newsletterOptInValue = null;
        if ((dirtyFlags & 0x58L) != 0) {
            LiveData<Boolean> newsletterOptInData = viewModel != null ? viewModel.newsletterOptIn : null;
            updateLiveDataRegistration(3, newsletterOptInData);
            newsletterOptInValue = newsletterOptInData != null ? newsletterOptInData.getValue() : null;
            // Same pairing for newsletterOptIn: mboundView8 is selected when true, and mboundView9
            // when false or null.
            this.mboundView8.setSelected(ViewDataBinding.safeUnbox(newsletterOptInValue));
            this.mboundView9.setSelected(!ViewDataBinding.safeUnbox(newsletterOptInValue));
        }
        // This runs only on a full rebind. Later passes keep the listeners, since they read the
        // current proxy and view model themselves.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.ivGoDate.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
            this.mboundView10.setOnClickListener(mCallback7);
            // Only the name field gets a watcher; the birth date shown in mboundView4 is bound one
            // way.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, this.mboundView3AttrChanged);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        PerfectInforActivity.ClickProxy clickProxy = this.clickProxy;
        // Id 1 goes back (mboundView2), 2 picks the birthday (ivGoDate), 3 and 4 turn option one
        // on and off (mboundView6, mboundView7), 5 and 6 turn option two on and off (mboundView8,
        // mboundView9), and 7 submits (mboundView10). With no proxy set, or with any other id, a
        // click does nothing.
        switch (sourceId) {
            case 1:
                if (clickProxy != null) {
                    clickProxy.onBackClick();
                }
                break;
            case 2:
                if (clickProxy != null) {
                    clickProxy.onBirthdayClick();
                }
                break;
            case 3:
                if (clickProxy != null) {
                    clickProxy.onEnableOptionOne();
                }
                break;
            case 4:
                if (clickProxy != null) {
                    clickProxy.onDisableOptionOne();
                }
                break;
            case 5:
                if (clickProxy != null) {
                    clickProxy.onEnableOptionTwo();
                }
                break;
            case 6:
                if (clickProxy != null) {
                    clickProxy.onDisableOptionTwo();
                }
                break;
            case 7:
                if (clickProxy != null) {
                    clickProxy.onSubmitClick();
                }
                break;
        }
    }
}
