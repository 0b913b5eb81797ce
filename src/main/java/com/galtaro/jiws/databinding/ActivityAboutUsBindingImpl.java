/*
 * Binds the about-us layout's root and six child views to an actions object, so that a click on
 * each child runs one action. The constructor maps seven views from the root, gives each of six
 * listeners a position from 1 to 6, and calls invalidateAll, which marks a full rebind;
 * executeBindings later attaches the listeners. The setters for the view model and the actions
 * object each record a dirty bit, notify observers and request a rebind. onItemClick uses
 * whichever actions object is current when the click happens, and dirty bits are read and written
 * only while holding the instance lock.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.ui.page.about.AboutUsActivity;
import com.galtaro.jiws.ui.page.about.AboutUsViewModel;

import ui.click.PositionClickListener;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding implements PositionClickListener.ItemClickListener {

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
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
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

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the views under root into a seven-slot array, indexes 0 to 6, which the next
        // constructor casts in order; sIncludes and sViewsWithIds are both null, so every slot is
        // a bound view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the count of observable local fields, which is zero here.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings finds views by their binding tags; once a view is captured, its tag is reset
        // to null so it carries no leftover marker.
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
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Each listener carries a fixed id for onItemClick to switch on: 1 close, 2 agreement, 3
        // privacy, 4 service terms, 5 qualification, 6 official site.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 6);
        // This must run after the listeners exist, because the full rebind it schedules attaches
        // mCallback1 through mCallback6.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces the initial -1L, which had every bit set, with
            // only the full-rebind bit. hasPendingBindings then stays true until executeBindings
            // clears it.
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
        // Returns false for any variable id other than viewModel or clickProxy, which tells the
        // caller that this layout does not take that variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AboutUsViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((AboutUsActivity.AboutUsActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AboutUsViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            // Example: right after construction the flags are 0x4; setting a view model makes them
            // 0x5, and the next executeBindings still sees the 0x4 bit and attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable AboutUsActivity.AboutUsActions value) {
        this.mClickProxy = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification can mark anything dirty
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset in one locked step, so a setter that runs during
            // binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AboutUsViewModel viewModel = this.mViewModel;
        AboutUsActivity.AboutUsActions clickProxy = this.mClickProxy;
        // Only the full-rebind bit attaches listeners. A later setClickProxy on its own (flags
        // 0x2) skips this block, and clicks still reach the new proxy because each listener looks
        // up the actions object at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The actions object is read at click time, so swapping it needs no rebind. With a null
        // proxy every click is ignored, and ids outside 1 to 6 fall through the switch.
        AboutUsActivity.AboutUsActions clickProxy = this.mClickProxy;
        switch (sourceId) {
            case 1:
                if (clickProxy != null) {
                    clickProxy.close();
                }
                break;
            case 2:
                if (clickProxy != null) {
                    clickProxy.openAgreement();
                }
                break;
            case 3:
                if (clickProxy != null) {
                    clickProxy.openPrivacy();
                }
                break;
            case 4:
                if (clickProxy != null) {
                    clickProxy.openServiceTerms();
                }
                break;
            case 5:
                if (clickProxy != null) {
                    clickProxy.openQualification();
                }
                break;
            case 6:
                if (clickProxy != null) {
                    clickProxy.openOfficialSite();
                }
                break;
        }
    }
}
