/*
 * Declares the views of fragment_home_page that are found by id, the four values a binding of that
 * layout can take, and the ways to inflate or attach one. The subclass passes the mapped views
 * into the constructor and implements the abstract setters, which fill the @Bindable fields that
 * the getters here return. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.fragment_home_page.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import com.galtaro.jiws.ui.fragment.home.HomePageFragment;
import com.galtaro.jiws.ui.fragment.home.HomePageViewModel;
import com.galtaro.jiws.view.widget.SpacesItemDecoration;

/**
 * Abstract so that the four setters come from the subclass; code holding a binding needs only this
 * type for the views and getters.
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.view.View llSearch;

  @NonNull
  public final android.widget.ImageView ivCustomer;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final android.widget.ImageView ivFrame1;

  @NonNull
  public final android.widget.ImageView ivFrame2;

  @NonNull
  public final android.widget.ImageView ivFrame3;

  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout stlTab;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Holds the view model last passed to setViewModel; getViewModel returns it as is, null until
   * set.
   */
  @Bindable
  public HomePageViewModel mViewModel;

  @Bindable
  public LinearLayoutManager mLayoutManager;

  @Bindable
  public SpacesItemDecoration mDecoration;

  /**
   * Target of taps on the city text, search box, customer icon and recommended items; the subclass
   * reads this field at tap time.
   */
  @Bindable
  public HomePageFragment.HomeActionHandler mClickHandler;

  /**
   * _localFieldCount is how many observable slots the binding keeps; the ten views are assigned
   * once here and never replaced.
   */
  public FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCity, android.view.View llSearch, android.widget.ImageView ivCustomer, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.youth.banner.Banner banner, android.widget.ImageView ivFrame1, android.widget.ImageView ivFrame2, android.widget.ImageView ivFrame3, com.flyco.tablayout.SlidingTabLayout stlTab, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
    this.llSearch = llSearch;
    this.ivCustomer = ivCustomer;
    this.refreshLayout = refreshLayout;
    this.banner = banner;
    this.ivFrame1 = ivFrame1;
    this.ivFrame2 = ivFrame2;
    this.ivFrame3 = ivFrame3;
    this.stlTab = stlTab;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

  @Nullable
  public HomePageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setDecoration(@Nullable SpacesItemDecoration decoration);

  @Nullable
  public SpacesItemDecoration getDecoration() {
    return mDecoration;
  }

  public abstract void setClickHandler(@Nullable HomePageFragment.HomeActionHandler clickHandler);

  @Nullable
  public HomePageFragment.HomeActionHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * With attachToRoot true the new layout is added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit binding component instead of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_home_page; the result is cast to this type.
   */
  public static FragmentHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomePageBinding) bind(component, view, R.layout.fragment_home_page);
  }
}
