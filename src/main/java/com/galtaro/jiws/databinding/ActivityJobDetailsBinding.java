/*
 * Declares the bindable variables of the job details layout and the factory methods that inflate
 * it or bind it to an existing view. The concrete setters live in a subclass, which turns each
 * assignment into a rebind. Each variable is kept in a public field and read back by a plain
 * getter, so a getter returns whatever was last stored, including null.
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.galtaro.jiws.ui.adapter.ImageIconAdapter;
import com.galtaro.jiws.ui.adapter.JobAdapter;
import com.galtaro.jiws.ui.adapter.JobTagAdapter;
import com.galtaro.jiws.ui.page.jobdetails.JobDetailsActivity;
import com.galtaro.jiws.ui.page.jobdetails.JobDetailsViewModel;
import com.galtaro.jiws.view.widget.LinearSpacingTopDecoration;

public abstract class ActivityJobDetailsBinding extends ViewDataBinding {
  /**
   * These fields are what the layout's expressions read. Assigning one directly instead of through
   * its setter raises no dirty flag, so no rebind follows.
   */
  @Bindable
  public JobDetailsViewModel mViewModel;

  @Bindable
  public JobDetailsActivity.ActionHandler mClickProxy;

  /**
   * This is the Flexbox manager for the tag list; the implementation installs it only when it is
   * non-null.
   */
  @Bindable
  public FlexboxLayoutManager mLayoutManager;

  @Bindable
  public JobTagAdapter mJobTagAdapter;

  @Bindable
  public LinearLayoutManager mLinearLayoutManager;

  @Bindable
  public ImageIconAdapter mIconAdapter;

  /**
   * Typed as the general ItemDecoration, so any decoration fits here, while mItemDecoration must
   * be a LinearSpacingTopDecoration.
   */
  @Bindable
  public RecyclerView.ItemDecoration mAvatarDecoration;

  @Bindable
  public JobAdapter mJobAdapter;

  @Bindable
  public LinearSpacingTopDecoration mItemDecoration;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes; the implementation
   * passes 5.
   */
  public ActivityJobDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable JobDetailsViewModel viewModel);

  @Nullable
  public JobDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable JobDetailsActivity.ActionHandler clickProxy);

  @Nullable
  public JobDetailsActivity.ActionHandler getClickProxy() {
    return mClickProxy;
  }

  public abstract void setLayoutManager(@Nullable FlexboxLayoutManager layoutManager);

  @Nullable
  public FlexboxLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setJobTagAdapter(@Nullable JobTagAdapter jobTagAdapter);

  @Nullable
  public JobTagAdapter getJobTagAdapter() {
    return mJobTagAdapter;
  }

  public abstract void setLinearLayoutManager(@Nullable LinearLayoutManager linearLayoutManager);

  @Nullable
  public LinearLayoutManager getLinearLayoutManager() {
    return mLinearLayoutManager;
  }

  public abstract void setIconAdapter(@Nullable ImageIconAdapter iconAdapter);

  @Nullable
  public ImageIconAdapter getIconAdapter() {
    return mIconAdapter;
  }

  public abstract void setAvatarDecoration(@Nullable RecyclerView.ItemDecoration avatarDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getAvatarDecoration() {
    return mAvatarDecoration;
  }

  public abstract void setJobAdapter(@Nullable JobAdapter jobAdapter);

  @Nullable
  public JobAdapter getJobAdapter() {
    return mJobAdapter;
  }

  public abstract void setItemDecoration(@Nullable LinearSpacingTopDecoration itemDecoration);

  @Nullable
  public LinearSpacingTopDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates R.layout.activity_job_details with no parent and attachToRoot false, so the
    // returned root has no parent layout params until it is added somewhere.
    return ViewDataBinding.<ActivityJobDetailsBinding>inflateInternal(inflater, R.layout.activity_job_details, null, false, component);
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and with attachToRoot true the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJobDetailsBinding>inflateInternal(inflater, R.layout.activity_job_details, root, attachToRoot, component);
  }

  public static ActivityJobDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The layout id picks which binding class is created, so the
    // view must come from activity_job_details for the cast to hold.
    return (ActivityJobDetailsBinding) bind(component, view, R.layout.activity_job_details);
  }
}
