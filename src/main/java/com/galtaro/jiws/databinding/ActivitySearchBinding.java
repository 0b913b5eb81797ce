/*
 * Declares the search screen binding with four bindable variables: a SearchViewModel, a
 * SearchActivity.ActionHandler, a JobAdapter and a LinearSpacingDecoration. It also holds the
 * static methods that inflate or bind the activity_search layout. The setters are abstract.
 * ActivitySearchBindingImpl implements them by storing the value and scheduling a rebind, and each
 * getter returns the last stored value. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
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
import com.galtaro.jiws.ui.page.search.SearchActivity;
import com.galtaro.jiws.ui.page.search.SearchViewModel;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @Bindable
  public SearchViewModel mViewModel;

  @Bindable
  public SearchActivity.ActionHandler mClickProxy;

  /**
   * The adapter and the decoration below are applied to the results RecyclerView by the
   * implementing class whenever a variable changes.
   */
  @Bindable
  public JobAdapter mAdapter;

  @Bindable
  public LinearSpacingDecoration mItemDecoration;

  /**
   * No views are passed up; the layout's bound views are held as fields of the implementing class.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable SearchActivity.ActionHandler clickProxy);

  @Nullable
  public SearchActivity.ActionHandler getClickProxy() {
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
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so binding adapters resolve the same way as in the
    // explicit overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached from any
    // view group.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes the parent and attach choice through to the inflater; the default-component overload
    // above ends here too.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view; the layout id passed along decides which binding class is built for
   * it.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_search, whose layout maps to a subclass
    // of this type.
    return (ActivitySearchBinding) bind(component, view, R.layout.activity_search);
  }
}
