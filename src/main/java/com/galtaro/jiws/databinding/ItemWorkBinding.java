/*
 * Declares the binding for the item_work layout. It exposes the two date text views and the delete
 * icon as public fields and holds two bindable variables, a WorkExperience and its Integer
 * position. The subclass constructor hands in the three views. setItem and setPosition are left to
 * subclasses and store into mItem and mPosition, which the getters return. Every inflate overload
 * reaches inflateInternal with item_work, passing a null parent and no attachment when none is
 * given and the default component when none is passed; bind wraps a view already inflated from
 * that layout.
 */
package com.galtaro.jiws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.R;
import app.model2.ResumeInfo;

public abstract class ItemWorkBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once by the constructor, so they refer to the same
   * views for the life of the binding.
   */
  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvRightTime;

  @NonNull
  public final ImageView ivDelete;

  @Bindable
  public ResumeInfo.WorkExperience mItem;

  /**
   * Boxed so that null can mean no position; the implementation then shows no number.
   */
  @Bindable
  public Integer mPosition;

  public ItemWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeftTime,
      TextView tvRightTime,
      ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeftTime = tvLeftTime;
    this.tvRightTime = tvRightTime;
    this.ivDelete = ivDelete;
  }

  public abstract void setItem(@Nullable ResumeInfo.WorkExperience item);

  @Nullable
  public ResumeInfo.WorkExperience getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkBinding>inflateInternal(inflater, R.layout.item_work, null, false, component);
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkBinding>inflateInternal(inflater, R.layout.item_work, root, attachToRoot, component);
  }

  public static ItemWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_work, whose layout id picks the binding
    // class the library builds.
    return (ItemWorkBinding)bind(component, view, R.layout.item_work);
  }
}
