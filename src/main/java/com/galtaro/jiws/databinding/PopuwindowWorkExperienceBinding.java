/*
 * Declares the data-binding holder for the work-experience popup layout. It keeps the bound
 * RecyclerView, the NotesViewModel and the NotesActivity.ClickHandler, and leaves setting the two
 * variables to a concrete subclass. The static inflate methods build an instance from
 * R.layout.popuwindow_work_experience through ViewDataBinding.inflateInternal. The bind methods
 * wrap a view already inflated from that layout. The one-argument forms pass DataBindingUtil's
 * default component to the deprecated forms that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galtaro.jiws.R;
import app.model2.ResumeInfo;
import com.galtaro.jiws.ui.page.notes.NotesActivity;
import com.galtaro.jiws.ui.page.notes.NotesViewModel;
import java.util.ArrayList;

public abstract class PopuwindowWorkExperienceBinding extends ViewDataBinding {
  /**
   * Bound list view handed in by the subclass constructor; the Impl submits the view model's
   * work-experience list into it on each rebind that touches the list.
   */
  @NonNull
  public final RecyclerView rvWork;

  /**
   * Read back by getViewModel. Change it through setViewModel, since writing the field directly
   * sets no dirty bit and so triggers no rebind.
   */
  @Bindable
  public NotesViewModel mViewModel;

  /**
   * Same rule as mViewModel: assign it through setClickProxy so the change is recorded before the
   * next rebind.
   */
  @Bindable
  public NotesActivity.ClickHandler mClickProxy;

  public PopuwindowWorkExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWork = rvWork;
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

  @NonNull
  public static PopuwindowWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuwindowWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the popup's root view comes back unattached.
    return ViewDataBinding.<PopuwindowWorkExperienceBinding>inflateInternal(inflater, R.layout.popuwindow_work_experience, null, false, component);
  }

  @NonNull
  public static PopuwindowWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuwindowWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopuwindowWorkExperienceBinding>inflateInternal(inflater, R.layout.popuwindow_work_experience, root, attachToRoot, component);
  }

  public static PopuwindowWorkExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuwindowWorkExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class looks up for this view under the popup layout id.
    return (PopuwindowWorkExperienceBinding)bind(component, view, R.layout.popuwindow_work_experience);
  }
}
