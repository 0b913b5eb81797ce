/*
 * Concrete binding for activity_my_complaint that keeps the screen in step with its view model and
 * routes two clicks to the click proxy. Setters and LiveData callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose masks they hit. Two LiveData fields of the view model are observed through local field
 * slots 0 and 1 and re-registered whenever the view model changes, while the fixed click listeners
 * are attached only on a full invalidate.
 */
package com.galtaro.jiws.databinding;

import com.galtaro.jiws.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.model2.MessagePage;
import ui.click.PositionClickListener;

public class ActivityMyComplaintBindingImpl extends ActivityMyComplaintBinding implements PositionClickListener.ItemClickListener {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  /**
   * With no id map, mapBindings finds all seven views through their binding tags, which the
   * constructor then clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.LinearLayout mboundView1;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mboundView3;
  @NonNull
  public final android.widget.LinearLayout mboundView4;
  @NonNull
  public final android.widget.ImageView mboundView6;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback10;
  @Nullable
  public final android.view.View.OnClickListener mCallback11;

  public ActivityMyComplaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActivityMyComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are reserved, one each for the observed dataDisplay and historyData
    // LiveData.
    super(bindingComponent, root, 2
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.refreshLayout.setTag(null);
    this.rlABottom.setTag(null);
    setRootTag(root);
    // listeners
    mCallback10 = new PositionClickListener(this, 1);
    // Each PositionClickListener carries its source id back to onItemClick: 1 belongs to the
    // bottom card and 2 to the image.
    mCallback11 = new PositionClickListener(this, 2);
    // Leaves only the full-invalidate flag pending, so the first pass evaluates every block.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask in executeBindings includes 0x40, so this single bit forces all bindings to
        // run, the click listeners included.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // variable ids: 2 adapter, 10 clickProxy, 12 data, 15 itemDecoration
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false, so the caller can tell the variable does not belong to this
    // layout.
    boolean variableSet = true;
    if (BR.clickProxy == variableId) {
      setClickProxy((com.galtaro.jiws.ui.page.mycomplaint.MyComplaintActivity.MyComplaintActions) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((com.galtaro.jiws.ui.adapter.MyComplaintAdapter) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.galtaro.jiws.ui.page.mycomplaint.MyComplaintViewModel) variable);
    }
    else if (BR.itemDecoration == variableId) {
      setItemDecoration((com.galtaro.jiws.view.widget.LinearSpacingDecoration) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickProxy(@Nullable com.galtaro.jiws.ui.page.mycomplaint.MyComplaintActivity.MyComplaintActions Clickproxy) {
    this.mClickProxy = Clickproxy;
    synchronized(this) {
      // Flag 2 is in no executeBindings mask because onItemClick reads mClickProxy at click time,
      // so this rebind changes no view.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.clickProxy);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable com.galtaro.jiws.ui.adapter.MyComplaintAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.galtaro.jiws.ui.page.mycomplaint.MyComplaintViewModel Data) {
    this.mViewModel = Data;
    synchronized(this) {
      // Flag 4 is in the 0x51 and 0x52 masks, so a new view model re-reads both LiveData fields
      // and moves their observations to the new instance.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setItemDecoration(@Nullable com.galtaro.jiws.view.widget.LinearSpacingDecoration ItemDecoration) {
    this.mItemDecoration = ItemDecoration;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.itemDecoration);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for dataDisplay, 1 for
    // historyData.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDataDisplay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelHistoryData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<MessagePage.MessageItem>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDataDisplay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataDisplay, int fieldId) {
    // field id 0: the observed value itself changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base binding the change matters, so it schedules a rebind.
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHistoryData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<MessagePage.MessageItem>> DataHistoryData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags in one locked step means a change arriving while the views
      // update sets fresh bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.galtaro.jiws.ui.adapter.MyComplaintAdapter adapter = mAdapter;
    com.galtaro.jiws.ui.page.mycomplaint.MyComplaintViewModel viewModel = mViewModel;
    com.galtaro.jiws.view.widget.LinearSpacingDecoration itemDecoration = mItemDecoration;
    LiveData<java.util.ArrayList<MessagePage.MessageItem>> viewModelHistoryData = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDataDisplayGetValue = false;
    LiveData<java.lang.Boolean> viewModelDataDisplay = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDataDisplayGetValueInvViewModelDataDisplayGetValue = false;
    java.util.ArrayList<MessagePage.MessageItem> viewModelHistoryDataGetValue = null;
    java.lang.Boolean viewModelDataDisplayGetValue = null;

    // 0x53 covers dataDisplay, historyData, viewModel and the full-invalidate flag, the only cases
    // that need the view model's LiveData read again.
    if ((dirtyFlags & 0x53L) != 0) {

        if ((dirtyFlags & 0x51L) != 0) {

            if (viewModel != null) {
              // read viewModel.dataDisplay
              viewModelDataDisplay = viewModel.hasData;
            }
            // Called even when viewModelDataDisplay is null, so slot 0 follows the current view
            // model and stops observing an old one.
            updateLiveDataRegistration(0, viewModelDataDisplay);


            // safeUnbox turns a missing or null value into false. For example, a null value gives
            // display false and inverse true, while TRUE gives display true and inverse false.
            if (viewModelDataDisplay != null) {
              // read viewModel.dataDisplay.getValue()
              viewModelDataDisplayGetValue = viewModelDataDisplay.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataDisplayGetValue)
            androidxDatabindingViewDataBindingSafeUnboxViewModelDataDisplayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataDisplayGetValue);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataDisplayGetValue)
            androidxDatabindingViewDataBindingSafeUnboxViewModelDataDisplayGetValueInvViewModelDataDisplayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelDataDisplayGetValue));
        }
        if ((dirtyFlags & 0x52L) != 0) {

            if (viewModel != null) {
              // read viewModel.historyData
              viewModelHistoryData = viewModel.complaintList;
            }
            // The same re-registration for historyData in slot 1.
            updateLiveDataRegistration(1, viewModelHistoryData);


            if (viewModelHistoryData != null) {
              // read viewModel.historyData.getValue()
              viewModelHistoryDataGetValue = viewModelHistoryData.getValue();
            }
        }
    }
    // 0x48 is hit only by a new adapter or a full invalidate.
    if ((dirtyFlags & 0x48L) != 0) {

        ViewBindings.setAdapterWithoutAnimation(this.mboundView3, adapter);
    }
    if ((dirtyFlags & 0x52L) != 0) {

        // Runs on flags 1, 4 or 6; a null list is passed on as is when the view model or its value
        // is missing.
        ViewBindings.submitList(this.mboundView3, viewModelHistoryDataGetValue);
    }
    if ((dirtyFlags & 0x60L) != 0) {

        // 0x60 is hit only by a new decoration or a full invalidate.
        ViewBindings.addDecoration(this.mboundView3, itemDecoration);
    }
    if ((dirtyFlags & 0x51L) != 0) {

        // mboundView4 always gets the inverse of refreshLayout's flag, so a null dataDisplay
        // passes true to mboundView4 and false to refreshLayout.
        ViewBindings.setVisibleFlag(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelDataDisplayGetValueInvViewModelDataDisplayGetValue);
        ViewBindings.setVisibleFlag(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelDataDisplayGetValue);
    }
    if ((dirtyFlags & 0x40L) != 0) {

        // The listeners never change, so they are attached only on a full invalidate.
        this.mboundView6.setOnClickListener(mCallback11);
        this.rlABottom.setOnClickListener(mCallback10);
    }
  }
  // Dispatches clicks of the view listeners by their source id
  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {

    if(sourceId==1) {
      // clickProxy != null
      boolean clickProxyJavaLangObjectNull = false;
      // clickProxy
      com.galtaro.jiws.ui.page.mycomplaint.MyComplaintActivity.MyComplaintActions clickProxy = mClickProxy;



      // Clicks that arrive before a click proxy is set, or after it is set to null, are ignored.
      clickProxyJavaLangObjectNull = (clickProxy) != (null);
      if (clickProxyJavaLangObjectNull) {


        // Source 1 is mCallback10, the listener on rlABottom.
        clickProxy.openJobComplaints();
      }
    }
    else if(sourceId==2) {
      // clickProxy != null
      boolean clickProxyJavaLangObjectNull = false;
      // clickProxy
      com.galtaro.jiws.ui.page.mycomplaint.MyComplaintActivity.MyComplaintActions clickProxy = mClickProxy;



      clickProxyJavaLangObjectNull = (clickProxy) != (null);
      if (clickProxyJavaLangObjectNull) {


        // Source 2 is mCallback11, the listener on mboundView6.
        clickProxy.finish();
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.dataDisplay
      flag 1 (0x2L): viewModel.historyData
      flag 2 (0x4L): clickProxy
      flag 3 (0x8L): adapter
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): itemDecoration
      flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
