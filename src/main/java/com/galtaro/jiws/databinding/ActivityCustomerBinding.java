/*
 * Abstract binding for the customer layout. It exposes the layout's SmartRefreshLayout directly
 * and holds four bindable variables: view model, menu click handler, list adapter and spacing
 * decoration. The static inflate and bind factories create or attach to R.layout.activity_customer
 * and return the concrete binding. The setters are abstract so the subclass decides how each
 * change reaches the views, while the getters only return the stored field.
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
import com.galtaro.jiws.ui.adapter.CustomerAdapter;
import com.galtaro.jiws.ui.page.customer.CustomerActivity;
import com.galtaro.jiws.ui.page.customer.CustomerViewModel;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCustomerBinding extends ViewDataBinding {
  /**
   * Handed in already located by the subclass constructor, so callers can drive refreshing without
   * looking the view up.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerBinding>inflateInternal(inflater, R.layout.activity_customer, null, false, component);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is also added to root.
    return ViewDataBinding.<ActivityCustomerBinding>inflateInternal(inflater, R.layout.activity_customer, root, attachToRoot, component);
  }

  public static ActivityCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_customer.
    return (ActivityCustomerBinding)bind(component, view, R.layout.activity_customer);
  }

  @Bindable
  public CustomerViewModel mViewModel;

  @Bindable
  public CustomerActivity.MenuClickHandler mClickProxy;

  @Bindable
  public CustomerAdapter mAdapter;

  @Bindable
  public LinearSpacingDecoration mSpacingDecoration;

  /**
   * The subclass passes its observed-field count and the refresh layout found in the inflated
   * tree; refreshLayout is then fixed for the binding's life.
   */
  public ActivityCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implemented by the subclass; getViewModel returns whatever the last call stored.
   */
  public abstract void setViewModel(@Nullable CustomerViewModel viewModel);

  @Nullable
  public CustomerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable CustomerActivity.MenuClickHandler clickProxy);

  @Nullable
  public CustomerActivity.MenuClickHandler getClickProxy() {
    return mClickProxy;
  }

  /**
   * The adapter is held as a variable so the layout can bind it to the list.
   */
  public abstract void setAdapter(@Nullable CustomerAdapter adapter);

  @Nullable
  public CustomerAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Like the other setters, implemented by the subclass, which decides when the new decoration
   * reaches the view.
   */
  public abstract void setSpacingDecoration(@Nullable LinearSpacingDecoration spacingDecoration);

  @Nullable
  public LinearSpacingDecoration getSpacingDecoration() {
    return mSpacingDecoration;
  }
}
