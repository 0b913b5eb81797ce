/*
 * Abstract data-binding base for fragment_welfare_page. The inflate and bind factories hand the
 * layout id to ViewDataBinding, which builds the concrete binding. It holds seven RelativeLayouts
 * found by id and two bindable variables, the view model and the click handler. The setters are
 * abstract, and the getters return mViewModel and mClickHandler as last stored.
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
import app.model2.UserTaskInfo;
import com.galtaro.jiws.ui.fragment.welfare.WelfareFragment;
import com.galtaro.jiws.ui.fragment.welfare.WelfareViewModle;

public abstract class FragmentWelfarePageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlRedTG;

  @NonNull
  public final android.widget.RelativeLayout rlRedGGL;

  @NonNull
  public final android.widget.RelativeLayout rlRedTTCJ;

  @NonNull
  public final android.widget.RelativeLayout rlRedKSP;

  @NonNull
  public final android.widget.RelativeLayout rlRedYYS;

  @NonNull
  public final android.widget.RelativeLayout rlRedWCDK;

  @NonNull
  public final android.widget.RelativeLayout rlRedJJC;

  @Bindable
  public WelfareViewModle mViewModel;

  @Bindable
  public WelfareFragment.WelfareActions mClickHandler;

  /**
   * The seven layouts arrive in a fixed order: FragmentWelfarePageBindingImpl passes bindings[12]
   * through bindings[18] in exactly this order, so reordering the parameters would swap which
   * field holds which view.
   */
  public FragmentWelfarePageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlRedTG, android.widget.RelativeLayout rlRedGGL, android.widget.RelativeLayout rlRedTTCJ, android.widget.RelativeLayout rlRedKSP, android.widget.RelativeLayout rlRedYYS, android.widget.RelativeLayout rlRedWCDK, android.widget.RelativeLayout rlRedJJC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRedTG = rlRedTG;
    this.rlRedGGL = rlRedGGL;
    this.rlRedTTCJ = rlRedTTCJ;
    this.rlRedKSP = rlRedKSP;
    this.rlRedYYS = rlRedYYS;
    this.rlRedWCDK = rlRedWCDK;
    this.rlRedJJC = rlRedJJC;
  }

  /**
   * FragmentWelfarePageBindingImpl implements this by storing mViewModel, flagging a full rebind
   * and requesting one.
   */
  public abstract void setViewModel(@Nullable WelfareViewModle viewModel);

  @Nullable
  public WelfareViewModle getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented the same way; the stored handler is what the click listeners read when a view is
   * tapped.
   */
  public abstract void setClickHandler(@Nullable WelfareFragment.WelfareActions clickHandler);

  @Nullable
  public WelfareFragment.WelfareActions getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static FragmentWelfarePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below lets a caller pass
    // its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWelfarePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWelfarePageBinding>inflateInternal(inflater, R.layout.fragment_welfare_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelfarePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWelfarePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root is inflated detached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentWelfarePageBinding>inflateInternal(inflater, R.layout.fragment_welfare_page, null, false, component);
  }

  public static FragmentWelfarePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelfarePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_welfare_page view rather than inflating a new one.
    return (FragmentWelfarePageBinding) bind(component, view, R.layout.fragment_welfare_page);
  }
}
