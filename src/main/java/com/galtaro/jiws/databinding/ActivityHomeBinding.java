/*
 * Declares the binding for the home layout. It exposes ten views as final fields: a content frame,
 * four tab frames each with an icon, and an unread-count text. It also has bindable slots for a
 * HomeViewModel and a PopupCallback. A subclass supplies the views through the constructor in a
 * fixed order and implements the two setters, while the getters return the fields as stored. The
 * static inflate and bind methods pass the activity_home layout id to ViewDataBinding and use the
 * default binding component when none is given.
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
import com.galtaro.jiws.ui.page.HomeActivity;
import com.galtaro.jiws.ui.page.HomeViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * ActivityHomeBindingImpl sets nothing on this frame; it is only held for direct use.
   */
  @NonNull
  public final android.widget.FrameLayout flContent;

  /**
   * The tab frames receive the click listeners, while the icon inside each tab (the ivTab fields)
   * receives the selected state.
   */
  @NonNull
  public final android.widget.FrameLayout tabHome;

  @NonNull
  public final android.widget.ImageView ivTabHome;

  @NonNull
  public final android.widget.FrameLayout tabMessage;

  @NonNull
  public final android.widget.ImageView ivTabMessage;

  @NonNull
  public final android.widget.FrameLayout tabWelfare;

  @NonNull
  public final android.widget.ImageView ivTabWelfare;

  @NonNull
  public final android.widget.FrameLayout tabMy;

  @NonNull
  public final android.widget.ImageView ivTabMy;

  /**
   * Filled with the unread count through TextViewBindingAdapters.setMessageText.
   */
  @NonNull
  public final android.widget.TextView tvUnread;

  @Bindable
  public HomeViewModel mViewModel;

  @Bindable
  public HomeActivity.PopupCallback mClickProxy;

  /**
   * The views must arrive in the same order as the fields. ActivityHomeBindingImpl passes
   * bindings[1] to bindings[10] in this sequence and uses 2 for _localFieldCount, one slot per
   * observed LiveData.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContent, android.widget.FrameLayout tabHome, android.widget.ImageView ivTabHome, android.widget.FrameLayout tabMessage, android.widget.ImageView ivTabMessage, android.widget.FrameLayout tabWelfare, android.widget.ImageView ivTabWelfare, android.widget.FrameLayout tabMy, android.widget.ImageView ivTabMy, android.widget.TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tabHome = tabHome;
    this.ivTabHome = ivTabHome;
    this.tabMessage = tabMessage;
    this.ivTabMessage = ivTabMessage;
    this.tabWelfare = tabWelfare;
    this.ivTabWelfare = ivTabWelfare;
    this.tabMy = tabMy;
    this.ivTabMy = ivTabMy;
    this.tvUnread = tvUnread;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable HomeActivity.PopupCallback clickProxy);

  @Nullable
  public HomeActivity.PopupCallback getClickProxy() {
    return mClickProxy;
  }

  /**
   * Passing a null root with attachToRoot false gives the same result as the one-argument inflate
   * below.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_home.
   */
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding) bind(component, view, R.layout.activity_home);
  }
}
