/*
 * Fills the push-message popup from the view model's pushInfo LiveData: name, salary with its
 * unit, content and merchant name go into four text views. Two click targets call back into the
 * action handler. Setting the view model or the handler, or a new pushInfo value, raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and redraws only what they cover, with pushInfo observed in local slot 0.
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
import app.model2.MessageItem;
import com.galtaro.jiws.ui.fragment.message.PushMessageActivity;
import com.galtaro.jiws.ui.fragment.message.PushMessageViewModle;
import com.google.android.flexbox.FlexboxLayout;

import ui.click.PositionClickListener;

public class ActivityPushMessageBindingImpl extends ActivityPushMessageBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag: ll_job_card lands in slot 2 and
        // flexbox in slot 5, the indices the constructor passes to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_job_card, 2);
        sViewsWithIds.put(R.id.flexbox, 5);
    }
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // 0x1 viewModel.pushInfo, 0x2 viewModel, 0x4 clickProxy, 0x8 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public ActivityPushMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, including slots 2 and 5 filled from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityPushMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the pushInfo LiveData.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (FlexboxLayout) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Ids 1 and 2 select the close and join branches of onItemClick.
        mCallback2 = new PositionClickListener(this, 2);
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
        // Only viewModel and clickProxy are accepted; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PushMessageViewModle) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((PushMessageActivity.ActionHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PushMessageViewModle viewModel) {
        // Bit 0x2 brings the text block back in, so the views follow the new model's pushInfo.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable PushMessageActivity.ActionHandler clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind alone is enough, since 0x8 is in both masks that executeBindings
            // tests.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field N is the N-th observed LiveData; its value changed
        if (fieldId == 0 && localFieldId < 1) {
            synchronized (this) {
                // With localFieldId 0 this sets 0x1, the pushInfo bit.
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
        PushMessageViewModle viewModel = mViewModel;
        PushMessageActivity.ActionHandler clickProxy = mClickProxy;
        // 0xb covers the pushInfo value, the view model and a full rebind. The click-proxy bit 0x4
        // is left out because the texts do not depend on it. A replaced view model re-registers
        // slot 0 to its own pushInfo, and a null one clears the registration and blanks all four
        // texts.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<MessageItem> viewModelPushInfo = viewModel != null ? viewModel.pushInfo : null;
            updateLiveDataRegistration(0, viewModelPushInfo);
            MessageItem viewModelPushInfoValue = viewModelPushInfo != null ? viewModelPushInfo.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView3, viewModelPushInfoValue != null ? viewModelPushInfoValue.name : null);
            // mboundView4 shows salary and salaryUnitName joined with +, and no separator is added
            // between them; only a null pushInfo gives null text.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelPushInfoValue != null ? viewModelPushInfoValue.salary + viewModelPushInfoValue.salaryUnitName : null);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelPushInfoValue != null ? viewModelPushInfoValue.content : null);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelPushInfoValue != null ? viewModelPushInfoValue.merchantName : null);
        }
        // Listeners are attached only on a full rebind because they never change; onItemClick
        // reads the current handler at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        if (sourceId == 1) {
            // Reading mClickProxy at click time means a handler set after binding still receives
            // clicks, and a null handler makes the click do nothing.
            PushMessageActivity.ActionHandler clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.onCloseClick();
            }
        } else if (sourceId == 2) {
            PushMessageActivity.ActionHandler clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.onJoinClick();
            }
        }
    }
}
