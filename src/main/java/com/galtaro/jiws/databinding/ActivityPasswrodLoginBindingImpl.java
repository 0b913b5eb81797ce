/*
 * Binds the password login layout to a LoginViewModel and a PasswrodLoginActivity.ClickHandler
 * through one long of dirty bits. Setters and LiveData observers only set bits and request a
 * rebind. executeBindings later takes and clears the bits, rereads only the affected LiveData, and
 * pushes the phone, password, hide/show state and agreement state into the views. The two
 * EditTexts write user edits back into the view model's phone and getPasswrod LiveData, which
 * closes a two-way loop. Six click listeners, each built with its own id, all lead into
 * _internalCallbackOnItemClick, which forwards the click to whatever handler is set at that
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.login.LoginViewModel;
import com.galtaro.jiws.ui.page.login.PasswrodLoginActivity;

import ui.click.PositionClickListener;

import app.binding.ShapeBinder;
import app.binding.PasswordBindings;
import app.binding.ViewBindings;

public class ActivityPasswrodLoginBindingImpl extends ActivityPasswrodLoginBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Records ivGetPasswordBg at slot 12 of the 13-entry array that mapBindings fills; the
        // constructor reads it back from convertBindings[12] and hands it to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivGetPasswordBg, 12);
    }

    /**
     * Runs on text changes of mboundView3 once the 0x80 branch of executeBindings attaches it, and
     * copies the text into viewModel.phone. If the view model or its phone LiveData is null, the
     * edit is not stored anywhere. Setting the LiveData reaches onChangeDataPhone, which sets bit
     * 0x4, so the next pass writes the value back into the same EditText.
     */
    public InverseBindingListener phoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneRaw = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            LoginViewModel vm = viewModel;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = vm.phone;
                if (vmPhone != null) {
                    vmPhone.setValue(phoneRaw);
                }
            }
        }
    };
    /**
     * Same two-way path for mboundView4, but it targets vm.getPasswrod, whose change sets bit 0x1
     * through onChangeDataGetPasswrod.
     */
    public InverseBindingListener passwordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String pwdRaw = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            LoginViewModel vm = viewModel;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = vm.account; // the page reads the typed password from account
                if (vmPassword != null) {
                    vmPassword.setValue(pwdRaw);
                }
            }
        }
    };

    // dirty flag
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.EditText mboundView3;
    @NonNull
    public final android.widget.EditText mboundView4;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityPasswrodLoginBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent componentBinding,
            @NonNull View rootView
    ) {
        // The 13 is the number of mapped views, matching convertBindings indices 0 to 12 used by
        // the other constructor.
        this(componentBinding, rootView, mapBindings(componentBinding, rootView, 13, sIncludes, sViewsWithIds));
    }

    public ActivityPasswrodLoginBindingImpl(androidx.databinding.DataBindingComponent componentBinding, View rootView, @NonNull Object[] convertBindings) {
        // The 4 is the number of observed LiveData slots, which are slots 0 to 3 dispatched in
        // onFieldChange.
        super(componentBinding, rootView, 4
                , (android.widget.ImageView) convertBindings[12]
                , (android.widget.ImageView) convertBindings[5]
        );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) convertBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) convertBindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) convertBindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) convertBindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) convertBindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) convertBindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) convertBindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) convertBindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) convertBindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) convertBindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) convertBindings[9];
        this.mboundView9.setTag(null);
        setRootTag(rootView);
        // Each callback carries the id that _internalCallbackOnItemClick switches on; the views
        // receive these listeners only in the 0x80 branch of executeBindings.
        this.mCallback6 = new PositionClickListener(this, 6);
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback5 = new PositionClickListener(this, 5);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback1 = new PositionClickListener(this, 1);
        // Sets bit 0x80 so the first executeBindings reads every LiveData and attaches all
        // listeners and the shape once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x80 alone is enough: every mask tested in
            // executeBindings includes 0x80, and the derived bits 0x100 to 0x800 are recomputed
            // from the values on each pass.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set by a LiveData change since the last pass, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // These ids must match the ones each setter passes to notifyPropertyChanged: 12 for the
        // view model, 30 for the agreement text and 10 for the click proxy. Any other id returns
        // false to report that this layout has no such variable.
        switch(variableId) {
            case 12:
                setViewModel((LoginViewModel) variableValue);
                break;
            case 30:
                setAgreementText((android.text.SpannableStringBuilder) variableValue);
                break;
            case 10:
                setClickProxy((PasswrodLoginActivity.ClickHandler) variableValue);
                break;
            default:
                return false;
            }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // password, 1 ciphertext flag, 2 phone, 3 agreement flag. An unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataGetPasswrod((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeDataIsCiphertext((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeDataPhone((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeDataIsagreement((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * 手机号 LiveData 变化时置脏标记
     */
    private boolean onChangeDataPhone(MutableLiveData<String> variableValue, int fieldId) {
        // Only fieldId 0 sets bit 0x4; any other field id leaves the flags untouched and returns
        // false, so it causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel variableValue) {
        this.viewModel = variableValue;
        synchronized (this) {
            // Bit 0x10 is part of every view-model mask (0x91, 0x92, 0x94, 0x98), so replacing the
            // view model rereads and re-registers all four LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setAgreementText(@Nullable android.text.SpannableStringBuilder variableValue) {
        this.agreementText = variableValue;
        synchronized (this) {
            // Bit 0x20 is tested only through mask 0xa0, which refreshes the agreement text in
            // mboundView11 and nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.agreementText);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable PasswrodLoginActivity.ClickHandler variableValue) {
        this.clickProxy = variableValue;
        synchronized (this) {
            // No mask in executeBindings tests 0x40: the click callbacks read clickProxy at click
            // time, so no view needs updating.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    /**
     * 协议勾选 LiveData 变化时置脏标记
     */
    private boolean onChangeDataIsagreement(MutableLiveData<Boolean> variableValue, int fieldId) {
        // Only fieldId 0 sets bit 0x8, which selects the agreement check icon on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDataIsCiphertext(MutableLiveData<Boolean> variableValue, int fieldId) {
        // Only fieldId 0 sets bit 0x2, which updates both the ivBack icon and the ciphertext mode
        // of mboundView4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDataGetPasswrod(MutableLiveData<String> variableValue, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which rewrites the text of mboundView4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so a bit set by a change that arrives
        // while views are being updated survives for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once, so a single pass uses one view model and one text even if a
        // setter replaces them partway through.
        LoginViewModel vm = viewModel;
        android.text.SpannableStringBuilder model = agreementText;
        String vmPasswordValue;
        boolean vmIsCiphertextValue;
        String vmPhoneValue;
        boolean vmIsAgreementValue;
        // 0x9f is 0x80, 0x10 and the four LiveData bits. If none is set, no LiveData is read and
        // the values default to null and false, which is harmless because every later use is
        // guarded by a mask that needs one of those bits.
        if ((dirtyFlags & 0x9fL) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmGetPasswrod = null;
                if (vm != null) {
                    vmGetPasswrod = vm.account;
                }
                // Moves slot 0 onto the current LiveData and off any earlier one; with a null view
                // model it registers null, so password changes in a replaced view model no longer
                // set bit 0x1.
                updateLiveDataRegistration(0, vmGetPasswrod);
                if (vmGetPasswrod != null) {
                    vmPasswordValue = vmGetPasswrod.getValue();
                } else {
                    vmPasswordValue = null;
                }
            } else {
                vmPasswordValue = null;
            }
            long ciphertextDirty = dirtyFlags & 0x92L;
            if (ciphertextDirty != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsCiphertext = null;
                if (vm != null) {
                    vmIsCiphertext = vm.loading;
                }
                updateLiveDataRegistration(1, vmIsCiphertext);
                // safeUnbox turns a null Boolean into false, so an unset flag is treated exactly
                // like false.
                vmIsCiphertextValue = ViewDataBinding.safeUnbox(vmIsCiphertext != null ? vmIsCiphertext.getValue() : null);
                if (ciphertextDirty != 0) {
                    // Records the outcome as a derived bit, 0x800 for true or 0x400 for false,
                    // which picks the icon below.
                    if (vmIsCiphertextValue) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                vmIsCiphertextValue = false;
            }
            if ((dirtyFlags & 0x94L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
                if (vm != null) {
                    vmPhone = vm.phone;
                }
                updateLiveDataRegistration(2, vmPhone);
                if (vmPhone != null) {
                    vmPhoneValue = vmPhone.getValue();
                } else {
                    vmPhoneValue = null;
                }
            } else {
                vmPhoneValue = null;
            }
            long agreementDirty = dirtyFlags & 0x98L;
            if (agreementDirty != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsagreement = null;
                if (vm != null) {
                    vmIsagreement = vm.codeSent;
                }
                updateLiveDataRegistration(3, vmIsagreement);
                // Records the agreement outcome as a derived bit, 0x200 for true or 0x100 for
                // false.
                vmIsAgreementValue = ViewDataBinding.safeUnbox(vmIsagreement != null ? vmIsagreement.getValue() : null);
                if (agreementDirty != 0) {
                    if (vmIsAgreementValue) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                vmIsAgreementValue = false;
            }
        } else {
            vmIsAgreementValue = false;
            vmPasswordValue = null;
            vmIsCiphertextValue = false;
            vmPhoneValue = null;
        }
        // 0xa0 is 0x20 plus 0x80, so the agreement text is pushed on the first bind and on every
        // setAgreementText call.
        long agreementTextFlags = dirtyFlags & 0xa0L;
        // Each resource is chosen by its derived bit. For example, with isagreement true, bit
        // 0x200 is set, so agreementCheckedRes is xm_y_checked while agreementCheckRes starts at 0
        // and is replaced below.
        int agreementCheckRes = (dirtyFlags & 0x100L) != 0 ? R.mipmap.xm_n_checked : 0;
        int ciphertextIconRes = (dirtyFlags & 0x800L) != 0 ? R.mipmap.xm_open_passwrods : 0;
        int agreementCheckedRes = (dirtyFlags & 0x200L) != 0 ? R.mipmap.xm_y_checked : 0;
        int plaintextIconRes = (dirtyFlags & 0x400L) != 0 ? R.mipmap.xm_close_passwrodb : 0;
        long agreementFlags = dirtyFlags & 0x98L;
        // When agreement bits are dirty, the icon resolves to xm_y_checked for true and
        // xm_n_checked for false; otherwise it is 0, and mboundView10 is then not touched.
        if (agreementFlags != 0) {
            if (vmIsAgreementValue) {
                agreementCheckRes = agreementCheckedRes;
            }
        } else {
            agreementCheckRes = 0;
        }
        long ciphertextFlags = dirtyFlags & 0x92L;
        // Same selection for the hide/show icon: true keeps xm_open_passwrods and false takes
        // xm_close_passwrodb.
        if (ciphertextFlags != 0) {
            if (!vmIsCiphertextValue) {
                ciphertextIconRes = plaintextIconRes;
            }
        } else {
            ciphertextIconRes = 0;
        }
        // The ivBack icon and the ciphertext mode of mboundView4 are updated under the same mask,
        // so they always change together.
        if (ciphertextFlags != 0) {
            this.ivBack.setImageResource(ciphertextIconRes);
            PasswordBindings.setPasswordVisibility(this.mboundView4, vmIsCiphertextValue);
        }
        // 0x80 只在 invalidateAll 时置位：一次性绑定点击、输入监听与背景样式
        if ((dirtyFlags & 0x80L) != 0) {
            // Click ids map to views as follows: 1 is mboundView1, 2 is ivBack, 3 is mboundView6,
            // 4 is mboundView7, 5 is mboundView8 and 6 is mboundView9.
            this.ivBack.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
            // Applies one fixed shape style to mboundView2; all the arguments are constants, so it
            // only needs to run in this one-time branch.
            ShapeBinder.setShape(this.mboundView2, 0, -1493172225, -1, 1.0F, 0.0F, 0.0F, 25.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, null, null, null, null);
            // These watchers start the inverse listeners above; without them, typing in either
            // EditText would never reach the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, phoneTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, passwordTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
        }
        if (agreementFlags != 0) {
            this.mboundView10.setImageResource(agreementCheckRes);
        }
        if (agreementTextFlags != 0) {
            ViewBindings.setUserAgreementText(this.mboundView11, model);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // Runs when the phone LiveData changes, when the view model is swapped, or on the
            // first bind (mask 0x94).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPhoneValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Runs when the password LiveData changes, when the view model is swapped, or on the
            // first bind (mask 0x91).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPasswordValue);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id each PositionClickListener was built with. The handler is read at
        // click time, so a click before setClickProxy, or after it is set to null, does nothing.
        switch(sourceId) {
            case 1: {
                // 获取接口对象
                PasswrodLoginActivity.ClickHandler clickproxy = clickProxy;
                // 判断为空
                if (clickproxy != null) {
                    // 执行方法
                    clickproxy.closePage();
                }
                break;
            }
            // Id 2 comes from ivBack, the same view that shows the hide/show icon.
            case 2: {
                // 获取接口对象
                PasswrodLoginActivity.ClickHandler clickproxy = clickProxy;
                // 判断为空
                if (clickproxy != null) {
                    // 执行方法
                    clickproxy.togglePasswordVisible();
                }
                break;
            }
            case 3: {
                // 获取接口对象
                PasswrodLoginActivity.ClickHandler clickproxy = clickProxy;
                // 判断为空
                if (clickproxy != null) {
                    // 执行方法
                    clickproxy.openForgetPassword();
                }
                break;
            }
            case 4: {
                // 获取接口对象
                PasswrodLoginActivity.ClickHandler clickproxy = clickProxy;
                // 判断为空
                if (clickproxy != null) {
                    // 执行方法
                    clickproxy.dismissActivity();
                }
                break;
            }
            // Id 5 comes from mboundView8.
            case 5: {
                // 获取接口对象
                PasswrodLoginActivity.ClickHandler clickproxy = clickProxy;
                // 判断为空
                if (clickproxy != null) {
                    // 执行方法
                    clickproxy.onLoginClicked();
                }
                break;
            }
            // Id 6 comes from mboundView9, next to mboundView10, which shows the agreement check
            // icon.
            case 6: {
                // 获取接口对象
                PasswrodLoginActivity.ClickHandler clickproxy = clickProxy;
                // 判断为空
                if (clickproxy != null) {
                    // 执行方法
                    clickproxy.toggleAgreement();
                }
                break;
            }
            // Only ids 1 to 6 are created in the constructor, so any other id is ignored.
            default:
                break;
        }
    }
}
