/*
 * Gives typed entry points for the item_head_search layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind with it. DataBindingUtil.getDefaultComponent() is filled in wherever the caller passes no
 * component.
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

public abstract class ItemHeadSearchBinding extends ViewDataBinding {
  public ItemHeadSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHeadSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root with attachToRoot false: the view comes back detached and needs a parent from the
    // caller.
    return ViewDataBinding.<ItemHeadSearchBinding>inflateInternal(inflater, R.layout.item_head_search, null, false, component);
  }

  @NonNull
  public static ItemHeadSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when false, root only lends layout
    // parameters.
    return ViewDataBinding.<ItemHeadSearchBinding>inflateInternal(inflater, R.layout.item_head_search, root, attachToRoot, component);
  }

  public static ItemHeadSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding for the item_head_search id, and the cast narrows it to this
    // type.
    return (ItemHeadSearchBinding) bind(component, view, R.layout.item_head_search);
  }
}
