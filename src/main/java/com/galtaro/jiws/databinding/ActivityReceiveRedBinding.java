/*
 * Abstract binding for the receive-red layout. It exposes seven RelativeLayout views by name and
 * stores a WelfareViewModle and a ClickHandler as bindable variables. Its static factories inflate
 * R.layout.activity_receive_red or bind an existing view. The constructor only stores the views it
 * is handed, so a subclass must find them and pass them in. The abstract setters let that subclass
 * schedule rebinding when a variable changes.
 */
package com.galtaro.jiws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.R;
import app.model2.UserTaskInfo;
import com.galtaro.jiws.ui.fragment.welfare.ReceiveRedActivity;
import com.galtaro.jiws.ui.fragment.welfare.WelfareViewModle;

public abstract class ActivityReceiveRedBinding extends ViewDataBinding {
  /**
   * Final and non-null: each layout field is set once in the constructor from a view the subclass
   * found, so callers can use it as soon as inflate or bind returns.
   */
  @NonNull
  public final RelativeLayout rlRedTG;

  @NonNull
  public final RelativeLayout rlRedGGL;

  @NonNull
  public final RelativeLayout rlRedTTCJ;

  @NonNull
  public final RelativeLayout rlRedKSP;

  @NonNull
  public final RelativeLayout rlRedYYS;

  @NonNull
  public final RelativeLayout rlRedWCDK;

  @NonNull
  public final RelativeLayout rlRedJJC;

  @Bindable
  public WelfareViewModle mViewModel;

  @Bindable
  public ReceiveRedActivity.ClickHandler mClickHandler;

  /**
   * The seven layouts are stored in parameter order; since all share one type, swapping two
   * arguments would silently swap the fields.
   */
  public ActivityReceiveRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRedTG,
      RelativeLayout rlRedGGL,
      RelativeLayout rlRedTTCJ,
      RelativeLayout rlRedKSP,
      RelativeLayout rlRedYYS,
      RelativeLayout rlRedWCDK,
      RelativeLayout rlRedJJC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRedTG = rlRedTG;
    this.rlRedGGL = rlRedGGL;
    this.rlRedTTCJ = rlRedTTCJ;
    this.rlRedKSP = rlRedKSP;
    this.rlRedYYS = rlRedYYS;
    this.rlRedWCDK = rlRedWCDK;
    this.rlRedJJC = rlRedJJC;
  }

  public abstract void setViewModel(@Nullable WelfareViewModle viewModel);

  @Nullable
  public WelfareViewModle getViewModel() {
    return mViewModel;
  }

  public abstract void setClickHandler(@Nullable ReceiveRedActivity.ClickHandler clickHandler);

  @Nullable
  public ReceiveRedActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityReceiveRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiveRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent layout params are applied to
    // the root.
    return ViewDataBinding.<ActivityReceiveRedBinding>inflateInternal(inflater, R.layout.activity_receive_red, null, false, component);
  }

  @NonNull
  public static ActivityReceiveRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiveRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiveRedBinding>inflateInternal(inflater, R.layout.activity_receive_red, root, attachToRoot, component);
  }

  public static ActivityReceiveRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveRedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_receive_red, the layout id used for the
    // lookup.
    return (ActivityReceiveRedBinding)bind(component, view, R.layout.activity_receive_red);
  }
}
