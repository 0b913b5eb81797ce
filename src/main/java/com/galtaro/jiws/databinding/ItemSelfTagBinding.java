/*
 * Declares the typed binding for item_self_tag, holding a ColorTab in mItem for the subclass to
 * display. setItem is abstract and must store the tab and request a rebind, while getItem returns
 * the field. The static inflate and bind overloads all pass R.layout.item_self_tag to
 * ViewDataBinding. The ones without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import app.model2.ColorTab;

public abstract class ItemSelfTagBinding extends ViewDataBinding {
  @Bindable
  public ColorTab mItem;

  /**
   * No views are exposed by id, so only the parent constructor runs.
   */
  public ItemSelfTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ColorTab item);

  @Nullable
  public ColorTab getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelfTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelfTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root unattached.
    return ViewDataBinding.<ItemSelfTagBinding>inflateInternal(inflater, R.layout.item_self_tag, null, false, component);
  }

  @NonNull
  public static ItemSelfTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelfTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelfTagBinding>inflateInternal(inflater, R.layout.item_self_tag, root, attachToRoot, component);
  }

  public static ItemSelfTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelfTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds for this view and the item_self_tag layout.
    return (ItemSelfTagBinding)bind(component, view, R.layout.item_self_tag);
  }
}
