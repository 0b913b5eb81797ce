/*
 * Declares the binding for the fragment_my_page layout: it keeps four views taken from the layout
 * and four bindable variables, which are a job adapter, a navigation click handler, a view model
 * and a spacing decoration. Each variable has a public getter here, while its setter is left to a
 * concrete subclass that carries out the view updates. Static inflate and bind methods create the
 * binding or attach it to a view. The shorter forms fill in DataBindingUtil's default component
 * and delegate to the deprecated forms that take an explicit one.
 */
package com.galtaro.jiws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.JobAdapter;
import com.galtaro.jiws.ui.fragment.my.MyPageFragment;
import com.galtaro.jiws.ui.fragment.my.MyPageViewModle;
import com.galtaro.jiws.view.widget.CircleImageView;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;

public abstract class FragmentMyPageBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView meBackground;

  @NonNull
  public final LinearLayout userInfoLayout;

  @Bindable
  public JobAdapter jobAdapter;

  @Bindable
  public MyPageFragment.NavigationHandler clickHandler;

  @Bindable
  public MyPageViewModle viewModel;

  @Bindable
  public LinearSpacingDecoration decoration;

  public FragmentMyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView headImage, FrameLayout contentFrame, ImageView meBackground,
      LinearLayout userInfoLayout) {
    // _localFieldCount tells the base class how many observable fields the concrete binding will
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.contentFrame = contentFrame;
    this.meBackground = meBackground;
    this.userInfoLayout = userInfoLayout;
  }

  /**
   * The setters are abstract, so the concrete binding decides how a new value reaches the views.
   */
  public abstract void setJobAdapter(@Nullable JobAdapter jobAdapter);

  @Nullable
  public JobAdapter getJobAdapter() {
    return jobAdapter;
  }

  public abstract void setClickHandler(
      @Nullable MyPageFragment.NavigationHandler clickHandler);

  @Nullable
  public MyPageFragment.NavigationHandler getClickHandler() {
    return clickHandler;
  }

  public abstract void setViewModel(@Nullable MyPageViewModle viewModel);

  @Nullable
  public MyPageViewModle getViewModel() {
    return viewModel;
  }

  public abstract void setDecoration(@Nullable LinearSpacingDecoration decoration);

  @Nullable
  public LinearSpacingDecoration getDecoration() {
    return decoration;
  }

  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_page into root, attaches it only when
    // attachToRoot is true, and returns the binding for the inflated tree.
    return ViewDataBinding.<FragmentMyPageBinding>inflateInternal(inflater, R.layout.fragment_my_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is not attached to any container.
    return ViewDataBinding.<FragmentMyPageBinding>inflateInternal(inflater, R.layout.fragment_my_page, null, false, component);
  }

  public static FragmentMyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPageBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding for a view that is already inflated; the cast assumes the view came
    // from fragment_my_page.
    return (FragmentMyPageBinding)bind(component, view, R.layout.fragment_my_page);
  }
}
