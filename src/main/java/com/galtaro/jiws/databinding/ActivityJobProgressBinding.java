/*
 * Abstract binding for the activity_job_progress layout. It holds the tab strip and pager views
 * found in that layout, plus one bindable click-listener variable, and offers static inflate and
 * bind factories. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those call inflateInternal or bind with the
 * layout id, and the concrete subclass supplies the setter.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.progress.JobProgressActivity;

public abstract class ActivityJobProgressBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout stlTab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read through getClickProxy; only the subclass's setClickProxy writes it.
   */
  @Bindable
  public JobProgressActivity.JobProgressBackListener mClickProxy;

  public ActivityJobProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout stlTab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stlTab = stlTab;
    this.viewPager = viewPager;
  }

  /**
   * The subclass decides whether a new listener triggers a rebind or is just stored.
   */
  public abstract void setClickProxy(@Nullable JobProgressActivity.JobProgressBackListener clickProxy);

  @Nullable
  public JobProgressActivity.JobProgressBackListener getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityJobProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root comes back detached and gets no
    // layout params from a parent; use the root overload when they matter.
    return inflateInternal(inflater, R.layout.activity_job_progress, null, false, component);
  }

  @NonNull
  public static ActivityJobProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_job_progress, root, attachToRoot, component);
  }

  public static ActivityJobProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_job_progress layout.
    return (ActivityJobProgressBinding)bind(component, view, R.layout.activity_job_progress);
  }
}
