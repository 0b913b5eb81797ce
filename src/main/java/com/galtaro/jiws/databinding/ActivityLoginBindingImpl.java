/*
 * Binds the SMS-code login screen. Six LiveData fields of a LoginViewModel, a
 * SpannableStringBuilder of agreement text and a LoginActivity.LoginClickHandler are pushed into
 * the views, and text typed into the two EditTexts is written back into the view model. Each
 * setter and each LiveData change ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the blocks
 * whose masks match. Seven PositionClickListeners, numbered 1 to 7, are attached on the first full
 * rebind and route every click through onItemClick to whichever click handler is set at that
 * moment.
 */
package com.galtaro.jiws.databinding;

import android.text.SpannableStringBuilder;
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
import com.galtaro.jiws.ui.page.login.LoginActivity;
import com.galtaro.jiws.ui.page.login.LoginViewModel;

import ui.click.PositionClickListener;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * etCode and tvPhoneCode get slots 7 and 8 here, so mapBindings finds them by id rather than
     * by a binding_N tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etCode, 7);
        sViewsWithIds.put(R.id.tvPhoneCode, 8);
    }

    // 0x1L phone, 0x2L code, 0x4L loading, 0x8L codeSent, 0x10L mClickProxy, 0x20L mViewModel, 0x40L mAgreementText, 0x80L full rebind,
    // 0x100L password (the send-code button's countdown text), 0x200L agreementChecked (the button can be pressed)
    public long mDirtyFlags = -1L;
    /**
     * Each mboundViewN holds slot N of the bindings array. Slots 2 to 8 go to the base class's id
     * fields instead.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final ImageView mboundView9;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final ImageView mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView13;
    /**
     * Each click listener carries the id it was built with (1 to 7), and onItemClick switches on
     * that id. The view each one belongs to is set in the full-rebind block of executeBindings.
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
    /**
     * Inverse binding for etPhone: on each text change the current text is stored into
     * viewModel.phone, and nothing happens while no view model or phone LiveData is set. The
     * stored value fires the phone observer, which sets 0x1 and rebinds.
     * TextViewBindingAdapter.setText leaves etPhone alone when its text already matches, so typing
     * does not loop.
     */
    public final InverseBindingListener etPhoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.mViewModel;
            if (viewModel != null && viewModel.phone != null) {
                viewModel.phone.setValue(TextViewBindingAdapter.getTextString(etPhone));
            }
        }
    };
    /**
     * Same write-back from etNext into viewModel.code. The resulting observer change sets bit 0x2.
     */
    public final InverseBindingListener etNextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.mViewModel;
            if (viewModel != null && viewModel.code != null) {
                viewModel.code.setValue(TextViewBindingAdapter.getTextString(etNext));
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root, and 1 to 13 are the tagged or id-only views that the
        // other constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 leaves room for the six LiveData registrations (ids 0 to 5)
        // made in executeBindings.
        super(bindingComponent, root, 6
                , (EditText) bindings[7]
                , (EditText) bindings[6]
                , (EditText) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        // The binding tags are cleared once the views are mapped, so they do not stay on the views
        // as ordinary tags.
        this.etNext.setTag(null);
        this.etPhone.setTag(null);
        this.ivClose.setTag(null);
        this.tvPhone.setTag(null);
        this.tvgetCode.setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback7 = new PositionClickListener(this, 7);
        // Setting 0x80 makes the first executeBindings also attach the listeners and text
        // watchers, which no other pass does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: every block's mask contains 0x80, so a full rebind
            // covers any bits it overwrites.
            mDirtyFlags = 0x80L;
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
        // Returns false for variable ids this layout does not use, so a caller can tell the value
        // was ignored.
        boolean variableSet = true;
        if (BR.clickProxy == variableId) {
            setClickProxy((LoginActivity.LoginClickHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else if (BR.agreementText == variableId) {
            setAgreementText((SpannableStringBuilder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable LoginActivity.LoginClickHandler value) {
        this.mClickProxy = value;
        synchronized (this) {
            // No block of executeBindings tests 0x10. onItemClick reads mClickProxy when a click
            // happens, so a new handler takes effect without touching any view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            // 0x20 is part of every LiveData mask (0xa1, 0xa2, 0xa4, 0xa8, 0x1a0, 0x2a0). A new
            // view model therefore re-registers and re-reads all six fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setAgreementText(@Nullable SpannableStringBuilder value) {
        this.mAgreementText = value;
        synchronized (this) {
            // Only the 0xc0 block reacts to this bit, putting the text into mboundView10.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.agreementText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData registrations report whole-value changes with fieldId 0; any other fieldId is
        // not handled. localFieldId is the registration id passed to updateLiveDataRegistration.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            switch (localFieldId) {
                case 0:
                    mDirtyFlags |= 0x1L;
                    return true;
                case 1:
                    mDirtyFlags |= 0x2L;
                    return true;
                case 2:
                    mDirtyFlags |= 0x4L;
                    return true;
                case 3:
                    mDirtyFlags |= 0x8L;
                    return true;
                // Ids 4 and 5 map to 0x100 and 0x200 because 0x10 and 0x20 already mark the click
                // handler and the view model. For example, a new countdown value in
                // viewModel.password arrives as id 4 and sets 0x100, so only the 0x1a0 block
                // rebinds tvgetCode.
                case 4:
                    mDirtyFlags |= 0x100L;
                    return true;
                case 5:
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        // An unknown local id leaves the flags unchanged and reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginActivity.LoginClickHandler clickProxy = this.mClickProxy;
        LoginViewModel viewModel = this.mViewModel;
        SpannableStringBuilder agreementText = this.mAgreementText;
        String phoneValue = null;
        // 0xa1 is full rebind 0x80 plus view model 0x20 plus phone 0x1. Registering a null
        // LiveData drops the observer on the previous view model's field, and a null value clears
        // both etPhone and tvPhone.
        if ((dirtyFlags & 0xa1L) != 0) {
            LiveData<String> phoneData = viewModel != null ? viewModel.phone : null;
            updateLiveDataRegistration(0, phoneData);
            phoneValue = phoneData != null ? phoneData.getValue() : null;
            TextViewBindingAdapter.setText(this.etPhone, phoneValue);
            TextViewBindingAdapter.setText(this.tvPhone, phoneValue);
        }
        String codeValue = null;
        if ((dirtyFlags & 0xa2L) != 0) {
            LiveData<String> codeData = viewModel != null ? viewModel.code : null;
            updateLiveDataRegistration(1, codeData);
            codeValue = codeData != null ? codeData.getValue() : null;
            TextViewBindingAdapter.setText(this.etNext, codeValue);
        }
        Boolean loadingValue = null;
        // safeUnbox turns a null Boolean into false, so mboundView9 stays unselected until loading
        // holds true.
        if ((dirtyFlags & 0xa4L) != 0) {
            LiveData<Boolean> loadingData = viewModel != null ? viewModel.loading : null;
            updateLiveDataRegistration(2, loadingData);
            loadingValue = loadingData != null ? loadingData.getValue() : null;
            this.mboundView9.setSelected(ViewDataBinding.safeUnbox(loadingValue));
        }
        Boolean codeSentValue = null;
        if ((dirtyFlags & 0xa8L) != 0) {
            LiveData<Boolean> codeSentData = viewModel != null ? viewModel.codeSent : null;
            updateLiveDataRegistration(3, codeSentData);
            codeSentValue = codeSentData != null ? codeSentData.getValue() : null;
            this.mboundView11.setSelected(ViewDataBinding.safeUnbox(codeSentValue));
        }
        // 0x1a0 is 0x100 plus 0x80 plus 0x20. The countdown string goes to tvgetCode, and a null
        // value clears it.
        if ((dirtyFlags & 0x1a0L) != 0) {
            LiveData<String> countdownData = viewModel != null ? viewModel.password : null;
            updateLiveDataRegistration(4, countdownData);
            TextViewBindingAdapter.setText(this.tvgetCode, countdownData != null ? countdownData.getValue() : null);
        }
        // tvgetCode is enabled only while agreementChecked holds true. A null value or a missing
        // view model unboxes to false and disables it.
        if ((dirtyFlags & 0x2a0L) != 0) {
            LiveData<Boolean> canSendData = viewModel != null ? viewModel.agreementChecked : null;
            updateLiveDataRegistration(5, canSendData);
            this.tvgetCode.setEnabled(ViewDataBinding.safeUnbox(canSendData != null ? canSendData.getValue() : null));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, agreementText);
        }
        // Listeners and text watchers are attached only on a full rebind. They can stay in place
        // afterwards because the callbacks read the current handler and view model themselves.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.ivClose.setOnClickListener(mCallback2);
            this.tvgetCode.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback4);
            this.mboundView11.setOnClickListener(mCallback5);
            this.mboundView12.setOnClickListener(mCallback6);
            this.mboundView13.setOnClickListener(mCallback7);
            // The last argument is the inverse listener; the before, on and after text hooks are
            // left null.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, this.etPhoneAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNext, null, null, null, this.etNextAttrChanged);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        LoginActivity.LoginClickHandler clickProxy = this.mClickProxy;
        // Id 1 goes back (mboundView1), 2 clears the phone (ivClose), 3 sends the code
        // (tvgetCode), 4 toggles the agreement (mboundView9), 5 toggles the protocol
        // (mboundView11), 6 agrees and logs in (mboundView12) and 7 opens password login
        // (mboundView13). With no handler set, or with any other id, a click does nothing.
        switch (sourceId) {
            case 1:
                if (clickProxy != null) {
                    clickProxy.onBackClick();
                }
                break;
            case 2:
                if (clickProxy != null) {
                    clickProxy.clearPhone();
                }
                break;
            case 3:
                if (clickProxy != null) {
                    clickProxy.sendCode();
                }
                break;
            case 4:
                if (clickProxy != null) {
                    clickProxy.toggleAgreement();
                }
                break;
            case 5:
                if (clickProxy != null) {
                    clickProxy.toggleProtocol();
                }
                break;
            case 6:
                if (clickProxy != null) {
                    clickProxy.onAgreeAndLogin();
                }
                break;
            case 7:
                if (clickProxy != null) {
                    clickProxy.openPasswordLogin();
                }
                break;
        }
    }
}
