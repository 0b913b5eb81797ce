/*
 * Declares the abstract binding for R.layout.activity_notes. The static inflate and bind methods
 * either inflate that layout or attach to a view already inflated from it, and each returns the
 * subclass chosen through the layout id. An instance holds twelve views by id, set once in the
 * constructor, plus nine @Bindable variables. The variables are set through abstract setters that
 * the subclass implements and are read back through plain getters, so callers configure the screen
 * by calling the setters after obtaining the binding.
 */
package com.galtaro.jiws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.SelfTagAdapter;
import com.galtaro.jiws.ui.adapter.ShowJobAdapter;
import com.galtaro.jiws.ui.page.notes.NotesActivity;
import com.galtaro.jiws.ui.page.notes.NotesViewModel;
import com.galtaro.jiws.view.widget.CircleImageView;
import com.galtaro.jiws.view.widget.DividerItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.suke.widget.SwitchButton;
import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public abstract class ActivityNotesBinding extends ViewDataBinding {
  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the DataBindingComponent currently registered as default in DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached, and its XML layout params are not
    // resolved against a container.
    return ViewDataBinding.<ActivityNotesBinding>inflateInternal(inflater, R.layout.activity_notes, null, false, component);
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotesBinding>inflateInternal(inflater, R.layout.activity_notes, root, attachToRoot, component);
  }

  public static ActivityNotesBinding bind(@NonNull View view) {
    // For a view already inflated from activity_notes, for example by setContentView, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class DataBinderMapperImpl builds for the view, and the
    // result is cast to this type.
    return (ActivityNotesBinding)bind(component, view, R.layout.activity_notes);
  }

  @NonNull
  public final ConstraintLayout mViewSeven;

  @NonNull
  public final ImageView gotoPhone;

  @NonNull
  public final ImageView mArrowSeven;

  @NonNull
  public final ImageView mArrowOne;

  @NonNull
  public final ImageView mArrowSix;

  @NonNull
  public final ImageView mArrowFour;

  @NonNull
  public final ImageView mArrowTwo;

  @NonNull
  public final SwitchButton mSwitchFour;

  @NonNull
  public final ImageView ivGoto;

  @NonNull
  public final CircleImageView mIvAvatar;

  @NonNull
  public final ZzHorizontalProgressBar mProgressBar;

  @NonNull
  public final TextView mTvContact;

  @Bindable
  public FlexboxLayoutManager mLayoutManagerTwo;

  @Bindable
  public NotesViewModel mViewModel;

  @Bindable
  public DividerItemDecoration mItemDecoration;

  @Bindable
  public SelfTagAdapter mTagsAdapterTwo;

  @Bindable
  public FlexboxLayoutManager mLayoutManagerOne;

  @Bindable
  public SwitchButton.OnCheckedChangeListener mCheckedChange;

  @Bindable
  public ShowJobAdapter mShowJobAdapter;

  @Bindable
  public SelfTagAdapter mTagsAdapterOne;

  @Bindable
  public NotesActivity.ClickHandler mClickHandler;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The twelve views follow in
   * the order the subclass passes them.
   */
  public ActivityNotesBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mViewSeven, ImageView gotoPhone, ImageView mArrowSeven, ImageView mArrowOne, ImageView mArrowSix, ImageView mArrowFour, ImageView mArrowTwo, SwitchButton mSwitchFour, ImageView ivGoto, CircleImageView mIvAvatar, ZzHorizontalProgressBar mProgressBar, TextView mTvContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mViewSeven = mViewSeven;
    this.gotoPhone = gotoPhone;
    this.mArrowSeven = mArrowSeven;
    this.mArrowOne = mArrowOne;
    this.mArrowSix = mArrowSix;
    this.mArrowFour = mArrowFour;
    this.mArrowTwo = mArrowTwo;
    this.mSwitchFour = mSwitchFour;
    this.ivGoto = ivGoto;
    this.mIvAvatar = mIvAvatar;
    this.mProgressBar = mProgressBar;
    this.mTvContact = mTvContact;
  }

  public abstract void setLayoutManagerTwo(@Nullable FlexboxLayoutManager layoutManagerTwo);

  public abstract void setViewModel(@Nullable NotesViewModel viewModel);

  public abstract void setItemDecoration(@Nullable DividerItemDecoration itemDecoration);

  public abstract void setTagsAdapterTwo(@Nullable SelfTagAdapter tagsAdapterTwo);

  public abstract void setLayoutManagerOne(@Nullable FlexboxLayoutManager layoutManagerOne);

  public abstract void setCheckedChange(@Nullable SwitchButton.OnCheckedChangeListener checkedChange);

  public abstract void setShowJobAdapter(@Nullable ShowJobAdapter showJobAdapter);

  public abstract void setTagsAdapterOne(@Nullable SelfTagAdapter tagsAdapterOne);

  /**
   * Pairs with getClickProxy, which reads mClickHandler.
   */
  public abstract void setClickProxy(@Nullable NotesActivity.ClickHandler clickProxy);

  @Nullable
  public FlexboxLayoutManager getLayoutManagerTwo() {
    return mLayoutManagerTwo;
  }

  @Nullable
  public NotesViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public DividerItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @Nullable
  public SelfTagAdapter getTagsAdapterTwo() {
    return mTagsAdapterTwo;
  }

  @Nullable
  public FlexboxLayoutManager getLayoutManagerOne() {
    return mLayoutManagerOne;
  }

  @Nullable
  public SwitchButton.OnCheckedChangeListener getCheckedChange() {
    return mCheckedChange;
  }

  @Nullable
  public ShowJobAdapter getShowJobAdapter() {
    return mShowJobAdapter;
  }

  @Nullable
  public SelfTagAdapter getTagsAdapterOne() {
    return mTagsAdapterOne;
  }

  /**
   * Returns mClickHandler, the field declared for the click handler variable.
   */
  @Nullable
  public NotesActivity.ClickHandler getClickProxy() {
    return mClickHandler;
  }
}
