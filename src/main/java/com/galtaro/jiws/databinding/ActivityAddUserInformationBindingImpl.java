/*
 * Binds the add-user-information screen: a back image, a submit text, and an address field kept in
 * two-way sync with the view model's address LiveData. From model to view, the LiveData is watched
 * in local field slot 0, its changes set dirty bit 0x1, and executeBindings writes its value into
 * the EditText. From view to model, a text watcher installed on the full rebind calls
 * mboundView3AttrChanged, which pushes the typed text back into the LiveData. The handler and view
 * model setters set bits 0x2 and 0x4, and all flag access holds the instance lock.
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
import com.galtaro.jiws.ui.page.information.AddUserInforActivity;
import com.galtaro.jiws.ui.page.information.UserInformationViewModel;

import ui.click.PositionClickListener;

public class ActivityAddUserInformationBindingImpl extends ActivityAddUserInformationBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // topView is an id-only view placed in slot 1 and passed to the superclass constructor.
        sViewsWithIds.put(R.id.topView, 1);
    }

    // 0x1L addressLiveData, 0x2L mHandler, 0x4L mViewModel, 0x8L full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final EditText mboundView3;
    @NonNull
    public final TextView mboundView4;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Runs on each text change in the address field; if there is no view model or no address
     * LiveData, the typed text is dropped.
     */
    public final InverseBindingListener mboundView3AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            UserInformationViewModel viewModel = ActivityAddUserInformationBindingImpl.this.mViewModel;
            if (viewModel != null && viewModel.addressLiveData != null) {
                // Setting the value notifies the slot 0 observer, which marks 0x1 and schedules a
                // rebind. The setText call there leaves the field alone when the text already
                // matches, so typing does not loop back into the view.
                viewModel.addressLiveData.setValue(TextViewBindingAdapter.getTextString(mboundView3));
            }
        }
    };

    public ActivityAddUserInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, topView, the back image, the address field and the submit text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityAddUserInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the address LiveData in slot 0; slot 1 goes to the
        // superclass as a LinearLayout.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1L with only 0x8, which both the 0xd mask and the listener
            // check accept, so the first pass binds text, watcher and listeners.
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
        if (BR.clickProxy == variableId) {
            setClickHandler((AddUserInforActivity.UserInfoActionHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((UserInformationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable AddUserInforActivity.UserInfoActionHandler value) {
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
        // Only local field 0 with property id 0 marks the address bit; everything else returns
        // false without touching the flags.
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
            mDirtyFlags = 0L;
        }
        AddUserInforActivity.UserInfoActionHandler handler = this.mHandler;
        UserInformationViewModel viewModel = this.mViewModel;
        String addressLiveDataValue = null;
        // 0xd is 0x8 | 0x4 | 0x1, meaning a full rebind, a new view model or a new address. A
        // handler change (0x2) on its own skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<String> addressLiveDataData = viewModel != null ? viewModel.addressLiveData : null;
            updateLiveDataRegistration(0, addressLiveDataData);
            addressLiveDataValue = addressLiveDataData != null ? addressLiveDataData.getValue() : null;
            // A null view model, LiveData or value writes null text, which the field shows as
            // empty.
            TextViewBindingAdapter.setText(this.mboundView3, addressLiveDataValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            // The watcher is attached once, on the full rebind. No before, on or after callbacks
            // are given, so only the inverse listener is told about each text change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, this.mboundView3AttrChanged);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The handler is read at click time: id 1 goes back, id 2 submits, and a null handler
        // ignores both.
        AddUserInforActivity.UserInfoActionHandler handler = this.mHandler;
        switch (sourceId) {
            case 1:
                if (handler != null) {
                    handler.onBack();
                }
                break;
            case 2:
                if (handler != null) {
                    handler.onSubmit();
                }
                break;
        }
    }
}
