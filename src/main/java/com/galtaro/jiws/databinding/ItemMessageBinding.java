/*
 * Declares the typed binding for the item_message layout. Two views found by id are exposed as
 * final fields, and the bound MessageItem is held in mItem. Subclasses implement setItem, which
 * must store mItem and schedule a rebind; getItem only reads the field. Every static inflate and
 * bind overload resolves to ViewDataBinding with R.layout.item_message, and the ones without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import app.model2.MessageItem;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llMessageItem;

  @NonNull
  public final android.widget.TextView tvDelete;

  @Bindable
  public MessageItem mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The two views arrive
   * already resolved by the subclass from its binding array.
   */
  public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llMessageItem, android.widget.TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMessageItem = llMessageItem;
    this.tvDelete = tvDelete;
  }

  public abstract void setItem(@Nullable MessageItem item);

  @Nullable
  public MessageItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_message.
    return (ItemMessageBinding) bind(component, view, R.layout.item_message);
  }
}
