/*
 * Concrete binding for popuwindow_game_vidio that shows the view model's resultMessage in textView
 * and routes taps on ivLeft and ivRight to the ScratchTicketActivity click handler. Setters and
 * LiveData changes OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only what they call for. Each text refresh
 * registers slot 0 again on the current resultMessage LiveData, so onFieldChange can mark it dirty
 * when the value changes. The click listeners are built once and read mClickProxy at tap time.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;

import Strings.StringResolver;

import ui.click.PositionClickListener;

public class PopuwindowGameVidioBindingImpl extends PopuwindowGameVidioBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 4 of the bindings array is ivBg, located by its id. Indices 0 to 3 are the tagged
        // views read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final android.widget.ImageView ivRight;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;

    /**
     * Bit 0x1 marks a resultMessage change, 0x2 a new view model, 0x4 a new click proxy and 0x8 a
     * full invalidation. invalidateAll in the constructor replaces the starting value of -1.
     */
    public long mDirtyFlags = -1L;

    public PopuwindowGameVidioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, matching indices 0 to 4 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PopuwindowGameVidioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, for the observed resultMessage LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker once the view is captured.
        this.containerLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.ivLeft = (android.widget.ImageView) bindings[2];
        this.ivLeft.setTag(null);
        this.ivRight = (android.widget.ImageView) bindings[3];
        this.ivRight.setTag(null);
        setRootTag(root);
        // listeners; the number is the source id passed back to onItemClick
        firstClickListener = new PositionClickListener(this, 2);
        secondClickListener = new PositionClickListener(this, 1);
        // Sets 0x8 so the first executeBindings fills the text and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced by 0x8, which the 0xb mask still
                // treats as a text refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galtaro.jiws.ui.page.advertisement.AdvertisementViewModel) variable);
        }
        else if (BR.clickProxy == variableId) {
            setClickProxy((com.galtaro.jiws.ui.page.advertisement.ScratchTicketActivity.ScratchTicketClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtaro.jiws.ui.page.advertisement.AdvertisementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0xb mask, so a new view model refreshes the text and moves the
            // LiveData registration to its resultMessage.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.galtaro.jiws.ui.page.advertisement.ScratchTicketActivity.ScratchTicketClickHandler ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // 0x4 lies outside both masks in executeBindings, so this only schedules a pass. The
            // new handler works anyway because onItemClick reads mClickProxy on each tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, registered in executeBindings.
                return onChangeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives as fieldId 0. Returning true tells the framework to
            // schedule a rebind.
            case 0:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means a change that lands mid-pass sets fresh
            // bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataResultMessage = null;
        androidx.lifecycle.LiveData<java.lang.String> dataResultMessageInt0 = null;
        com.galtaro.jiws.ui.page.advertisement.AdvertisementViewModel viewModel = mViewModel;

        // 0xb is 0x1 | 0x2 | 0x8: a LiveData change, a new view model or a full invalidation. For
        // example, flags of 0x4 alone skip this block.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.resultMessage
                    dataResultMessageInt0 = viewModel.resultMessage;
                }
                // This runs even when the view model is null. Passing null drops the observer on
                // the previously registered LiveData.
                updateLiveDataRegistration(0, dataResultMessageInt0);


                if (dataResultMessageInt0 != null) {
                    // read viewModel.resultMessage.getValue()
                    dataResultMessage = dataResultMessageInt0.getValue();
                }


                dataResultMessage = dataResultMessage + StringResolver.resolve("", "");
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dataResultMessage);
        }
        // Listeners attach only on full invalidation, since they never change after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivLeft.setOnClickListener(secondClickListener);
            this.ivRight.setOnClickListener(firstClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read into a local once, so the null check and the call see the same
        // object.
        com.galtaro.jiws.ui.page.advertisement.ScratchTicketActivity.ScratchTicketClickHandler clickProxy = mClickProxy;

        // Ids come from the PositionClickListener instances. A null handler makes a tap do
        // nothing, and unknown ids are ignored.
        switch(sourceId) {
            case 1: {
                if (clickProxy != null) {
                    clickProxy.dismissVideoPopup();
            }
            break;
            }
            case 2: {
                if (clickProxy != null) {
                    clickProxy.onWatchVideoClick();
            }
            break;
            }
        }
    }

}
