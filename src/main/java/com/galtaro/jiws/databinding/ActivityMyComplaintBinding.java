/*
 * Abstract binding for activity_my_complaint that holds the refresh layout, the bottom card and
 * four bindable variables: a view model, a click-action proxy, a list adapter and an item
 * decoration. The getters return the stored fields, while the abstract setters are implemented by
 * the subclass. That subclass flags each change and schedules a rebind so the recycler and
 * visibility bindings pick it up. The static overloads without a component argument pass
 * DataBindingUtil's default component and all resolve to the activity_my_complaint layout id.
 */
package com.galtaro.jiws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.MyComplaintAdapter;
import com.galtaro.jiws.ui.page.mycomplaint.MyComplaintActivity;
import com.galtaro.jiws.ui.page.mycomplaint.MyComplaintViewModel;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyComplaintBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Exposed to callers, but its click listener is installed by the binding itself during a full
   * rebind.
   */
  @NonNull
  public final CardView rlABottom;

  @Bindable
  public MyComplaintViewModel mViewModel;

  @Bindable
  public MyComplaintActivity.MyComplaintActions mClickProxy;

  @Bindable
  public MyComplaintAdapter mAdapter;

  @Bindable
  public LinearSpacingDecoration mItemDecoration;

  /**
   * Only these two views are passed up; the recycler and the other bound views are fields of the
   * subclass.
   */
  public ActivityMyComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, CardView rlABottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlABottom = rlABottom;
  }

  public abstract void setViewModel(@Nullable MyComplaintViewModel viewModel);

  @Nullable
  public MyComplaintViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable MyComplaintActivity.MyComplaintActions clickProxy);

  @Nullable
  public MyComplaintActivity.MyComplaintActions getClickProxy() {
    return mClickProxy;
  }

  /**
   * Setting the adapter and decoration before the first rebind lets the initial pass apply them
   * together with the list data.
   */
  public abstract void setAdapter(@Nullable MyComplaintAdapter adapter);

  @Nullable
  public MyComplaintAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable LinearSpacingDecoration itemDecoration);

  @Nullable
  public LinearSpacingDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static ActivityMyComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent and attachToRoot false.
    return inflateInternal(inflater, R.layout.activity_my_complaint, null, false, component);
  }

  @NonNull
  public static ActivityMyComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_my_complaint, root, attachToRoot, component);
  }

  public static ActivityMyComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_my_complaint layout.
    return (ActivityMyComplaintBinding)bind(component, view, R.layout.activity_my_complaint);
  }
}
