/*
 * Declares the binding for the popuwindow_advertisement layout with three bindable variables: a
 * HomeViewModel, a HomeActivity.PopupCallback for clicks and an AdvertisementAdapter. Subclasses
 * implement the three setters, each storing into its field. The getters return those fields as
 * last set, or null before any set. Every inflate overload reaches inflateInternal with
 * popuwindow_advertisement, passing a null parent and no attachment when none is given and the
 * default component when none is passed; bind wraps a view already inflated from that layout.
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
import app.model2.JobListResponse;
import com.galtaro.jiws.ui.adapter.AdvertisementAdapter;
import com.galtaro.jiws.ui.page.HomeActivity;
import com.galtaro.jiws.ui.page.HomeViewModel;
import java.util.ArrayList;

public abstract class PopuwindowAdvertisementBinding extends ViewDataBinding {
  /**
   * The implementation observes this model's jobList LiveData and shows its value in the popup's
   * list.
   */
  @Bindable
  public HomeViewModel mViewModel;

  /**
   * Looked up when the popup's image view is tapped; its dismissPopup is then called.
   */
  @Bindable
  public HomeActivity.PopupCallback mClickProxy;

  /**
   * Installed on the RecyclerView only when a variable changes, not on each list update.
   */
  @Bindable
  public AdvertisementAdapter mAdapter;

  public PopuwindowAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable HomeActivity.PopupCallback clickProxy);

  @Nullable
  public HomeActivity.PopupCallback getClickProxy() {
    return mClickProxy;
  }

  public abstract void setAdapter(@Nullable AdvertisementAdapter adapter);

  @Nullable
  public AdvertisementAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static PopuwindowAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuwindowAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PopuwindowAdvertisementBinding>inflateInternal(inflater, R.layout.popuwindow_advertisement, root, attachToRoot, component);
  }

  @NonNull
  public static PopuwindowAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuwindowAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopuwindowAdvertisementBinding>inflateInternal(inflater, R.layout.popuwindow_advertisement, null, false, component);
  }

  public static PopuwindowAdvertisementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuwindowAdvertisementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from popuwindow_advertisement, whose id picks the binding
    // class.
    return (PopuwindowAdvertisementBinding) bind(component, view, R.layout.popuwindow_advertisement);
  }
}
