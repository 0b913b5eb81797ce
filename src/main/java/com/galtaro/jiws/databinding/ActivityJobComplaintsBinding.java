/*
 * Declares the binding for job complaints, with four bindable slots: a view model, a list adapter,
 * a spacing decoration and a back handler. Each slot has an abstract setter for a subclass to
 * implement and a getter that returns the field as stored, so the getter shows a value only after
 * its setter has run. The static inflate and bind methods pass the activity_job_complaints layout
 * id to ViewDataBinding and use the default binding component when none is given.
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
import com.galtaro.jiws.ui.adapter.JobComplaintAdapter;
import com.galtaro.jiws.ui.page.jobcomplaints.JobComplaintsActivity;
import com.galtaro.jiws.ui.page.jobcomplaints.JobComplaintsViewModel;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;

public abstract class ActivityJobComplaintsBinding extends ViewDataBinding {
  @Bindable
  public JobComplaintsViewModel mViewModel;

  @Bindable
  public JobComplaintAdapter mAdapter;

  @Bindable
  public LinearSpacingDecoration mDecoration;

  @Bindable
  public JobComplaintsActivity.BackHandler mClickProxy;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size the subclass's
   * observed-field slots.
   */
  public ActivityJobComplaintsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable JobComplaintsViewModel viewModel);

  @Nullable
  public JobComplaintsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable JobComplaintAdapter adapter);

  @Nullable
  public JobComplaintAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setDecoration(@Nullable LinearSpacingDecoration decoration);

  @Nullable
  public LinearSpacingDecoration getDecoration() {
    return mDecoration;
  }

  public abstract void setClickProxy(@Nullable JobComplaintsActivity.BackHandler clickProxy);

  @Nullable
  public JobComplaintsActivity.BackHandler getClickProxy() {
    return mClickProxy;
  }

  /**
   * Inflates with no parent and no attachment, the same as the two-argument form with the default
   * component.
   */
  @NonNull
  public static ActivityJobComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobComplaintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobComplaintsBinding>inflateInternal(inflater, R.layout.activity_job_complaints, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityJobComplaintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobComplaintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJobComplaintsBinding>inflateInternal(inflater, R.layout.activity_job_complaints, root, attachToRoot, component);
  }

  /**
   * Only a view inflated from activity_job_complaints gives a usable binding, because the cast in
   * the overload below depends on it.
   */
  public static ActivityJobComplaintsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobComplaintsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJobComplaintsBinding) bind(component, view, R.layout.activity_job_complaints);
  }
}
