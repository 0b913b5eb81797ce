/*
 * Abstract data-binding base for the home_center_image layout, holding one bindable IndexHomeItem,
 * mItem, and no views found by id. The inflate and bind factories pass that layout id to
 * ViewDataBinding. setItem is abstract, and getItem returns mItem as last stored.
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

import app.entity.IndexHomeItem;

public abstract class HomeCenterImageBinding extends ViewDataBinding {
  @Bindable
  public IndexHomeItem mItem;

  /**
   * No view parameters, since the base keeps no views; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public HomeCenterImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * HomeCenterImageBindingImpl implements this by storing mItem and scheduling a rebind that loads
   * the item's image.
   */
  public abstract void setItem(@Nullable IndexHomeItem item);

  @Nullable
  public IndexHomeItem getItem() {
    return mItem;
  }

  @NonNull
  public static HomeCenterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCenterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: with no parent, the root gets no parent layout params.
    return ViewDataBinding.<HomeCenterImageBinding>inflateInternal(inflater, R.layout.home_center_image, null, false, component);
  }

  @NonNull
  public static HomeCenterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCenterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCenterImageBinding>inflateInternal(inflater, R.layout.home_center_image, root, attachToRoot, component);
  }

  public static HomeCenterImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCenterImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from home_center_image.
    return (HomeCenterImageBinding) bind(component, view, R.layout.home_center_image);
  }
}
