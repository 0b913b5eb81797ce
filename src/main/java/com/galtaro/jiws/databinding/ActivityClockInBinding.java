/*
 * Declares the typed binding for the activity_clock_in layout. It holds four bindable variables:
 * view model, click handler, item decoration and job adapter. It has getters for them and abstract
 * setters that a concrete subclass implements to mark each change and schedule a rebind. The
 * static inflate and bind factories either create the view tree or attach to an existing one. Each
 * funnels into one overload that passes the layout id and a binding component, using the default
 * component when none is given.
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
import com.galtaro.jiws.ui.adapter.JobAdapter;
import com.galtaro.jiws.ui.page.advertisement.AdvertisementViewModel;
import com.galtaro.jiws.ui.page.advertisement.ClockInActivity;
import com.galtaro.jiws.view.widget.LinearSpacingTopDecoration;
import java.util.ArrayList;

public abstract class ActivityClockInBinding extends ViewDataBinding {
  @Bindable
  public AdvertisementViewModel mViewModel;

  @Bindable
  public ClockInActivity.AdController mClickHandler;

  @Bindable
  public LinearSpacingTopDecoration mItemDecoration;

  @Bindable
  public JobAdapter mJobAdapter;

  /**
   * _localFieldCount tells the base class how many observables the subclass registers observers
   * for; ActivityClockInBindingImpl passes 3.
   */
  public ActivityClockInBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setters are abstract so an implementation can record which variable changed and request a
   * rebind; the getters below only read the fields.
   */
  public abstract void setViewModel(@Nullable AdvertisementViewModel viewModel);

  @Nullable
  public AdvertisementViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickHandler(@Nullable ClockInActivity.AdController clickHandler);

  @Nullable
  public ClockInActivity.AdController getClickHandler() {
    return mClickHandler;
  }

  public abstract void setItemDecoration(@Nullable LinearSpacingTopDecoration itemDecoration);

  @Nullable
  public LinearSpacingTopDecoration getItemDecoration() {
    return mItemDecoration;
  }

  public abstract void setJobAdapter(@Nullable JobAdapter jobAdapter);

  @Nullable
  public JobAdapter getJobAdapter() {
    return mJobAdapter;
  }

  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree stays detached and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityClockInBinding>inflateInternal(inflater, R.layout.activity_clock_in, null, false, component);
  }

  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClockInBinding>inflateInternal(inflater, R.layout.activity_clock_in, root, attachToRoot, component);
  }

  public static ActivityClockInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClockInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_clock_in hierarchy; the returned binding
    // is cast to this type.
    return (ActivityClockInBinding)bind(component, view, R.layout.activity_clock_in);
  }
}
