/*
 * Declares the typed binding for item_my_complaint, holding the bound MessagePage.MessageItem in
 * mItem. Storing the item and scheduling a rebind are left to the subclass's setItem. Every
 * inflate and bind overload is routed through ViewDataBinding with R.layout.item_my_complaint. The
 * class exposes no view fields, so the constructor only forwards to the parent.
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
import app.model2.MessagePage;

public abstract class ItemMyComplaintBinding extends ViewDataBinding {
  @Bindable
  public MessagePage.MessageItem mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemMyComplaintBindingImpl passes 0.
   */
  public ItemMyComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MessagePage.MessageItem item);

  @Nullable
  public MessagePage.MessageItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMyComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyComplaintBinding>inflateInternal(inflater, R.layout.item_my_complaint, null, false, component);
  }

  @NonNull
  public static ItemMyComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes root and attachToRoot through to
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyComplaintBinding>inflateInternal(inflater, R.layout.item_my_complaint, root, attachToRoot, component);
  }

  public static ItemMyComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from item_my_complaint and casts it to this
    // type.
    return (ItemMyComplaintBinding) bind(component, view, R.layout.item_my_complaint);
  }
}
