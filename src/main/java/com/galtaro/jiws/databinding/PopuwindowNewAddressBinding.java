/*
 * Declares the binding type for the popuwindow_new_address layout and exposes its three TextViews
 * as final fields. Every static inflate and bind overload passes the same layout id to
 * ViewDataBinding.inflateInternal or bind, and uses the default component when the caller gives
 * none.
 */
package com.galtaro.jiws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.R;

public abstract class PopuwindowNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProtocolb;

  @NonNull
  public final TextView tvClose;

  /**
   * The three views arrive already located and cast by the subclass; _localFieldCount is how many
   * observable fields the binding tracks.
   */
  public PopuwindowNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvProtocol,
      TextView tvProtocolb,
      TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProtocol = tvProtocol;
    this.tvProtocolb = tvProtocolb;
    this.tvClose = tvClose;
  }

  @NonNull
  public static PopuwindowNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuwindowNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<PopuwindowNewAddressBinding>inflateInternal(inflater, R.layout.popuwindow_new_address, null, false, component);
  }

  @NonNull
  public static PopuwindowNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuwindowNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout parameters unless attachToRoot is true, in which case the
    // new view is added to it.
    return ViewDataBinding.<PopuwindowNewAddressBinding>inflateInternal(inflater, R.layout.popuwindow_new_address, root, attachToRoot, component);
  }

  public static PopuwindowNewAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuwindowNewAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from popuwindow_new_address; the result is cast to this type.
    return (PopuwindowNewAddressBinding)bind(component, view, R.layout.popuwindow_new_address);
  }
}
