/*
 * Abstract binding for the activity_filter_jobs layout. It holds the view model, finish handler,
 * job adapter and spacing decoration, which a subclass's setters fill and its binding pass reads,
 * plus static inflate and bind factories. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which inflate or bind
 * R.layout.activity_filter_jobs.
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
import com.galtaro.jiws.ui.adapter.JobAdapter;
import com.galtaro.jiws.ui.page.filter.FilterJobsActivity;
import com.galtaro.jiws.ui.page.filter.FilterJobsViewModel;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;

public abstract class ActivityFilterJobsBinding extends ViewDataBinding {
  @Bindable
  public FilterJobsViewModel mViewModel;

  @Bindable
  public FilterJobsActivity.FinishHandler mClickProxy;

  @Bindable
  public JobAdapter mAdapter;

  @Bindable
  public LinearSpacingDecoration mItemDecoration;

  /**
   * The local field count is passed through from the subclass; ActivityFilterJobsBindingImpl uses
   * 3 for its observed LiveData slots.
   */
  public ActivityFilterJobsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setters are abstract so the subclass can mark the binding dirty and request a rebind. Writing
   * the public field directly reaches the views only on a later binding pass.
   */
  public abstract void setViewModel(@Nullable FilterJobsViewModel viewModel);

  @Nullable
  public FilterJobsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable FilterJobsActivity.FinishHandler clickProxy);

  @Nullable
  public FilterJobsActivity.FinishHandler getClickProxy() {
    return mClickProxy;
  }

  public abstract void setAdapter(@Nullable JobAdapter adapter);

  @Nullable
  public JobAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable LinearSpacingDecoration itemDecoration);

  @Nullable
  public LinearSpacingDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static ActivityFilterJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterJobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityFilterJobsBinding>inflateInternal(inflater, R.layout.activity_filter_jobs, null, false, component);
  }

  @NonNull
  public static ActivityFilterJobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterJobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a parent and attachToRoot false, the parent supplies layout params but the root is
    // still not added to it.
    return ViewDataBinding.<ActivityFilterJobsBinding>inflateInternal(inflater, R.layout.activity_filter_jobs, root, attachToRoot, component);
  }

  public static ActivityFilterJobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterJobsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the component returns for this view and layout id.
    return (ActivityFilterJobsBinding) bind(component, view, R.layout.activity_filter_jobs);
  }
}
