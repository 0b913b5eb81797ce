/*
 * Declares the typed binding for item_show_job, which carries one ResumeInfo.WorkExperience in
 * mItem. Subclasses implement setItem to store the entry and schedule a rebind, and getItem only
 * reads it. The inflate and bind overloads all resolve through ViewDataBinding using
 * R.layout.item_show_job. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import app.model2.ResumeInfo;

public abstract class ItemShowJobBinding extends ViewDataBinding {
  @Bindable
  public ResumeInfo.WorkExperience mItem;

  /**
   * No views are exposed as fields, so the constructor only forwards to ViewDataBinding.
   */
  public ItemShowJobBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ResumeInfo.WorkExperience item);

  @Nullable
  public ResumeInfo.WorkExperience getItem() {
    return mItem;
  }

  @NonNull
  public static ItemShowJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<ItemShowJobBinding>inflateInternal(inflater, R.layout.item_show_job, null, false, component);
  }

  @NonNull
  public static ItemShowJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged with the layout id.
    return ViewDataBinding.<ItemShowJobBinding>inflateInternal(inflater, R.layout.item_show_job, root, attachToRoot, component);
  }

  public static ItemShowJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowJobBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that ViewDataBinding finds for this view and layout, cast to this type.
    return (ItemShowJobBinding)bind(component, view, R.layout.item_show_job);
  }
}
