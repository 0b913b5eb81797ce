/*
 * Abstract data-binding base for item_advertisement, holding the FlexboxLayout found by id and one
 * bindable JobListResponse.JobItem. Its inflate and bind factories pass that layout id to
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
import app.model2.JobListResponse;

public abstract class ItemAdvertisementBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout flexbox;

  @Bindable
  public JobListResponse.JobItem mItem;

  /**
   * flexbox arrives from the subclass, which takes it from slot 3 of the mapped views.
   */
  public ItemAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.flexbox.FlexboxLayout flexbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexbox = flexbox;
  }

  /**
   * Implemented by storing mItem, flagging bit 1 and requesting a rebind that writes the title and
   * salary.
   */
  public abstract void setItem(@Nullable JobListResponse.JobItem item);

  @Nullable
  public JobListResponse.JobItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a parent, the root takes layout params from it, and it is added to the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemAdvertisementBinding>inflateInternal(inflater, R.layout.item_advertisement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAdvertisementBinding>inflateInternal(inflater, R.layout.item_advertisement, null, false, component);
  }

  public static ItemAdvertisementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvertisementBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from item_advertisement.
    return (ItemAdvertisementBinding) bind(component, view, R.layout.item_advertisement);
  }
}
