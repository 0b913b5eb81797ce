/*
 * Abstract binding for the item_job_complaint layout with one nullable JobProgressItem property.
 * Each static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_job_complaint, and each bind overload ends in ViewDataBinding.bind with that id.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent(). The concrete
 * subclass implements setItem to store the item and request a rebind.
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
import app.model2.JobProgressItem;

public abstract class ItemJobComplaintBinding extends ViewDataBinding {
  @Bindable
  public JobProgressItem mItem;

  public ItemJobComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass's implementation both stores the value and schedules a rebind, so assigning mItem
   * directly bypasses that.
   */
  public abstract void setItem(@Nullable JobProgressItem item);

  @Nullable
  public JobProgressItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemJobComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemJobComplaintBinding>inflateInternal(inflater, R.layout.item_job_complaint, null, false, component);
  }

  @NonNull
  public static ItemJobComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, only the parent's layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJobComplaintBinding>inflateInternal(inflater, R.layout.item_job_complaint, root, attachToRoot, component);
  }

  public static ItemJobComplaintBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_job_complaint rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJobComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for this layout id.
    return (ItemJobComplaintBinding) bind(component, view, R.layout.item_job_complaint);
  }
}
