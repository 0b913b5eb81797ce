/*
 * Binds a WorkExperience and its list position to an editable row: a 1-based number, an editable
 * name, start and end dates and editable content. mapBindings returns seven views, six by tag and
 * the delete icon at index 5 by its id; the constructor clears their tags and calls invalidateAll.
 * setItem raises bit 0x1 and setPosition raises 0x2. executeBindings takes and clears the flags,
 * rewrites the number when the position changed or on a full rebind, and rewrites the four item
 * texts when the item changed or on a full rebind. Only a full rebind attaches the listeners that
 * copy typed name and content back into the current item.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import app.model2.ResumeInfo;

public class ItemWorkBindingImpl extends ItemWorkBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the delete icon's id to slot 5, so mapBindings stores it in bindings[5], where the
        // constructor passes it to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDelete, 5);
    }
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // 0x1 item, 0x2 position, 0x4 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final EditText mboundView2;
    @NonNull
    public final EditText mboundView6;
    // two-way text: what is typed goes back to its source
    public final InverseBindingListener mboundView2AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mItem when the text changes, so typed text goes into whichever item is bound
            // at that moment; with no item the text is dropped.
            String value = TextViewBindingAdapter.getTextString(mboundView2);
            if (mItem != null) mItem.name = value;
        }
    };
    // two-way text: what is typed goes back to its source
    public final InverseBindingListener mboundView6AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(mboundView6);
            if (mItem != null) mItem.content = value;
        }
    };

    public ItemWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: indices 3, 4 and 5 become the superclass fields and the rest belong
        // to this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        // super() already assigned these two fields, so only their tags are cleared here.
        this.tvLeftTime.setTag(null);
        this.tvRightTime.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // BR.viewModel feeds the item and BR.position the position; the casts throw
            // ClassCastException for values of the wrong type, and other ids return false.
            setItem((ResumeInfo.WorkExperience) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ResumeInfo.WorkExperience item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // ORed in so a pending item change or full rebind survives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes all three masks in executeBindings, so one full rebind sets every
            // text and attaches both watchers.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ResumeInfo.WorkExperience item = mItem;
        Integer position = mPosition;
        if ((dirtyFlags & 0x6L) != 0) {
            // Displays the position 1-based: position 0 shows "1" and position 4 shows "5"; a null
            // position clears the text.
            TextViewBindingAdapter.setText(this.mboundView1, position == null ? null : String.valueOf(position + 1));
        }
        // 0x5 means the item changed or a full rebind is pending; a null item writes null into all
        // four views.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.name : null);
            TextViewBindingAdapter.setText(this.tvLeftTime, item != null ? item.startDate : null);
            TextViewBindingAdapter.setText(this.tvRightTime, item != null ? item.endDate : null);
            TextViewBindingAdapter.setText(this.mboundView6, item != null ? item.content : null);
        }
        // Runs only on a full rebind, which the constructor triggers. Later item changes keep the
        // same watchers, because each listener reads mItem when it fires.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2AttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6AttrChanged);
        }
    }
}
