/*
 * Binds a form to the view model's four LiveData fields and to the click listener. The form has a
 * name EditText, a birthDate text, a pair of choices driven by male, a pair driven by
 * newsletterOptIn, a close icon and a submit text. Each LiveData sits in its own local slot, from
 * 0 for name to 3 for newsletterOptIn. A change to one raises only its own bit, so executeBindings
 * reapplies only that group, while the view-model and full-rebind bits refresh all four. The name
 * field is two-way, and the seven click targets share onItemClick by source id.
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
import com.galtaro.jiws.ui.page.perfect.PerfectInforPushActivity;
import com.galtaro.jiws.ui.page.perfect.PerfectInforViewModel;

import ui.click.PositionClickListener;

public class ActivityPushPerfectInforBindingImpl extends ActivityPushPerfectInforBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_title_layout is found by id into slot 2 and handed to the superclass as
        // tvTitleLayout.
        sViewsWithIds.put(R.id.tv_title_layout, 2);
    }
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // 0x1 viewModel.name, 0x2 viewModel.birthDate, 0x4 viewModel.male, 0x8 viewModel.newsletterOptIn, 0x10 viewModel, 0x20 clickProxy, 0x40 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final EditText mboundView3;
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
    /**
     * Callbacks 1 to 7 carry source ids 1 to 7. On a full rebind they are attached to mboundView1,
     * then mboundView4 through mboundView9, in that order.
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
    // two-way text: what is typed goes back to its source
    public final InverseBindingListener mboundView3AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String and writes it to name only when a view
            // model is set; with none, the typed text stays in the view alone.
            String value = TextViewBindingAdapter.getTextString(mboundView3);
            // Writing name notifies the slot 0 observer, which flags 0x1 and rebinds the same text
            // into mboundView3.
            if (mViewModel != null) mViewModel.name.setValue(value);
        }
    };

    public ActivityPushPerfectInforBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, with slot 2 filled by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityPushPerfectInforBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed LiveData: name, birthDate, male and newsletterOptIn
        // in slots 0 to 3.
        super(bindingComponent, root, 4
            , (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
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
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback7 = new PositionClickListener(this, 7);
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
        // Any id other than viewModel and clickProxy returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PerfectInforViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((PerfectInforPushActivity.ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PerfectInforViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is part of all four LiveData masks, so a new view model re-registers each slot
            // against its own fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable PerfectInforPushActivity.ClickListener clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            // 0x20 appears in no mask of executeBindings; the listener is read only when a click
            // arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask, so a full rebind refreshes every group and re-attaches the
            // listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field N is the N-th observed LiveData; its value changed
        if (fieldId == 0 && localFieldId < 4) {
            synchronized (this) {
                // localFieldId picks the bit: for example, male in slot 2 gives 1L << 2 = 0x4,
                // which only the 0x54 block tests.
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
        PerfectInforViewModel viewModel = mViewModel;
        PerfectInforPushActivity.ClickListener clickProxy = mClickProxy;
        // 0x51 combines name 0x1, view model 0x10 and full rebind 0x40; a null view model
        // unregisters slot 0 and clears the text.
        if ((dirtyFlags & 0x51L) != 0) {
            LiveData<String> viewModelName = viewModel != null ? viewModel.name : null;
            updateLiveDataRegistration(0, viewModelName);
            String viewModelNameValue = viewModelName != null ? viewModelName.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView3, viewModelNameValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            LiveData<String> viewModelBirthDate = viewModel != null ? viewModel.birthDate : null;
            // Slot 1 must match the bit 0x2 tested above, so that onFieldChange for birthDate
            // reaches this block.
            updateLiveDataRegistration(1, viewModelBirthDate);
            String viewModelBirthDateValue = viewModelBirthDate != null ? viewModelBirthDate.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView4, viewModelBirthDateValue);
        }
        // 0x54 groups the male bit, the view model and a full rebind.
        if ((dirtyFlags & 0x54L) != 0) {
            LiveData<Boolean> viewModelMale = viewModel != null ? viewModel.male : null;
            updateLiveDataRegistration(2, viewModelMale);
            Boolean viewModelMaleValue = viewModelMale != null ? viewModelMale.getValue() : null;
            // safeUnbox turns a null Boolean into false, so with no value mboundView5 is
            // unselected and mboundView6 selected; the two are always opposite.
            this.mboundView5.setSelected(ViewDataBinding.safeUnbox(viewModelMaleValue));
            this.mboundView6.setSelected(!ViewDataBinding.safeUnbox(viewModelMaleValue));
        }
        if ((dirtyFlags & 0x58L) != 0) {
            LiveData<Boolean> viewModelNewsletterOptIn = viewModel != null ? viewModel.newsletterOptIn : null;
            updateLiveDataRegistration(3, viewModelNewsletterOptIn);
            Boolean viewModelNewsletterOptInValue = viewModelNewsletterOptIn != null ? viewModelNewsletterOptIn.getValue() : null;
            // Same pattern for newsletterOptIn: true selects mboundView7, and false or null
            // selects mboundView8.
            this.mboundView7.setSelected(ViewDataBinding.safeUnbox(viewModelNewsletterOptInValue));
            this.mboundView8.setSelected(!ViewDataBinding.safeUnbox(viewModelNewsletterOptInValue));
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            // mboundView4 both shows birthDate and, through callback 2, reports onBirthdayClick.
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback7);
            // The text watcher is added only on a full rebind; its last argument is the listener
            // that copies typed text back to name.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3AttrChanged);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId comes from the PositionClickListener built with that number. Ids outside 1 to 7
        // fall through with no action, and a null listener turns any click into a no-op.
        if (sourceId == 1) {
            PerfectInforPushActivity.ClickListener clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.close();
            }
        } else if (sourceId == 2) {
            PerfectInforPushActivity.ClickListener clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.onBirthdayClick();
            }
        } else if (sourceId == 3) {
            PerfectInforPushActivity.ClickListener clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.selectMale();
            }
        } else if (sourceId == 4) {
            PerfectInforPushActivity.ClickListener clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.selectFemale();
            }
        } else if (sourceId == 5) {
            PerfectInforPushActivity.ClickListener clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.selectNewsletter();
            }
        } else if (sourceId == 6) {
            PerfectInforPushActivity.ClickListener clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.unselectNewsletter();
            }
        } else if (sourceId == 7) {
            PerfectInforPushActivity.ClickListener clickProxy = mClickProxy;
            if (clickProxy != null) {
                // Submit only signals the listener; this binding does not read the form fields
                // itself.
                clickProxy.submit();
            }
        }
    }
}
