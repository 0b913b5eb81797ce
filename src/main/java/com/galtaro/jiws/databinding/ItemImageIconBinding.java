/*
 * Abstract binding for the item_image_icon layout with one nullable Integer property. The static
 * inflate overloads all end in ViewDataBinding.inflateInternal with R.layout.item_image_icon, and
 * the bind overloads all end in ViewDataBinding.bind with that id. The overloads without a
 * component fill it in with DataBindingUtil.getDefaultComponent(). The subclass implements
 * setItem.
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

public abstract class ItemImageIconBinding extends ViewDataBinding {
  /**
   * A boxed Integer, so null is a possible value; it is read by getItem and assigned by the
   * subclass's setItem.
   */
  @Bindable
  public Integer mItem;

  public ItemImageIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Integer item);

  @Nullable
  public Integer getItem() {
    return mItem;
  }

  @NonNull
  public static ItemImageIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemImageIconBinding>inflateInternal(inflater, R.layout.item_image_icon, null, false, component);
  }

  @NonNull
  public static ItemImageIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageIconBinding>inflateInternal(inflater, R.layout.item_image_icon, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_image_icon instead of inflating one.
   */
  public static ItemImageIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework returns the general ViewDataBinding type, hence the cast to this layout's
    // class.
    return (ItemImageIconBinding) bind(component, view, R.layout.item_image_icon);
  }
}
