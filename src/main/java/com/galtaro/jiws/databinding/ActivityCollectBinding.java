/*
 * Declares the typed binding for the activity_collect layout. It holds two fixed view references,
 * an included view and a SmartRefreshLayout, plus four bindable variables: click proxy, job
 * adapter, view model and spacing decoration, whose setters a concrete subclass implements. The
 * static inflate and bind overloads without a component pass the default binding component to the
 * deprecated overloads. Those overloads inflate or bind using the activity_collect layout id.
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
import com.galtaro.jiws.ui.page.collect.CollectActivity;
import com.galtaro.jiws.ui.page.collect.CollectViewModel;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree stays detached and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, null, false, component);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true the inflated tree is added to root; with
    // attachToRoot false root only supplies layout params.
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, root, attachToRoot, component);
  }

  public static ActivityCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_collect hierarchy; the returned binding
    // is cast to this type.
    return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
  }

  @NonNull
  public final View included;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public CollectActivity.CollectClickProxy mClickProxy;

  @Bindable
  public JobAdapter mAdapter;

  @Bindable
  public CollectViewModel mViewModel;

  @Bindable
  public LinearSpacingDecoration mItemDecoration;

  /**
   * included and refreshLayout are final and set once here from the views the caller passes in;
   * _localFieldCount is the number of observables the implementation tracks.
   */
  public ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, View included, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Setters are abstract so an implementation can mark its own dirty bits and schedule a rebind;
   * the getters below only read the fields.
   */
  public abstract void setClickProxy(@Nullable CollectActivity.CollectClickProxy clickProxy);

  public abstract void setAdapter(@Nullable JobAdapter adapter);

  public abstract void setViewModel(@Nullable CollectViewModel viewModel);

  public abstract void setItemDecoration(@Nullable LinearSpacingDecoration itemDecoration);

  @Nullable
  public CollectActivity.CollectClickProxy getClickProxy() {
    return mClickProxy;
  }

  @Nullable
  public JobAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public CollectViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public LinearSpacingDecoration getItemDecoration() {
    return mItemDecoration;
  }
}
