/*
 * Fills the home views from the view model. executeBindings reads selectedTab and unreadCount and
 * registers both, so later changes come back through onFieldChange. It then marks the matching tab
 * icon as selected and sets the unread text. When a variable has changed, it also installs the
 * four tab click listeners. The setters and LiveData changes only set bits and request a rebind,
 * and the views are updated later in a single pass.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import app.binding.TextViewBindingAdapters;
import com.galtaro.jiws.ui.page.HomeActivity;
import com.galtaro.jiws.ui.page.HomeViewModel;

/** Hand-written binding of activity_home.xml: the views tagged binding_N are kept by index, the ones
 * in sViewsWithIds are found by id. mDirtyFlags bit 1: a variable changed (all is applied again);
 * bit 2: an observed LiveData changed (the values read from the view model are applied again). */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The indexes 1 to 10 here must match the casts in the three-argument constructor and the
        // order of arguments in its super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContent, 1);
        sViewsWithIds.put(R.id.tabHome, 2);
        sViewsWithIds.put(R.id.ivTabHome, 3);
        sViewsWithIds.put(R.id.tabMessage, 4);
        sViewsWithIds.put(R.id.ivTabMessage, 5);
        sViewsWithIds.put(R.id.tabWelfare, 6);
        sViewsWithIds.put(R.id.ivTabWelfare, 7);
        sViewsWithIds.put(R.id.tabMy, 8);
        sViewsWithIds.put(R.id.ivTabMy, 9);
        sViewsWithIds.put(R.id.tvUnread, 10);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: index 0 is the root LinearLayout, and indexes 1 to 10 are found
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: slot 0 for selectedTab and slot 1 for unreadCount, as
        // used by updateLiveDataRegistration.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 1, so the first pass reads both LiveData values and installs the tab
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((HomeActivity.PopupCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable HomeActivity.PopupCallback clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            // Both setters set the same bit, so a change to either one redoes the whole pass,
            // including the listeners.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Either LiveData slot reports here with fieldId 0. Both values are read again anyway,
        // since the pass below does not check which slot changed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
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
        // When no bits are set, for example on a second executePendingBindings call with nothing
        // new, no view is touched.
        if (dirtyFlags == 0) {
            return;
        }
        HomeViewModel viewModel = this.mViewModel;
        HomeActivity.PopupCallback clickProxy = this.mClickProxy;
        androidx.lifecycle.LiveData<Integer> selectedTabLive = viewModel != null ? viewModel.selectedTab : null;
        // Registering slot 0 on every pass moves the observer to the current view model's
        // LiveData; passing null removes the previous observer.
        updateLiveDataRegistration(0, selectedTabLive);
        Integer selectedTab = selectedTabLive != null ? selectedTabLive.getValue() : null;
        // A null value becomes 0, so with no view model or no value an icon is selected only if
        // its tab constant equals 0. For example, if selectedTab holds 2, only the icon whose
        // constant is 2 is selected.
        int tab = ViewDataBinding.safeUnbox(selectedTab);
        // Each icon is compared on its own, so at most one is selected when the four constants are
        // distinct, and none is selected if tab matches no constant.
        this.ivTabHome.setSelected(tab == HomeActivity.TAB_HOME);
        this.ivTabMessage.setSelected(tab == HomeActivity.TAB_MESSAGE);
        this.ivTabWelfare.setSelected(tab == HomeActivity.TAB_WELFARE);
        this.ivTabMy.setSelected(tab == HomeActivity.TAB_MY);
        androidx.lifecycle.LiveData<String> unreadCountLive = viewModel != null ? viewModel.unreadCount : null;
        updateLiveDataRegistration(1, unreadCountLive);
        String unreadCount = unreadCountLive != null ? unreadCountLive.getValue() : null;
        TextViewBindingAdapters.setMessageText(this.tvUnread, unreadCount);
        // Listeners are replaced only when a variable changed (bit 1); a pass caused only by
        // LiveData (bit 2) keeps the existing listeners.
        if ((dirtyFlags & 1L) != 0) {
            this.tabHome.setOnClickListener(v -> {
                // mClickProxy is read when the click happens, so a later setClickProxy takes
                // effect without a new pass, and a null proxy ignores the click.
                HomeActivity.PopupCallback handler = mClickProxy;
                if (handler != null) {
                    handler.selectTabFromPopup(HomeActivity.TAB_HOME);
                }
            });
            this.tabMessage.setOnClickListener(v -> {
                HomeActivity.PopupCallback handler = mClickProxy;
                if (handler != null) {
                    handler.selectTabFromPopup(HomeActivity.TAB_MESSAGE);
                }
            });
            this.tabWelfare.setOnClickListener(v -> {
                HomeActivity.PopupCallback handler = mClickProxy;
                if (handler != null) {
                    handler.selectTabFromPopup(HomeActivity.TAB_WELFARE);
                }
            });
            this.tabMy.setOnClickListener(v -> {
                HomeActivity.PopupCallback handler = mClickProxy;
                if (handler != null) {
                    handler.selectTabFromPopup(HomeActivity.TAB_MY);
                }
            });
        }
    }
}
