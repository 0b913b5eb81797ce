/*
 * Declares what the taste popup layout binds to, an AdvertisementViewModel and a
 * TasteAdActivity.ClickHandler, and provides static factories for the popuwindow_game_taste
 * layout. Subclasses implement the abstract setters by storing the value, marking it dirty and
 * asking for a rebind; the getters only return the stored field. The inflate overloads without a
 * component pass the default one on to the deprecated overloads, which create the binding.
 */
package com.galtaro.jiws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.advertisement.AdvertisementViewModel;
import com.galtaro.jiws.ui.page.advertisement.TasteAdActivity;

public abstract class PopuwindowGameTasteBinding extends ViewDataBinding {
  @Bindable
  public AdvertisementViewModel mViewModel;

  @Bindable
  public TasteAdActivity.ClickHandler mClickProxy;

  /**
   * The count is how many observable fields the subclass watches; PopuwindowGameTasteBindingImpl
   * passes 1.
   */
  public PopuwindowGameTasteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AdvertisementViewModel viewModel);

  @Nullable
  public AdvertisementViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable TasteAdActivity.ClickHandler clickProxy);

  @Nullable
  public TasteAdActivity.ClickHandler getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static PopuwindowGameTasteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuwindowGameTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout and creates its binding in one step.
    return ViewDataBinding.<PopuwindowGameTasteBinding>inflateInternal(inflater, R.layout.popuwindow_game_taste, null, false, component);
  }

  @NonNull
  public static PopuwindowGameTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the new layout to root; root also provides its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuwindowGameTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopuwindowGameTasteBinding>inflateInternal(inflater, R.layout.popuwindow_game_taste, root, attachToRoot, component);
  }

  public static PopuwindowGameTasteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuwindowGameTasteBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout and casts the resulting binding to this type.
    return (PopuwindowGameTasteBinding)bind(component, view, R.layout.popuwindow_game_taste);
  }
}
