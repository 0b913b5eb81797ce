/*
 * Abstract binding type for the popuwindow_personal_tags layout. It holds eight bindable variables
 * (a view model, a click handler, three tag adapters and three flexbox layout managers) with plain
 * getters and abstract setters. The setters are left to the subclass so that each can set its
 * dirty bit and request a rebind. The static inflate and bind overloads pass this layout's id to
 * ViewDataBinding.inflateInternal or bind, and use the default component when none is given.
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
import app.model2.ColorTab;
import com.galtaro.jiws.ui.adapter.SelfTagAdapter;
import com.galtaro.jiws.ui.page.notes.NotesActivity;
import com.galtaro.jiws.ui.page.notes.NotesViewModel;
import com.google.android.flexbox.FlexboxLayoutManager;
import java.util.ArrayList;

public abstract class PopuwindowPersonalTagsBinding extends ViewDataBinding {
  /**
   * These fields are public, but assigning one directly sets no dirty bit and so starts no rebind;
   * the setters must be used for the views to follow.
   */
  @Bindable
  public NotesViewModel mViewModel;

  @Bindable
  public NotesActivity.ClickHandler mClickProxy;

  @Bindable
  public SelfTagAdapter mTagAdapterOne;

  @Bindable
  public SelfTagAdapter mTagAdapterTwo;

  @Bindable
  public SelfTagAdapter mJobAdapter;

  /**
   * The declaration order (Two, One, Three) has no effect; which RecyclerView each manager drives
   * is decided by the subclass.
   */
  @Bindable
  public FlexboxLayoutManager mLayoutManagerTwo;

  @Bindable
  public FlexboxLayoutManager mLayoutManagerOne;

  @Bindable
  public FlexboxLayoutManager mLayoutManagerThree;

  /**
   * _localFieldCount is the number of observed data slots the subclass registers.
   */
  public PopuwindowPersonalTagsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each abstract setter must store the value and schedule a rebind, which the subclass does by
   * setting one bit in mDirtyFlags.
   */
  public abstract void setViewModel(@Nullable NotesViewModel viewModel);

  /**
   * The getters return the stored field as is and may be null before the matching setter runs.
   */
  @Nullable
  public NotesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable NotesActivity.ClickHandler clickProxy);

  @Nullable
  public NotesActivity.ClickHandler getClickProxy() {
    return mClickProxy;
  }

  public abstract void setTagAdapterOne(@Nullable SelfTagAdapter tagAdapterOne);

  @Nullable
  public SelfTagAdapter getTagAdapterOne() {
    return mTagAdapterOne;
  }

  public abstract void setTagAdapterTwo(@Nullable SelfTagAdapter tagAdapterTwo);

  @Nullable
  public SelfTagAdapter getTagAdapterTwo() {
    return mTagAdapterTwo;
  }

  public abstract void setJobAdapter(@Nullable SelfTagAdapter jobAdapter);

  @Nullable
  public SelfTagAdapter getJobAdapter() {
    return mJobAdapter;
  }

  public abstract void setLayoutManagerTwo(@Nullable FlexboxLayoutManager layoutManagerTwo);

  @Nullable
  public FlexboxLayoutManager getLayoutManagerTwo() {
    return mLayoutManagerTwo;
  }

  public abstract void setLayoutManagerOne(@Nullable FlexboxLayoutManager layoutManagerOne);

  @Nullable
  public FlexboxLayoutManager getLayoutManagerOne() {
    return mLayoutManagerOne;
  }

  public abstract void setLayoutManagerThree(@Nullable FlexboxLayoutManager layoutManagerThree);

  @Nullable
  public FlexboxLayoutManager getLayoutManagerThree() {
    return mLayoutManagerThree;
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view.
   */
  @NonNull
  public static PopuwindowPersonalTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuwindowPersonalTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopuwindowPersonalTagsBinding>inflateInternal(inflater, R.layout.popuwindow_personal_tags, null, false, component);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static PopuwindowPersonalTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuwindowPersonalTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopuwindowPersonalTagsBinding>inflateInternal(inflater, R.layout.popuwindow_personal_tags, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from popuwindow_personal_tags.
   */
  public static PopuwindowPersonalTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuwindowPersonalTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which relies on the view coming from this layout.
    return (PopuwindowPersonalTagsBinding)bind(component, view, R.layout.popuwindow_personal_tags);
  }
}
