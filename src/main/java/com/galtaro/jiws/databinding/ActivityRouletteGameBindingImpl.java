/*
 * Binds the roulette game screen to an AdvertisementViewModel and a RouletteGameActivity.Actions
 * handler, and uses the mDirtyFlags bit set to decide what each pass refreshes. Setters and
 * LiveData changes set bits and schedule a rebind. executeBindings then takes a copy of the flags,
 * clears them under the lock, and applies only the parts whose bits are set. The view model's type
 * LiveData is shown as text in mboundView2. The image mboundView1 sends clicks through a
 * PositionClickListener with id 1 to onItemClick, which calls finishActivity on the handler when
 * one is set.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.advertisement.AdvertisementViewModel;
import com.galtaro.jiws.ui.page.advertisement.RouletteGameActivity;
import com.galtaro.jiws.view.widget.game.LuckyMonkeyPanelView;

import ui.click.PositionClickListener;

public class ActivityRouletteGameBindingImpl extends ActivityRouletteGameBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Puts the ids of the panel and the action button into slots 3 and 4 of the array that
        // mapBindings fills, so the constructor can pass both views to the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lucky_panel, 3);
        sViewsWithIds.put(R.id.btn_action, 4);
    }
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // 0x1 viewModel.type, 0x2 viewModel, 0x4 clickProxy, 0x8 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityRouletteGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots (0 to 4): the tagged views 0 to 2 plus the two id views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityRouletteGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of LiveData fields this binding observes; here that is only
        // viewModel.type, as local field 0.
        super(bindingComponent, root, 1
            , (LuckyMonkeyPanelView) bindings[3]
            , (Button) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view; the same is done for
        // the other tagged views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings, which also attaches
        // mCallback1.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use, so a bit
        // set on another thread is seen.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a BR id to its typed setter. A known id given the wrong object type fails in the
        // cast, and an unknown id returns false so the caller can tell nothing was applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AdvertisementViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((RouletteGameActivity.Actions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AdvertisementViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is part of the 0xb mask, so the next executeBindings reads type from the new
            // view model and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable RouletteGameActivity.Actions clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            // Bit 0x4 is in no mask of executeBindings: onItemClick reads mClickProxy at click
            // time, so a new handler works without a view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any other pending bits; 0x8 alone still runs
            // every branch because both masks contain it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field N is the N-th observed LiveData; its value changed
        if (fieldId == 0 && localFieldId < 1) {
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
            // Copies and zeroes the flags in one locked step, so changes that arrive while the
            // views are updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AdvertisementViewModel viewModel = mViewModel;
        RouletteGameActivity.Actions clickProxy = mClickProxy;
        // 0xb = 0x1 | 0x2 | 0x8: a new type value, a new view model, or a full rebind. Example: if
        // only setClickProxy ran, the flags are 0x4, 0x4 & 0xb = 0, and the text is left alone.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<Integer> viewModelType = viewModel != null ? viewModel.type : null;
            // Points local field 0 at the current LiveData, or at nothing when it is null, so a
            // later value change comes back through onFieldChange.
            updateLiveDataRegistration(0, viewModelType);
            Integer viewModelTypeValue = viewModelType != null ? viewModelType.getValue() : null;
            // A missing view model, LiveData or value passes null as the text; otherwise the
            // integer is shown in decimal, so 3 becomes "3".
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTypeValue == null ? null : String.valueOf(viewModelTypeValue));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners need attaching only once, so this runs only for the full-rebind bit.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Id 1 is the id given to mCallback1 in the constructor. The handler is read into a local,
        // so the object that is null-checked is the same object that is called.
        if (sourceId == 1) {
            RouletteGameActivity.Actions clickProxy = mClickProxy;
            if (clickProxy != null) {
                clickProxy.finishActivity();
            }
        }
    }
}
