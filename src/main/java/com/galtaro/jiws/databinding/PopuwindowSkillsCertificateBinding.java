/*
 * Typed entry point for the popuwindow_skills_certificate layout, carrying four bindable
 * variables: the notes view model, the notes click handler, a SelectSkillAdapter and a
 * FlexboxLayoutManager. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout id, using DataBindingUtil's default component unless one is passed. The
 * subclass fills in the abstract setters, marking the matching dirty bit and requesting a rebind.
 * The getters return what was last set.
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
import com.galtaro.jiws.ui.adapter.SelectSkillAdapter;
import com.galtaro.jiws.ui.page.notes.NotesActivity;
import com.galtaro.jiws.ui.page.notes.NotesViewModel;
import com.google.android.flexbox.FlexboxLayoutManager;
import java.util.ArrayList;

public abstract class PopuwindowSkillsCertificateBinding extends ViewDataBinding {
  /**
   * Supplies messageData for the edit field and historyListData for the list in the subclass.
   */
  @Bindable
  public NotesViewModel mViewModel;

  @Bindable
  public NotesActivity.ClickHandler mClickProxy;

  /**
   * Adapter for the list view; swapping it reapplies only the adapter on the next rebind.
   */
  @Bindable
  public SelectSkillAdapter mTagsAdapterTwo;

  /**
   * Layout manager for the same list. A RecyclerView rejects a layout manager that is already
   * attached to another one, so each binding needs its own instance.
   */
  @Bindable
  public FlexboxLayoutManager mLayoutManagerOne;

  public PopuwindowSkillsCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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

  public abstract void setTagsAdapterTwo(@Nullable SelectSkillAdapter tagsAdapterTwo);

  @Nullable
  public SelectSkillAdapter getTagsAdapterTwo() {
    return mTagsAdapterTwo;
  }

  public abstract void setLayoutManagerOne(@Nullable FlexboxLayoutManager layoutManagerOne);

  @Nullable
  public FlexboxLayoutManager getLayoutManagerOne() {
    return mLayoutManagerOne;
  }

  @NonNull
  public static PopuwindowSkillsCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Default form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuwindowSkillsCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopuwindowSkillsCertificateBinding>inflateInternal(inflater, R.layout.popuwindow_skills_certificate, null, false, component);
  }

  @NonNull
  public static PopuwindowSkillsCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuwindowSkillsCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopuwindowSkillsCertificateBinding>inflateInternal(inflater, R.layout.popuwindow_skills_certificate, root, attachToRoot, component);
  }

  /**
   * Expects the root of popuwindow_skills_certificate; the binding found is cast to this type.
   */
  public static PopuwindowSkillsCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuwindowSkillsCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopuwindowSkillsCertificateBinding)bind(component, view, R.layout.popuwindow_skills_certificate);
  }
}
