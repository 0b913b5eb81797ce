/*
 * Connects the home page to a HomePageViewModel. The title LiveData (observer slot 0) becomes the
 * city text, and topJobs (slot 1) feeds the recommended list through recommendAdapter, which this
 * binding creates itself rather than receiving. The layout manager, decoration and click handler
 * arrive through setters that set dirty bit 1, while LiveData changes set bit 2 through
 * onFieldChange. A full pass attaches the list's layout manager, adapter and decoration and the
 * three header click listeners; every pass re-applies the title and the list.
 */
package com.galtaro.jiws.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.binding.ViewBindings;
import app.entity.IndexHomeItem;
import com.galtaro.jiws.ui.adapter.ItemBindingAdapter;
import com.galtaro.jiws.ui.fragment.home.HomePageFragment;
import com.galtaro.jiws.ui.fragment.home.HomePageViewModel;
import com.galtaro.jiws.view.widget.SpacesItemDecoration;
import java.util.List;

/** Hand-written binding of fragment_home_page.xml: the views tagged binding_N are kept by index, the ones
 * in sViewsWithIds are found by id. mDirtyFlags bit 1: a variable changed (all is applied again);
 * bit 2: an observed LiveData changed (the values read from the view model are applied again).
 * The recommended list (binding_1) shows the view model's topJobs, one home_center_image each; a tap
 * on one goes to the click handler's onRecommendClicked. */
public class FragmentHomePageBindingImpl extends FragmentHomePageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 2 to 11 are the views found by id; only 0 and 1 come from binding tags.
        sViewsWithIds.put(R.id.tvCity, 2);
        sViewsWithIds.put(R.id.llSearch, 3);
        sViewsWithIds.put(R.id.ivCustomer, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.iv_frame1, 7);
        sViewsWithIds.put(R.id.iv_frame2, 8);
        sViewsWithIds.put(R.id.iv_frame3, 9);
        sViewsWithIds.put(R.id.stlTab, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;
    /**
     * One adapter per binding, with home_center_image as the item layout; the empty braces make an
     * anonymous subclass.
     */
    public final ItemBindingAdapter<IndexHomeItem> recommendAdapter = new ItemBindingAdapter<IndexHomeItem>(R.layout.home_center_image) {
    };

    public FragmentHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root and recommended list (0 and 1) plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observer slots, one for title and one for topJobs.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
                , (com.youth.banner.Banner) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[10]
                , (androidx.viewpager.widget.ViewPager) bindings[11]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Set once here; since the lambda reads mClickHandler on each tap, a later setClickHandler
        // takes effect at once, and taps while no handler is set are ignored. position is handed
        // straight to onRecommendClicked.
        recommendAdapter.setOnItemClickListener((view, position) -> {
            HomePageFragment.HomeActionHandler handler = mClickHandler;
            if (handler != null) {
                handler.onRecommendClicked(position);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // BR.layoutManagerFive maps to setLayoutManager and BR.spacesDecoration to setDecoration;
        // any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((HomePageViewModel) variable);
        } else if (BR.layoutManagerFive == variableId) {
            setLayoutManager((LinearLayoutManager) variable);
        } else if (BR.spacesDecoration == variableId) {
            setDecoration((SpacesItemDecoration) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((HomePageFragment.HomeActionHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable HomePageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.layoutManagerFive);
        super.requestRebind();
    }

    @Override
    public void setDecoration(@Nullable SpacesItemDecoration decoration) {
        this.mDecoration = decoration;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.spacesDecoration);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable HomePageFragment.HomeActionHandler clickHandler) {
        // A new handler also triggers a full pass, which re-creates the header listeners; they
        // would reach the new handler anyway, as they read the field when clicked.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Either LiveData changing with fieldId 0 sets bit 2, so only the value part of the pass
        // runs again.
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
            // Read and cleared under the lock, so a setter during the pass schedules another one
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if (dirtyFlags == 0) {
            return;
        }
        HomePageViewModel viewModel = this.mViewModel;
        LinearLayoutManager layoutManager = this.mLayoutManager;
        SpacesItemDecoration decoration = this.mDecoration;
        HomePageFragment.HomeActionHandler clickHandler = this.mClickHandler;
        androidx.lifecycle.LiveData<String> titleLive = viewModel != null ? viewModel.title : null;
        updateLiveDataRegistration(0, titleLive);
        String title = titleLive != null ? titleLive.getValue() : null;
        // Written on every pass; with no view model or no value the city text is set to null.
        this.tvCity.setText(title);
        androidx.lifecycle.LiveData<List<IndexHomeItem>> topJobsLive = viewModel != null ? viewModel.topJobs : null;
        // Slot 1 is re-pointed on each pass even though its value is only read at the end.
        updateLiveDataRegistration(1, topJobsLive);
        // After setDecoration the flags are 1 and this block re-attaches the layout manager,
        // adapter, decoration and three fresh listeners; after a title change the flags are 2 and
        // it is skipped.
        if ((dirtyFlags & 1L) != 0) {
            this.mboundView1.setLayoutManager(layoutManager);
            ViewBindings.setAdapterWithoutAnimation(this.mboundView1, recommendAdapter);
            ViewBindings.addDecoration(this.mboundView1, decoration);
            // Each listener looks up mClickHandler when clicked rather than capturing the
            // clickHandler local, so a replaced handler is never called.
            this.tvCity.setOnClickListener(v -> {
                HomePageFragment.HomeActionHandler handler = mClickHandler;
                if (handler != null) {
                    handler.openLocationPicker();
                }
            });
            this.llSearch.setOnClickListener(v -> {
                HomePageFragment.HomeActionHandler handler = mClickHandler;
                if (handler != null) {
                    handler.openSearch();
                }
            });
            this.ivCustomer.setOnClickListener(v -> {
                HomePageFragment.HomeActionHandler handler = mClickHandler;
                if (handler != null) {
                    handler.openCustomerService();
                }
            });
        }
        // Runs after the adapter block, so on a full pass the list goes to a RecyclerView that
        // already has recommendAdapter; null when there is no view model or value.
        ViewBindings.submitList(this.mboundView1, topJobsLive != null ? topJobsLive.getValue() : null);
    }
}
