/*
 * Declares the two bindable variables of the guarantee layout, a view model typed HelpViewModel
 * and a back listener. It also provides the factory methods that inflate
 * R.layout.activity_job_guarante or bind an existing view to it. The setters are abstract, so the
 * subclass decides how an assignment marks the binding dirty, and the getters simply return the
 * stored fields.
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
import com.galtaro.jiws.ui.page.guarantee.JobGuaranteActivity;
import com.galtaro.jiws.ui.page.help.HelpViewModel;

public abstract class ActivityJobGuaranteBinding extends ViewDataBinding {
  @NonNull
  public static ActivityJobGuaranteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobGuaranteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching. The deprecated overloads let a caller pass
    // a specific DataBindingComponent instead of the default.
    return ViewDataBinding.<ActivityJobGuaranteBinding>inflateInternal(inflater, R.layout.activity_job_guarante, null, false, component);
  }

  @NonNull
  public static ActivityJobGuaranteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobGuaranteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobGuaranteBinding>inflateInternal(inflater, R.layout.activity_job_guarante, root, attachToRoot, component);
  }

  public static ActivityJobGuaranteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobGuaranteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created, so the view must come from
    // activity_job_guarante for this cast to hold.
    return (ActivityJobGuaranteBinding)bind(component, view, R.layout.activity_job_guarante);
  }

  /**
   * Typed as HelpViewModel, so this layout's expressions read from that view model.
   */
  @Bindable
  public HelpViewModel mViewModel;

  @Bindable
  public JobGuaranteActivity.JobGuaranteBackListener mClickProxy;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  public ActivityJobGuaranteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  public abstract void setClickProxy(@Nullable JobGuaranteActivity.JobGuaranteBackListener clickProxy);

  @Nullable
  public HelpViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public JobGuaranteActivity.JobGuaranteBackListener getClickProxy() {
    return mClickProxy;
  }
}
