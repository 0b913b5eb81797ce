/*
 * Abstract binding for the activity_gua_le layout. Besides the bindable view model and click
 * handler, it exposes three views with ids as final fields, which the subclass passes in from its
 * mapped bindings. Overloads without a component use DataBindingUtil's default component, and the
 * deprecated overloads inflate or bind R.layout.activity_gua_le.
 */
package com.galtaro.jiws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.advertisement.AdvertisementViewModel;
import com.galtaro.jiws.ui.page.advertisement.GuagualeActivity;
import com.flyjingfish.searchanimviewlib.EraseImageView;
import com.flyjingfish.searchanimviewlib.ScratchCardLayout;

public abstract class ActivityGuaLeBinding extends ViewDataBinding {
  /**
   * The three view fields are set once in the constructor and never change for this binding.
   */
  @NonNull
  public final ScratchCardLayout flGive;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final EraseImageView eraseView;

  @Bindable
  public AdvertisementViewModel mViewModel;

  @Bindable
  public GuagualeActivity.ClickHandler mClickProxy;

  /**
   * Receives the three views with ids already found by the subclass. ActivityGuaLeBindingImpl
   * passes binding indices 3, 4 and 5 and a local field count of 1.
   */
  public ActivityGuaLeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScratchCardLayout flGive,
      TextView tvGive,
      EraseImageView eraseView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGive = flGive;
    this.tvGive = tvGive;
    this.eraseView = eraseView;
  }

  /**
   * Setters are abstract so the subclass can set its own dirty bit for each variable and request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AdvertisementViewModel viewModel);

  @Nullable
  public AdvertisementViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable GuagualeActivity.ClickHandler clickProxy);

  @Nullable
  public GuagualeActivity.ClickHandler getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityGuaLeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuaLeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the root view.
    return ViewDataBinding.<ActivityGuaLeBinding>inflateInternal(inflater, R.layout.activity_gua_le, null, false, component);
  }

  @NonNull
  public static ActivityGuaLeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuaLeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuaLeBinding>inflateInternal(inflater, R.layout.activity_gua_le, root, attachToRoot, component);
  }

  public static ActivityGuaLeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuaLeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the component returns for this view and layout id.
    return (ActivityGuaLeBinding)bind(component, view, R.layout.activity_gua_le);
  }
}
