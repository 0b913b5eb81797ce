/*
 * Concrete binding for fragment_welfare_page that shows a user's coin amount and wires ten views
 * to the click handler. Variable setters and LiveData changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the same lock,
 * re-observes the view model's userTaskInfo LiveData and writes the formatted amount; on a full
 * pass it also reinstalls the click listeners. The constructor ends with invalidateAll, so the
 * first frame applies everything.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import app.model2.UserTaskInfo;
import com.galtaro.jiws.ui.fragment.welfare.WelfareFragment;
import com.galtaro.jiws.ui.fragment.welfare.WelfareViewModle;

/** Hand-written binding of fragment_welfare_page.xml: the views tagged binding_N are kept by index, the ones
 * in sViewsWithIds are found by id. mDirtyFlags bit 1: a variable changed (all is applied again);
 * bit 2: an observed LiveData changed (the values read from the view model are applied again). */
public class FragmentWelfarePageBindingImpl extends FragmentWelfarePageBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-found views take slots 12 to 18, after the twelve tagged views in slots 0 to 11.
        sViewsWithIds.put(R.id.rlRedTG, 12);
        sViewsWithIds.put(R.id.rlRedGGL, 13);
        sViewsWithIds.put(R.id.rlRedTTCJ, 14);
        sViewsWithIds.put(R.id.rlRedKSP, 15);
        sViewsWithIds.put(R.id.rlRedYYS, 16);
        sViewsWithIds.put(R.id.rlRedWCDK, 17);
        sViewsWithIds.put(R.id.rlRedJJC, 18);
    }
    /**
     * Starts as all ones and is reset to 1 by the constructor's invalidateAll; zero means nothing
     * is pending.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    @NonNull
    public final android.widget.FrameLayout mboundView3;
    @NonNull
    public final android.widget.FrameLayout mboundView4;
    @NonNull
    public final android.widget.FrameLayout mboundView5;
    @NonNull
    public final android.widget.FrameLayout mboundView6;
    @NonNull
    public final android.widget.FrameLayout mboundView7;
    /**
     * Shows the coin amount; it is written only when both a task info value and a click handler
     * exist.
     */
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    @NonNull
    public final android.view.View mboundView10;
    @NonNull
    public final android.view.View mboundView11;

    public FragmentWelfarePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: twelve tagged views plus the seven id views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public FragmentWelfarePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the userTaskInfo LiveData registration made in
        // executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[18]);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the binding_N tag after mapping leaves the view's tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        // Stores this binding on the root, so binding the same view again returns it instead of
        // mapping the views again.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the amount and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 1 alone already makes the next pass apply every value,
            // including the amount.
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings for the next frame instead of running it now; several calls
        // before then collapse into one pass.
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
        // Routes a generic variable id to its typed setter; unknown ids return false and change
        // nothing, so callers can try ids a layout may not declare.
        if (BR.viewModel == variableId) {
            setViewModel((WelfareViewModle) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((WelfareFragment.WelfareActions) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable WelfareViewModle viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 asks for a full pass: the amount is recomputed and all listeners are
            // reinstalled.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable WelfareFragment.WelfareActions clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Setting the handler also forces the amount to be recomputed, since formatAmount
            // comes from the handler.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true makes ViewDataBinding request the
        // rebind, so only the flag is set here; localFieldId is not checked because slot 0 is the
        // only observed field.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that lands during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if (dirtyFlags == 0) {
            return;
        }
        // Fields are read once into locals, so the whole pass uses one view model and one handler.
        WelfareViewModle viewModel = this.mViewModel;
        WelfareFragment.WelfareActions clickHandler = this.mClickHandler;
        androidx.lifecycle.LiveData<UserTaskInfo> userTaskInfoLive = viewModel != null ? viewModel.userTaskInfo : null;
        // Registering again on each pass follows a swapped view model: slot 0 drops any LiveData
        // it held before and, with a null view model, observes nothing. Observation also needs a
        // lifecycle owner set on the binding.
        updateLiveDataRegistration(0, userTaskInfoLive);
        UserTaskInfo userTaskInfo = userTaskInfoLive != null ? userTaskInfoLive.getValue() : null;
        // If either value is null, the text view keeps whatever it showed before; nothing clears
        // it.
        if (userTaskInfo != null && clickHandler != null) {
            // coin is divided by 100 as a float: a coin of 250 becomes 2.5f and the string "2.5",
            // which formatAmount turns into the shown text; a coin of 100 gives "1.0".
            this.mboundView8.setText(clickHandler.formatAmount(String.valueOf(((float) userTaskInfo.coin) / 100)));
        }
        // A pass with only bit 2, from a LiveData change, skips this block and keeps the listeners
        // already installed.
        if ((dirtyFlags & 1L) != 0) {
            // Each listener reads mClickHandler when tapped, not when installed, so a later
            // handler takes effect at once and a null handler makes the tap do nothing.
            this.mboundView1.setOnClickListener(v -> {
                WelfareFragment.WelfareActions handler = mClickHandler;
                if (handler != null) {
                    handler.onTasteAdClick();
                }
            });
            this.mboundView2.setOnClickListener(v -> {
                WelfareFragment.WelfareActions handler = mClickHandler;
                if (handler != null) {
                    handler.onGuaguaClick();
                }
            });
            this.mboundView3.setOnClickListener(v -> {
                WelfareFragment.WelfareActions handler = mClickHandler;
                if (handler != null) {
                    handler.onRouletteClick();
                }
            });
            this.mboundView4.setOnClickListener(v -> {
                WelfareFragment.WelfareActions handler = mClickHandler;
                if (handler != null) {
                    handler.onDrawClick();
                }
            });
            this.mboundView5.setOnClickListener(v -> {
                WelfareFragment.WelfareActions handler = mClickHandler;
                if (handler != null) {
                    handler.onScratchClick();
                }
            });
            this.mboundView6.setOnClickListener(v -> {
                WelfareFragment.WelfareActions handler = mClickHandler;
                if (handler != null) {
                    handler.onClockInClick();
                }
            });
            this.mboundView7.setOnClickListener(v -> {
                WelfareFragment.WelfareActions handler = mClickHandler;
                if (handler != null) {
                    handler.onCheckInClick();
                }
            });
            this.mboundView9.setOnClickListener(v -> {
                WelfareFragment.WelfareActions handler = mClickHandler;
                if (handler != null) {
                    handler.onWithdrawClick();
                }
            });
            this.mboundView10.setOnClickListener(v -> {
                WelfareFragment.WelfareActions handler = mClickHandler;
                if (handler != null) {
                    handler.onAgentWebClick();
                }
            });
            this.mboundView11.setOnClickListener(v -> {
                WelfareFragment.WelfareActions handler = mClickHandler;
                if (handler != null) {
                    handler.onAgentNoBarClick();
                }
            });
        }
    }
}
