/*
 * Binds the customer screen: a RecyclerView gets a spacing decoration, an adapter and the view
 * model's article list, an EditText is bound both ways to the view model's keyword, and five views
 * forward clicks to a menu click handler. Setters and onFieldChange record which input changed as
 * a bit in mDirtyFlags. executeBindings runs only the steps whose mask includes a set bit, and
 * 0x10 from invalidateAll runs all of them. Typing flows back through mboundView8AttrChanged into
 * keyword, whose change re-enters executeBindings as bit 0x40.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.CustomerAdapter;
import com.galtaro.jiws.ui.page.customer.CustomerActivity;
import com.galtaro.jiws.ui.page.customer.CustomerViewModel;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;
import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.ViewBindings;
import app.model2.ArticlePage;
import java.util.ArrayList;
import ui.click.PositionClickListener;

public class ActivityCustomerBindingImpl extends ActivityCustomerBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id refreshLayout into slot 6, which the constructor passes to the
        // base class.
        sViewsWithIds.put(R.id.refreshLayout, 6);
    }

    // 0x1L mViewModel, 0x2L mClickProxy, 0x4L mAdapter, 0x8L mSpacingDecoration, 0x10L full rebind,
    // 0x20L customerList, 0x40L keyword
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final RecyclerView mboundView7;
    @NonNull
    public final EditText mboundView8;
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
    /**
     * Inverse half of the two-way keyword binding: each text change writes the EditText's text
     * into viewModel.keyword. With no view model the typed text is not stored.
     */
    public final InverseBindingListener mboundView8AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            CustomerViewModel viewModel = ActivityCustomerBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // Writing keyword fires its observer in slot 1 (bit 0x40), and executeBindings
                // then sets the same text back. TextViewBindingAdapter.setText leaves the view
                // alone when the text is unchanged, so typing does not loop.
                viewModel.keyword.setValue(TextViewBindingAdapter.getTextString(mboundView8));
            }
        }
    };

    public ActivityCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 customerList, slot 1 keyword.
        super(bindingComponent, root, 2
                , (SmartRefreshLayout) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        // Runs after the callbacks exist so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask in executeBindings includes 0x10.
            mDirtyFlags = 0x10L;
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
            setViewModel((CustomerViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((CustomerActivity.MenuClickHandler) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((CustomerAdapter) variable);
        } else if (BR.decoration == variableId) {
            // The decoration variable's id is BR.decoration although its setter is
            // setSpacingDecoration.
            setSpacingDecoration((LinearSpacingDecoration) variable);
        } else {
            // Unknown ids return false; a value of the wrong type throws ClassCastException at the
            // cast.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomerViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable CustomerActivity.MenuClickHandler value) {
        this.mClickProxy = value;
        synchronized (this) {
            // 0x2 appears in no mask: onItemClick reads mClickProxy on each click, so no view
            // needs updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable CustomerAdapter value) {
        this.mAdapter = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setSpacingDecoration(@Nullable LinearSpacingDecoration value) {
        this.mSpacingDecoration = value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.decoration);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 are observed; a property-specific fieldId or any higher slot is
        // ignored.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Slot 0 maps to the list bit 0x20 and slot 1 to the keyword bit 0x40; true lets the
            // base class schedule a rebind.
            mDirtyFlags |= localFieldId == 0 ? 0x20L : 0x40L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear under the lock so a bit set during this pass is kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CustomerViewModel viewModel = this.mViewModel;
        CustomerActivity.MenuClickHandler clickProxy = this.mClickProxy;
        CustomerAdapter adapter = this.mAdapter;
        LinearSpacingDecoration spacingDecoration = this.mSpacingDecoration;
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindings.addDecoration(this.mboundView7, spacingDecoration);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.mboundView7, adapter);
        }
        // 0x35 = list, view model, adapter and full rebind, so a new adapter gets the current list
        // again. Example: a list change alone gives 0x20, which matches only this mask.
        if ((dirtyFlags & 0x35L) != 0) {
            LiveData<ArrayList<ArticlePage.Article>> customerListData = viewModel != null ? viewModel.customerList : null;
            updateLiveDataRegistration(0, customerListData);
            ViewBindings.submitList(this.mboundView7, customerListData != null ? customerListData.getValue() : null);
        }
        // 0x51 = keyword, view model and full rebind. Example: after typing, flags 0x40 match only
        // this step, so neither the list nor the adapter is touched.
        if ((dirtyFlags & 0x51L) != 0) {
            LiveData<String> keywordData = viewModel != null ? viewModel.keyword : null;
            // Re-registers slot 1 on the current keyword LiveData, or clears it when there is no
            // view model.
            updateLiveDataRegistration(1, keywordData);
            TextViewBindingAdapter.setText(this.mboundView8, keywordData != null ? keywordData.getValue() : null);
        }
        // Click listeners and the text watcher are attached once, on a full rebind; the watcher
        // calls mboundView8AttrChanged on each text change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, this.mboundView8AttrChanged);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        CustomerActivity.MenuClickHandler clickProxy = this.mClickProxy;
        // Ids 1 to 5 map to mboundView1 to mboundView5 in order; a null proxy makes each click do
        // nothing.
        switch (sourceId) {
            case 1:
                if (clickProxy != null) {
                    clickProxy.onCloseClick();
                }
                break;
            case 2:
                if (clickProxy != null) {
                    clickProxy.onPreventionClick();
                }
                break;
            case 3:
                if (clickProxy != null) {
                    clickProxy.onComplaintClick();
                }
                break;
            case 4:
                if (clickProxy != null) {
                    clickProxy.onFeedbackClick();
                }
                break;
            case 5:
                if (clickProxy != null) {
                    clickProxy.onAgentNoClick();
                }
                break;
        }
    }
}
