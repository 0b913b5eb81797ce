/*
 * Abstract data-binding base for item_collect_job, with two bindable variables, a
 * JobListResponse.JobItem and a String key, and no views found by id. The inflate and bind
 * factories pass that layout id to ViewDataBinding. The setters are abstract, and the getters
 * return mItem and mKey as last stored.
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

public abstract class ItemCollectJobBinding extends ViewDataBinding {
  @Bindable
  public JobListResponse.JobItem mItem;

  @Bindable
  public String mKey;

  /**
   * No view parameters, as the base keeps no views.
   */
  public ItemCollectJobBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable JobListResponse.JobItem item);

  @Nullable
  public JobListResponse.JobItem getItem() {
    return mItem;
  }

  /**
   * ItemCollectJobBindingImpl implements it like setItem: it stores the value, sets bit 1 and
   * requests a rebind.
   */
  public abstract void setKey(@Nullable String key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  @NonNull
  public static ItemCollectJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: with a null parent, the root gets no parent layout params.
    return ViewDataBinding.<ItemCollectJobBinding>inflateInternal(inflater, R.layout.item_collect_job, null, false, component);
  }

  @NonNull
  public static ItemCollectJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a parent, its layout params apply, and attachToRoot decides whether the root is added
    // to it.
    return ViewDataBinding.<ItemCollectJobBinding>inflateInternal(inflater, R.layout.item_collect_job, root, attachToRoot, component);
  }

  public static ItemCollectJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectJobBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from item_collect_job.
    return (ItemCollectJobBinding) bind(component, view, R.layout.item_collect_job);
  }
}
