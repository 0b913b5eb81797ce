/*
 * Declares the push-message binding's public surface. It exposes two views reachable by id, a job
 * card layout and a flexbox, plus bindable slots for a view model and an action handler. The
 * getters are here and the abstract setters are implemented by the subclass. The static inflate
 * and bind overloads produce or attach an instance for activity_push_message, and the shorter
 * forms supply DataBindingUtil's default component.
 */
package com.galtaro.jiws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.R;
import app.model2.MessageItem;
import com.galtaro.jiws.ui.fragment.message.PushMessageActivity;
import com.galtaro.jiws.ui.fragment.message.PushMessageViewModle;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ActivityPushMessageBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor from mapBindings slot 2, which is found through its view
   * id rather than through a binding expression.
   */
  @NonNull
  public final LinearLayout llJobCard;

  /**
   * Comes from slot 5 in the same way; no binding expression writes to it.
   */
  @NonNull
  public final FlexboxLayout flexbox;

  /**
   * Write it through setViewModel so the change is flagged and rebound; a direct field write is
   * not observed.
   */
  @Bindable
  public PushMessageViewModle mViewModel;

  @Bindable
  public PushMessageActivity.ActionHandler mClickProxy;

  public ActivityPushMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llJobCard,
      FlexboxLayout flexbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llJobCard = llJobCard;
    this.flexbox = flexbox;
  }

  public abstract void setViewModel(@Nullable PushMessageViewModle viewModel);

  @Nullable
  public PushMessageViewModle getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable PushMessageActivity.ActionHandler clickProxy);

  @Nullable
  public PushMessageActivity.ActionHandler getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityPushMessageBinding>inflateInternal(inflater, R.layout.activity_push_message, null, false, component);
  }

  @NonNull
  public static ActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushMessageBinding>inflateInternal(inflater, R.layout.activity_push_message, root, attachToRoot, component);
  }

  public static ActivityPushMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding type is created for view, and that is what makes the
    // cast hold.
    return (ActivityPushMessageBinding)bind(component, view, R.layout.activity_push_message);
  }
}
