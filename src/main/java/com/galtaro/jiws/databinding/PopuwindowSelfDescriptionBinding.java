/*
 * Typed entry point for the popuwindow_self_description layout, holding the notes view model and
 * the notes click handler as bindable variables. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with that layout id, substituting DataBindingUtil's
 * default component when none is given. The abstract setters are implemented by the subclass,
 * which also pushes the values into the views. The getters return what was last set.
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
import com.galtaro.jiws.ui.page.notes.NotesActivity;
import com.galtaro.jiws.ui.page.notes.NotesViewModel;

public abstract class PopuwindowSelfDescriptionBinding extends ViewDataBinding {
  /**
   * Source of the edit field's text: the subclass reads errorMessageData from it on each rebind,
   * and its inverse listener writes typed text back into it.
   */
  @Bindable
  public NotesViewModel mViewModel;

  /**
   * Target of the popup's clicks; the subclass reads it at tap time, so swapping it takes effect
   * on the next tap.
   */
  @Bindable
  public NotesActivity.ClickHandler mClickProxy;

  public PopuwindowSelfDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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

  @NonNull
  public static PopuwindowSelfDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuwindowSelfDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopuwindowSelfDescriptionBinding>inflateInternal(inflater, R.layout.popuwindow_self_description, null, false, component);
  }

  @NonNull
  public static PopuwindowSelfDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's layout params be generated from it; with attachToRoot true
    // the view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuwindowSelfDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopuwindowSelfDescriptionBinding>inflateInternal(inflater, R.layout.popuwindow_self_description, root, attachToRoot, component);
  }

  /**
   * Expects the root view of popuwindow_self_description; the returned binding is cast to this
   * type.
   */
  public static PopuwindowSelfDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuwindowSelfDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopuwindowSelfDescriptionBinding)bind(component, view, R.layout.popuwindow_self_description);
  }
}
