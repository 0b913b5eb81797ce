/*
 * Defines the typed binding for the popuwindow_game_vidio layout. It exposes the ivBg view and two
 * bindable variables: a view model and a ScratchTicketActivity click handler. Its static inflate
 * and bind entry points end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.popuwindow_game_vidio. The framework then returns the concrete subclass that implements
 * the abstract setters.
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
import com.galtaro.jiws.ui.page.advertisement.ScratchTicketActivity;

public abstract class PopuwindowGameVidioBinding extends ViewDataBinding {

    /**
     * Writing this field directly skips the dirty flag and the rebind that setViewModel performs
     * in PopuwindowGameVidioBindingImpl.
     */
    @Bindable
    public AdvertisementViewModel mViewModel;

    /**
     * setClickProxy fills this field. The concrete class reads it again on every tap, so a new
     * handler applies to the next click.
     */
    @Bindable
    public ScratchTicketActivity.ScratchTicketClickHandler mClickProxy;

    @Nullable
    public AdvertisementViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AdvertisementViewModel viewModel);

    public abstract void setClickProxy(@Nullable ScratchTicketActivity.ScratchTicketClickHandler clickProxy);

    @Nullable
    public ScratchTicketActivity.ScratchTicketClickHandler getClickProxy() {
        return mClickProxy;
    }

    /**
     * _localFieldCount is the number of observable slots the subclass watches. ivBg arrives
     * already resolved from the root view.
     */
    public PopuwindowGameVidioBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
    }
    @NonNull
    public final ImageView ivBg;

    @Deprecated
    @NonNull
    public static PopuwindowGameVidioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopuwindowGameVidioBinding>inflateInternal(inflater, R.layout.popuwindow_game_vidio, root, attachToRoot, component);
    }

    @NonNull
    public static PopuwindowGameVidioBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
        // deprecated forms.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopuwindowGameVidioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopuwindowGameVidioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root comes back detached. The
        // caller places it, for example in a popup window.
        return ViewDataBinding.<PopuwindowGameVidioBinding>inflateInternal(inflater, R.layout.popuwindow_game_vidio, null, false, component);
    }

    public static PopuwindowGameVidioBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopuwindowGameVidioBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopuwindowGameVidioBinding)bind(component, view, R.layout.popuwindow_game_vidio);
    }
}
