/*
 * Concrete binding for activity_feedback. It maps six views and pushes the view model's feedback
 * list, content and contact LiveData into a RecyclerView and two EditTexts. It writes user edits
 * back into content and contact, and sends back and submit clicks to the click proxy. Setters
 * store a variable, set a bit and request a rebind; executeBindings later takes and clears the
 * bits under the lock. Each non-empty pass re-registers the three LiveData and reapplies the list
 * and both texts. The adapter and layout manager follow bit 1, and the click and text listeners
 * follow bit 4.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import androidx.recyclerview.widget.GridLayoutManager;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.ui.adapter.ComplaintAdapter;
import com.galtaro.jiws.ui.page.feedback.FeedbackActivity;
import com.galtaro.jiws.ui.page.feedback.FeedbackViewModel;
import app.binding.ViewBindings;
import app.model2.ColorTab;
import java.util.ArrayList;

import ui.click.PositionClickListener;

/** Hand-written binding of activity_feedback.xml (see ActivityJobGuaranteBindingImpl for the convention). mDirtyFlags
 * bit 1: a variable changed (all is applied again); bit 2: an observed LiveData changed; bit 4: a full
 * rebind (the listeners are set). */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * The initial all-bits value is overwritten by the constructor's invalidateAll, which sets 5
     * (bits 1 and 4).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    public final android.widget.EditText mboundView3;
    @NonNull
    public final android.widget.EditText mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Fired by the text watcher installed on the content field during a full rebind. It copies the
     * field's current text into viewModel.content, and does nothing while there is no view model
     * or content is null. When the value comes back through a later pass,
     * TextViewBindingAdapter.setText leaves the field alone if the text is unchanged, which keeps
     * the round trip from looping.
     */
    public final InverseBindingListener mboundView3AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            FeedbackViewModel viewModel = ActivityFeedbackBindingImpl.this.mViewModel;
            if (viewModel != null && viewModel.content != null) {
                viewModel.content.setValue(TextViewBindingAdapter.getTextString(ActivityFeedbackBindingImpl.this.mboundView3));
            }
        }
    };
    /**
     * Same write-back, from the contact field into viewModel.contact.
     */
    public final InverseBindingListener mboundView4AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            FeedbackViewModel viewModel = ActivityFeedbackBindingImpl.this.mViewModel;
            if (viewModel != null && viewModel.contact != null) {
                viewModel.contact.setValue(TextViewBindingAdapter.getTextString(ActivityFeedbackBindingImpl.this.mboundView4));
            }
        }
    };

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of bound views; mapBindings fills indices 0 to 5, which the next
        // constructor casts in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slots 0, 1 and 2 hold the feedback list, content and contact
        // LiveData registrations.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        // The ids 1 and 2 are the sourceId values onItemClick switches on: 1 for the back image, 2
        // for the submit text.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 2 may be dropped. This is harmless because every
            // non-empty pass reads the LiveData values regardless of bits.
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
        // Returns false for an id this layout does not declare. The layout manager is keyed by
        // BR.layoutManagerTwo, not by a name matching its setter.
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackViewModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((ComplaintAdapter) variable);
        } else if (BR.layoutManagerTwo == variableId) {
            setLayoutManager((GridLayoutManager) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((FeedbackActivity.FeedbackSubmitHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel viewModel) {
        // All four setters set only bit 1, so any of them reapplies the adapter and layout manager
        // on the next pass. The field is assigned before the bit, so the pass that sees the bit
        // also sees the value.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable ComplaintAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable GridLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.layoutManagerTwo);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable FeedbackActivity.FeedbackSubmitHandler clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (fieldId 0) of the observed LiveData count. They set bit 2,
        // which only makes the next pass non-empty.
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
            // Read and clear under the lock, so a change that arrives during the pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if (dirtyFlags == 0) {
            return;
        }
        FeedbackViewModel viewModel = this.mViewModel;
        ComplaintAdapter adapter = this.mAdapter;
        GridLayoutManager layoutManager = this.mLayoutManager;
        // With no view model, each slot is registered with null, which drops its earlier observer,
        // and the views receive null values.
        LiveData<ArrayList<ColorTab>> feedbackListLive = viewModel != null ? viewModel.feedbackList : null;
        updateLiveDataRegistration(0, feedbackListLive);
        ArrayList<ColorTab> feedbackList = feedbackListLive != null ? feedbackListLive.getValue() : null;
        LiveData<String> contentLive = viewModel != null ? viewModel.content : null;
        updateLiveDataRegistration(1, contentLive);
        String content = contentLive != null ? contentLive.getValue() : null;
        LiveData<String> contactLive = viewModel != null ? viewModel.contact : null;
        updateLiveDataRegistration(2, contactLive);
        String contact = contactLive != null ? contactLive.getValue() : null;
        // Example: setAdapter before the first pass leaves 5|1 = 5, so this block and the listener
        // block both run. A null layout manager keeps the RecyclerView's current one, while a null
        // adapter is still passed on.
        if ((dirtyFlags & 1L) != 0) {
            if (layoutManager != null) {
                this.mboundView2.setLayoutManager(layoutManager);
            }
            ViewBindings.setAdapterWithoutAnimation(this.mboundView2, adapter);
        }
        // The list is submitted on every non-empty pass, after any adapter swap above, so a newly
        // set adapter receives it.
        ViewBindings.submitList(this.mboundView2, feedbackList);
        TextViewBindingAdapter.setText(this.mboundView3, content);
        TextViewBindingAdapter.setText(this.mboundView4, contact);
        // Bit 4 comes only from invalidateAll, so listeners and text watchers are installed on
        // full rebinds, not on every variable change.
        if ((dirtyFlags & 4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            // The before, on and after callbacks are null; only the inverse listener reacts to
            // edits.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3AttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4AttrChanged);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        FeedbackActivity.FeedbackSubmitHandler clickProxy = this.mClickProxy;
        if (clickProxy == null) {
            return;
        }
        if (sourceId == 1) {
            clickProxy.onBackClick();
        } else if (sourceId == 2) {
            clickProxy.submitFeedback();
        }
    }
}
