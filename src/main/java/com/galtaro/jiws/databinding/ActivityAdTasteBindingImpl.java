/*
 * Binds a screen of six text labels and seven clickable views to the six MutableLiveData<String>
 * fields of an AdvertisementViewModel and to a TasteAdActivity.ClickHandler. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, reads only the LiveData values whose bits are set, and pushes them into
 * the matching TextViews. Click listeners are ItemClickListener objects created once in the
 * constructor, each carrying an id that _internalCallbackOnClick maps to a handler call.
 * mDirtyFlags is always read and written under the object's own lock, because setters, observer
 * callbacks and executeBindings all touch it.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.ui.page.advertisement.AdvertisementViewModel;
import com.galtaro.jiws.ui.page.advertisement.TasteAdActivity;

import ui.click.PositionClickListener;

import app.binding.ShapeBinder;

/**
 * Implements ItemClickListener.Listener so that every per-view ItemClickListener can pass its id
 * back to _internalCallbackOnClick.
 */
public class ActivityAdTasteBindingImpl extends ActivityAdTasteBinding implements PositionClickListener.ItemClickListener {
    /**
     * Both values are passed to mapBindings; null means the layout has no included layouts and no
     * extra id-to-index map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // Bits 0x01-0x20 track the six live data fields, 0x40 the data model, 0x80 the click handler, 0x100 a full rebind.
    public long mDirtyFlags;
    /**
     * TextViews 3, 5, 7, 9 and 11 show LiveData text, while ImageView 1 and RelativeLayouts 2 to
     * 10 get click listeners.
     */
    public final ImageView mboundView1;
    public final TextView mboundView11;
    public final RelativeLayout mboundView2;
    public final TextView mboundView3;
    public final RelativeLayout mboundView4;
    public final TextView mboundView5;
    public final RelativeLayout mboundView6;
    public final TextView mboundView7;
    public final RelativeLayout mboundView8;
    public final TextView mboundView9;
    public final RelativeLayout mboundView10;
    /**
     * The number in a callback's name does not match the id given to its ItemClickListener. For
     * example, mCallback4 carries id 1 and is attached to mboundView1, so trace clicks by id, not
     * by name.
     */
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;

    public ActivityAdTasteBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Maps the inflated tree into a 13-slot array: the root at index 0, the eleven bound views
        // at 1 to 11, and mTvItem6 at 12.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    public ActivityAdTasteBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 6 is the local field count, one observer slot for each LiveData field, matching ids 0 to
        // 5 in onFieldChange and updateLiveDataRegistration.
        super(dataBindingComponent, view, 6, (ConstraintLayout) bindings[0], (TextView) bindings[12]);
        // -1 marks every bit dirty during construction; invalidateAll at the end replaces this
        // with the full-rebind bit alone.
        this.mDirtyFlags = -1L;
        // These tags were only needed while mapBindings located the views, and they are reset to
        // null once the references are held.
        this.mRootLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mTvItem6.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(view);
        // The callbacks must exist before invalidateAll, because the first executeBindings
        // attaches them during the 0x100 pass.
        this.mCallback10 = new PositionClickListener(this, 7);
        this.mCallback8 = new PositionClickListener(this, 5);
        this.mCallback6 = new PositionClickListener(this, 3);
        this.mCallback4 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 6);
        this.mCallback5 = new PositionClickListener(this, 4);
        this.mCallback3 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            synchronized (this) {
                return true;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return DataMWancan((MutableLiveData) object, fieldId);
            case 1:
                return DataMYexiao((MutableLiveData) object, fieldId);
            case 2:
                return DataMZaocan((MutableLiveData) object, fieldId);
            case 3:
                return DataMWucan((MutableLiveData) object, fieldId);
            case 4:
                return DataMLateNight((MutableLiveData) object, fieldId);
            case 5:
                return DataMXiawucha((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, meaning the LiveData value itself changed, counts. It sets bit 0x01 so the
     * next pass re-reads wancan and rewrites mboundView9.
     */
    public final boolean DataMWancan(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets bit 0x02, so the next pass re-reads yexiao into mboundView11.
     */
    public final boolean DataMYexiao(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 0x04, so the next pass re-reads zaocan into mboundView3.
     */
    public final boolean DataMZaocan(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets bit 0x08, so the next pass re-reads wucan into mboundView5.
     */
    public final boolean DataMWucan(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Sets bit 0x10, so the next pass re-reads lateNight into mTvItem6.
     */
    public final boolean DataMLateNight(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Sets bit 0x20, so the next pass re-reads xiawucha into mboundView7.
     */
    public final boolean DataMXiawucha(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        MutableLiveData<String> yexiaoData;
        MutableLiveData<String> wucanData;
        MutableLiveData<String> lateNightData;
        MutableLiveData<String> wancanData;
        MutableLiveData<String> zaocanData;
        MutableLiveData<String> xiawuchaData;
        String wucan;
        String zaocan;
        String wancan;
        String yexiao;
        String lateNight;

        // Taking and clearing the flags under the lock means a change flagged while this pass runs
        // stays set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reading mData once keeps every field in this pass from the same model, even if setData
        // replaces it during the pass.
        AdvertisementViewModel mData = this.mData;
        String xiawucha = null;
        // 383 is 0x17F: any LiveData bit, the model bit or the full bit, but not 0x80. So a new
        // click handler on its own skips all LiveData reads.
        if ((383 & dirtyFlags) != 0) {
            // 321 = 0x100 | 0x40 | 0x01. For example, after setData, dirtyFlags is 64, and 64 &
            // 321 = 64, so wancan is re-read along with the other five fields.
            if ((dirtyFlags & 321) != 0) {
                if (mData != null) {
                    wancanData = mData.name;
                } else {
                    wancanData = null;
                }
                // Points observer slot 0 at the current LiveData, or at none when the model or the
                // field is null, so the previous model's LiveData stops marking this binding
                // dirty.
                updateLiveDataRegistration(0, wancanData);
                if (wancanData != null) {
                    // getValue can be null before any value is set, and setText then receives
                    // null.
                    wancan = wancanData.getValue();
                } else {
                    wancan = null;
                }
            } else {
                wancan = null;
            }
            if ((dirtyFlags & 322) != 0) {
                if (mData != null) {
                    yexiaoData = mData.code;
                } else {
                    yexiaoData = null;
                }
                updateLiveDataRegistration(1, yexiaoData);
                if (yexiaoData != null) {
                    yexiao = yexiaoData.getValue();
                } else {
                    yexiao = null;
                }
            } else {
                yexiao = null;
            }
            if ((dirtyFlags & 324) != 0) {
                if (mData != null) {
                    zaocanData = mData.subtitle;
                } else {
                    zaocanData = null;
                }
                updateLiveDataRegistration(2, zaocanData);
                if (zaocanData != null) {
                    zaocan = zaocanData.getValue();
                } else {
                    zaocan = null;
                }
            } else {
                zaocan = null;
            }
            if ((dirtyFlags & 328) != 0) {
                if (mData != null) {
                    wucanData = mData.content;
                } else {
                    wucanData = null;
                }
                updateLiveDataRegistration(3, wucanData);
                if (wucanData != null) {
                    wucan = wucanData.getValue();
                } else {
                    wucan = null;
                }
            } else {
                wucan = null;
            }
            if ((dirtyFlags & 336) != 0) {
                if (mData != null) {
                    lateNightData = mData.token;
                } else {
                    lateNightData = null;
                }
                updateLiveDataRegistration(4, lateNightData);
                if (lateNightData != null) {
                    lateNight = lateNightData.getValue();
                } else {
                    lateNight = null;
                }
            } else {
                lateNight = null;
            }
            // There is no else branch here because xiawucha was already set to null above.
            if ((dirtyFlags & 352) != 0) {
                if (mData != null) {
                    xiawuchaData = mData.url;
                } else {
                    xiawuchaData = null;
                }
                updateLiveDataRegistration(5, xiawuchaData);
                if (xiawuchaData != null) {
                    xiawucha = xiawuchaData.getValue();
                }
            }
        } else {
            // No relevant bit is set, so every text stays null. No setText below fires for such
            // flags; for example, dirtyFlags = 128 matches none of them.
            xiawucha = null;
            wancan = null;
            yexiao = null;
            zaocan = null;
            lateNight = null;
            wucan = null;
        }
        // Runs only on a full rebind, because the listeners and the shape of mTvItem6 do not
        // depend on the model and are set once, not on every LiveData change.
        if ((dirtyFlags & 256) != 0) {
            // Ids that reach _internalCallbackOnClick: mboundView1 gives 1 (start), mboundView2,
            // 4, 6, 8 and 10 give 2 to 6 (slots 1 to 5), and mTvItem6 gives 7 (close).
            this.mboundView1.setOnClickListener(this.mCallback4);
            this.mboundView2.setOnClickListener(this.mCallback3);
            this.mboundView4.setOnClickListener(this.mCallback6);
            this.mboundView6.setOnClickListener(this.mCallback5);
            this.mboundView8.setOnClickListener(this.mCallback8);
            this.mboundView10.setOnClickListener(this.mCallback2);
            this.mTvItem6.setOnClickListener(this.mCallback10);
            // Every argument is a constant and nothing depends on mData, which is why this call
            // sits in the full-rebind block.
            ShapeBinder.setShape(this.mTvItem6, 0, -108713, 0, 0.0F, 0.0F, 0.0F, 50.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                    0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, null, null, null, null);
        }
        // Each text update repeats its read mask. For example, after only wucan changes,
        // dirtyFlags = 8, so only 8 & 328 is non-zero and only mboundView5 is rewritten.
        if ((dirtyFlags & 322) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, yexiao);
        }
        if ((dirtyFlags & 324) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, zaocan);
        }
        if ((dirtyFlags & 328) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, wucan);
        }
        if ((dirtyFlags & 352) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, xiawucha);
        }
        if ((dirtyFlags & 321) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, wancan);
        }
        if ((dirtyFlags & 336) != 0) {
            // mTvItem6 both shows the lateNight text and, through id 7, calls closePage when
            // clicked.
            TextViewBindingAdapter.setText(this.mTvItem6, lateNight);
        }
    }

    @Override
    public void setData(@Nullable AdvertisementViewModel advertisementViewModel) {
        this.mData = advertisementViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable TasteAdActivity.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                TasteAdActivity.ClickHandler clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClickStart();
                    return;
                }
                return;
            }
            case 2: {
                TasteAdActivity.ClickHandler clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClickSlot(1);
                    return;
                }
                return;
            }
            case 3: {
                TasteAdActivity.ClickHandler clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClickSlot(2);
                    return;
                }
                return;
            }
            case 4: {
                TasteAdActivity.ClickHandler clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClickSlot(3);
                    return;
                }
                return;
            }
            case 5: {
                TasteAdActivity.ClickHandler clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClickSlot(4);
                    return;
                }
                return;
            }
            case 6: {
                TasteAdActivity.ClickHandler clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClickSlot(5);
                    return;
                }
                return;
            }
            case 7: {
                TasteAdActivity.ClickHandler clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    clickHandler.closePage();
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setData((AdvertisementViewModel) variable);
        } else if (BR.clickHandler != variableId) {
            return false;
        } else {
            setClickHandler((TasteAdActivity.ClickHandler) variable);
        }
        return true;
    }
}
