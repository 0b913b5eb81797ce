/*
 * Binds the taste popup's text view to the view model's resultMessage LiveData and its image and
 * text views to a TasteAdActivity.ClickHandler. Setting the view model, or a new resultMessage
 * value reported through onFieldChange, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings clears the bits, re-registers the LiveData and shows its value. On a full rebind
 * it also attaches two PositionClickListeners whose ids 1 and 2 lead in onItemClick to dismissing
 * the popup or showing the ad.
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
import com.galtaro.jiws.ui.page.advertisement.AdvertisementViewModel;
import com.galtaro.jiws.ui.page.advertisement.TasteAdActivity;

import ui.click.PositionClickListener;

public class PopuwindowGameTasteBindingImpl extends PopuwindowGameTasteBinding implements PositionClickListener.ItemClickListener {

    /**
     * Both tables are null: every bound view is found by its binding tag, and nothing is included.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // 0x1 viewModel.resultMessage, 0x2 viewModel, 0x4 clickProxy, 0x8 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public PopuwindowGameTasteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are mapped, indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PopuwindowGameTasteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, is the resultMessage LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Ids 1 and 2 are the cases in onItemClick; executeBindings puts 1 on the image view and 2
        // on the second text view.
        mCallback2 = new PositionClickListener(this, 2);
        // Sets the full-rebind bit so the first pass sets the text and attaches both listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than viewModel and clickProxy; a value of the wrong type
        // fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AdvertisementViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((TasteAdActivity.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AdvertisementViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 falls inside the 0xb mask, so a new view model refreshes the message text on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable TasteAdActivity.ClickHandler clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            // 0x4 is in neither mask, because the handler is read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the starting -1 with 0x8, which passes both masks in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field N is the N-th observed LiveData; its value changed
        if (fieldId == 0 && localFieldId < 1) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AdvertisementViewModel viewModel = mViewModel;
        TasteAdActivity.ClickHandler clickProxy = mClickProxy;
        // 0xb is 0x1 | 0x2 | 0x8. Example: after setViewModel the flags are 0x2, 0x2 & 0xb is 0x2,
        // so the text is reloaded; after setClickProxy alone, 0x4 & 0xb is 0 and nothing is
        // reloaded.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<String> viewModelResultMessage = viewModel != null ? viewModel.resultMessage : null;
            // Switches the observation to the current LiveData; null, when there is no view model,
            // stops observing.
            updateLiveDataRegistration(0, viewModelResultMessage);
            String viewModelResultMessageValue = viewModelResultMessage != null ? viewModelResultMessage.getValue() : null;
            // With no view model or no value, the text view is given null.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelResultMessageValue);
        }
        // Listeners are fixed objects, so only a full rebind attaches them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        if (sourceId == 1) {
            TasteAdActivity.ClickHandler clickProxy = mClickProxy;
            // Without a handler the tap is ignored; it is read at tap time, so replacing it needs
            // no rebind.
            if (clickProxy != null) {
                clickProxy.dismissPopup();
            }
        } else if (sourceId == 2) {
            TasteAdActivity.ClickHandler clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.onClickShowAd();
            }
        }
    }
}
