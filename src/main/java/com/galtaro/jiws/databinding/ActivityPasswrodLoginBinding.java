/*
 * Declares the abstract binding for R.layout.activity_passwrod_login. Static inflate and bind
 * methods produce or attach an instance through the default or a given component. The constructor
 * stores the two id views, ivGetPasswordBg and ivBack. Three @Bindable variables, a
 * LoginViewModel, the agreement text and a PasswrodLoginActivity.ClickHandler, are set through
 * abstract setters and read back through plain getters.
 */
package com.galtaro.jiws.databinding;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.login.LoginViewModel;
import com.galtaro.jiws.ui.page.login.PasswrodLoginActivity;

public abstract class ActivityPasswrodLoginBinding extends ViewDataBinding {
  @NonNull
  public static ActivityPasswrodLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswrodLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root stays unattached and its XML layout params are not applied
    // to a container.
    return ViewDataBinding.<ActivityPasswrodLoginBinding>inflateInternal(inflater, R.layout.activity_passwrod_login, null, false, component);
  }

  @NonNull
  public static ActivityPasswrodLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswrodLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswrodLoginBinding>inflateInternal(inflater, R.layout.activity_passwrod_login, root, attachToRoot, component);
  }

  public static ActivityPasswrodLoginBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default
    // DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswrodLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPasswrodLoginBinding)bind(component, view, R.layout.activity_passwrod_login);
  }

  @NonNull
  public final ImageView ivGetPasswordBg;

  @NonNull
  public final ImageView ivBack;

  /**
   * These fields carry no m prefix, and the getters below return them directly.
   */
  @Bindable
  public LoginViewModel viewModel;

  @Bindable
  public SpannableStringBuilder agreementText;

  @Bindable
  public PasswrodLoginActivity.ClickHandler clickProxy;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass registers. Both views
   * must come from the subclass's resolved bindings.
   */
  public ActivityPasswrodLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGetPasswordBg, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGetPasswordBg = ivGetPasswordBg;
    this.ivBack = ivBack;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  public abstract void setAgreementText(@Nullable SpannableStringBuilder agreementText);

  public abstract void setClickProxy(@Nullable PasswrodLoginActivity.ClickHandler clickProxy);

  @Nullable
  public LoginViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public SpannableStringBuilder getAgreementText() {
    return agreementText;
  }

  @Nullable
  public PasswrodLoginActivity.ClickHandler getClickProxy() {
    return clickProxy;
  }
}
