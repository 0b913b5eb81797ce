/*
 * Binds the add-qualification screen: a back image, six selectable text options and a submit text,
 * driven by an action handler and the view model's city id LiveData. Each option shows as selected
 * when the city id equals its number from 1 to 6, and clicking option n calls setSelectedType(n)
 * on the handler. The LiveData is watched in local field slot 0, and its changes set dirty bit
 * 0x1. The handler and view model setters set 0x2 and 0x4, invalidateAll sets 0x8 to attach
 * listeners, and flags are touched only while holding the instance lock.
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
import androidx.lifecycle.LiveData;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.information.AddQualificationActivity;
import com.galtaro.jiws.ui.page.information.UserInformationViewModel;

import ui.click.PositionClickListener;

public class ActivityAddQualificationBindingImpl extends ActivityAddQualificationBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Registers topView as an id-only view. mapBindings puts it in slot 1, and the constructor
        // passes it to the superclass rather than keeping it in a local field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 1);
    }

    // 0x1L cityIdLiveData, 0x2L mHandler, 0x4L mViewModel, 0x8L full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView2;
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
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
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

    public ActivityAddQualificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9: slot 0 is the root, slot 1 is topView, and slots 2 to 9 are the bound
        // image and text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityAddQualificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field (the city id LiveData), plus slot 1 cast to LinearLayout for
        // the superclass.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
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
        setRootTag(root);
        // Listener ids line up with the views: 1 goes on the back image, 2 to 7 on the six
        // options, and 8 on the submit text.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback8 = new PositionClickListener(this, 8);
        // Called after the listeners exist; the full-rebind bit also makes the first pass read the
        // city id.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1L, which had every bit set, with only 0x8. Both the 0xd
            // mask and the listener check accept that bit.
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
        // The handler is bound under the clickProxy variable id, and setClickHandler notifies that
        // same id.
        if (BR.clickProxy == variableId) {
            setClickHandler((AddQualificationActivity.QualificationActionHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((UserInformationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable AddQualificationActivity.QualificationActionHandler value) {
        this.mHandler = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable UserInformationViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only property id 0 is handled, and only local field 0 (the city id LiveData) marks a
        // bit; any other slot leaves the switch and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            switch (localFieldId) {
                case 0:
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so a change that arrives during binding is
            // kept for the next pass.
            mDirtyFlags = 0L;
        }
        AddQualificationActivity.QualificationActionHandler handler = this.mHandler;
        UserInformationViewModel viewModel = this.mViewModel;
        Integer cityIdLiveDataValue = null;
        // 0xd is 0x8 | 0x4 | 0x1, meaning a full rebind, a new view model or a new city id. A
        // handler change (0x2) is not in the mask, yet clicks still reach the new handler because
        // onItemClick reads mHandler at click time.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Integer> cityIdLiveDataData = viewModel != null ? viewModel.cityIdLiveData : null;
            // Moves observation of slot 0 to the current view model's LiveData; with no view model
            // the slot is registered with null.
            updateLiveDataRegistration(0, cityIdLiveDataData);
            cityIdLiveDataValue = cityIdLiveDataData != null ? cityIdLiveDataData.getValue() : null;
            // safeUnbox turns a null city id into 0, which matches none of 1 to 6, so no option is
            // selected. Example: a city id of 3 selects only mboundView5, and clicking that view
            // runs callback 4, which calls setSelectedType(3).
            this.mboundView3.setSelected(ViewDataBinding.safeUnbox(cityIdLiveDataValue) == 1);
            this.mboundView4.setSelected(ViewDataBinding.safeUnbox(cityIdLiveDataValue) == 2);
            this.mboundView5.setSelected(ViewDataBinding.safeUnbox(cityIdLiveDataValue) == 3);
            this.mboundView6.setSelected(ViewDataBinding.safeUnbox(cityIdLiveDataValue) == 4);
            this.mboundView7.setSelected(ViewDataBinding.safeUnbox(cityIdLiveDataValue) == 5);
            this.mboundView8.setSelected(ViewDataBinding.safeUnbox(cityIdLiveDataValue) == 6);
        }
        // mboundView9 gets a listener but no selected state, because its callback (id 8) calls
        // onSubmit rather than choosing a type.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
            this.mboundView9.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The handler is read at click time. A null handler ignores every click, and ids outside 1
        // to 8 fall through the switch.
        AddQualificationActivity.QualificationActionHandler handler = this.mHandler;
        switch (sourceId) {
            case 1:
                if (handler != null) {
                    handler.onBack();
                }
                break;
            case 2:
                if (handler != null) {
                    // For ids 2 to 7 the type passed is the id minus one, which matches the values
                    // the selected states compare against in executeBindings.
                    handler.setSelectedType(1);
                }
                break;
            case 3:
                if (handler != null) {
                    handler.setSelectedType(2);
                }
                break;
            case 4:
                if (handler != null) {
                    handler.setSelectedType(3);
                }
                break;
            case 5:
                if (handler != null) {
                    handler.setSelectedType(4);
                }
                break;
            case 6:
                if (handler != null) {
                    handler.setSelectedType(5);
                }
                break;
            case 7:
                if (handler != null) {
                    handler.setSelectedType(6);
                }
                break;
            case 8:
                if (handler != null) {
                    handler.onSubmit();
                }
                break;
        }
    }
}
