/*
 * Binds the help layout's root LinearLayout and its back ImageView. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits and
 * attaches the click listener. A click on the image arrives in onItemClick with source id 1 and is
 * passed to whichever back listener is stored when the click happens.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.ui.page.help.HelpActivity;
import com.galtaro.jiws.ui.page.help.HelpViewModel;

import ui.click.PositionClickListener;

public class ActivityHelpBindingImpl extends ActivityHelpBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // 0x1L mViewModel, 0x2L mClickProxy, 0x4L full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two tagged views into the array, with index 0 the root layout and
        // index 1 the image; there are no ids or included layouts to resolve.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The id 1 given here is the value matched by case 1 in onItemClick.
        mCallback1 = new PositionClickListener(this, 1);
        // Sets the flags to the full-rebind bit 0x4, replacing the -1L start value, so the first
        // pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Returns false for any id other than viewModel or clickProxy, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HelpViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((HelpActivity.HelpBackListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HelpViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable HelpActivity.HelpBackListener value) {
        this.mClickProxy = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setter that runs during the
            // pass leaves its bit for the next pass.
            mDirtyFlags = 0L;
        }
        HelpViewModel viewModel = this.mViewModel;
        HelpActivity.HelpBackListener clickProxy = this.mClickProxy;
        // Only 0x4 triggers any work. After setClickProxy alone (0x2) nothing is redone, because
        // the click reads mClickProxy at the moment it happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        HelpActivity.HelpBackListener clickProxy = this.mClickProxy;
        switch (sourceId) {
            case 1:
                // A null listener makes the click do nothing.
                if (clickProxy != null) {
                    clickProxy.onBack();
                }
                break;
        }
    }
}
