/*
 * Binds the skills popup: two LinearLayouts, an EditText kept in two-way sync with the view
 * model's messageData, a TextView, a RecyclerView, and a second TextView. The RecyclerView is fed
 * from historyListData through the bound adapter and layout manager. Setters and the two observed
 * LiveData values set bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot
 * of those bits and runs only the blocks whose mask they hit. Clicks from four
 * PositionClickListener instances, created with ids 1 to 4, reach onItemClick, which forwards them
 * to the current click handler.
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
import app.model2.ColorTab;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.ui.adapter.SelectSkillAdapter;
import com.galtaro.jiws.ui.page.notes.NotesActivity;
import com.galtaro.jiws.ui.page.notes.NotesViewModel;
import com.google.android.flexbox.FlexboxLayoutManager;
import java.util.ArrayList;

import ui.click.PositionClickListener;

public class PopuwindowSkillsCertificateBindingImpl extends PopuwindowSkillsCertificateBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // 0x1 viewModel.messageData, 0x2 viewModel.historyListData, 0x4 viewModel, 0x8 clickProxy, 0x10 tagsAdapterTwo, 0x20 layoutManagerOne, 0x40 full rebind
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
    public final RecyclerView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    // two-way text: what is typed goes back to its source
    public final InverseBindingListener mboundView2AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the current text into messageData; with no view model the text stays only in
            // the EditText. The LiveData change then sets bit 0x1, and the next pass writes the
            // same text back, which TextViewBindingAdapter.setText skips when the contents already
            // match.
            String value = TextViewBindingAdapter.getTextString(mboundView2);
            if (mViewModel != null) mViewModel.messageData.setValue(value);
        }
    };

    public PopuwindowSkillsCertificateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views, array indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PopuwindowSkillsCertificateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for messageData and 1 for historyListData, each matching the
        // dirty bit at the same position.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        // Sets only the full-rebind bit 0x40, so the first executeBindings runs every block.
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
        // The casts throw ClassCastException for a mismatched type; unknown ids return false
        // without touching any field.
        if (BR.viewModel == variableId) {
            setViewModel((NotesViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((NotesActivity.ClickHandler) variable);
        } else if (BR.tagsAdapterTwo == variableId) {
            setTagsAdapterTwo((SelectSkillAdapter) variable);
        } else if (BR.layoutManagerOne == variableId) {
            setLayoutManagerOne((FlexboxLayoutManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is in masks 0x45 and 0x46, so a new view model re-registers and re-reads both
            // LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable NotesActivity.ClickHandler clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            // 0x8 appears in no mask, because the handler is read in onItemClick at tap time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public void setTagsAdapterTwo(@Nullable SelectSkillAdapter tagsAdapterTwo) {
        this.mTagsAdapterTwo = tagsAdapterTwo;
        synchronized (this) {
            // 0x10 is in mask 0x50, so only the adapter is reapplied.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tagsAdapterTwo);
        super.requestRebind();
    }

    @Override
    public void setLayoutManagerOne(@Nullable FlexboxLayoutManager layoutManagerOne) {
        this.mLayoutManagerOne = layoutManagerOne;
        synchronized (this) {
            // 0x20 is in mask 0x60, so only the layout manager is reapplied.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.layoutManagerOne);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: 0x40 is in every mask, so it alone makes the next pass run all
            // blocks.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NotesViewModel viewModel = mViewModel;
        NotesActivity.ClickHandler clickProxy = mClickProxy;
        SelectSkillAdapter tagsAdapterTwo = mTagsAdapterTwo;
        FlexboxLayoutManager layoutManagerOne = mLayoutManagerOne;
        // 0x60 = layoutManagerOne 0x20 | full 0x40. On a full pass this runs first, so the
        // RecyclerView has its layout manager before the adapter and items arrive.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView4.setLayoutManager(layoutManagerOne);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            ViewBindings.setAdapterWithoutAnimation(this.mboundView4, tagsAdapterTwo);
        }
        // 0x45 = messageData 0x1 | viewModel 0x4 | full 0x40. For example, after setViewModel
        // dirtyFlags is 0x4, and 0x4 & 0x45 is nonzero, so slot 0 is re-registered on the new
        // messageData and its value written to the EditText. A null view model unregisters the
        // slot and clears the field.
        if ((dirtyFlags & 0x45L) != 0) {
            LiveData<String> viewModelMessageData = viewModel != null ? viewModel.messageData : null;
            updateLiveDataRegistration(0, viewModelMessageData);
            String viewModelMessageDataValue = viewModelMessageData != null ? viewModelMessageData.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMessageDataValue);
        }
        // 0x46 = historyListData 0x2 | viewModel 0x4 | full 0x40. Slot 1 is re-registered, and the
        // current list, possibly null, is handed to the RecyclerView through
        // ViewBindings.submitList.
        if ((dirtyFlags & 0x46L) != 0) {
            LiveData<ArrayList<ColorTab>> viewModelHistoryListData = viewModel != null ? viewModel.historyListData : null;
            updateLiveDataRegistration(1, viewModelHistoryListData);
            ArrayList<ColorTab> viewModelHistoryListDataValue = viewModelHistoryListData != null ? viewModelHistoryListData.getValue() : null;
            ViewBindings.submitList(this.mboundView4, viewModelHistoryListDataValue);
        }
        // Listeners are attached only on a full pass because the callbacks and the inverse
        // listener are final. setTextWatcher gets only the inverse listener, so each edit reaches
        // mboundView2AttrChanged.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2AttrChanged);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Id 1 is the root layout, 2 the inner layout, 3 the first TextView and 4 the second. The
        // inner layout's own listener keeps taps inside it from reaching the root's dismiss. With
        // no handler set, a tap does nothing.
        if (sourceId == 1) {
            NotesActivity.ClickHandler clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.dismissSkillsCertificatePopup();
            }
        } else if (sourceId == 2) {
            NotesActivity.ClickHandler clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.onVoidClick();
            }
        } else if (sourceId == 3) {
            NotesActivity.ClickHandler clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.addSkillItem();
            }
        } else if (sourceId == 4) {
            NotesActivity.ClickHandler clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.submitSkills();
            }
        }
    }
}
