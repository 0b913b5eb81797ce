/*
 * Binds the "my page" layout to a view model, a job adapter, a list decoration and a navigation
 * handler, and routes fifteen clickable views to that handler. Each setter records a bit in
 * mDirtyFlags and asks for a rebind, and changes in three observed LiveData values set their own
 * bits through onFieldChange. executeBindings then takes and clears those bits under a lock and
 * updates only the views whose inputs changed. The constructor must finish with invalidateAll so
 * that the first pass sets every view, listener and shape. Clicks reach onItemClick with a
 * position number, which picks the handler method to call.
 */
package com.galtaro.jiws.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;

import app.entity.UserEntity;

import ui.click.PositionClickListener;

import app.binding.ShapeBinder;
import app.binding.ImageBindings;
import app.binding.ViewBindings;

import app.model2.JobListResponse;

/**
 * The bit layout of mDirtyFlags is 0x1 redVisible value, 0x2 userInfo value, 0x4 jobList value,
 * 0x8 jobAdapter, 0x10 viewModel, 0x20 decoration, 0x40 clickHandler and 0x80 full rebind; every
 * mask in executeBindings is built from these bits.
 */
public class FragmentMyPageBindingImpl extends FragmentMyPageBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have no binding expressions to their slots in the bindings
     * array, so mapBindings can place them where the super constructor reads them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 19 to 21 come after the eighteen expression-bound slots and are passed to the
        // super constructor, not kept as fields here.
        sViewsWithIds.put(R.id.ivMeBg, 19);
        sViewsWithIds.put(R.id.llUserInfro, 20);
        sViewsWithIds.put(R.id.flGgcontent, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.ImageView mboundView15;
    @NonNull
    public final android.widget.ImageView mboundView16;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView17;
    @NonNull
    public final android.widget.ImageView mboundView18;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * Each callback is a PositionClickListener created once in the constructor and attached on the
     * first full rebind; its number is the case onItemClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    public FragmentMyPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 22 is the length of the bindings array, slots 0 to 21, which covers every
        // index the second constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentMyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 gives the base class three observable slots, matching the LiveData registrations
        // 0, 1 and 2 and the cases in onFieldChange; slot 8 becomes headImage.
        super(bindingComponent, root, 3
            , (com.galtaro.jiws.view.widget.CircleImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            );
        // Each mapped view has its tag cleared after it is located, so the tags mapBindings used
        // to find views do not stay on them.
        this.headImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.recyclerview.widget.RecyclerView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new PositionClickListener(this, 11);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback9 = new PositionClickListener(this, 9);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback14 = new PositionClickListener(this, 14);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback12 = new PositionClickListener(this, 12);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback10 = new PositionClickListener(this, 10);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback15 = new PositionClickListener(this, 15);
        mCallback13 = new PositionClickListener(this, 13);
        // Forces the first executeBindings to run every branch, because 0x80 is part of every mask
        // it tests except 0x20 for the decoration, which 0xA0 still covers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the existing bits rather than adding to them, since a
                // full rebind already covers every other bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x40, which no binding step reads.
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
            // Each id is the same one the matching setter passes to notifyPropertyChanged; an
            // unknown id returns false and changes nothing.
            if (BR.jobAdapter == variableId) {
                setJobAdapter((com.galtaro.jiws.ui.adapter.JobAdapter) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.galtaro.jiws.ui.fragment.my.MyPageViewModle) variable);
            }
            else if (BR.itemDecoration == variableId) {
                setDecoration((com.galtaro.jiws.view.widget.LinearSpacingDecoration) variable);
            }
            else if (BR.clickHandler == variableId) {
                setClickHandler((com.galtaro.jiws.ui.fragment.my.MyPageFragment.NavigationHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setJobAdapter(@Nullable com.galtaro.jiws.ui.adapter.JobAdapter JobAdapter) {
        // The field is stored before the bit is set, so a pass that sees 0x8 also sees the new
        // adapter.
        this.jobAdapter = JobAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.jobAdapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galtaro.jiws.ui.fragment.my.MyPageViewModle ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Setting 0x10 makes the next pass run all three LiveData branches, because 0x91, 0x92
            // and 0x94 each include it, which moves the observers to the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setDecoration(@Nullable com.galtaro.jiws.view.widget.LinearSpacingDecoration Decoration) {
        this.decoration = Decoration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.galtaro.jiws.ui.fragment.my.MyPageFragment.NavigationHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x40, so the new handler causes no view update and
            // is read only when a click arrives.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData changes; localFieldId is the slot given to
        // updateLiveDataRegistration, and returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRedVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<UserEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelJobList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<JobListResponse.JobItem>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelRedVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRedVisible, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id returns false and leaves the flags as
        // they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData<UserEntity> ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJobList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<JobListResponse.JobItem>> ViewModelJobList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound objects are read once into locals so the whole pass uses the same instances
        // even if a setter runs during it.
        com.galtaro.jiws.ui.adapter.JobAdapter jobAdapter = this.jobAdapter;
        com.galtaro.jiws.ui.fragment.my.MyPageViewModle viewModel = this.viewModel;
        com.galtaro.jiws.view.widget.LinearSpacingDecoration decoration = this.decoration;
        boolean viewModelRedVisibleGetValue = false;
        java.lang.String viewModelUserInfoAvatar = null;
        java.lang.String viewModelUserInfoNickName = null;
        java.util.ArrayList<JobListResponse.JobItem> viewModelJobListGetValue = null;

        // 0x97 joins 0x80, 0x10 and the three value bits; for example, a pass where only
        // setJobAdapter ran has flags 0x8, skips every LiveData read and only resets the adapter.
        if ((dirtyFlags & 0x97L) != 0) {

            // Runs when redVisible changed (0x1), the view model changed (0x10) or on a full
            // rebind (0x80).
            if ((dirtyFlags & 0x91L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRedVisible = null;
                if (viewModel != null) {
                    // read viewModel.redVisible
                    viewModelRedVisible = viewModel.adEnabled;
                }
                // Registering even a null LiveData in slot 0 replaces any earlier observer, so a
                // cleared view model stops feeding updates; a null or absent value then unboxes to
                // false.
                updateLiveDataRegistration(0, viewModelRedVisible);

                // read viewModel.redVisible.getValue()
                viewModelRedVisibleGetValue = ViewDataBinding.safeUnbox(viewModelRedVisible != null ? viewModelRedVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x92L) != 0) {
                androidx.lifecycle.LiveData<UserEntity> viewModelUserInfo = null;
                UserEntity viewModelUserInfoGetValue = null;
                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.user;
                }
                // A null view model, null LiveData or null user all leave avatar and nickname
                // null, which is then passed on to the image loader and the text view.
                updateLiveDataRegistration(1, viewModelUserInfo);

                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.getValue()
                    viewModelUserInfoGetValue = viewModelUserInfo.getValue();
                }

                if (viewModelUserInfoGetValue != null) {
                    // read viewModel.userInfo.getValue().avatar
                    viewModelUserInfoAvatar = viewModelUserInfoGetValue.avatar;
                    // read viewModel.userInfo.getValue().nickName
                    viewModelUserInfoNickName = viewModelUserInfoGetValue.nickName;
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                androidx.lifecycle.LiveData<java.util.ArrayList<JobListResponse.JobItem>> viewModelJobList = null;
                if (viewModel != null) {
                    // read viewModel.jobList
                    viewModelJobList = viewModel.jobs;
                }
                // When there is no view model or no jobList, viewModelJobListGetValue stays null
                // and that null is what submitList receives.
                updateLiveDataRegistration(2, viewModelJobList);

                if (viewModelJobList != null) {
                    // read viewModel.jobList.getValue()
                    viewModelJobListGetValue = viewModelJobList.getValue();
                }
            }
        }
        // Avatar and nickname are applied together because both come from the same userInfo value
        // under the same 0x92 mask.
        if ((dirtyFlags & 0x92L) != 0) {
            ImageBindings.loadUserCircleImage(this.headImage, viewModelUserInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelUserInfoNickName);
        }
        // This block runs only on a full rebind; listeners and shapes hang on no bound value, so
        // they are set once, not on each change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.headImage.setOnClickListener(mCallback7);
            // The shape arguments are all constants, so the same call for mboundView1 and
            // mboundView10 gives the same result on every full rebind.
            ShapeBinder.setShape(this.mboundView1, 0, 0xffffffff, 0, 0f, 0f, 0f, 8f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, null, null, null, null);
            ShapeBinder.setShape(this.mboundView10, 0, 0xffffffff, 0, 0f, 0f, 0f, 8f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, null, null, null, null);
            // Callback numbers are not in view order: mboundView11 gets 9, mboundView9 gets 8 and
            // headImage gets 7, so onItemClick cases must be read against this mapping.
            this.mboundView11.setOnClickListener(mCallback9);
            this.mboundView12.setOnClickListener(mCallback10);
            this.mboundView13.setOnClickListener(mCallback11);
            this.mboundView14.setOnClickListener(mCallback12);
            this.mboundView15.setOnClickListener(mCallback13);
            this.mboundView16.setOnClickListener(mCallback14);
            this.mboundView18.setOnClickListener(mCallback15);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback8);
        }
        // 0xA0 runs this on a decoration change or a full rebind; a later setDecoration passes the
        // new value to addDecoration again.
        if ((dirtyFlags & 0xA0L) != 0) {

            ViewBindings.addDecoration(this.mboundView17, decoration);
        }
        // Runs on a new adapter (0x8) or a full rebind, before the list is submitted in the same
        // pass.
        if ((dirtyFlags & 0x88L) != 0) {

            ViewBindings.setAdapterWithoutAnimation(this.mboundView17, jobAdapter);
        }
        // The list is resubmitted when its value changes, when the view model changes or on a full
        // rebind, but not when only the adapter changes.
        if ((dirtyFlags & 0x94L) != 0) {

            ViewBindings.submitList(this.mboundView17, viewModelJobListGetValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The red marker's visibility follows the unboxed redVisible value, so a missing value
            // gives false.
            ViewBindings.setVisibleFlag(this.mboundView18, viewModelRedVisibleGetValue);
        }
    }

    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.galtaro.jiws.ui.fragment.my.MyPageFragment.NavigationHandler clickHandler = this.clickHandler;



        // The handler is read once into a local and checked here, so a click with no handler set
        // does nothing and a concurrent setClickHandler cannot null it between the check and the
        // call.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            // The position comes from the listener that received the click; any number outside 1
            // to 15 matches no case and does nothing.
            switch(callbackArg_0) {
                case 1: {
                    // clickHandler.openSettings()
                    clickHandler.openSettings();


                    break;
                }
                // Positions 2 and 3, from mboundView3 and mboundView4, both open job progress with
                // 0; 4 to 6 pass 1 to 3.
                case 2: {
                    // clickHandler.openJobProgress(0)
                    clickHandler.openJobProgress(0);


                    break;
                }
                case 3: {
                    // clickHandler.openJobProgress(0)
                    clickHandler.openJobProgress(0);


                    break;
                }
                case 4: {
                    // clickHandler.openJobProgress(1)
                    clickHandler.openJobProgress(1);


                    break;
                }
                case 5: {
                    // clickHandler.openJobProgress(2)
                    clickHandler.openJobProgress(2);


                    break;
                }
                case 6: {
                    // clickHandler.openJobProgress(3)
                    clickHandler.openJobProgress(3);


                    break;
                }
                // Positions 7, 8 and 13, from headImage, the nickname text mboundView9 and the
                // image mboundView15, all call onAvatarClick.
                case 7: {
                    // clickHandler.onAvatarClick()
                    clickHandler.onAvatarClick();


                    break;
                }
                case 8: {
                    // clickHandler.onAvatarClick()
                    clickHandler.onAvatarClick();


                    break;
                }
                case 9: {
                    // clickHandler.openCollect()
                    clickHandler.openCollect();


                    break;
                }
                case 10: {
                    // clickHandler.openInvestment()
                    clickHandler.openInvestment();


                    break;
                }
                case 11: {
                    // clickHandler.openCustomerService()
                    clickHandler.openCustomerService();


                    break;
                }
                case 12: {
                    // clickHandler.openShareWeb()
                    clickHandler.openShareWeb();


                    break;
                }
                case 13: {
                    // clickHandler.onAvatarClick()
                    clickHandler.onAvatarClick();


                    break;
                }
                case 14: {
                    // clickHandler.openComplaint()
                    clickHandler.openComplaint();


                    break;
                }
                // Position 15 comes from mboundView18, the view whose visibility follows
                // redVisible.
                case 15: {
                    // clickHandler.openReceiveRed()
                    clickHandler.openReceiveRed();


                    break;
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
