/*
 * Defines the typed binding for the popuwindow_guguale_vidio layout. It holds the ivBg view, a
 * bindable AdvertisementViewModel and a bindable GuagualeActivity.ClickHandler. All inflate
 * overloads lead to ViewDataBinding.inflateInternal with R.layout.popuwindow_guguale_vidio, and
 * bind reaches ViewDataBinding.bind with the same id. The framework maps that id to the concrete
 * subclass, which supplies the abstract setters.
 */
package com.galtaro.jiws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.advertisement.AdvertisementViewModel;
import com.galtaro.jiws.ui.page.advertisement.GuagualeActivity;

public abstract class PopuwindowGugualeVidioBinding extends ViewDataBinding {

    /**
     * Kept current by the concrete setViewModel, which also marks the binding dirty. A plain field
     * write does not.
     */
    @Bindable
    public AdvertisementViewModel mViewModel;

    /**
     * Set through setClickProxy. The getter below returns whatever is stored, including null.
     */
    @Bindable
    public GuagualeActivity.ClickHandler mClickProxy;

    @Nullable
    public AdvertisementViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AdvertisementViewModel viewModel);

    public abstract void setClickProxy(@Nullable GuagualeActivity.ClickHandler clickProxy);

    @Nullable
    public GuagualeActivity.ClickHandler getClickProxy() {
        return mClickProxy;
    }

    /**
     * _localFieldCount is the number of observable slots the subclass registers. ivBg has already
     * been looked up in the root view.
     */
    public PopuwindowGugualeVidioBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
    }
    @NonNull
    public final ImageView ivBg;

    @Deprecated
    @NonNull
    public static PopuwindowGugualeVidioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopuwindowGugualeVidioBinding>inflateInternal(inflater, R.layout.popuwindow_guguale_vidio, root, attachToRoot, component);
    }

    @NonNull
    public static PopuwindowGugualeVidioBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil.getDefaultComponent() and forwards to the deprecated
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopuwindowGugualeVidioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopuwindowGugualeVidioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view is returned detached.
        return ViewDataBinding.<PopuwindowGugualeVidioBinding>inflateInternal(inflater, R.layout.popuwindow_guguale_vidio, null, false, component);
    }

    public static PopuwindowGugualeVidioBinding bind(@NonNull View view) {
        // Attaches a binding to a view of this layout that already exists instead of inflating
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopuwindowGugualeVidioBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopuwindowGugualeVidioBinding)bind(component, view, R.layout.popuwindow_guguale_vidio);
    }
}
