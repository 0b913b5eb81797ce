/*
 * Abstract binding for item_head_gridbean carrying two bindable values: a GridBean item and a
 * nullable Boolean selected flag. The concrete binding implements both setters, and the getters
 * here just return the stored fields. The static inflate and bind overloads pass the
 * item_head_gridbean layout id to ViewDataBinding.inflateInternal or the base bind. They use the
 * default component when none is given.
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
import app.model2.GridBean;

public abstract class ItemHeadGridbeanBinding extends ViewDataBinding {
  @Bindable
  public GridBean mItem;

  /**
   * A Boolean rather than a boolean so the variable can be unset; the concrete binding turns null
   * into false when applying it.
   */
  @Bindable
  public Boolean mSelected;

  public ItemHeadGridbeanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding stores the item and schedules a rebind that shows its title.
   */
  public abstract void setItem(@Nullable GridBean item);

  @Nullable
  public GridBean getItem() {
    return mItem;
  }

  /**
   * Stores the flag and schedules a rebind in the concrete binding; null is allowed.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemHeadGridbeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadGridbeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent and not attached, so the caller places the root.
    return ViewDataBinding.<ItemHeadGridbeanBinding>inflateInternal(inflater, R.layout.item_head_gridbean, null, false, component);
  }

  @NonNull
  public static ItemHeadGridbeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadGridbeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeadGridbeanBinding>inflateInternal(inflater, R.layout.item_head_gridbean, root, attachToRoot, component);
  }

  public static ItemHeadGridbeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadGridbeanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeadGridbeanBinding) bind(component, view, R.layout.item_head_gridbean);
  }
}
