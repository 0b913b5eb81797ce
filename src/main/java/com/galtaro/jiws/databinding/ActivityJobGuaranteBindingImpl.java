/*
 * How the binding classes of this package are written (the data-binding compiler would generate them;
 * they are written by hand, in the shape of the ones that came with the code):
 * - XxxBinding (abstract) for layout xxx: the static inflate/bind methods, a @Bindable field mName and
 *   an abstract setter per variable its page config or adapter passes, and a final field for each view
 *   with an id that callers read through the binding (passed to its constructor).
 * - XxxBindingImpl: the views with binding expressions are slots in the bindings array: the root is
 *   slot 0, every other bound view carries android:tag="binding_N" in the layout; views that only have an
 *   id the binding keeps sit in sViewsWithIds. setVariable takes the ids of com.galtaro.jiws.BR, each
 *   setter sets a dirty bit and asks for a rebind, executeBindings applies what is dirty, and each click
 *   handler method is wired to the view that plainly belongs to it through a
 *   ui.click.PositionClickListener whose id comes back in onItemClick.
 * - The layout res/layout/xxx.xml holds just the views the code looks up or binds; its root carries
 *   the tag DataBinderMapperImpl compares with: its hidden text, which the resolver hands back as "".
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
import com.galtaro.jiws.ui.page.guarantee.JobGuaranteActivity;
import com.galtaro.jiws.ui.page.help.HelpViewModel;

import ui.click.PositionClickListener;

public class ActivityJobGuaranteBindingImpl extends ActivityJobGuaranteBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // 0x1 view model, 0x2 click proxy, 0x4 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityJobGuaranteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ActivityJobGuaranteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HelpViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((JobGuaranteActivity.JobGuaranteBackListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HelpViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable JobGuaranteActivity.JobGuaranteBackListener clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        JobGuaranteActivity.JobGuaranteBackListener clickProxy = mClickProxy;
        if (clickProxy != null) {
            clickProxy.onBack();
        }
    }
}
