/*
 * Declares the typed surface of the activity_push_perfect_infor binding. It holds a title TextView
 * found by id, plus bindable slots for a view model and a click listener. The getters are here,
 * and the abstract setters are implemented by the subclass. The static inflate and bind overloads
 * create or attach an instance, and the shorter forms pass DataBindingUtil's default component.
 */
package com.galtaro.jiws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.perfect.PerfectInforPushActivity;
import com.galtaro.jiws.ui.page.perfect.PerfectInforViewModel;

public abstract class ActivityPushPerfectInforBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor from mapBindings slot 2, which is located through its
   * view id; no binding expression writes to it.
   */
  @NonNull
  public final TextView tvTitleLayout;

  /**
   * Set it through setViewModel so the binding is flagged dirty and rebinds; the two-way name
   * field also writes back through this reference.
   */
  @Bindable
  public PerfectInforViewModel mViewModel;

  /**
   * The subclass reads this at click time, so it may be set before or after the first binding
   * pass.
   */
  @Bindable
  public PerfectInforPushActivity.ClickListener mClickProxy;

  public ActivityPushPerfectInforBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitleLayout = tvTitleLayout;
  }

  public abstract void setViewModel(@Nullable PerfectInforViewModel viewModel);

  @Nullable
  public PerfectInforViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable PerfectInforPushActivity.ClickListener clickProxy);

  @Nullable
  public PerfectInforPushActivity.ClickListener getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityPushPerfectInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushPerfectInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller adds the root to its hierarchy.
    return ViewDataBinding.<ActivityPushPerfectInforBinding>inflateInternal(inflater, R.layout.activity_push_perfect_infor, null, false, component);
  }

  @NonNull
  public static ActivityPushPerfectInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushPerfectInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushPerfectInforBinding>inflateInternal(inflater, R.layout.activity_push_perfect_infor, root, attachToRoot, component);
  }

  public static ActivityPushPerfectInforBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushPerfectInforBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPushPerfectInforBinding)bind(component, view, R.layout.activity_push_perfect_infor);
  }
}
