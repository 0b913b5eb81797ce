/*
 * Abstract binding for item_head_job holding a FlexboxLayout and three bindable values: a
 * JobListResponse.JobItem, a String key and an Integer tag color. The flexbox view comes from the
 * concrete binding through the constructor. The three setters are implemented there, and the
 * getters here return the stored fields. The inflate and bind overloads route to inflateInternal
 * or the base bind with the item_head_job layout id and the default component unless one is
 * passed.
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

public abstract class ItemHeadJobBinding extends ViewDataBinding {
  /**
   * Supplied by the concrete binding from slot 3 of its view array, where it is found by its id.
   */
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout flexbox;

  @Bindable
  public JobListResponse.JobItem mItem;

  /**
   * Set through setKey in the concrete binding, which marks the binding dirty and notifies BR.key.
   */
  @Bindable
  public String mKey;

  /**
   * Boxed so it can stay null when no color has been set.
   */
  @Bindable
  public Integer mTagColor;

  public ItemHeadJobBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.flexbox.FlexboxLayout flexbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexbox = flexbox;
  }

  /**
   * The concrete binding stores the item, ORs dirty bit 1, notifies BR.viewModel and requests a
   * rebind.
   */
  public abstract void setItem(@Nullable JobListResponse.JobItem item);

  @Nullable
  public JobListResponse.JobItem getItem() {
    return mItem;
  }

  public abstract void setKey(@Nullable String key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  public abstract void setTagColor(@Nullable Integer tagColor);

  @Nullable
  public Integer getTagColor() {
    return mTagColor;
  }

  @NonNull
  public static ItemHeadJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeadJobBinding>inflateInternal(inflater, R.layout.item_head_job, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent, so the caller adds the returned root.
    return ViewDataBinding.<ItemHeadJobBinding>inflateInternal(inflater, R.layout.item_head_job, null, false, component);
  }

  public static ItemHeadJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind building the binding registered for item_head_job.
    return (ItemHeadJobBinding) bind(component, view, R.layout.item_head_job);
  }
}
