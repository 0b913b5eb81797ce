/*
 * Binds the notes screen's views to a NotesViewModel and to the adapters, layout managers, divider
 * and listeners supplied through setVariable or the typed setters. Every input owns one bit in
 * mDirtyFlags. The twelve LiveData values observed from the view model use bits 0x1 to 0x800, the
 * nine variables use bits 0x1000 to 0x100000, and bit 0x200000 means a full refresh. Setters and
 * LiveData callbacks only set bits and request a rebind; executeBindings later takes and clears
 * the bits, reads current values and updates only the views tied to set bits. Clicks on ten views
 * go through PositionClickListener instances back into onItemClick, which forwards them to the
 * NotesActivity.ClickHandler held at that moment.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.SelfTagAdapter;
import com.galtaro.jiws.ui.adapter.ShowJobAdapter;
import com.galtaro.jiws.ui.page.notes.NotesActivity;
import com.galtaro.jiws.ui.page.notes.NotesViewModel;
import com.galtaro.jiws.view.widget.CircleImageView;
import com.galtaro.jiws.view.widget.DividerItemDecoration;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

import app.binding.ShapeBinder;
import app.binding.ViewBindings;

import app.entity.UserEntity;

import ui.click.PositionClickListener;

import app.model2.PrivacySettings;
import app.model2.ColorTab;
import app.model2.ResumeInfo;

import Strings.StringResolver;

/**
 * Implements ItemClickListener itself, so every click listener built in the constructor reports
 * back to this binding with its own source id instead of needing a separate class per view.
 */
public class ActivityNotesBindingImpl extends ActivityNotesBinding implements PositionClickListener.ItemClickListener {

    /**
     * Null because no included layouts are bound through this class, so mapBindings has no include
     * entries to expand.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to the index mapBindings stores them
     * at; ivGoto lands at 35 and gotoPhone at 36, which is why the super call reads bindings[35]
     * and bindings[36].
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGoto, 35);
        sViewsWithIds.put(R.id.gotoPhone, 36);
    }
    // one bit per observed value and variable; -1 until the first invalidateAll
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView mIvBack;
    /**
     * Each view field below is assigned exactly once in the constructor by casting an entry of the
     * bindings array; the index a field reads must match the position mapBindings gave that view.
     */
    @NonNull
    public final LinearLayout mLayoutPhone;
    @NonNull
    public final SwitchButton mSwitchOne;
    @NonNull
    public final TextView mTextOne;
    @NonNull
    public final RelativeLayout mLayoutOne;
    @NonNull
    public final SwitchButton mSwitchTwo;
    @NonNull
    public final TextView mTextTwo;
    @NonNull
    public final RelativeLayout mLayoutTwo;
    @NonNull
    public final SwitchButton mSwitchThree;
    @NonNull
    public final TextView mTextThree;
    @NonNull
    public final LinearLayout mLayoutThree;
    @NonNull
    public final TextView mTextFour;
    @NonNull
    public final RelativeLayout mLayoutFour;
    @NonNull
    public final TextView mTextFive;
    @NonNull
    public final RelativeLayout mLayoutFive;
    /**
     * Receives tagsAdapterOne, layoutManagerTwo and the list held by experienceListData; the three
     * are applied in separate blocks of executeBindings.
     */
    @NonNull
    public final RecyclerView mRecyclerTags;
    @NonNull
    public final RelativeLayout mLayoutSix;
    @NonNull
    public final TextView mTextSix;
    /**
     * Receives tagsAdapterTwo, layoutManagerOne and the list held by pendingListData.
     */
    @NonNull
    public final RecyclerView mRecyclerShowJob;
    @NonNull
    public final RelativeLayout mLayoutSeven;
    /**
     * Receives showJobAdapter, itemDecoration, the list held by languageListData, and the
     * loadSuccessData flag through ViewBindings.setInvisibleFlag.
     */
    @NonNull
    public final RecyclerView mRecyclerSkills;
    @NonNull
    public final TextView mTextSeven;
    @NonNull
    public final RelativeLayout mLayoutEight;
    @NonNull
    public final TextView mTextEight;
    @NonNull
    public final TextView mTextNine;
    // listeners
    @Nullable
    public final View.OnClickListener mListenerOne;
    /**
     * Like the other listener fields, built once in the constructor with a fixed source id and
     * never replaced; executeBindings attaches them only during a full refresh.
     */
    @Nullable
    public final View.OnClickListener mListenerTwo;
    @Nullable
    public final View.OnClickListener mListenerThree;
    @Nullable
    public final View.OnClickListener mListenerFour;
    @Nullable
    public final View.OnClickListener mListenerFive;
    @Nullable
    public final View.OnClickListener mListenerSix;
    @Nullable
    public final View.OnClickListener mListenerSeven;
    @Nullable
    public final View.OnClickListener mListenerEight;
    @Nullable
    public final View.OnClickListener mListenerNine;
    @Nullable
    public final View.OnClickListener mListenerTen;

    /**
     * mapBindings walks the inflated tree under root and collects 37 views into an array indexed
     * by their binding tags or by sViewsWithIds; the array is then handed to the second
     * constructor.
     */
    public ActivityNotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 tells the base class how many LiveData slots this binding may observe, matching local
     * field ids 0 to 11 in onFieldChange; the views passed up fill the fields declared in
     * ActivityNotesBinding.
     */
    public ActivityNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[36]
            , (ImageView) bindings[20]
            , (ImageView) bindings[23]
            , (ImageView) bindings[26]
            , (ImageView) bindings[29]
            , (ImageView) bindings[32]
            , (SwitchButton) bindings[34]
            , (ImageView) bindings[35]
            , (CircleImageView) bindings[7]
            , (ZzHorizontalProgressBar) bindings[5]
            , (TextView) bindings[2]
            );
        // Clearing the tag removes the marker mapBindings used to find the view, so the view's tag
        // is free for other use afterwards.
        this.mViewSeven.setTag(null);
        this.mArrowSeven.setTag(null);
        this.mArrowOne.setTag(null);
        this.mArrowSix.setTag(null);
        this.mArrowFour.setTag(null);
        this.mArrowTwo.setTag(null);
        // Unlike the other views, the switches get their tag from StringResolver.resolve rather
        // than null; the returned value is stored as the view tag.
        this.mSwitchFour.setTag(StringResolver.resolve("", ""));
        this.mIvAvatar.setTag(null);
        // Fields declared in this class are cast and assigned here; if the layout held a different
        // widget type at that index the cast would throw ClassCastException during construction.
        this.mIvBack = (ImageView) bindings[1];
        this.mIvBack.setTag(null);
        this.mLayoutPhone = (LinearLayout) bindings[10];
        this.mLayoutPhone.setTag(null);
        this.mSwitchOne = (SwitchButton) bindings[11];
        this.mSwitchOne.setTag(StringResolver.resolve("", ""));
        this.mTextOne = (TextView) bindings[12];
        this.mTextOne.setTag(null);
        this.mLayoutOne = (RelativeLayout) bindings[13];
        this.mLayoutOne.setTag(null);
        this.mSwitchTwo = (SwitchButton) bindings[14];
        this.mSwitchTwo.setTag(StringResolver.resolve("", ""));
        this.mTextTwo = (TextView) bindings[15];
        this.mTextTwo.setTag(null);
        this.mLayoutTwo = (RelativeLayout) bindings[16];
        this.mLayoutTwo.setTag(null);
        this.mSwitchThree = (SwitchButton) bindings[17];
        this.mSwitchThree.setTag(StringResolver.resolve("", ""));
        this.mTextThree = (TextView) bindings[18];
        this.mTextThree.setTag(null);
        this.mLayoutThree = (LinearLayout) bindings[19];
        this.mLayoutThree.setTag(null);
        this.mTextFour = (TextView) bindings[21];
        this.mTextFour.setTag(null);
        this.mLayoutFour = (RelativeLayout) bindings[22];
        this.mLayoutFour.setTag(null);
        this.mTextFive = (TextView) bindings[24];
        this.mTextFive.setTag(null);
        this.mLayoutFive = (RelativeLayout) bindings[25];
        this.mLayoutFive.setTag(null);
        this.mRecyclerTags = (RecyclerView) bindings[27];
        this.mRecyclerTags.setTag(null);
        this.mLayoutSix = (RelativeLayout) bindings[28];
        this.mLayoutSix.setTag(null);
        this.mTextSix = (TextView) bindings[3];
        this.mTextSix.setTag(null);
        this.mRecyclerShowJob = (RecyclerView) bindings[30];
        this.mRecyclerShowJob.setTag(null);
        this.mLayoutSeven = (RelativeLayout) bindings[31];
        this.mLayoutSeven.setTag(null);
        this.mRecyclerSkills = (RecyclerView) bindings[33];
        this.mRecyclerSkills.setTag(null);
        this.mTextSeven = (TextView) bindings[4];
        this.mTextSeven.setTag(null);
        this.mLayoutEight = (RelativeLayout) bindings[6];
        this.mLayoutEight.setTag(null);
        this.mTextEight = (TextView) bindings[8];
        this.mTextEight.setTag(null);
        this.mTextNine = (TextView) bindings[9];
        this.mTextNine.setTag(null);
        this.mProgressBar.setTag(null);
        this.mTvContact.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mListenerOne = new PositionClickListener(this, 8);
        mListenerTwo = new PositionClickListener(this, 4);
        mListenerThree = new PositionClickListener(this, 1);
        mListenerFour = new PositionClickListener(this, 9);
        mListenerFive = new PositionClickListener(this, 5);
        mListenerSix = new PositionClickListener(this, 10);
        mListenerSeven = new PositionClickListener(this, 6);
        mListenerEight = new PositionClickListener(this, 7);
        mListenerNine = new PositionClickListener(this, 3);
        mListenerTen = new PositionClickListener(this, 2);
        // Replaces the initial -1 with only the full-refresh bit and schedules the first pass, in
        // which every block of executeBindings runs and all listeners are attached.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, dropping any pending individual bits; nothing is lost because every
     * mask executeBindings tests includes 0x200000, so a full-refresh pass runs every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true while any bit is set; executeBindings zeroes the flags at its start, so the
     * answer stays false after a pass until a setter, a LiveData change or invalidateAll sets a
     * bit again.
     */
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
        if (BR.layoutManagerTwo == variableId) {
            setLayoutManagerTwo((FlexboxLayoutManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((NotesViewModel) variable);
        }
        else if (BR.itemDecoration == variableId) {
            setItemDecoration((DividerItemDecoration) variable);
        }
        else if (BR.tagsAdapterTwo == variableId) {
            setTagsAdapterTwo((SelfTagAdapter) variable);
        }
        else if (BR.layoutManagerOne == variableId) {
            setLayoutManagerOne((FlexboxLayoutManager) variable);
        }
        else if (BR.checkedChange == variableId) {
            setCheckedChange((SwitchButton.OnCheckedChangeListener) variable);
        }
        else if (BR.showJobAdapter == variableId) {
            setShowJobAdapter((ShowJobAdapter) variable);
        }
        else if (BR.tagsAdapterOne == variableId) {
            setTagsAdapterOne((SelfTagAdapter) variable);
        }
        else if (BR.clickProxy == variableId) {
            setClickProxy((NotesActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * property observers, then request a rebind. The field is written before the bit, so the pass
     * triggered by the bit reads the new value. This bit, 0x1000, is tested only with 0x200000 in
     * the block that sets the layout manager of mRecyclerTags.
     */
    @Override
    public void setLayoutManagerTwo(@Nullable FlexboxLayoutManager LayoutManagerTwo) {
        this.mLayoutManagerTwo = LayoutManagerTwo;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.layoutManagerTwo);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is part of every view model mask, so a new view model re-registers all twelve
     * LiveData slots and recomputes every derived value; passing null unregisters them all and
     * views fall back to null text, false flags and zero progress.
     */
    @Override
    public void setViewModel(@Nullable NotesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 reaches only mRecyclerSkills, through ViewBindings.addDecoration.
     */
    @Override
    public void setItemDecoration(@Nullable DividerItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 reaches only mRecyclerShowJob, through ViewBindings.setAdapterWithoutAnimation.
     */
    @Override
    public void setTagsAdapterTwo(@Nullable SelfTagAdapter TagsAdapterTwo) {
        this.mTagsAdapterTwo = TagsAdapterTwo;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.tagsAdapterTwo);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 reaches only mRecyclerShowJob's layout manager; the list and adapter of that
     * view are left alone.
     */
    @Override
    public void setLayoutManagerOne(@Nullable FlexboxLayoutManager LayoutManagerOne) {
        this.mLayoutManagerOne = LayoutManagerOne;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.layoutManagerOne);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 re-applies this one listener to all four switches at once, including null when
     * null is passed.
     */
    @Override
    public void setCheckedChange(@Nullable SwitchButton.OnCheckedChangeListener checkedChange) {
        this.mCheckedChange = checkedChange;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.checkedChange);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 replaces the adapter of mRecyclerSkills without touching its decoration or list.
     */
    @Override
    public void setShowJobAdapter(@Nullable ShowJobAdapter ShowJobAdapter) {
        this.mShowJobAdapter = ShowJobAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.showJobAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 replaces the adapter of mRecyclerTags.
     */
    @Override
    public void setTagsAdapterOne(@Nullable SelfTagAdapter TagsAdapterOne) {
        this.mTagsAdapterOne = TagsAdapterOne;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.tagsAdapterOne);
        super.requestRebind();
    }
    /**
     * The value goes to mClickHandler, which onItemClick reads when a click happens, so a new
     * handler takes effect on the next click without any view being updated.
     */
    @Override
    public void setClickProxy(@Nullable NotesActivity.ClickHandler ClickProxy) {
        this.mClickHandler = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot number passed to
     * updateLiveDataRegistration in executeBindings, and each case sets bit 1 << slot. Returning
     * true asks the base class to schedule a rebind; an unknown slot returns false. Example: slot
     * 5 holds userInfoData, so resumeInfoChanged sets 0x20 and the next pass refreshes the resume
     * name, progress texts and bar.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return selfDescriptionChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return skillsChanged((MutableLiveData<ArrayList<ColorTab>>) object, fieldId);
            case 2 :
                return privacySettingsChanged((MutableLiveData<PrivacySettings>) object, fieldId);
            case 3 :
                return userEntityChanged((MutableLiveData<UserEntity>) object, fieldId);
            case 4 :
                return workExperiencesChanged((MutableLiveData<ArrayList<ResumeInfo.WorkExperience>>) object, fieldId);
            case 5 :
                return resumeInfoChanged((MutableLiveData<ResumeInfo>) object, fieldId);
            case 6 :
                return filterPersonalTagsChanged((MutableLiveData<ArrayList<ColorTab>>) object, fieldId);
            case 7 :
                return educationalExperienceChanged((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return workingCertificateChanged((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return isOpenChanged((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return personalTagsChanged((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return skillsCertificateChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0; any other id is ignored and returns false. Slot 0
     * holds errorMessageData and bit 0x1 drives the image of mArrowOne.
     */
    public final boolean selfDescriptionChanged(MutableLiveData<String> DataSelfDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds pendingListData; bit 0x2 resubmits its list to mRecyclerShowJob.
     */
    public final boolean skillsChanged(MutableLiveData<ArrayList<ColorTab>> DataSkillsArray, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds infoData; bit 0x4 refreshes the checked state of mSwitchOne, mSwitchTwo and
     * mSwitchThree.
     */
    private boolean privacySettingsChanged(MutableLiveData<PrivacySettings> DataContactInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds userData; bit 0x8 refreshes the avatar, the three contact texts and their
     * layouts' visibility, the user name and the introduction text.
     */
    private boolean userEntityChanged(MutableLiveData<UserEntity> DataUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds languageListData; bit 0x10 resubmits its list to mRecyclerSkills.
     */
    public final boolean workExperiencesChanged(MutableLiveData<ArrayList<ResumeInfo.WorkExperience>> DataShowworkingCertificate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds userInfoData; bit 0x20 refreshes mTextFive, mTextSix, mTextSeven and
     * mProgressBar.
     */
    public final boolean resumeInfoChanged(MutableLiveData<ResumeInfo> DataResumeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds experienceListData; bit 0x40 resubmits its list to mRecyclerTags.
     */
    public final boolean filterPersonalTagsChanged(MutableLiveData<ArrayList<ColorTab>> DataFilterpersonalTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds saveSuccessData; bit 0x80 refreshes mArrowSeven and the invisible flag of
     * mTextFour.
     */
    public final boolean educationalExperienceChanged(MutableLiveData<Boolean> DataBeducationalExperience, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds loadSuccessData; bit 0x100 refreshes mArrowTwo and the invisible flag of
     * mRecyclerSkills.
     */
    public final boolean workingCertificateChanged(MutableLiveData<Boolean> DataBworkingCertificate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds refreshData; bit 0x200 refreshes only the checked state of mSwitchFour.
     */
    public final boolean isOpenChanged(MutableLiveData<Boolean> DataIsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds deleteSuccessData; bit 0x400 refreshes only mArrowSix.
     */
    public final boolean personalTagsChanged(MutableLiveData<Boolean> DataBpersonalTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds updateSuccessData; bit 0x800 refreshes only mArrowFour.
     */
    public final boolean skillsCertificateChanged(MutableLiveData<Boolean> DataBskillsCertificate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads variables and LiveData values into locals for every set
     * bit, then it pushes those locals into the views whose masks match. Each apply block tests
     * the same mask as the block computing its inputs, so a default such as a zero image resource
     * never reaches a view without being computed in the same pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals so that a setter running on another thread mid-pass
        // cannot mix old and new values within one pass.
        FlexboxLayoutManager layoutManagerTwo = mLayoutManagerTwo;
        NotesViewModel viewModel = mViewModel;
        DividerItemDecoration itemDecoration = mItemDecoration;
        SelfTagAdapter tagsAdapterTwo = mTagsAdapterTwo;
        FlexboxLayoutManager layoutManagerOne = mLayoutManagerOne;
        SwitchButton.OnCheckedChangeListener checkedChange = mCheckedChange;
        ShowJobAdapter showJobAdapter = mShowJobAdapter;
        SelfTagAdapter tagsAdapterOne = mTagsAdapterOne;
        // These defaults survive when the view model, its LiveData or the held value is null: null
        // strings, false flags and zero progress.
        ArrayList<ColorTab> viewModelSkillsArrayValue = null;
        boolean viewModelPhoneVisibility = false;
        boolean viewModelWechatVisibility = false;
        boolean viewModelQqVisibility = false;
        UserEntity viewModelUserInfoValue = null;
        String viewModelAvatar = null;
        String viewModelMobile = null;
        String viewModelWechat = null;
        String viewModelQq = null;
        String viewModelUserName = null;
        ArrayList<ResumeInfo.WorkExperience> viewModelShowworkingCertificateValue = null;
        String viewModelResumeName = null;
        int viewModelResumeProgress = 0;
        String progressWithSuffix = null;
        String stringValueOfProgress = null;
        ArrayList<ColorTab> viewModelFilterpersonalTagsValue = null;
        boolean viewModelEducationalExperience = false;
        boolean viewModelWorkingCertificate = false;
        boolean viewModelIsOpen = false;
        boolean viewModelPersonalTags = false;
        boolean viewModelSkillsCertificate = false;
        int arrowSelfDescription = 0;
        int arrowEducationalExperience = 0;
        int arrowWorkingCertificate = 0;
        int arrowPersonalTags = 0;
        int arrowSkillsCertificate = 0;
        // The outer mask combines full refresh, the view model bit and all twelve LiveData bits; a
        // change to an adapter, layout manager, decoration or listener alone skips every LiveData
        // read.
        if ((dirtyFlags & 0x202fffL) != 0) {

            if ((dirtyFlags & 0x202001L) != 0) {
                LiveData<String> viewModelSelfDescription = null;
                if (viewModel != null) {
                    viewModelSelfDescription = viewModel.errorMessageData;
                }
                // Registering before reading keeps slot 0 observing the current LiveData: a
                // different LiveData replaces the old observer, and null unregisters the slot so a
                // discarded view model no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelSelfDescription);
                String viewModelSelfDescriptionValue = null;
                if (viewModelSelfDescription != null) {
                    viewModelSelfDescriptionValue = viewModelSelfDescription.getValue();
                }
                // Any non-null message value picks xm_ic_arrow and a null value picks
                // qy_ic_add_more; with no view model the LiveData is null, so the value stays null
                // and qy_ic_add_more is used.
                arrowSelfDescription = ((viewModelSelfDescriptionValue) != (null)) ? (R.mipmap.xm_ic_arrow) : (R.mipmap.qy_ic_add_more);
            }
            if ((dirtyFlags & 0x202002L) != 0) {
                LiveData<ArrayList<ColorTab>> viewModelSkillsArray = null;
                if (viewModel != null) {
                    viewModelSkillsArray = viewModel.pendingListData;
                }
                updateLiveDataRegistration(1, viewModelSkillsArray);
                if (viewModelSkillsArray != null) {
                    viewModelSkillsArrayValue = viewModelSkillsArray.getValue();
                }
            }
            if ((dirtyFlags & 0x202004L) != 0) {
                LiveData<PrivacySettings> viewModelContactInformation = null;
                if (viewModel != null) {
                    viewModelContactInformation = viewModel.infoData;
                }
                updateLiveDataRegistration(2, viewModelContactInformation);
                PrivacySettings viewModelContactInformationValue = null;
                if (viewModelContactInformation != null) {
                    viewModelContactInformationValue = viewModelContactInformation.getValue();
                }
                // With no PrivacySettings value all three flags stay false, so the three contact
                // switches are unchecked.
                if (viewModelContactInformationValue != null) {
                    viewModelWechatVisibility = viewModelContactInformationValue.wechatVisibility;
                    viewModelQqVisibility = viewModelContactInformationValue.qqVisibility;
                    viewModelPhoneVisibility = viewModelContactInformationValue.phoneVisibility;
                }
            }
            if ((dirtyFlags & 0x202008L) != 0) {
                LiveData<UserEntity> viewModelUserInfo = null;
                if (viewModel != null) {
                    viewModelUserInfo = viewModel.userData;
                }
                updateLiveDataRegistration(3, viewModelUserInfo);
                if (viewModelUserInfo != null) {
                    viewModelUserInfoValue = viewModelUserInfo.getValue();
                }
                // A null user leaves all five strings null, and the null user itself is still
                // passed to ViewBindings.setIntroduction.
                if (viewModelUserInfoValue != null) {
                    viewModelMobile = viewModelUserInfoValue.mobile;
                    viewModelWechat = viewModelUserInfoValue.wechat;
                    viewModelQq = viewModelUserInfoValue.qq;
                    viewModelUserName = viewModelUserInfoValue.userName;
                    viewModelAvatar = viewModelUserInfoValue.avatar;
                }
            }
            if ((dirtyFlags & 0x202010L) != 0) {
                LiveData<ArrayList<ResumeInfo.WorkExperience>> viewModelShowworkingCertificate = null;
                if (viewModel != null) {
                    viewModelShowworkingCertificate = viewModel.languageListData;
                }
                updateLiveDataRegistration(4, viewModelShowworkingCertificate);
                if (viewModelShowworkingCertificate != null) {
                    viewModelShowworkingCertificateValue = viewModelShowworkingCertificate.getValue();
                }
            }
            if ((dirtyFlags & 0x202020L) != 0) {
                LiveData<ResumeInfo> viewModelResumeInfo = null;
                if (viewModel != null) {
                    viewModelResumeInfo = viewModel.userInfoData;
                }
                updateLiveDataRegistration(5, viewModelResumeInfo);
                ResumeInfo viewModelResumeInfoValue = null;
                if (viewModelResumeInfo != null) {
                    viewModelResumeInfoValue = viewModelResumeInfo.getValue();
                }
                // Without a ResumeInfo value the name stays null and progress stays 0, so the
                // texts derived below are built from 0.
                if (viewModelResumeInfoValue != null) {
                    viewModelResumeName = viewModelResumeInfoValue.name;
                    viewModelResumeProgress = viewModelResumeInfoValue.progress;
                }
                // Example: progress 75 gives stringValueOfProgress "75" and progressWithSuffix
                // "75" followed by whatever StringResolver.resolve returns; the bar receives the
                // same int 75.
                stringValueOfProgress = "" + viewModelResumeProgress;
                progressWithSuffix = viewModelResumeProgress + StringResolver.resolve("", "");
            }
            if ((dirtyFlags & 0x202040L) != 0) {
                LiveData<ArrayList<ColorTab>> viewModelFilterpersonalTags = null;
                if (viewModel != null) {
                    viewModelFilterpersonalTags = viewModel.experienceListData;
                }
                updateLiveDataRegistration(6, viewModelFilterpersonalTags);
                if (viewModelFilterpersonalTags != null) {
                    viewModelFilterpersonalTagsValue = viewModelFilterpersonalTags.getValue();
                }
            }
            if ((dirtyFlags & 0x202080L) != 0) {
                LiveData<Boolean> viewModelBeducationalExperience = null;
                if (viewModel != null) {
                    viewModelBeducationalExperience = viewModel.saveSuccessData;
                }
                updateLiveDataRegistration(7, viewModelBeducationalExperience);
                // safeUnbox turns a null Boolean into false, so a missing value selects
                // qy_ic_add_more and passes false to the invisible flag of mTextFour.
                viewModelEducationalExperience = ViewDataBinding.safeUnbox(viewModelBeducationalExperience != null ? viewModelBeducationalExperience.getValue() : null);
                arrowEducationalExperience = ((viewModelEducationalExperience) ? (R.mipmap.xm_ic_arrow) : (R.mipmap.qy_ic_add_more));
            }
            if ((dirtyFlags & 0x202100L) != 0) {
                LiveData<Boolean> viewModelBworkingCertificate = null;
                if (viewModel != null) {
                    viewModelBworkingCertificate = viewModel.loadSuccessData;
                }
                updateLiveDataRegistration(8, viewModelBworkingCertificate);
                // The same unboxed flag drives both mArrowTwo and the invisible flag of
                // mRecyclerSkills, so both change together.
                viewModelWorkingCertificate = ViewDataBinding.safeUnbox(viewModelBworkingCertificate != null ? viewModelBworkingCertificate.getValue() : null);
                arrowWorkingCertificate = ((viewModelWorkingCertificate) ? (R.mipmap.xm_ic_arrow) : (R.mipmap.qy_ic_add_more));
            }
            if ((dirtyFlags & 0x202200L) != 0) {
                LiveData<Boolean> viewModelIsOpenData = null;
                if (viewModel != null) {
                    viewModelIsOpenData = viewModel.refreshData;
                }
                updateLiveDataRegistration(9, viewModelIsOpenData);
                // Unlike the other Boolean slots, refreshData feeds no arrow; it only sets the
                // checked state of mSwitchFour.
                viewModelIsOpen = ViewDataBinding.safeUnbox(viewModelIsOpenData != null ? viewModelIsOpenData.getValue() : null);
            }
            if ((dirtyFlags & 0x202400L) != 0) {
                LiveData<Boolean> viewModelBpersonalTags = null;
                if (viewModel != null) {
                    viewModelBpersonalTags = viewModel.deleteSuccessData;
                }
                updateLiveDataRegistration(10, viewModelBpersonalTags);
                viewModelPersonalTags = ViewDataBinding.safeUnbox(viewModelBpersonalTags != null ? viewModelBpersonalTags.getValue() : null);
                arrowPersonalTags = ((viewModelPersonalTags) ? (R.mipmap.xm_ic_arrow) : (R.mipmap.qy_ic_add_more));
            }
            if ((dirtyFlags & 0x202800L) != 0) {
                LiveData<Boolean> viewModelBskillsCertificate = null;
                if (viewModel != null) {
                    viewModelBskillsCertificate = viewModel.updateSuccessData;
                }
                updateLiveDataRegistration(11, viewModelBskillsCertificate);
                viewModelSkillsCertificate = ViewDataBinding.safeUnbox(viewModelBskillsCertificate != null ? viewModelBskillsCertificate.getValue() : null);
                arrowSkillsCertificate = ((viewModelSkillsCertificate) ? (R.mipmap.xm_ic_arrow) : (R.mipmap.qy_ic_add_more));
            }
        }
        // The apply phase starts here; each block re-tests its own mask, so a pass caused by one
        // LiveData touches only the views derived from it.
        if ((dirtyFlags & 0x202080L) != 0) {
            this.mArrowSeven.setImageResource(arrowEducationalExperience);
            ViewBindings.setInvisibleFlag(this.mTextFour, viewModelEducationalExperience);
        }
        if ((dirtyFlags & 0x202001L) != 0) {
            this.mArrowOne.setImageResource(arrowSelfDescription);
        }
        if ((dirtyFlags & 0x202400L) != 0) {
            this.mArrowSix.setImageResource(arrowPersonalTags);
        }
        if ((dirtyFlags & 0x202800L) != 0) {
            this.mArrowFour.setImageResource(arrowSkillsCertificate);
        }
        if ((dirtyFlags & 0x202100L) != 0) {
            this.mArrowTwo.setImageResource(arrowWorkingCertificate);
            ViewBindings.setInvisibleFlag(this.mRecyclerSkills, viewModelWorkingCertificate);
        }
        // On a full pass this block runs before the blocks that set checked states, so the
        // switches already carry the current listener when setSwitchChecked is called on them.
        if ((dirtyFlags & 0x220000L) != 0) {
            ViewBindings.setOnCheckedListener(this.mSwitchFour, checkedChange);
            ViewBindings.setOnCheckedListener(this.mSwitchOne, checkedChange);
            ViewBindings.setOnCheckedListener(this.mSwitchTwo, checkedChange);
            ViewBindings.setOnCheckedListener(this.mSwitchThree, checkedChange);
        }
        if ((dirtyFlags & 0x202200L) != 0) {
            ViewBindings.setSwitchChecked(this.mSwitchFour, viewModelIsOpen);
        }
        // Every view fed by userData is refreshed together, since one UserEntity value supplies
        // all of them; the wechat and qq layouts get their visibility from the same strings their
        // texts show.
        if ((dirtyFlags & 0x202008L) != 0) {
            ViewBindings.loadImageUrl(this.mIvAvatar, viewModelAvatar);
            TextViewBindingAdapter.setText(this.mTextOne, viewModelMobile);
            ViewBindings.setVisibleIfNotBlank(this.mLayoutOne, viewModelWechat);
            TextViewBindingAdapter.setText(this.mTextTwo, viewModelWechat);
            ViewBindings.setVisibleIfNotBlank(this.mLayoutTwo, viewModelQq);
            TextViewBindingAdapter.setText(this.mTextThree, viewModelQq);
            TextViewBindingAdapter.setText(this.mTextEight, viewModelUserName);
            ViewBindings.setIntroduction(this.mTextNine, viewModelUserInfoValue);
        }
        // Listeners and the shape of mTvContact are built from values that never change after
        // construction, so they are applied only when the full-refresh bit is set.
        if ((dirtyFlags & 0x200000L) != 0) {
            // Source ids that reach onItemClick: mIvAvatar 4, mIvBack 1, mLayoutPhone 5,
            // mLayoutThree 6, mLayoutFour 7, mLayoutFive 8, mLayoutSix 9, mLayoutSeven 10,
            // mLayoutEight 3, mTvContact 2.
            this.mIvAvatar.setOnClickListener(mListenerTwo);
            this.mIvBack.setOnClickListener(mListenerThree);
            this.mLayoutPhone.setOnClickListener(mListenerFive);
            this.mLayoutThree.setOnClickListener(mListenerSeven);
            this.mLayoutFour.setOnClickListener(mListenerEight);
            this.mLayoutFive.setOnClickListener(mListenerOne);
            this.mLayoutSix.setOnClickListener(mListenerFour);
            this.mLayoutSeven.setOnClickListener(mListenerSix);
            this.mLayoutEight.setOnClickListener(mListenerNine);
            this.mTvContact.setOnClickListener(mListenerTen);
            // Every argument to ShapeBinder.setShape is a constant, which is why this call sits in
            // the full-refresh block and is never repeated on an ordinary change.
            ShapeBinder.setShape(this.mTvContact, 0, -11576068, -11576068, 0.0F, 0.0F, 0.0F, 15.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null,
                    null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, null, null, null, null);
        }
        // The three contact switches follow infoData, while their text fields follow userData; the
        // two sources are refreshed independently.
        if ((dirtyFlags & 0x202004L) != 0) {
            ViewBindings.setSwitchChecked(this.mSwitchOne, viewModelPhoneVisibility);
            ViewBindings.setSwitchChecked(this.mSwitchTwo, viewModelWechatVisibility);
            ViewBindings.setSwitchChecked(this.mSwitchThree, viewModelQqVisibility);
        }
        // The resume name sets both the text and the visibility of mTextFive, so a null name
        // leaves it in whatever state ViewBindings.setVisibleIfNotBlank gives for null.
        if ((dirtyFlags & 0x202020L) != 0) {
            TextViewBindingAdapter.setText(this.mTextFive, viewModelResumeName);
            ViewBindings.setVisibleIfNotBlank(this.mTextFive, viewModelResumeName);
            TextViewBindingAdapter.setText(this.mTextSix, progressWithSuffix);
            TextViewBindingAdapter.setText(this.mTextSeven, stringValueOfProgress);
            ViewBindings.setBarProgress(this.mProgressBar, viewModelResumeProgress);
        }
        // Adapter, list and layout manager of mRecyclerTags sit in separate blocks with separate
        // bits, so replacing one does not redo the others; on a full pass the adapter is set
        // first, then the list, then the layout manager.
        if ((dirtyFlags & 0x280000L) != 0) {
            ViewBindings.setAdapterWithoutAnimation(this.mRecyclerTags, tagsAdapterOne);
        }
        if ((dirtyFlags & 0x202040L) != 0) {
            ViewBindings.submitList(this.mRecyclerTags, viewModelFilterpersonalTagsValue);
        }
        if ((dirtyFlags & 0x201000L) != 0) {
            this.mRecyclerTags.setLayoutManager(layoutManagerTwo);
        }
        // mRecyclerShowJob follows the same pattern with tagsAdapterTwo at 0x8000, pendingListData
        // at 0x2 and layoutManagerOne at 0x10000.
        if ((dirtyFlags & 0x208000L) != 0) {
            ViewBindings.setAdapterWithoutAnimation(this.mRecyclerShowJob, tagsAdapterTwo);
        }
        if ((dirtyFlags & 0x202002L) != 0) {
            ViewBindings.submitList(this.mRecyclerShowJob, viewModelSkillsArrayValue);
        }
        if ((dirtyFlags & 0x210000L) != 0) {
            this.mRecyclerShowJob.setLayoutManager(layoutManagerOne);
        }
        // mRecyclerSkills follows it with showJobAdapter at 0x40000, languageListData at 0x10, and
        // then the decoration at 0x4000.
        if ((dirtyFlags & 0x240000L) != 0) {
            ViewBindings.setAdapterWithoutAnimation(this.mRecyclerSkills, showJobAdapter);
        }
        if ((dirtyFlags & 0x202010L) != 0) {
            ViewBindings.submitList(this.mRecyclerSkills, viewModelShowworkingCertificateValue);
        }
        if ((dirtyFlags & 0x204000L) != 0) {
            // addDecoration runs on every itemDecoration change and on every full refresh, each
            // time with the decoration currently stored.
            ViewBindings.addDecoration(this.mRecyclerSkills, itemDecoration);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Dispatches on the source id given to each PositionClickListener in the constructor; ids
        // outside 1 to 10 match no case and do nothing. Ids 2 and 5 both reach onContactClick,
        // from mTvContact and mLayoutPhone.
        switch(sourceId) {
            // Source id 1 comes from mIvBack.
            case 1: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                NotesActivity.ClickHandler clickHandler = mClickHandler;

                // The handler was copied into a local, so the null test and the call below use the
                // same reference even if setClickProxy runs in between; a null handler makes the
                // click a no-op.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onBackClick();
                }
                break;
            }
            // Source id 9 comes from mLayoutSix.
            case 9: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                NotesActivity.ClickHandler clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onPersonalTagsClick();
                }
                break;
            }
            // Source id 5 comes from mLayoutPhone.
            case 5: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                NotesActivity.ClickHandler clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onContactClick();
                }
                break;
            }
            // Source id 8 comes from mLayoutFive.
            case 8: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                NotesActivity.ClickHandler clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onEducationClick();
                }
                break;
            }
            // Source id 3 comes from mLayoutEight.
            case 3: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                NotesActivity.ClickHandler clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onSkillsCertificateClick();
                }
                break;
            }
            // Source id 6 comes from mLayoutThree.
            case 6: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                NotesActivity.ClickHandler clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onPhotoClick();
                }
                break;
            }
            // Source id 2 comes from mTvContact.
            case 2: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                NotesActivity.ClickHandler clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onContactClick();
                }
                break;
            }
            // Source id 4 comes from mIvAvatar.
            case 4: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                NotesActivity.ClickHandler clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onSelfDescriptionClick();
                }
                break;
            }
            // Source id 10 comes from mLayoutSeven.
            case 10: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                NotesActivity.ClickHandler clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onWorkExperienceClick();
                }
                break;
            }
            // Source id 7 comes from mLayoutFour.
            case 7: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                NotesActivity.ClickHandler clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onImproveResumeClick();
                }
                break;
            }
        }
    }

}
