/*
 * Concrete receive-red binding. It finds thirteen views in the root, wires eleven click listeners
 * with ids 1 to 11, and shows the coin amount from the view model's taskInfo LiveData in one text
 * view, formatted by the click handler. The two setters, invalidateAll and onFieldChange (when
 * taskInfo emits) each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes
 * and clears the bits, re-registers the LiveData, refreshes the amount and, on a full rebind,
 * attaches the listeners. onItemClick calls the handler method for the clicked id.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.model2.UserTaskInfo;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.ui.fragment.welfare.ReceiveRedActivity;
import com.galtaro.jiws.ui.fragment.welfare.WelfareViewModle;

import ui.click.PositionClickListener;

public class ActivityReceiveRedBindingImpl extends ActivityReceiveRedBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // 0x1 viewModel.taskInfo, 0x2 viewModel, 0x4 clickHandler, 0x8 full rebind
    public long mDirtyFlags = -1L;
    /**
     * Indexes 0 to 5 of the bindings array are the root LinearLayout, an image view and four text
     * views; indexes 6 to 12 are the seven RelativeLayouts passed up to the base class.
     */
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
    public final TextView mboundView5;
    /**
     * One listener per clickable view, each a PositionClickListener holding this binding and its
     * own id, so every click reaches onItemClick.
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
    @Nullable
    public final View.OnClickListener mCallback11;

    public ActivityReceiveRedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the six views held here plus the seven layouts held by the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityReceiveRedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot for the single observed LiveData,
        // viewModel.taskInfo, which executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[12]);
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
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlRedTG.setTag(null);
        this.rlRedGGL.setTag(null);
        this.rlRedTTCJ.setTag(null);
        this.rlRedKSP.setTag(null);
        this.rlRedYYS.setTag(null);
        this.rlRedWCDK.setTag(null);
        this.rlRedJJC.setTag(null);
        setRootTag(root);
        // listeners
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
        mCallback11 = new PositionClickListener(this, 11);
        // Runs after all eleven callbacks exist, so the first full rebind never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Although the field starts at -1, the constructor's invalidateAll resets it to 0x8,
            // so this is true until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WelfareViewModle) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((ReceiveRedActivity.ClickHandler) variable);
        } else {
            // Unknown ids return false, so the caller can tell the variable is not used by this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WelfareViewModle viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 lies inside the 0xf mask, so the next pass re-reads taskInfo from the new
            // model and moves the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable ReceiveRedActivity.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x4 also lies inside the 0xf mask, so a new handler reformats the amount text on
            // the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, which is inside the 0xf mask, so a full rebind both refreshes the
            // amount and attaches all listeners.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a change arriving after this point sets
            // new bits for another pass instead of being lost.
            mDirtyFlags = 0L;
        }
        WelfareViewModle viewModel = mViewModel;
        ReceiveRedActivity.ClickHandler clickHandler = mClickHandler;
        // Any of the four bits enters this block, so a new view model, a new handler, a LiveData
        // emission or a full rebind all refresh the amount.
        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<UserTaskInfo> viewModelTaskInfo = viewModel != null ? viewModel.taskInfo : null;
            // Registers slot 0 against whatever LiveData the current model holds, or null when
            // there is no model, replacing the previous registration.
            updateLiveDataRegistration(0, viewModelTaskInfo);
            UserTaskInfo viewModelTaskInfoValue = viewModelTaskInfo != null ? viewModelTaskInfo.getValue() : null;
            // Coin is divided by 100 as a float before formatting, e.g. 250 gives "2.5", 1234
            // gives "12.34" and 100 gives "1.0"; when the value or the handler is null, the text
            // keeps whatever it showed before.
            if (viewModelTaskInfoValue != null && clickHandler != null) this.mboundView2.setText(clickHandler.formatAmount(String.valueOf(((float) viewModelTaskInfoValue.coin) / 100)));
        }
        // Listeners are attached only on a full rebind; a later setClickHandler needs none because
        // onItemClick reads the handler at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            // mboundView2 shows the amount and gets no listener, so ids 2 to 4 go to text views 3
            // to 5.
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            // Ids 5 to 11 go to the seven RelativeLayouts in constructor order.
            this.rlRedTG.setOnClickListener(mCallback5);
            this.rlRedGGL.setOnClickListener(mCallback6);
            this.rlRedTTCJ.setOnClickListener(mCallback7);
            this.rlRedKSP.setOnClickListener(mCallback8);
            this.rlRedYYS.setOnClickListener(mCallback9);
            this.rlRedWCDK.setOnClickListener(mCallback10);
            this.rlRedJJC.setOnClickListener(mCallback11);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Each branch reads mClickHandler at click time and does nothing when it is null; ids
        // outside 1 to 11 match no branch and are ignored.
        if (sourceId == 1) {
            ReceiveRedActivity.ClickHandler clickHandler = mClickHandler;
            if (clickHandler != null) {
                clickHandler.onBackClick();
            }
        } else if (sourceId == 2) {
            ReceiveRedActivity.ClickHandler clickHandler = mClickHandler;
            if (clickHandler != null) {
                clickHandler.onWithdrawClick();
            }
        } else if (sourceId == 3) {
            ReceiveRedActivity.ClickHandler clickHandler = mClickHandler;
            if (clickHandler != null) {
                clickHandler.onSignInClick();
            }
        } else if (sourceId == 4) {
            ReceiveRedActivity.ClickHandler clickHandler = mClickHandler;
            if (clickHandler != null) {
                clickHandler.onMealClick();
            }
        } else if (sourceId == 5) {
            ReceiveRedActivity.ClickHandler clickHandler = mClickHandler;
            if (clickHandler != null) {
                clickHandler.onAdClick();
            }
        } else if (sourceId == 6) {
            ReceiveRedActivity.ClickHandler clickHandler = mClickHandler;
            if (clickHandler != null) {
                clickHandler.onGuaguaClick();
            }
        } else if (sourceId == 7) {
            ReceiveRedActivity.ClickHandler clickHandler = mClickHandler;
            if (clickHandler != null) {
                clickHandler.onRouletteClick();
            }
        } else if (sourceId == 8) {
            ReceiveRedActivity.ClickHandler clickHandler = mClickHandler;
            if (clickHandler != null) {
                clickHandler.onScratchClick();
            }
        } else if (sourceId == 9) {
            ReceiveRedActivity.ClickHandler clickHandler = mClickHandler;
            if (clickHandler != null) {
                clickHandler.onTasteClick();
            }
        } else if (sourceId == 10) {
            ReceiveRedActivity.ClickHandler clickHandler = mClickHandler;
            if (clickHandler != null) {
                clickHandler.onClockInClick();
            }
        } else if (sourceId == 11) {
            ReceiveRedActivity.ClickHandler clickHandler = mClickHandler;
            if (clickHandler != null) {
                clickHandler.onAgentClick();
            }
        }
    }
}
