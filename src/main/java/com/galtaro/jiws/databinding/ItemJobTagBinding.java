/*
 * Abstract binding for the item_job_tag layout with one nullable String property. The static
 * inflate overloads call ViewDataBinding.inflateInternal with R.layout.item_job_tag, and the bind
 * overloads call ViewDataBinding.bind with that id. Overloads without a component fill it in with
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setItem to store the
 * value and schedule a rebind.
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

public abstract class ItemJobTagBinding extends ViewDataBinding {
  @Bindable
  public String mItem;

  public ItemJobTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemJobTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemJobTagBinding>inflateInternal(inflater, R.layout.item_job_tag, null, false, component);
  }

  @NonNull
  public static ItemJobTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJobTagBinding>inflateInternal(inflater, R.layout.item_job_tag, root, attachToRoot, component);
  }

  public static ItemJobTagBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_job_tag instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJobTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this layout's binding type.
    return (ItemJobTagBinding) bind(component, view, R.layout.item_job_tag);
  }
}
