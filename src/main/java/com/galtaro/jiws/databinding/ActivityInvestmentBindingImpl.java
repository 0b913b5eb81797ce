/*
 * Two-way binds three EditTexts to the view model's firstInput, secondInput and thirdInput
 * LiveData, and sends clicks on the back image and the submit text to the FormHandler. Values come
 * in through executeBindings, which sets an edit's text only when that edit's own bit, the view
 * model bit or the full-rebind bit is set. Typed text goes out through the three
 * InverseBindingListeners, which write it back into the LiveData. Each LiveData change arrives in
 * onFieldChange as a separate bit per input, so only the edit whose value changed is rewritten.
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
import com.galtaro.jiws.ui.page.investment.InvestmentActivity;
import com.galtaro.jiws.ui.page.investment.InvestmentViewModel;

import ui.click.PositionClickListener;

public class ActivityInvestmentBindingImpl extends ActivityInvestmentBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // 0x1L firstInput, 0x2L secondInput, 0x4L thirdInput, 0x8L mViewModel, 0x10L mClickProxy, 0x20L full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final EditText mboundView2;
    @NonNull
    public final EditText mboundView3;
    @NonNull
    public final EditText mboundView4;
    @NonNull
    public final TextView mboundView5;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Runs on every text change once setTextWatcher has attached it in executeBindings; with no
     * view model, the typed text stays only in the view.
     */
    public final InverseBindingListener mboundView2AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            InvestmentViewModel viewModel = ActivityInvestmentBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // Writing the value back fires the LiveData observer and a rebind. The adapter's
                // setText leaves the EditText unchanged when the text already matches, so the
                // write-back does not start another round.
                viewModel.firstInput.setValue(TextViewBindingAdapter.getTextString(mboundView2));
            }
        }
    };
    public final InverseBindingListener mboundView3AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            InvestmentViewModel viewModel = ActivityInvestmentBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.secondInput.setValue(TextViewBindingAdapter.getTextString(mboundView3));
            }
        }
    };
    public final InverseBindingListener mboundView4AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            InvestmentViewModel viewModel = ActivityInvestmentBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.thirdInput.setValue(TextViewBindingAdapter.getTextString(mboundView4));
            }
        }
    };

    public ActivityInvestmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: index 0 is the root LinearLayout, 1 the back image, 2 to 4 the edits and 5
        // the submit text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityInvestmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed slots, one per input LiveData; slots 0, 1 and 2 map to the flag
        // bits 0x1, 0x2 and 0x4.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 select case 1 (goBack) and case 2 (submit) in onItemClick.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Sets only 0x20, which every mask in executeBindings includes, so the first pass fills
        // all three edits and attaches the listeners and watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((InvestmentViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((InvestmentActivity.FormHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InvestmentViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            // 0x8 is part of all three input masks, so a new view model re-registers every input
            // and rewrites every edit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable InvestmentActivity.FormHandler value) {
        this.mClickProxy = value;
        synchronized (this) {
            // 0x10 is in no mask, so a new handler changes nothing on screen; the click callbacks
            // read mClickProxy when they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (fieldId 0) from slots 0 to 2 are accepted, and any other
        // change is refused. For example, when slot 2 reports, 1L << 2 = 0x4, so the next pass
        // rewrites only the third edit.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InvestmentViewModel viewModel = this.mViewModel;
        InvestmentActivity.FormHandler clickProxy = this.mClickProxy;
        // 0x29 = 0x20 | 0x8 | 0x1, meaning a full rebind, a new view model, or a change to
        // firstInput.
        if ((dirtyFlags & 0x29L) != 0) {
            LiveData<String> firstInputData = viewModel != null ? viewModel.firstInput : null;
            // Registering null removes the previous observer on this slot, so the old view model's
            // LiveData no longer triggers rebinds.
            updateLiveDataRegistration(0, firstInputData);
            String firstInput = firstInputData != null ? firstInputData.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView2, firstInput);
        }
        // 0x2a uses the same two shared bits plus 0x2 for secondInput.
        if ((dirtyFlags & 0x2aL) != 0) {
            LiveData<String> secondInputData = viewModel != null ? viewModel.secondInput : null;
            updateLiveDataRegistration(1, secondInputData);
            String secondInput = secondInputData != null ? secondInputData.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView3, secondInput);
        }
        // 0x2c uses the same two shared bits plus 0x4 for thirdInput.
        if ((dirtyFlags & 0x2cL) != 0) {
            LiveData<String> thirdInputData = viewModel != null ? viewModel.thirdInput : null;
            updateLiveDataRegistration(2, thirdInputData);
            String thirdInput = thirdInputData != null ? thirdInputData.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView4, thirdInput);
        }
        // Listeners and watchers are attached only on a full rebind. They read the current view
        // model and handler when an event happens, so later setter calls do not need to reattach
        // them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            // The three null arguments leave the before, on and after text callbacks unset, so
            // only the inverse listener is notified.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, this.mboundView2AttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, this.mboundView3AttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, this.mboundView4AttrChanged);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // A null handler makes both clicks do nothing.
        InvestmentActivity.FormHandler clickProxy = this.mClickProxy;
        switch (sourceId) {
            case 1:
                if (clickProxy != null) {
                    clickProxy.goBack();
                }
                break;
            case 2:
                if (clickProxy != null) {
                    clickProxy.submit();
                }
                break;
        }
    }
}
