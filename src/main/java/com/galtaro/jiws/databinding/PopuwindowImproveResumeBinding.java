/*
 * Declares what the improve-resume popup layout binds to: a NotesViewModel, a
 * NotesActivity.ClickHandler, a FlexboxLayoutManager and a GridViewAdapter. Each variable is a
 * public field with a getter and an abstract setter; the concrete binding implements the setter by
 * storing the value and scheduling a rebind. The static inflate overloads create the
 * popuwindow_improve_resume layout together with its binding, and the bind overloads attach a
 * binding to a view already inflated from that layout. Overloads without a component use the
 * default binding component.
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
import app.model2.BasicInfo;
import app.model2.GridBean;
import com.galtaro.jiws.ui.adapter.GridViewAdapter;
import com.galtaro.jiws.ui.page.notes.NotesActivity;
import com.galtaro.jiws.ui.page.notes.NotesViewModel;
import com.google.android.flexbox.FlexboxLayoutManager;
import java.util.ArrayList;

public abstract class PopuwindowImproveResumeBinding extends ViewDataBinding {
  @Bindable
  public NotesViewModel mViewModel;

  @Bindable
  public NotesActivity.ClickHandler mClickProxy;

  /**
   * Layout manager and adapter are bindable variables here, so the caller has to supply both
   * through the setters; the binding does not create them.
   */
  @Bindable
  public FlexboxLayoutManager mLayoutManager;

  @Bindable
  public GridViewAdapter mAdapter;

  /**
   * The count is the number of observable fields the concrete subclass watches.
   */
  public PopuwindowImproveResumeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NotesViewModel viewModel);

  @Nullable
  public NotesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable NotesActivity.ClickHandler clickProxy);

  @Nullable
  public NotesActivity.ClickHandler getClickProxy() {
    return mClickProxy;
  }

  public abstract void setLayoutManager(@Nullable FlexboxLayoutManager layoutManager);

  @Nullable
  public FlexboxLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable GridViewAdapter adapter);

  @Nullable
  public GridViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static PopuwindowImproveResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuwindowImproveResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout and creates its binding in one call.
    return ViewDataBinding.<PopuwindowImproveResumeBinding>inflateInternal(inflater, R.layout.popuwindow_improve_resume, null, false, component);
  }

  @NonNull
  public static PopuwindowImproveResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new layout is added to root; root also supplies its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuwindowImproveResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the other inflate overloads end here or in the parentless variant above.
    return ViewDataBinding.<PopuwindowImproveResumeBinding>inflateInternal(inflater, R.layout.popuwindow_improve_resume, root, attachToRoot, component);
  }

  public static PopuwindowImproveResumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuwindowImproveResumeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout and casts the binding to this type.
    return (PopuwindowImproveResumeBinding)bind(component, view, R.layout.popuwindow_improve_resume);
  }
}
