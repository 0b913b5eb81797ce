/*
 * Concrete binding for activity_job_progress that wires the views and stores the click listener
 * but binds no expressions. mapBindings fills a four-slot array: slots 0 and 1 are the tagged root
 * and inner layout, and slots 2 and 3 come from the id map below. The constructor then clears the
 * tags and schedules a first rebind.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;

public class ActivityJobProgressBindingImpl extends ActivityJobProgressBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These slot numbers must match the casts in the constructor, where slot 2 is passed up as the
    // tab layout and slot 3 as the pager.
    sViewsWithIds.put(R.id.stlTab, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.LinearLayout mboundView1;

  public ActivityJobProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityJobProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable local fields are registered, which is why onFieldChange just returns false.
    super(bindingComponent, root, 0
        , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one flag exists here, so invalidateAll replaces whatever was pending rather than
        // ORing into it.
        mDirtyFlags = 0x2L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.clickProxy == variableId) {
      setClickProxy((com.galtaro.jiws.ui.page.progress.JobProgressActivity.JobProgressBackListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickProxy(@Nullable com.galtaro.jiws.ui.page.progress.JobProgressActivity.JobProgressBackListener Clickproxy) {
    // Stores the listener without setting a dirty flag or notifying, since no expression in this
    // layout reads it.
    this.mClickProxy = Clickproxy;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to evaluate, a rebind only clears the flags, so hasPendingBindings returns
      // false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
