/*
 * Abstract binding for the activity_feedback layout. It holds the four bindable variables (view
 * model, complaint adapter, grid layout manager and submit handler): a subclass's setters fill
 * them and its binding pass reads them. It also offers static inflate and bind factories.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call inflateInternal or bind with R.layout.activity_feedback.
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
import androidx.recyclerview.widget.GridLayoutManager;
import com.galtaro.jiws.ui.adapter.ComplaintAdapter;
import com.galtaro.jiws.ui.page.feedback.FeedbackActivity;
import com.galtaro.jiws.ui.page.feedback.FeedbackViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @Bindable
  public FeedbackViewModel mViewModel;

  @Bindable
  public ComplaintAdapter mAdapter;

  @Bindable
  public GridLayoutManager mLayoutManager;

  @Bindable
  public FeedbackActivity.FeedbackSubmitHandler mClickProxy;

  /**
   * The local field count is the number of observable slots the subclass registers;
   * ActivityFeedbackBindingImpl passes 3.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each abstract setter is implemented to store the field, mark the binding dirty and request a
   * rebind. The getters only read the field, so a direct write to the public field reaches the
   * views only on a later binding pass.
   */
  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable ComplaintAdapter adapter);

  @Nullable
  public ComplaintAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLayoutManager(@Nullable GridLayoutManager layoutManager);

  @Nullable
  public GridLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setClickProxy(@Nullable FeedbackActivity.FeedbackSubmitHandler clickProxy);

  @Nullable
  public FeedbackActivity.FeedbackSubmitHandler getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the root view itself.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the component returns for this view and R.layout.activity_feedback.
    return (ActivityFeedbackBinding) bind(component, view, R.layout.activity_feedback);
  }
}
