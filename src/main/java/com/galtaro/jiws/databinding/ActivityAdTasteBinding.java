/*
 * Declares the taste-ad binding type. Static factories inflate or bind the activity_ad_taste
 * layout, the constructor stores two views that the concrete binding passes in, and the view model
 * and click handler are kept as bindable fields whose setters the subclass supplies.
 * Non-deprecated factories add the default binding component and forward to the deprecated ones,
 * which pass the layout id to the library.
 */
package com.galtaro.jiws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.advertisement.AdvertisementViewModel;
import com.galtaro.jiws.ui.page.advertisement.TasteAdActivity;

public abstract class ActivityAdTasteBinding extends ViewDataBinding {
  @NonNull
  public static ActivityAdTasteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null parent and no attaching, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdTasteBinding>inflateInternal(inflater, R.layout.activity_ad_taste, null, false, component);
  }

  @NonNull
  public static ActivityAdTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdTasteBinding>inflateInternal(inflater, R.layout.activity_ad_taste, root, attachToRoot, component);
  }

  public static ActivityAdTasteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdTasteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_ad_taste layout, because the library
    // resolves the binding by that layout id.
    return (ActivityAdTasteBinding)bind(component, view, R.layout.activity_ad_taste);
  }

  /**
   * Final and assigned once in the constructor from a view the concrete binding resolves, so it
   * cannot be replaced after construction.
   */
  @NonNull
  public final ConstraintLayout mRootLayout;

  @NonNull
  public final TextView mTvItem6;

  @Bindable
  public AdvertisementViewModel mData;

  @Bindable
  public TasteAdActivity.ClickHandler mClickHandler;

  /**
   * The subclass passes in the views it has resolved, so both final view fields are set before any
   * binding runs.
   */
  public ActivityAdTasteBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mRootLayout, TextView mTvItem6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRootLayout = mRootLayout;
    this.mTvItem6 = mTvItem6;
  }

  /**
   * Abstract: storing the value in mData and scheduling a rebind are left to the concrete binding.
   */
  public abstract void setData(@Nullable AdvertisementViewModel data);

  public abstract void setClickHandler(@Nullable TasteAdActivity.ClickHandler clickHandler);

  @Nullable
  public AdvertisementViewModel getData() {
    return mData;
  }

  @Nullable
  public TasteAdActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
