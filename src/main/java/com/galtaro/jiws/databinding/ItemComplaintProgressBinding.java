/*
 * Typed handle on the item_complaint_progress layout with two bindable values: a
 * ChatRecord.ChatLog item and a nullable Boolean lastItem. The static inflate and bind overloads
 * all resolve R.layout.item_complaint_progress, passing DataBindingUtil's default component when
 * none is given. Both values reach the views through setItem and setLastItem, which the subclass
 * implements to mark the binding dirty and request a rebind.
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
import app.model2.ChatRecord;

public abstract class ItemComplaintProgressBinding extends ViewDataBinding {
  /**
   * Public, like mLastItem. Writing either field directly skips the dirty flag, so the views are
   * not refreshed.
   */
  @Bindable
  public ChatRecord.ChatLog mItem;

  /**
   * Boxed, so it may be null; the implementation treats a null value as false when it binds.
   */
  @Bindable
  public Boolean mLastItem;

  public ItemComplaintProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ChatRecord.ChatLog item);

  @Nullable
  public ChatRecord.ChatLog getItem() {
    return mItem;
  }

  public abstract void setLastItem(@Nullable Boolean lastItem);

  @Nullable
  public Boolean getLastItem() {
    return mLastItem;
  }

  @NonNull
  public static ItemComplaintProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComplaintProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller adds the inflated view itself.
    return ViewDataBinding.<ItemComplaintProgressBinding>inflateInternal(inflater, R.layout.item_complaint_progress, null, false, component);
  }

  @NonNull
  public static ItemComplaintProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComplaintProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComplaintProgressBinding>inflateInternal(inflater, R.layout.item_complaint_progress, root, attachToRoot, component);
  }

  public static ItemComplaintProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplaintProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComplaintProgressBinding) bind(component, view, R.layout.item_complaint_progress);
  }
}
