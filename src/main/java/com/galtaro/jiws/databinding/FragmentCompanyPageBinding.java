/*
 * Declares the binding for the fragment_company_page layout, with three @Bindable variables: a
 * CompanyViewModel, a JobAdapter and a LinearSpacingDecoration. Each variable has a getter and an
 * abstract setter, which the concrete subclass implements to mark the change and request a rebind.
 * The static inflate and bind overloads reach ViewDataBinding with R.layout.fragment_company_page,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.galtaro.jiws.ui.adapter.JobAdapter;
import com.galtaro.jiws.ui.fragment.home.CompanyViewModel;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;
import java.util.ArrayList;

public abstract class FragmentCompanyPageBinding extends ViewDataBinding {
  /**
   * Set this through setViewModel: writing the public field directly sets no dirty bit, so the
   * list is not refreshed.
   */
  @Bindable
  public CompanyViewModel mViewModel;

  /**
   * The subclass hands this adapter to the list view only on a pass that follows a variable
   * change.
   */
  @Bindable
  public JobAdapter mAdapter;

  /**
   * The subclass routes BR.itemDecoration to this variable's setter.
   */
  @Bindable
  public LinearSpacingDecoration mDecoration;

  public FragmentCompanyPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CompanyViewModel viewModel);

  @Nullable
  public CompanyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable JobAdapter adapter);

  @Nullable
  public JobAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Null is accepted, and the subclass passes it on to ViewBindings.addDecoration.
   */
  public abstract void setDecoration(@Nullable LinearSpacingDecoration decoration);

  @Nullable
  public LinearSpacingDecoration getDecoration() {
    return mDecoration;
  }

  @NonNull
  public static FragmentCompanyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a parent, root supplies layout parameters, and attachToRoot decides whether the tree is
    // added to it.
    return ViewDataBinding.<FragmentCompanyPageBinding>inflateInternal(inflater, R.layout.fragment_company_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is built detached.
    return ViewDataBinding.<FragmentCompanyPageBinding>inflateInternal(inflater, R.layout.fragment_company_page, null, false, component);
  }

  public static FragmentCompanyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding creates for this layout id from an inflated view.
    return (FragmentCompanyPageBinding) bind(component, view, R.layout.fragment_company_page);
  }
}
