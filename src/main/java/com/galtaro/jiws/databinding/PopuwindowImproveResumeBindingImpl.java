/*
 * Binds a popup layout of eight views to a NotesViewModel, a click handler, a flexbox layout
 * manager and a grid adapter. Each setter stores its variable, ORs one bit into mDirtyFlags and
 * asks for a rebind, and onFieldChange sets bit 0x1 or 0x2 when one of the two observed LiveData
 * changes. executeBindings takes and clears the flags under the lock, then runs only the steps
 * whose mask overlaps them: the layout manager, the adapter, picture data into the name, gender
 * and birthday views, and the tag list into the RecyclerView. Click listeners and the text watcher
 * are attached only on a full rebind, and every click comes back through onItemClick by its
 * numeric id. Typing in the EditText writes the text back into the current BasicInfo's name.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.model2.BasicInfo;
import app.model2.GridBean;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.ui.adapter.GridViewAdapter;
import com.galtaro.jiws.ui.page.notes.NotesActivity;
import com.galtaro.jiws.ui.page.notes.NotesViewModel;
import com.google.android.flexbox.FlexboxLayoutManager;
import java.util.ArrayList;

import ui.click.PositionClickListener;

public class PopuwindowImproveResumeBindingImpl extends PopuwindowImproveResumeBinding implements PositionClickListener.ItemClickListener {

    /**
     * Both are null, so mapBindings has no id-only views and no included layouts to place; it
     * fills the eight slots from the layout's own bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // 0x1 viewModel.pictureData, 0x2 viewModel.tagListData, 0x4 viewModel, 0x8 clickProxy, 0x10 layoutManager, 0x20 adapter, 0x40 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final EditText mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final RecyclerView mboundView6;
    @NonNull
    public final TextView mboundView7;
    /**
     * The six callbacks wrap this binding with ids 1 to 6, which onItemClick uses to choose the
     * handler: 1 root, 2 inner layout, 3 and 4 the two gender views, 5 the birthday view, 6 the
     * last text view.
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
    // two-way text: what is typed goes back to its source
    public final InverseBindingListener mboundView2AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is written into the existing BasicInfo rather than posted as a new
            // value, so pictureData observers are not notified; with no view model or a null value
            // the typed text is dropped.
            String value = TextViewBindingAdapter.getTextString(mboundView2);
            BasicInfo info = mViewModel != null ? mViewModel.pictureData.getValue() : null;
            if (info != null) info.name = value;
        }
    };

    /**
     * mapBindings returns an eight-element array whose indices 0 to 7 are cast below into
     * mboundView0 to mboundView7.
     */
    public PopuwindowImproveResumeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PopuwindowImproveResumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is pictureData and slot 1 is
        // tagListData, the same slots used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 6);
        // This must run after the callbacks are created, because the full rebind it schedules
        // attaches them; it also replaces the initial -1 with 0x40.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction, since the flags start at -1, until executeBindings
            // swaps them to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id this layout does not declare, so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NotesViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((NotesActivity.ClickHandler) variable);
        } else if (BR.layoutManager == variableId) {
            setLayoutManager((FlexboxLayoutManager) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((GridViewAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in both the 0x45 and 0x46 masks, so a new view model re-registers and re-reads
     * both LiveData on the next pass.
     */
    @Override
    public void setViewModel(@Nullable NotesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x8 is tested by no mask in executeBindings; onItemClick reads mClickProxy at click
     * time, so a new handler takes effect without touching any view.
     */
    @Override
    public void setClickProxy(@Nullable NotesActivity.ClickHandler clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    /**
     * Bit 0x10 matches the 0x50 mask, which reassigns the RecyclerView's layout manager.
     */
    @Override
    public void setLayoutManager(@Nullable FlexboxLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    /**
     * Bit 0x20 matches the 0x60 mask, which swaps the RecyclerView's adapter.
     */
    @Override
    public void setAdapter(@Nullable GridViewAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing is enough here because 0x40 is part of every mask in
            // executeBindings, so each step runs on the next pass.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field N is the N-th observed LiveData; its value changed
        if (fieldId == 0 && localFieldId < 2) {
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
        // The flags are read and cleared in one locked step, so a change made while the views are
        // being updated sets bits for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are copied to locals once, so a single pass uses one consistent set even
        // if a setter runs meanwhile.
        NotesViewModel viewModel = mViewModel;
        NotesActivity.ClickHandler clickProxy = mClickProxy;
        FlexboxLayoutManager layoutManager = mLayoutManager;
        GridViewAdapter adapter = mAdapter;
        // The layout manager is applied before the adapter. The 0x50 mask means the layout manager
        // changed or a full rebind is pending.
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView6.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindings.setAdapterWithoutAnimation(this.mboundView6, adapter);
        }
        // The 0x45 mask means the picture data changed, the view model was replaced, or a full
        // rebind is pending. Registration moves the slot 0 observer to the current LiveData, or
        // drops it when that LiveData is null.
        if ((dirtyFlags & 0x45L) != 0) {
            LiveData<BasicInfo> viewModelPictureData = viewModel != null ? viewModel.pictureData : null;
            updateLiveDataRegistration(0, viewModelPictureData);
            BasicInfo viewModelPictureDataValue = viewModelPictureData != null ? viewModelPictureData.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPictureDataValue != null ? viewModelPictureDataValue.name : null);
            // A sex value of 0 selects the first gender view and 1 selects the second; any other
            // value, or missing info, leaves both unselected.
            this.mboundView3.setSelected(viewModelPictureDataValue != null && viewModelPictureDataValue.sex == 0);
            this.mboundView4.setSelected(viewModelPictureDataValue != null && viewModelPictureDataValue.sex == 1);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelPictureDataValue != null ? viewModelPictureDataValue.birthday : null);
        }
        // With no view model the list passed on is null. Slot 1 is registered so that later list
        // changes reach onFieldChange.
        if ((dirtyFlags & 0x46L) != 0) {
            LiveData<ArrayList<GridBean>> viewModelTagListData = viewModel != null ? viewModel.tagListData : null;
            updateLiveDataRegistration(1, viewModelTagListData);
            ArrayList<GridBean> viewModelTagListDataValue = viewModelTagListData != null ? viewModelTagListData.getValue() : null;
            ViewBindings.submitList(this.mboundView6, viewModelTagListDataValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            // Registers the inverse listener as the text-change callback, so every edit runs
            // mboundView2AttrChanged; the three nulls add no before, on or after text callbacks.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2AttrChanged);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is the number given to each PositionClickListener in the constructor. The
        // handler is read at click time, a click with no handler set does nothing, and the clicked
        // view is not used.
        if (sourceId == 1) {
            NotesActivity.ClickHandler clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.dismissImproveResumePopup();
            }
        } else if (sourceId == 2) {
            NotesActivity.ClickHandler clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.onVoidClick();
            }
        } else if (sourceId == 3) {
            NotesActivity.ClickHandler clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.onGenderSelected(0);
            }
        } else if (sourceId == 4) {
            NotesActivity.ClickHandler clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.onGenderSelected(1);
            }
        } else if (sourceId == 5) {
            NotesActivity.ClickHandler clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.onDateFieldClick();
            }
        } else if (sourceId == 6) {
            NotesActivity.ClickHandler clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.submitPersonalInfo();
            }
        }
    }
}
