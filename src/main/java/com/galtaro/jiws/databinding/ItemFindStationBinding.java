/*
 * Abstract binding for the item_find_station layout that holds its two ImageViews and a JobDetail
 * item. The concrete binding passes both views in through the constructor and implements setItem;
 * getItem only reads mItem back. The static inflate and bind overloads all route to
 * ViewDataBinding.inflateInternal or the base bind with the item_find_station layout id. They use
 * the default component when none is passed.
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
import app.model2.JobDetail;

public abstract class ItemFindStationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImageView;

  @NonNull
  public final android.widget.ImageView ivImageViewNext;

  @Bindable
  public JobDetail mItem;

  public ItemFindStationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImageView, android.widget.ImageView ivImageViewNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageView = ivImageView;
    this.ivImageViewNext = ivImageViewNext;
  }

  /**
   * The concrete binding stores the item, ORs its dirty flag and requests a rebind; null is
   * accepted and stored as is.
   */
  public abstract void setItem(@Nullable JobDetail item);

  @Nullable
  public JobDetail getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFindStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFindStationBinding>inflateInternal(inflater, R.layout.item_find_station, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached (no parent, not attached), so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemFindStationBinding>inflateInternal(inflater, R.layout.item_find_station, null, false, component);
  }

  public static ItemFindStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind building the binding that matches the item_find_station
    // layout id.
    return (ItemFindStationBinding) bind(component, view, R.layout.item_find_station);
  }
}
