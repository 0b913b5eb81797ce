/*
 * Declares the binding contract for the complaint progress layout: three bindable variables (view
 * model, progress adapter, click proxy) with getters, abstract setters for an implementation, and
 * static factories. The inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call inflateInternal with the
 * activity_complaint_progress layout. bind does the same for a view that is already inflated and
 * casts the result.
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
import com.galtaro.jiws.ui.adapter.ComplaintProgressAdapter;
import com.galtaro.jiws.ui.page.mycomplaint.ComplaintProgressActivity;
import com.galtaro.jiws.ui.page.mycomplaint.MyComplaintViewModel;

public abstract class ActivityComplaintProgressBinding extends ViewDataBinding {
  @Bindable
  public MyComplaintViewModel mViewModel;

  @Bindable
  public ComplaintProgressAdapter mAdapter;

  @Bindable
  public ComplaintProgressActivity.ComplaintProgressActions mClickProxy;

  /**
   * The count is how many observable fields a subclass watches; it is passed to ViewDataBinding
   * unchanged.
   */
  public ActivityComplaintProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setters are abstract; each getter below returns its field, which is null until assigned.
   */
  public abstract void setViewModel(@Nullable MyComplaintViewModel viewModel);

  @Nullable
  public MyComplaintViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable ComplaintProgressAdapter adapter);

  @Nullable
  public ComplaintProgressAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickProxy(@Nullable ComplaintProgressActivity.ComplaintProgressActions clickProxy);

  @Nullable
  public ComplaintProgressActivity.ComplaintProgressActions getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityComplaintProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplaintProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false inflates a tree attached to no parent, so the caller must attach it.
    return ViewDataBinding.<ActivityComplaintProgressBinding>inflateInternal(inflater, R.layout.activity_complaint_progress, null, false, component);
  }

  @NonNull
  public static ActivityComplaintProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplaintProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintProgressBinding>inflateInternal(inflater, R.layout.activity_complaint_progress, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_complaint_progress; uses the default component.
   */
  public static ActivityComplaintProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComplaintProgressBinding) bind(component, view, R.layout.activity_complaint_progress);
  }
}
