/*
 * Abstract binding for the activity_login layout. It exposes three edit texts, the close image and
 * three text views as final fields, and declares three bindable variables: a click handler, a view
 * model and a styled agreement text. Each variable has a field read by its getter and an abstract
 * setter left to the subclass, which decides how a change reaches the views. The static inflate
 * and bind overloads either take a binding component or fill in DataBindingUtil's default one, and
 * all resolve to the activity_login layout id.
 */
package com.galtaro.jiws.databinding;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.login.LoginActivity;
import com.galtaro.jiws.ui.page.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNext;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvgetCode;

  /**
   * These bindable fields are read by the getters, and assigning them directly bypasses the
   * abstract setters, so the subclass gets no chance to react.
   */
  @Bindable
  public LoginActivity.LoginClickHandler mClickProxy;

  @Bindable
  public LoginViewModel mViewModel;

  @Bindable
  public SpannableStringBuilder mAgreementText;

  /**
   * The view arguments come in alphabetical order of field name. Callers must keep this exact
   * order, because several share a type and a swapped pair would still compile.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etNext, EditText etPhone, ImageView ivClose, TextView tvPhone,
      TextView tvPhoneCode, TextView tvgetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etNext = etNext;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.tvPhone = tvPhone;
    this.tvPhoneCode = tvPhoneCode;
    this.tvgetCode = tvgetCode;
  }

  /**
   * Each abstract setter is the only hook through which the subclass can flag its variable as
   * changed.
   */
  public abstract void setClickProxy(@Nullable LoginActivity.LoginClickHandler clickProxy);

  @Nullable
  public LoginActivity.LoginClickHandler getClickProxy() {
    return mClickProxy;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAgreementText(@Nullable SpannableStringBuilder agreementText);

  @Nullable
  public SpannableStringBuilder getAgreementText() {
    return mAgreementText;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached.
    return inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true, the layout is added to root as it is inflated.
    return inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
