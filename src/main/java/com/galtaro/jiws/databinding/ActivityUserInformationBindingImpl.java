/*
 * Binds three LiveData values of a UserInformationViewModel and a ProfileActions proxy to the
 * twelve views of the user information layout. Setters and LiveData changes only OR bits into
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes the flags and
 * refreshes only the groups whose mask matches. The user LiveData fills the avatar and four text
 * views, and the two Boolean LiveData drive the selected state of two view pairs. Ten views get
 * numbered PositionClickListeners whose clicks come back to onItemClick, which forwards each one
 * to the current proxy.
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
import com.galtaro.jiws.ui.page.information.UserInformaitonActivity;
import com.galtaro.jiws.ui.page.information.UserInformationViewModel;

import app.binding.ViewBindings;
import app.entity.UserEntity;
import ui.click.PositionClickListener;

/**
 * Acting as the ItemClickListener lets one method, onItemClick, serve all ten click listeners.
 */
public class ActivityUserInformationBindingImpl extends ActivityUserInformationBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id alone; mapBindings finds each one by its tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // 0x1L userInfoLiveData, 0x2L successLiveData, 0x4L loadingLiveData, 0x8L mViewModel, 0x10L mClickProxy, 0x20L full rebind
    public long mDirtyFlags = -1L;
    /**
     * Index 0 is the root; executeBindings never touches it.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final ImageView mboundView3;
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
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    /**
     * Each callback is built once in the constructor and attached to its view during a full
     * rebind.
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

    public ActivityUserInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, indexes 0 to 11, which the second constructor
        // casts one by one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActivityUserInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields: LiveData slots 0 to 2, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings only needed the tag to find this view, so it is cleared here; the same
        // applies to each view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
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
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        // Each listener holds this binding and its number, 1 to 10; onItemClick switches on these
        // same numbers.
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
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them. 0x20 alone matches all four
            // masks in executeBindings, so every group is refreshed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter or accepted LiveData change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserInformationViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((UserInformaitonActivity.ProfileActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserInformationViewModel value) {
        // The field is written before the flag is set under the lock, so a binding pass that takes
        // the flag also reads this value.
        this.mViewModel = value;
        synchronized (this) {
            // 0x8 appears in all three LiveData masks, so a new model makes each group re-read its
            // value and point its slot at the new model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the viewModel property. requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable UserInformaitonActivity.ProfileActions value) {
        this.mClickProxy = value;
        synchronized (this) {
            // No mask in executeBindings tests 0x10. onItemClick reads mClickProxy at click time,
            // so a new proxy takes effect without re-setting the listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only fieldId 0, which a LiveData reports when its whole value changes, and only
        // for slots 0 to 2. Anything else returns false and marks nothing.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 3) {
            return false;
        }
        synchronized (this) {
            // The slot number selects its bit. For example, slot 2 (loadingLiveData) gives 1L << 2
            // = 0x4, which matches only the 0x2c mask and so refreshes only views 10 and 11.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step. A change that arrives during the
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every group in this pass works from the same model.
        UserInformationViewModel viewModel = this.mViewModel;
        UserInformaitonActivity.ProfileActions clickProxy = this.mClickProxy;
        // 0x29 is the user LiveData bit 0x1, the model bit 0x8 and the full-rebind bit 0x20.
        if ((dirtyFlags & 0x29L) != 0) {
            LiveData<UserEntity> userInfoLiveDataData = viewModel != null ? viewModel.userInfoLiveData : null;
            // Slot 0 now observes this model's userInfoLiveData. With a null model or LiveData,
            // the slot observes nothing.
            updateLiveDataRegistration(0, userInfoLiveDataData);
            // If there is no model, no LiveData or no value yet, this is null and every call below
            // is given null: the avatar loader gets a null URL and the texts are set to null.
            UserEntity userInfoLiveData = userInfoLiveDataData != null ? userInfoLiveDataData.getValue() : null;
            ViewBindings.loadImageUrl(this.mboundView3, userInfoLiveData != null ? userInfoLiveData.avatar : null);
            TextViewBindingAdapter.setText(this.mboundView4, userInfoLiveData != null ? userInfoLiveData.userName : null);
            TextViewBindingAdapter.setText(this.mboundView7, userInfoLiveData != null ? userInfoLiveData.birthDate : null);
            TextViewBindingAdapter.setText(this.mboundView8, userInfoLiveData != null ? userInfoLiveData.cityName : null);
            TextViewBindingAdapter.setText(this.mboundView9, userInfoLiveData != null ? userInfoLiveData.eduDegree : null);
        }
        // 0x2a is the success bit 0x2 together with the model and full-rebind bits.
        if ((dirtyFlags & 0x2aL) != 0) {
            LiveData<Boolean> successLiveDataData = viewModel != null ? viewModel.successLiveData : null;
            updateLiveDataRegistration(1, successLiveDataData);
            Boolean successLiveData = successLiveDataData != null ? successLiveDataData.getValue() : null;
            // safeUnbox turns a null Boolean into false, so with no value view 5 is unselected and
            // view 6 is selected. The two views always hold opposite states.
            this.mboundView5.setSelected(ViewDataBinding.safeUnbox(successLiveData));
            this.mboundView6.setSelected(!ViewDataBinding.safeUnbox(successLiveData));
        }
        // 0x2c is the loading bit 0x4 together with the model and full-rebind bits.
        if ((dirtyFlags & 0x2cL) != 0) {
            LiveData<Boolean> loadingLiveDataData = viewModel != null ? viewModel.loadingLiveData : null;
            updateLiveDataRegistration(2, loadingLiveDataData);
            Boolean loadingLiveData = loadingLiveDataData != null ? loadingLiveDataData.getValue() : null;
            // True selects view 10 and clears view 11; false or null does the reverse.
            this.mboundView10.setSelected(ViewDataBinding.safeUnbox(loadingLiveData));
            this.mboundView11.setSelected(!ViewDataBinding.safeUnbox(loadingLiveData));
        }
        // Listeners are attached only on a full rebind, because they are fixed objects created
        // once in the constructor.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            // View 3, the avatar image, gets no listener, so from here each callback number is one
            // lower than its view index: callback 3 is on view 4, and callback 10 is on view 11.
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
            this.mboundView9.setOnClickListener(mCallback8);
            this.mboundView10.setOnClickListener(mCallback9);
            this.mboundView11.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Read at click time, so the proxy set most recently is used. With no proxy set, every
        // click is ignored.
        UserInformaitonActivity.ProfileActions clickProxy = this.mClickProxy;
        // A sourceId outside 1 to 10 matches no case and does nothing.
        switch (sourceId) {
            case 1:
                if (clickProxy != null) {
                    clickProxy.onBackClick();
                }
                break;
            case 2:
                if (clickProxy != null) {
                    clickProxy.showConfirmDialog();
                }
                break;
            case 3:
                if (clickProxy != null) {
                    clickProxy.openUserInfoEditor();
                }
                break;
            case 4:
                if (clickProxy != null) {
                    // Views 5 and 6 send types 0 and 1; their selection follows successLiveData.
                    clickProxy.updateType(0);
                }
                break;
            case 5:
                if (clickProxy != null) {
                    clickProxy.updateType(1);
                }
                break;
            case 6:
                if (clickProxy != null) {
                    clickProxy.onBirthdayClick();
                }
                break;
            case 7:
                if (clickProxy != null) {
                    clickProxy.showPhotoSelector();
                }
                break;
            case 8:
                if (clickProxy != null) {
                    clickProxy.onQualificationClick();
                }
                break;
            case 9:
                if (clickProxy != null) {
                    // Views 10 and 11 send true and false; their selection follows
                    // loadingLiveData.
                    clickProxy.updateFlag(true);
                }
                break;
            case 10:
                if (clickProxy != null) {
                    clickProxy.updateFlag(false);
                }
                break;
        }
    }
}
