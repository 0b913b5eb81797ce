/*
 * Declares the binding contract for the contact information layout: static inflate and bind
 * factories, three bindable variables (a SwitchButton checked-change listener, a click proxy and a
 * view model), abstract setters for an implementation to fill in, and getters that return the
 * fields. Overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass R.layout.activity_contact_information to inflateInternal or
 * bind.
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
import com.galtaro.jiws.ui.page.contact.ContactInformationActivity;
import com.galtaro.jiws.ui.page.contact.ContactInformationViewmodel;
import com.suke.widget.SwitchButton;

public abstract class ActivityContactInformationBinding extends ViewDataBinding {
  @NonNull
  public static ActivityContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a tree attached to no parent.
    return ViewDataBinding.<ActivityContactInformationBinding>inflateInternal(inflater, R.layout.activity_contact_information, null, false, component);
  }

  @NonNull
  public static ActivityContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is also added to root.
    return ViewDataBinding.<ActivityContactInformationBinding>inflateInternal(inflater, R.layout.activity_contact_information, root, attachToRoot, component);
  }

  public static ActivityContactInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactInformationBinding)bind(component, view, R.layout.activity_contact_information);
  }

  /**
   * Set and read through setCheckedChange and getCheckedChange.
   */
  @Bindable
  public SwitchButton.OnCheckedChangeListener mCheckedChangeListener;

  @Bindable
  public ContactInformationActivity.ContactInformationClickProxy mClickProxy;

  @Bindable
  public ContactInformationViewmodel mViewModel;

  /**
   * The count of observable fields a subclass watches, passed to ViewDataBinding unchanged.
   */
  public ActivityContactInformationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setters are abstract; storing the value and rebinding are left to the implementing class.
   */
  public abstract void setCheckedChange(@Nullable SwitchButton.OnCheckedChangeListener checkedChange);

  public abstract void setClickProxy(@Nullable ContactInformationActivity.ContactInformationClickProxy clickProxy);

  public abstract void setViewModel(@Nullable ContactInformationViewmodel viewModel);

  /**
   * Each getter returns its field as stored, null until it is assigned.
   */
  @Nullable
  public SwitchButton.OnCheckedChangeListener getCheckedChange() {
    return mCheckedChangeListener;
  }

  @Nullable
  public ContactInformationActivity.ContactInformationClickProxy getClickProxy() {
    return mClickProxy;
  }

  @Nullable
  public ContactInformationViewmodel getViewModel() {
    return mViewModel;
  }
}
