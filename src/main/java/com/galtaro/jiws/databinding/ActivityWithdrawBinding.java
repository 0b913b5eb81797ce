/*
 * Declares the binding for the activity_withdraw layout. It has no variables and exposes two views
 * found by id, ivReturn and tvAmount, as final fields. The inflate and bind overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent() and defer to deprecated overloads, which
 * call ViewDataBinding with R.layout.activity_withdraw.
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

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivReturn;

  @NonNull
  public final android.widget.TextView tvAmount;

  /**
   * The subclass passes both views in after mapBindings has located them, so the fields are set
   * before any binding work runs.
   */
  public ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivReturn, android.widget.TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.tvAmount = tvAmount;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the tree is added to root at once. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater does not apply the root element's layout parameters until the
    // caller attaches the view.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding creates for this layout id from a view that is
    // already inflated.
    return (ActivityWithdrawBinding) bind(component, view, R.layout.activity_withdraw);
  }
}
