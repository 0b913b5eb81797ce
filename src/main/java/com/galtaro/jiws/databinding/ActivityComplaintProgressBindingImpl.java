/*
 * Binds the complaint progress screen. The view model's complaint record fills two text views,
 * three step strings go to three image views through ViewBindings helpers, and a canCancel flag
 * goes to setVisibleFlag for the view whose click calls showCancelConfirm. The progress log list
 * is submitted to a RecyclerView, and three views forward clicks to an actions proxy. All setters
 * share one dirty bit and all LiveData changes share another. Any pending bit makes
 * executeBindings re-register all six LiveData and reapply every value; only the adapter and the
 * click listeners are gated by their own bits.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.ui.adapter.ComplaintProgressAdapter;
import com.galtaro.jiws.ui.page.mycomplaint.ComplaintProgressActivity;
import com.galtaro.jiws.ui.page.mycomplaint.MyComplaintViewModel;
import app.binding.ViewBindings;
import app.model2.ChatRecord;
import java.util.List;

import ui.click.PositionClickListener;

/** Hand-written binding of activity_complaint_progress.xml (see ActivityJobGuaranteBindingImpl for the convention). mDirtyFlags
 * bit 1: a variable changed (all is applied again); bit 2: an observed LiveData changed; bit 4: a full
 * rebind (the listeners are set). */
public class ActivityComplaintProgressBindingImpl extends ActivityComplaintProgressBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null: no view here is looked up by id; all ten slots come from the layout's binding
        // tags.
        sViewsWithIds = null;
    }
    /**
     * All bits start set; the constructor's invalidateAll then replaces the value with 5.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    /**
     * Click listeners for ids 1 to 3, each routed back to onItemClick with its id.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    public ActivityComplaintProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indices 0 to 9, one per mboundView field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityComplaintProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed local fields, slots 0 to 5, one per LiveData registered in executeBindings.
        super(bindingComponent, root, 6);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 5 = bit 1 plus bit 4: reapply all values, set the adapter and attach the listeners.
            // Assigning drops a pending bit 2, which changes nothing since bit 1 reapplies every
            // LiveData value too.
            mDirtyFlags = 5L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MyComplaintViewModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((ComplaintProgressAdapter) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((ComplaintProgressActivity.ComplaintProgressActions) variable);
        } else {
            // An unknown id returns false with no state changed; a value of the wrong type throws
            // ClassCastException.
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable MyComplaintViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable ComplaintProgressAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            // The adapter shares bit 1 with the other variables, so setting it also reapplies
            // every text, image and list.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable ComplaintProgressActivity.ComplaintProgressActions clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            // No view shows the proxy and onItemClick reads mClickProxy on each click; bit 1 here
            // only triggers a full reapply.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is not checked: a whole-value change (fieldId 0) of any of the six LiveData
        // sets bit 2, and true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A call with no pending bits does nothing; otherwise every value below is read and
        // pushed, not only the one that changed.
        if (dirtyFlags == 0) {
            return;
        }
        MyComplaintViewModel viewModel = this.mViewModel;
        ComplaintProgressAdapter adapter = this.mAdapter;
        LiveData<ChatRecord> complaintProgressLive = viewModel != null ? viewModel.complaintProgress : null;
        // Registering a slot replaces the LiveData it observed before; with a null view model the
        // slot is cleared and the value is read as null.
        updateLiveDataRegistration(0, complaintProgressLive);
        ChatRecord complaintProgress = complaintProgressLive != null ? complaintProgressLive.getValue() : null;
        LiveData<List<ChatRecord.ChatLog>> progressItemsLive = viewModel != null ? viewModel.progressItems : null;
        updateLiveDataRegistration(1, progressItemsLive);
        List<ChatRecord.ChatLog> progressItems = progressItemsLive != null ? progressItemsLive.getValue() : null;
        LiveData<Boolean> canCancelLive = viewModel != null ? viewModel.canCancel : null;
        updateLiveDataRegistration(2, canCancelLive);
        Boolean canCancel = canCancelLive != null ? canCancelLive.getValue() : null;
        LiveData<String> firstStepLive = viewModel != null ? viewModel.firstStep : null;
        updateLiveDataRegistration(3, firstStepLive);
        String firstStep = firstStepLive != null ? firstStepLive.getValue() : null;
        LiveData<String> secondStepLive = viewModel != null ? viewModel.secondStep : null;
        updateLiveDataRegistration(4, secondStepLive);
        String secondStep = secondStepLive != null ? secondStepLive.getValue() : null;
        LiveData<String> thirdStepLive = viewModel != null ? viewModel.thirdStep : null;
        updateLiveDataRegistration(5, thirdStepLive);
        String thirdStep = thirdStepLive != null ? thirdStepLive.getValue() : null;
        // Only bit 1 reinstalls the adapter. Example: a LiveData change alone gives flags 2, which
        // skips this step and the listeners but still updates every view below.
        if ((dirtyFlags & 1L) != 0) {
            ViewBindings.setAdapterWithoutAnimation(this.mboundView7, adapter);
        }
        // A null record clears both texts.
        this.mboundView2.setText(complaintProgress != null ? complaintProgress.typeName : null);
        this.mboundView3.setText(complaintProgress != null ? complaintProgress.content : null);
        ViewBindings.setVisibleIfNotBlank(this.mboundView4, firstStep);
        ViewBindings.loadImageUrl(this.mboundView4, firstStep);
        ViewBindings.setVisibleIfNotBlank(this.mboundView5, secondStep);
        ViewBindings.loadImageUrl(this.mboundView5, secondStep);
        ViewBindings.setVisibleIfNotBlank(this.mboundView6, thirdStep);
        ViewBindings.loadImageUrl(this.mboundView6, thirdStep);
        // safeUnbox turns a missing or null Boolean into false.
        ViewBindings.setVisibleFlag(this.mboundView8, ViewDataBinding.safeUnbox(canCancel));
        ViewBindings.submitList(this.mboundView7, progressItems);
        if ((dirtyFlags & 4L) != 0) {
            // Listeners never change, so they are attached only on bit 4 from invalidateAll.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        ComplaintProgressActivity.ComplaintProgressActions clickProxy = this.mClickProxy;
        // With no proxy all three clicks are dropped.
        if (clickProxy == null) {
            return;
        }
        // 1 comes from mboundView1, 2 from mboundView8, 3 from mboundView9.
        if (sourceId == 1) {
            clickProxy.finishPage();
        } else if (sourceId == 2) {
            clickProxy.showCancelConfirm();
        } else if (sourceId == 3) {
            clickProxy.shareInfo();
        }
    }
}
