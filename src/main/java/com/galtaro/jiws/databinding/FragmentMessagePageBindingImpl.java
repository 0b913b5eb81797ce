/*
 * Binds the message page layout by holding four views plus an image view, a click handler, an
 * adapter and a view model, and pushing their values onto the views. Setters and LiveData change
 * callbacks record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views whose inputs changed. The
 * view model's hasMessages switches between the list and linearLayout, its messageList feeds the
 * list, and a tap on relativeLayout goes through PositionClickListener into
 * _internalCallbackOnItemClick.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.MessageAdapter;
import com.galtaro.jiws.ui.fragment.message.MessagePageFragment;
import com.galtaro.jiws.ui.fragment.message.MessagePageViewModle;
import com.galtaro.jiws.view.widget.DividerItemDecoration;

import java.util.ArrayList;

import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;
import app.binding.ViewBindings;
import ui.click.PositionClickListener;
import app.model2.MessageItem;

public class FragmentMessagePageBindingImpl extends FragmentMessagePageBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only this view is found by id; it takes index 4 of the bindings array and becomes the
        // ImageView handed to the superclass constructor, while indexes 0 to 3 hold the bound
        // views.
        sViewsWithIds.put(R.id.ivgfkf, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    // dirty flag
    public  long mDirtyFlags = -1L;
    public FragmentMessagePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the four bound views plus the image view registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentMessagePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: slot 0 for hasMessages and slot 1 for
        // messageList, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[3];
        this.linearLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this,1);
        // Marks everything dirty so the first executeBindings attaches the click listener and sets
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit; every mask tested in executeBindings includes it,
                // so this one bit forces all updates.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids must match those passed to notifyPropertyChanged in the setters; an unknown id
        // returns false, so the caller learns the variable does not belong to this layout.
        if (BR.decoration == variableId) {
            setItemDecoration((DividerItemDecoration) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((MessageAdapter) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((MessagePageFragment.MessageHeaderActions) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MessagePageViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemDecoration(@Nullable DividerItemDecoration ItemDecoration) {
        this.decoration = ItemDecoration;
    }
    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // 0x8 only passes the adapter mask 0x48 in executeBindings, so setting the adapter
            // does not re-read the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable MessagePageFragment.MessageHeaderActions ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // The click callback reads clickHandler at the moment of the tap, so a new handler
            // takes effect without any view being rebound.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MessagePageViewModle ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in both view model masks, 0x61 and 0x62, so a new view model re-registers
            // both LiveData slots and refreshes both visibility and the list.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateLiveDataRegistration: 0 is hasMessages,
                // 1 is messageList.
                return onDataDisplayChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onDataListChanged((MutableLiveData<ArrayList<MessageItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onDataDisplayChanged(MutableLiveData<Boolean> DataDisplay, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData value itself changed; bit 0x1 limits the next pass to
            // recomputing visibility, and returning true tells the base class a rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onDataListChanged(MutableLiveData<ArrayList<MessageItem>> DataList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 limits the next pass to re-reading messageList and submitting it
                        // again.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and reset under the lock, so changes that arrive while binding
            // set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageAdapter adapter = this.adapter;
        java.lang.Boolean dataDisplayGetValue = null;
        ArrayList<MessageItem> dataListGetValue = null;
        boolean viewModelDataDisplayGetValueBooleanGetValueInvJavaLangBooleanGetValueBoolean = false;
        boolean safeUnboxViewModelDataDisplayGetValueBooleanGetValue = false;
        MessagePageViewModle viewModel = this.viewModel;

        // 0x63 covers both LiveData bits, the view model bit and the full-rebind bit; for example,
        // dirtyFlags 0x8 (adapter only) skips this block and reaches only the adapter update.
        if ((dirtyFlags & 0x63L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                MutableLiveData<Boolean> viewModelDataDisplay = null;
                if (viewModel != null) {
                    viewModelDataDisplay = viewModel.hasMessages;
                }
                // Registering under slot 0 routes later changes of this LiveData to onFieldChange
                // with localFieldId 0.
                updateLiveDataRegistration(0, viewModelDataDisplay);

                if (viewModelDataDisplay != null) {
                    dataDisplayGetValue = viewModelDataDisplay.getValue();
                }

                // the list is shown when there are messages, the empty view otherwise
                safeUnboxViewModelDataDisplayGetValueBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataDisplayGetValue);
                // safeUnbox turns a null value into false, so while hasMessages has no value the
                // list is hidden and linearLayout is shown; a true value flips both.
                viewModelDataDisplayGetValueBooleanGetValueInvJavaLangBooleanGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(!safeUnboxViewModelDataDisplayGetValueBooleanGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                MutableLiveData<ArrayList<MessageItem>> viewModelDataList = null;
                if (viewModel != null) {
                    viewModelDataList = viewModel.messageList;
                }
                updateLiveDataRegistration(1, viewModelDataList);

                if (viewModelDataList != null) {
                    dataListGetValue = viewModelDataList.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is attached only on a full rebind, because clickListener is final and
            // never replaced.
            this.relativeLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindings.setVisibleFlag(this.recyclerView, safeUnboxViewModelDataDisplayGetValueBooleanGetValue);
            ViewBindings.setVisibleFlag(this.linearLayout, viewModelDataDisplayGetValueBooleanGetValueInvJavaLangBooleanGetValueBoolean);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Runs only on an adapter change (0x8) or a full rebind (0x40).
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // dataListGetValue stays null when there is no view model or no value yet, and that
            // null is what gets submitted.
            ViewBindings.submitList(this.recyclerView, dataListGetValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MessagePageFragment.MessageHeaderActions clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;

        // With no handler set, a tap does nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.openAgentPage();
        }
    }
}
