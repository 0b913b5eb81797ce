/*
 * Declares the scratch ticket screen's binding: the views llYaoYao and ivShu, three bindable
 * variables (a view model and two click handler types), and static methods that inflate or bind
 * the activity_scratch_ticket layout. The setters are abstract. ActivityScratchTicketBindingImpl
 * implements them: it stores the value, marks it changed and schedules a rebind. The getters
 * return the last stored value. Each overload without a component forwards to its component
 * overload, passing DataBindingUtil.getDefaultComponent().
 */
package com.galtaro.jiws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.advertisement.AdvertisementViewModel;
import com.galtaro.jiws.ui.page.advertisement.ScratchTicketActivity;
import com.galtaro.jiws.ui.page.advertisement.ShakeAdActivity;

public abstract class ActivityScratchTicketBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llYaoYao;

  @NonNull
  public final ImageView ivShu;

  @Bindable
  public AdvertisementViewModel mViewModel;

  @Bindable
  public ScratchTicketActivity.ScratchTicketClickHandler mClickHandler;

  /**
   * This proxy has the shake ad handler type; the implementing class uses it only as a fallback
   * for the close click when mClickHandler is null.
   */
  @Bindable
  public ShakeAdActivity.ShakeAdClickHandler mClickProxy;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The two views come
   * from the slots that mapBindings resolved.
   */
  public ActivityScratchTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llYaoYao,
      ImageView ivShu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llYaoYao = llYaoYao;
    this.ivShu = ivShu;
  }

  public abstract void setViewModel(@Nullable AdvertisementViewModel viewModel);

  @Nullable
  public AdvertisementViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickHandler(@Nullable ScratchTicketActivity.ScratchTicketClickHandler clickHandler);

  @Nullable
  public ScratchTicketActivity.ScratchTicketClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setClickProxy(@Nullable ShakeAdActivity.ShakeAdClickHandler clickProxy);

  @Nullable
  public ShakeAdActivity.ShakeAdClickHandler getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityScratchTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, so binding adapters resolve the same way as in the
    // component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScratchTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned unattached and
    // the given component is used for binding adapters.
    return ViewDataBinding.<ActivityScratchTicketBinding>inflateInternal(inflater, R.layout.activity_scratch_ticket, null, false, component);
  }

  @NonNull
  public static ActivityScratchTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScratchTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the two-argument overload, except that the parent and attach choice are passed
    // through to the inflater.
    return ViewDataBinding.<ActivityScratchTicketBinding>inflateInternal(inflater, R.layout.activity_scratch_ticket, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated; the layout id is passed along so that the binding class
   * registered for that layout is the one chosen.
   */
  public static ActivityScratchTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScratchTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_scratch_ticket, because that
    // layout maps to a subclass of this type.
    return (ActivityScratchTicketBinding)bind(component, view, R.layout.activity_scratch_ticket);
  }
}
