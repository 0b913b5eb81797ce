/*
 * Abstract binding for the roulette game layout. It exposes a LuckyMonkeyPanelView and an action
 * Button by name and stores an AdvertisementViewModel and an Actions object as bindable variables.
 * Its static factories inflate R.layout.activity_roulette_game or bind an existing view. The views
 * are passed to the constructor and kept as final fields, and a subclass handles setting the
 * variables through the abstract setters.
 */
package com.galtaro.jiws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.advertisement.AdvertisementViewModel;
import com.galtaro.jiws.ui.page.advertisement.RouletteGameActivity;
import com.galtaro.jiws.view.widget.game.LuckyMonkeyPanelView;

public abstract class ActivityRouletteGameBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so it can be read directly after inflate or
   * bind returns.
   */
  @NonNull
  public final LuckyMonkeyPanelView luckyPanel;

  @NonNull
  public final Button btnAction;

  @Bindable
  public AdvertisementViewModel mViewModel;

  @Bindable
  public RouletteGameActivity.Actions mClickProxy;

  /**
   * Stores the two views in the order given and passes the local field count through unchanged;
   * the subclass defines that count.
   */
  public ActivityRouletteGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LuckyMonkeyPanelView luckyPanel,
      Button btnAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.luckyPanel = luckyPanel;
    this.btnAction = btnAction;
  }

  /**
   * A subclass stores the model and schedules a rebind here; the getter below only returns the
   * last stored value.
   */
  public abstract void setViewModel(@Nullable AdvertisementViewModel viewModel);

  @Nullable
  public AdvertisementViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable RouletteGameActivity.Actions clickProxy);

  @Nullable
  public RouletteGameActivity.Actions getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityRouletteGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRouletteGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityRouletteGameBinding>inflateInternal(inflater, R.layout.activity_roulette_game, null, false, component);
  }

  @NonNull
  public static ActivityRouletteGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRouletteGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRouletteGameBinding>inflateInternal(inflater, R.layout.activity_roulette_game, root, attachToRoot, component);
  }

  public static ActivityRouletteGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRouletteGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_roulette_game, the layout id
    // used for the lookup.
    return (ActivityRouletteGameBinding)bind(component, view, R.layout.activity_roulette_game);
  }
}
