/*
 * Applies the prevention screen's data to its three views: the root layout, a back ImageView and a
 * RecyclerView. Setters and LiveData callbacks only raise bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the lock and re-applies just the
 * groups they touch: the list contents, the adapter, the item decoration and the back click. The
 * view model's pageList LiveData is observed in slot 0, so a new list value comes back through
 * onFieldChange and ends in another submitList.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.ui.adapter.PrieventonAdapter;
import com.galtaro.jiws.ui.page.prevention.PreventionActivity;
import com.galtaro.jiws.ui.page.prevention.PreventionViewmodel;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;
import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;

import app.binding.ViewBindings;
import app.model2.ArticlePage;
import java.util.ArrayList;
import ui.click.PositionClickListener;

public class ActivityPrieventonBindingImpl extends ActivityPrieventonBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // 0x1L pageList, 0x2L mViewModel, 0x4L mClickProxy, 0x8L mAdapter, 0x10L mDecoration, 0x20L full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final RecyclerView mboundView2;
    /**
     * Created once in the constructor and attached only on a full rebind. Replacing the click
     * proxy later needs no re-attachment, because onItemClick reads mClickProxy at click time.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityPrieventonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests three slots from mapBindings, one per bound view, indexed the same way the
        // constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityPrieventonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the pageList LiveData registered in executeBindings.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 is the value that onItemClick matches to the back action.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them because a full rebind covers every group;
            // each mask in executeBindings includes 0x20.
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
        // Returns false for any id that is not one of the four variables, so the caller learns the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PreventionViewmodel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((PreventionActivity.PreventionBackListener) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((PrieventonAdapter) variable);
        } else if (BR.decoration == variableId) {
            setDecoration((LinearSpacingDecoration) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PreventionViewmodel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable PreventionActivity.PreventionBackListener value) {
        this.mClickProxy = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable PrieventonAdapter value) {
        this.mAdapter = value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setDecoration(@Nullable LinearSpacingDecoration value) {
        this.mDecoration = value;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.decoration);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with fieldId 0 counts; anything else is rejected without marking the binding
        // dirty.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 1) {
            return false;
        }
        synchronized (this) {
            // Slot 0 maps to bit 0x1, the pageList flag, which brings the list block of
            // executeBindings back into play.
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
        PreventionViewmodel viewModel = this.mViewModel;
        PreventionActivity.PreventionBackListener clickProxy = this.mClickProxy;
        PrieventonAdapter adapter = this.mAdapter;
        LinearSpacingDecoration decoration = this.mDecoration;
        // 0x23 covers the pageList value (0x1), the view model (0x2) and a full rebind (0x20). A
        // new view model must re-register slot 0 against its own pageList, and a null view model
        // unregisters it and submits a null list.
        if ((dirtyFlags & 0x23L) != 0) {
            LiveData<ArrayList<ArticlePage.Article>> pageListData = viewModel != null ? viewModel.pageList : null;
            // Registering here rather than in the setter keeps the observed LiveData in step with
            // whatever view model is current at bind time.
            updateLiveDataRegistration(0, pageListData);
            ArrayList<ArticlePage.Article> pageList = pageListData != null ? pageListData.getValue() : null;
            ViewBindings.submitList(this.mboundView2, pageList);
        }
        // 0x28 means the adapter changed or a full rebind is due, so submitting a new list alone
        // does not touch the adapter.
        if ((dirtyFlags & 0x28L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.mboundView2, adapter);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 means the decoration changed or a full rebind is due; only then is the
            // decoration passed on.
            ViewBindings.addDecoration(this.mboundView2, decoration);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        PreventionActivity.PreventionBackListener clickProxy = this.mClickProxy;
        switch (sourceId) {
            case 1:
                if (clickProxy != null) {
                    clickProxy.onBack();
                }
                break;
        }
    }
}
