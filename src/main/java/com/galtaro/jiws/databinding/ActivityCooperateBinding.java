/*
 * Abstract binding for the cooperate layout. Its static inflate and bind factories create or
 * attach to R.layout.activity_cooperate and return the concrete binding. One bindable field holds
 * the back-click handler the subclass calls. The overloads without a component use the default
 * DataBindingComponent.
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
import com.galtaro.jiws.ui.page.cooperate.CooperateActivity;

public abstract class ActivityCooperateBinding extends ViewDataBinding {
  @NonNull
  public static ActivityCooperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCooperateBinding>inflateInternal(inflater, R.layout.activity_cooperate, null, false, component);
  }

  @NonNull
  public static ActivityCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as well as bound.
    return ViewDataBinding.<ActivityCooperateBinding>inflateInternal(inflater, R.layout.activity_cooperate, root, attachToRoot, component);
  }

  public static ActivityCooperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCooperateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_cooperate.
    return (ActivityCooperateBinding)bind(component, view, R.layout.activity_cooperate);
  }

  /**
   * Replace this through setClickProxy, whose subclass version flags the change and notifies
   * observers.
   */
  @Bindable
  public CooperateActivity.BackClickHandler mClickProxy;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; this layout's
   * subclass passes 0.
   */
  public ActivityCooperateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickProxy(@Nullable CooperateActivity.BackClickHandler clickProxy);

  @Nullable
  public CooperateActivity.BackClickHandler getClickProxy() {
    return mClickProxy;
  }
}
