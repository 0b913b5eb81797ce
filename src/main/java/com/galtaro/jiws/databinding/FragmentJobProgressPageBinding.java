/*
 * Declares the four values a fragment_job_progress_page binding takes: view model, list adapter,
 * item decoration and retry listener. The getters return the @Bindable fields that the subclass
 * setters fill. The static inflate and bind methods resolve through ViewDataBinding with
 * R.layout.fragment_job_progress_page. No views are exposed as fields, so the constructor takes
 * only the root and the slot count.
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
import com.galtaro.jiws.ui.adapter.JobProgressAdataer;
import com.galtaro.jiws.ui.page.progress.JobListViewModel;
import com.galtaro.jiws.ui.page.progress.JobProgressFragment;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;

public abstract class FragmentJobProgressPageBinding extends ViewDataBinding {
  @Bindable
  public JobListViewModel mViewModel;

  @Bindable
  public JobProgressAdataer mAdapter;

  @Bindable
  public LinearSpacingDecoration mItemDecoration;

  /**
   * Receives the retry tap; the subclass reads this field when the retry view is clicked.
   */
  @Bindable
  public JobProgressFragment.JobRetryListener mClickProxy;

  /**
   * _localFieldCount is the number of observable slots the subclass uses.
   */
  public FragmentJobProgressPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable JobListViewModel viewModel);

  @Nullable
  public JobListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable JobProgressAdataer adapter);

  @Nullable
  public JobProgressAdataer getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable LinearSpacingDecoration itemDecoration);

  @Nullable
  public LinearSpacingDecoration getItemDecoration() {
    return mItemDecoration;
  }

  public abstract void setClickProxy(@Nullable JobProgressFragment.JobRetryListener clickProxy);

  @Nullable
  public JobProgressFragment.JobRetryListener getClickProxy() {
    return mClickProxy;
  }

  /**
   * Inflates without a parent and unattached, using the default binding component.
   */
  @NonNull
  public static FragmentJobProgressPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobProgressPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentJobProgressPageBinding>inflateInternal(inflater, R.layout.fragment_job_progress_page, null, false, component);
  }

  /**
   * With attachToRoot true the layout is added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentJobProgressPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobProgressPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJobProgressPageBinding>inflateInternal(inflater, R.layout.fragment_job_progress_page, root, attachToRoot, component);
  }

  /**
   * Expects a view already inflated from fragment_job_progress_page; the result is cast to this
   * type.
   */
  public static FragmentJobProgressPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobProgressPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJobProgressPageBinding) bind(component, view, R.layout.fragment_job_progress_page);
  }
}
