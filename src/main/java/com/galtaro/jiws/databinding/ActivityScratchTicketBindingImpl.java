/*
 * Binds the scratch ticket screen to an AdvertisementViewModel and two click handlers, and uses
 * the mDirtyFlags bit set to limit each executeBindings pass to what changed. Four LiveData fields
 * of the view model (count, message, errorMessage, enabled) are observed as local fields 0 to 3.
 * They feed three text views and the enabled state of llYaoYao. Setters and LiveData changes set
 * bits and schedule a rebind, and executeBindings takes a copy of the bits and clears them under
 * the lock. Four PositionClickListeners with ids 1 to 4 send clicks to onItemClick, which chooses
 * the handler method by id.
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
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.advertisement.AdvertisementViewModel;
import com.galtaro.jiws.ui.page.advertisement.ScratchTicketActivity;
import com.galtaro.jiws.ui.page.advertisement.ShakeAdActivity;

import ui.click.PositionClickListener;

public class ActivityScratchTicketBindingImpl extends ActivityScratchTicketBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only ivShu is looked up by id, into slot 6. llYaoYao (slot 5) is found through its
        // binding tag.
        sViewsWithIds.put(R.id.ivShu, 6);
    }
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // 0x1 viewModel.count, 0x2 viewModel.message, 0x4 viewModel.errorMessage, 0x8 viewModel.enabled, 0x10 viewModel, 0x20 clickHandler, 0x40 clickProxy, 0x80 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;

    public ActivityScratchTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the tagged views 0 to 5, 7 and 8, plus ivShu at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityScratchTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one for each LiveData registered in executeBindings, at ids 0 to 3.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // llYaoYao was found by its binding tag, so its tag is cleared like the other tagged
        // views; ivShu, found by id, is left as is.
        this.llYaoYao.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        // Sets only the full-rebind bit, which is part of every mask, so the first pass fills all
        // the text, the enabled state and the four listeners.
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
        // Sends the three known BR ids to their typed setters and returns false for any other id.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AdvertisementViewModel) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((ScratchTicketActivity.ScratchTicketClickHandler) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((ShakeAdActivity.ShakeAdClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AdvertisementViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is part of all four LiveData masks, so a new view model causes every observed
            // field to be read again and its observer moved.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable ScratchTicketActivity.ScratchTicketClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // 0x20, and 0x40 below, are in no executeBindings mask, because onItemClick reads the
            // handlers at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable ShakeAdActivity.ShakeAdClickHandler clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80 drops other pending bits; no work is lost, because 0x80 is part of
            // every mask.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field N is the N-th observed LiveData; its value changed
        if (fieldId == 0 && localFieldId < 4) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AdvertisementViewModel viewModel = mViewModel;
        ScratchTicketActivity.ScratchTicketClickHandler clickHandler = mClickHandler;
        ShakeAdActivity.ShakeAdClickHandler clickProxy = mClickProxy;
        // Each mask is the field's own bit plus 0x10 (view model) and 0x80 (full rebind): 0x91 for
        // count, 0x92 for message, 0x94 for errorMessage and 0x98 for enabled.
        if ((dirtyFlags & 0x91L) != 0) {
            LiveData<Integer> viewModelCount = viewModel != null ? viewModel.count : null;
            // Moves local field 0 to the current count LiveData, or to nothing, so later values
            // come back through onFieldChange.
            updateLiveDataRegistration(0, viewModelCount);
            Integer viewModelCountValue = viewModelCount != null ? viewModelCount.getValue() : null;
            // A count of 5 is shown as "5"; a missing view model, LiveData or value passes null.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCountValue == null ? null : String.valueOf(viewModelCountValue));
        }
        if ((dirtyFlags & 0x92L) != 0) {
            LiveData<String> viewModelMessage = viewModel != null ? viewModel.message : null;
            updateLiveDataRegistration(1, viewModelMessage);
            String viewModelMessageValue = viewModelMessage != null ? viewModelMessage.getValue() : null;
            // The message string is passed as is, including null when there is no view model or
            // value.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMessageValue);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            LiveData<String> viewModelErrorMessage = viewModel != null ? viewModel.errorMessage : null;
            updateLiveDataRegistration(2, viewModelErrorMessage);
            String viewModelErrorMessageValue = viewModelErrorMessage != null ? viewModelErrorMessage.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView4, viewModelErrorMessageValue);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            LiveData<Boolean> viewModelEnabled = viewModel != null ? viewModel.enabled : null;
            updateLiveDataRegistration(3, viewModelEnabled);
            Boolean viewModelEnabledValue = viewModelEnabled != null ? viewModelEnabled.getValue() : null;
            // safeUnbox maps null to false, and the result is negated: a true value disables
            // llYaoYao, while false or null enables it.
            this.llYaoYao.setEnabled(!ViewDataBinding.safeUnbox(viewModelEnabledValue));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listeners are attached once, on the full-rebind bit; the four views get ids 1 to
            // 4 in this order.
            this.mboundView1.setOnClickListener(mCallback1);
            this.llYaoYao.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Id 1 (mboundView1) prefers the scratch ticket handler's close and falls back to the
        // shake ad proxy's close only when no clickHandler is set. Nothing happens when both are
        // null.
        if (sourceId == 1) {
            ScratchTicketActivity.ScratchTicketClickHandler clickHandler = mClickHandler;
            if (clickHandler != null) {
                clickHandler.close();
            } else if (mClickProxy != null) {
                mClickProxy.close();
            }
        } else if (sourceId == 2) {
            ScratchTicketActivity.ScratchTicketClickHandler clickHandler = mClickHandler;
            if (clickHandler != null) {
                clickHandler.onShakeClick();
            }
        } else if (sourceId == 3) {
            ScratchTicketActivity.ScratchTicketClickHandler clickHandler = mClickHandler;
            if (clickHandler != null) {
                clickHandler.onRewardClick();
            }
        } else if (sourceId == 4) {
            ScratchTicketActivity.ScratchTicketClickHandler clickHandler = mClickHandler;
            if (clickHandler != null) {
                clickHandler.onGuideClick();
            }
        }
    }
}
