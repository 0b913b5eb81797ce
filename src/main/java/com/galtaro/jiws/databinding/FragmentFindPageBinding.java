/*
 * Declares the binding for the fragment_find_page layout. It has one view found by id,
 * tvFindTitle, and six @Bindable variables: a FindPageViewModel, a JobAdapter, a FindImgAdapter,
 * two LinearLayoutManagers and a LinearSpacingDecoration. Each variable has a getter that returns
 * its field and an abstract setter for the concrete subclass. The factories inflate or bind
 * R.layout.fragment_find_page through ViewDataBinding, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import app.model2.JobDetail;
import app.model2.JobListResponse;
import com.galtaro.jiws.ui.adapter.FindImgAdapter;
import com.galtaro.jiws.ui.adapter.JobAdapter;
import com.galtaro.jiws.ui.fragment.find.FindPageViewModel;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;
import java.util.List;

public abstract class FragmentFindPageBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, so it is usable as soon as the binding exists, while the
   * variables start out null.
   */
  @NonNull
  public final android.widget.TextView tvFindTitle;

  /**
   * Null until setViewModel runs. Writing the public field directly bypasses whatever the
   * subclass's setter does.
   */
  @Bindable
  public FindPageViewModel mViewModel;

  @Bindable
  public JobAdapter mAdapter;

  /**
   * There are two manager variables because a LinearLayoutManager can be attached to only one
   * RecyclerView at a time, so one instance cannot serve two lists.
   */
  @Bindable
  public LinearLayoutManager mImageLayoutManager;

  @Bindable
  public LinearLayoutManager mJobLayoutManager;

  @Bindable
  public LinearSpacingDecoration mDecoration;

  @Bindable
  public FindImgAdapter mImageAdapter;

  /**
   * The subclass passes tvFindTitle in after mapBindings locates it.
   */
  public FragmentFindPageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvFindTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFindTitle = tvFindTitle;
  }

  public abstract void setViewModel(@Nullable FindPageViewModel viewModel);

  @Nullable
  public FindPageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable JobAdapter adapter);

  @Nullable
  public JobAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setImageLayoutManager(@Nullable LinearLayoutManager imageLayoutManager);

  @Nullable
  public LinearLayoutManager getImageLayoutManager() {
    return mImageLayoutManager;
  }

  public abstract void setJobLayoutManager(@Nullable LinearLayoutManager jobLayoutManager);

  @Nullable
  public LinearLayoutManager getJobLayoutManager() {
    return mJobLayoutManager;
  }

  public abstract void setDecoration(@Nullable LinearSpacingDecoration decoration);

  @Nullable
  public LinearSpacingDecoration getDecoration() {
    return mDecoration;
  }

  public abstract void setImageAdapter(@Nullable FindImgAdapter imageAdapter);

  @Nullable
  public FindImgAdapter getImageAdapter() {
    return mImageAdapter;
  }

  @NonNull
  public static FragmentFindPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a parent, root supplies layout parameters, and attachToRoot decides whether the tree is
    // added to it.
    return ViewDataBinding.<FragmentFindPageBinding>inflateInternal(inflater, R.layout.fragment_find_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is built detached, for the caller to
    // attach.
    return ViewDataBinding.<FragmentFindPageBinding>inflateInternal(inflater, R.layout.fragment_find_page, null, false, component);
  }

  public static FragmentFindPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding creates for this layout id from a view that is
    // already inflated.
    return (FragmentFindPageBinding) bind(component, view, R.layout.fragment_find_page);
  }
}
