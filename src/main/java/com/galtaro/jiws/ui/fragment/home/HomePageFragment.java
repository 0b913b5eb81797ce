/*
 * Runs a job home page from three lists in HomePageViewModel: topJobs, midJobs and extraList. Each
 * list is first filled from IndexHomeRepository's cache by type 0, 1 and 2, then replaced by the
 * result of a matching network request sent with session and device parameters. A successful
 * response is parsed with Gson, pushed into the view model, and written back to the cache after
 * the old rows of that type are deleted. midJobs drives three framed images, and extraList
 * rebuilds one CompanyFragment page per item in a ViewPager with a sliding tab strip.
 * Pull-to-refresh resends the requests and posts an EventBus message, and EventBus messages also
 * refresh the city title.
 */
package com.galtaro.jiws.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.ImageBannerAdapter;
import com.galtaro.jiws.ui.page.customer.CustomerActivity;
import com.galtaro.jiws.ui.page.filter.FilterJobsActivity;
import com.galtaro.jiws.ui.page.search.SearchActivity;
import com.galtaro.device.utils.AppContext;
import com.galtaro.device.utils.DeviceIdHelper;
import com.galtaro.device.utils.DeviceInfo;
import com.galtaro.device.utils.FieldCopier;
import com.galtaro.device.utils.MapBuilders;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.TrackingManager;
import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.view.base.BaseFragment;
import com.galtaro.jiws.view.widget.SpacesItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import Strings.StringResolver;

import app.net2.ApiResponse;

import app.repository.IndexHomeRepository;

import app.protocol.NoticePopup;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import com.flyco.tablayout.listener.OnTabSelectListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.google.gson.reflect.TypeToken;

import citypicker.CityPicker;

import citylistener.PickerListener;

import citymodel.PickerItem;

import citymodel.LocatedCity;

import app.entity.IndexHomeItem;

import app.model2.TypedContent;

import ads.callback.ItemClickListener;

import org.greenrobot.eventbus.ThreadMode;

public class HomePageFragment extends BaseFragment {
    public NoticePopup noticePopup = null;
    public Banner banner;
    public ImageBannerAdapter mBannerAdapter;
    public SmartRefreshLayout refreshLayout;
    public HomePagerAdapter homePagerAdapter;
    public HomeActionHandler homeActionHandler;
    public HomePageViewModel viewModel;
    /**
     * Pages that back the ViewPager; the extraList observer clears and refills this list whenever
     * a non-empty list arrives.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ViewPager viewPager = null;
    public SlidingTabLayout tabLayout;

    /**
     * 每个页面视图
     */
    public class HomePagerAdapter extends FragmentPagerAdapter {
        /**
         * Reads the outer fragments list on each call, so the count and the items follow whatever
         * that list holds when the pager asks.
         */
        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        // 分类刷新后页面是新建的：按页面本身区分，旧页面不再按位置取回
        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter builds the tag it uses to find an existing fragment from this
            // id. A rebuilt page at the same position therefore gets a new tag and is not swapped
            // for the old instance.
            return System.identityHashCode(fragments.get(position));
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE for every object makes the pager drop and re-create all
            // pages on notifyDataSetChanged, so a rebuilt fragments list always shows.
            return POSITION_NONE;
        }

        /**
         * tab的内容,要与页面同步
         */
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from extraList, not from fragments. A position past the end reuses the
            // last name: with 3 items, position 4 gets the third item's name. A null or empty list
            // gives an empty title.
            List<IndexHomeItem> list = viewModel.extraList.getValue();
            if (list == null || list.isEmpty()) {
                return "";
            } else if (list.size() > position) {
                return list.get(position).name;
            } else {
                return list.get(list.size() - 1).name;
            }
        }
    }

    //供布局绑定使用的点击处理
    public class HomeActionHandler {
        /**
         * Looks pos up in topJobs and ignores a null list or an index out of range. It logs the
         * item's id and name, then opens FilterJobsActivity with the name and id in the extras.
         */
        public void onRecommendClicked(int pos) {
            List<IndexHomeItem> list = viewModel.topJobs.getValue();
            if (list != null && list.size() > pos) {
                IndexHomeItem item = list.get(pos);
                TrackingManager.trackEvent(StringResolver.resolve("", ""), MapBuilders.mapOfTwoPairs(StringResolver.resolve("", ""), item.itemId, StringResolver.resolve("", ""), item.name));
                Intent intent = new Intent(getContext(), FilterJobsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(StringResolver.resolve("", ""), item.name);
                bundle.putString(StringResolver.resolve("", ""), item.itemId);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }

        /**
         * Same flow as onRecommendClicked, but it indexes into midJobs.
         */
        public void onHotJobClicked(int pos) {
            List<IndexHomeItem> list = viewModel.midJobs.getValue();
            if (list != null && list.size() > pos) {
                IndexHomeItem item = list.get(pos);
                TrackingManager.trackEvent(StringResolver.resolve("", ""), MapBuilders.mapOfTwoPairs(StringResolver.resolve("", ""), item.itemId,StringResolver.resolve("", ""), item.name));
                Intent intent = new Intent(getContext(), FilterJobsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(StringResolver.resolve("", ""), item.name);
                bundle.putString(StringResolver.resolve("", ""), item.itemId);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }

        /**
         * Uses getActivity() directly, so it must only be called while the fragment is attached to
         * an activity.
         */
        public void openCustomerService() {
            TrackingManager.trackEvent(StringResolver.resolve("", ""),MapBuilders.emptyMap());
            Intent intent = new Intent(getActivity(), CustomerActivity.class);
            getActivity().startActivity(intent);
        }

        public void openSearch() {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            getActivity().startActivity(intent);
        }

        public void openLocationPicker() {
            showLocationPicker();
        }
    }

    /**
     * Banner click path: resolves pos against midJobs and opens FilterJobsActivity with the item's
     * name and id. Unlike onHotJobClicked, it logs no tracking event.
     */
    public final void openFilterWithItem(Object data, int pos) {
        List<IndexHomeItem> list = viewModel.midJobs.getValue();
        if (list != null && list.size() > pos) {
            IndexHomeItem item = list.get(pos);
            Intent intent = new Intent(getContext(), FilterJobsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(StringResolver.resolve("", ""), item.name);
            bundle.putString(StringResolver.resolve("", ""), item.itemId);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void submitTrackingParams(){
        // Values are the session entry (or a resolved fallback when the key is absent), the device
        // id, the app label, the package name, the version name and the device info as JSON. The
        // top and mid requests share this same map instance.
        HashMap params = new HashMap<>();
        params.put(StringResolver.resolve("", ""), UserSession.getInstance().contains(StringResolver.resolve("", "")) ? UserSession.getInstance().getString(StringResolver.resolve("", "")) : StringResolver.resolve("", ""));
        params.put(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
        params.put(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
        params.put(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
        params.put(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
        params.put(StringResolver.resolve("", ""), DeviceInfo.toJson(BaseApplication.getContext()));
        viewModel.topIndexRequest.request(params);
        viewModel.midIndexRequest.request(params); // 热门职位，与顶部同样的参数

        // The bottom request gets a second map with the same entries instead of the shared one.
        HashMap botparams = new HashMap<>();
        botparams.put(StringResolver.resolve("", ""), UserSession.getInstance().contains(StringResolver.resolve("", "")) ? UserSession.getInstance().getString(StringResolver.resolve("", "")) : StringResolver.resolve("", ""));
        botparams.put(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
        botparams.put(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
        botparams.put(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
        botparams.put(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
        botparams.put(StringResolver.resolve("", ""), DeviceInfo.toJson(BaseApplication.getContext()));
        viewModel.botIndexRequest.request(botparams);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Horizontal layout manager handed to the layout through the binding as layoutManagerFive.
        // A SpacesItemDecoration built with 15 goes in as spacesDecoration.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // Created here so the layout's click bindings reach HomeActionHandler. This method reads
        // viewModel, so it relies on initViewModel having set it first.
        homeActionHandler = new HomeActionHandler();
        return new DataBindingConfig(R.layout.fragment_home_page, BR.viewModel, viewModel)
                .addBindingParam(BR.layoutManagerFive, layoutManager)
                .addBindingParam(BR.spacesDecoration, new SpacesItemDecoration(15))
                .addBindingParam(BR.clickHandler, homeActionHandler);
    }

    @Override
    public void initViewModel() {
        // The adapter must exist before initView calls setupViewPager, which attaches it to the
        // pager.
        homePagerAdapter = new HomePagerAdapter(getChildFragmentManager());
        viewModel = getFragmentViewModel(HomePageViewModel.class);
        // Registration is paired with the unregister in onDestroy, so that an instance that has
        // been destroyed no longer receives events.
        EventBus.getDefault().register(this);
        // The title shows the stored session value when present, otherwise a resolved default
        // string.
        if (UserSession.getInstance().contains(StringResolver.resolve("", ""))) {
            viewModel.title.setValue(UserSession.getInstance().getString(StringResolver.resolve("", "")));
        } else {
            viewModel.title.setValue(StringResolver.resolve("", ""));
        }
    }
    @Override
    public void initView() {
        // 设置ViewPager
        setupViewPager();
        // 初始化SmartRefreshLayout，绑定下拉刷新事件
        refreshLayout = getBinding().getRoot().findViewById(R.id.refreshLayout);
        // The refresh spinner is stopped only in onCompanyLoaded, so it ends when the bottom
        // request returns, whatever the top and mid requests do.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                TrackingManager.trackEvent(StringResolver.resolve("", ""), MapBuilders.emptyMap());
                // Resends all three home requests with freshly built parameters.
                refreshTrackingParams(HomePageFragment.this);  // 重新设置请求参数
                TypedContent message = new TypedContent();
                message.typeString = StringResolver.resolve("", "");
                // Broadcasts a TypedContent message over EventBus. onMessageEvent in this fragment
                // also receives it and acts only on the type values it checks.
                EventBus.getDefault().post(message);
            }
        });
        // Observers are attached before submitTrackingParams sends the requests, and the cache
        // reads in observeData run before the network results arrive.
        observeBannerList(); // 监听列表以更新三张框图
        observeData();
        submitTrackingParams(); // 设置首页接口的请求参数
    }
    private void setupViewPager() {
        // 初始化ViewPager
        viewPager = getBinding().getRoot().findViewById(R.id.view_pager);
        // SlidingTabLayout reads its titles from the pager's adapter, so the adapter is attached
        // before setViewPager.
        viewPager.setAdapter(homePagerAdapter);
        // 绑定SlidingTabLayout到ViewPager
        tabLayout = getBinding().getRoot().findViewById(R.id.stlTab);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);

        // 添加页面切换监听器
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Logs the selected tab's id, name and position, but only when the position falls
                // inside extraList.
                List<IndexHomeItem> list = viewModel.extraList.getValue();
                if (list != null && position >= 0 && position < list.size()){
                    IndexHomeItem item = list.get(position);
                    TrackingManager.trackEvent(StringResolver.resolve("", ""), MapBuilders.mapOfThreePairs(StringResolver.resolve("", ""), item.itemId,StringResolver.resolve("", ""), item.name,StringResolver.resolve("", ""), position));
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Both tab callbacks are empty; tab clicks still switch pages through the ViewPager link
        // made by setViewPager.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }
    private void observeData() {
        // 初始化数据
        IndexHomeRepository.getInstance(getActivity()).queryByType(0, new Consumer<List<IndexHomeItem>>() {
            @Override
            public void accept(List<IndexHomeItem> list) throws Throwable {
                if (list == null || list.size() == 0) {
                    return;
                }
                viewModel.topJobs.setValue(list);
            }
        });
        IndexHomeRepository.getInstance(getActivity()).queryByType(1, new Consumer<List<IndexHomeItem>>() {
            @Override
            public void accept(List<IndexHomeItem> list) throws Throwable {
                if (list == null || list.size() == 0) {
                    return;
                }
                viewModel.midJobs.setValue(list);
            }
        });
        IndexHomeRepository.getInstance(getActivity()).queryByType(2, new Consumer<List<IndexHomeItem>>() {
            @Override
            public void accept(List<IndexHomeItem> list) throws Throwable {
                if (list == null || list.size() == 0) {
                    return;
                }
                viewModel.extraList.setValue(list);
            }
        });
        // 数据加载
        viewModel.topIndexRequest.getResult().observe(getBinding().getLifecycleOwner(), response -> {
            onBannerLoaded(response);
        });
        viewModel.midIndexRequest.getResult().observe(getBinding().getLifecycleOwner(), response -> {
            onJobLoaded(response);
        });
        viewModel.botIndexRequest.getResult().observe(getBinding().getLifecycleOwner(), response -> {
            onCompanyLoaded(response);
        });
        // Builds one CompanyFragment per item, passing its id and name as arguments. For example,
        // 3 items give 3 pages and 3 tabs. An empty or null list keeps the existing pages.
        viewModel.extraList.observe(getBinding().getLifecycleOwner(), list -> {
            if (list != null && list.size() != 0) {
                fragments.clear();  // 清空可用的页面页面
                for (int i = 0; i < list.size(); i++) {
                    Fragment fragment = new CompanyFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString(StringResolver.resolve("", ""),list.get(i).itemId);
                    bundle.putString(StringResolver.resolve("", ""),list.get(i).name);
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                }
                // 刷新ViewPager和TabLayout
                homePagerAdapter.notifyDataSetChanged();
                // The tab strip is rebuilt after the pager, so its titles match the new pages.
                tabLayout.notifyDataSetChanged();
            }
        });
    }
    private void observeBannerList() {
        // Each new midJobs value, from the cache or from the network, redraws the three framed
        // images.
        viewModel.midJobs.observe(getBinding().getLifecycleOwner(), new Observer<List<IndexHomeItem>>() {
            @Override
            public void onChanged(List<IndexHomeItem> indexHomeLists) {
                updateFrameImages(indexHomeLists);
            }
        });
    }
    /**
     * The first three items map to iv_frame1, iv_frame2 and iv_frame3. Frames without an item keep
     * their earlier image and click listener: with 2 items, frames 1 and 2 update and frame 3
     * stays unchanged. Glide loads each item's bg1 without animation.
     */
    public final void updateFrameImages(List<IndexHomeItem> data) {
        if (data == null) {
            return;
        }
        ImageView iv_frame1 = getBinding().getRoot().findViewById(R.id.iv_frame1);
        ImageView iv_frame2 = getBinding().getRoot().findViewById(R.id.iv_frame2);
        ImageView iv_frame3 = getBinding().getRoot().findViewById(R.id.iv_frame3);
        if (data.size() > 0) {
            IndexHomeItem source = data.get(0);
            ((RequestBuilder) Glide.with(iv_frame1.getContext()).load(source.bg1).dontAnimate()).into(iv_frame1);
            // The listener captures this item, so a click opens FilterJobsActivity with the name
            // and id that were bound, not whatever sits at index 0 later.
            iv_frame1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), FilterJobsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString(StringResolver.resolve("", ""), source.name);
                    bundle.putString(StringResolver.resolve("", ""), source.itemId);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            });
        }
        if (data.size() > 1) {
            IndexHomeItem source = data.get(1);
            ((RequestBuilder) Glide.with(iv_frame2.getContext()).load(source.bg1).dontAnimate()).into(iv_frame2);
            // Same binding as the first frame, using the item at index 1.
            iv_frame2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), FilterJobsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString(StringResolver.resolve("", ""), source.name);
                    bundle.putString(StringResolver.resolve("", ""), source.itemId);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            });
        }
        if (data.size() > 2) {
            IndexHomeItem source = data.get(2);
            ((RequestBuilder) Glide.with(iv_frame3.getContext()).load(source.bg1).dontAnimate()).into(iv_frame3);
            // Same binding as the first frame, using the item at index 2.
            iv_frame3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), FilterJobsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString(StringResolver.resolve("", ""), source.name);
                    bundle.putString(StringResolver.resolve("", ""), source.itemId);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            });
        }
    }

    public final void setupBanner(){
        // The adapter gets the midJobs value as it stands at this call. The click handler below
        // re-reads midJobs by position when tapped.
        mBannerAdapter = new ImageBannerAdapter(viewModel.midJobs.getValue());
        mBannerAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                List<IndexHomeItem> list = viewModel.midJobs.getValue();
                if (list != null && list.size() > pos) {
                    IndexHomeItem item = list.get(pos);
                    Intent intent = new Intent(getContext(), FilterJobsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString(StringResolver.resolve("", ""), item.name);
                    bundle.putString(StringResolver.resolve("", ""), item.itemId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        banner = getBinding().getRoot().findViewById(R.id.banner);
        // The screen stays on while the banner view is shown.
        banner.setKeepScreenOn(true);
        banner.setUserInputEnabled(true);
        // addBannerLifecycleObserver ties the banner to this fragment's lifecycle. The banner's
        // own listener sends taps to openFilterWithItem, alongside the adapter's item click
        // listener.
        banner.addBannerLifecycleObserver(this)
                .setAdapter(mBannerAdapter)
                .setIndicator(new RectangleIndicator(getActivity()))
                .setOnBannerListener((data, pos)-> {
                    openFilterWithItem(data,pos);
                });
    }

    public final void showLocationPicker() {
        // If the session entry is missing, null or empty, a resolved default is stored first,
        // because the picker's located city is built from that same entry below.
        if (!UserSession.getInstance().contains(StringResolver.resolve("", "")) || UserSession.getInstance().getString(StringResolver.resolve("", "")) == null || UserSession.getInstance().getString(StringResolver.resolve("", "")).isEmpty()) {
            UserSession.getInstance().putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
        }
        CityPicker.from(getActivity())
                .enableAnimation(true)
                .setOnPickListener(new PickerListener() {
                    @Override
                    public void onPick(int pos, PickerItem data) {
                        // A picked city is saved to the session and shown as the title right away.
                        UserSession.getInstance().putString(StringResolver.resolve("", ""), data.getName());
                        viewModel.title.setValue(data.getName());
                    }
                    @Override
                    public void onLocate() {
                        // do nothing
                    }
                    @Override
                    public void onCancel() {
                        // do nothing
                    }
                })
                .setLocatedCity(new LocatedCity(UserSession.getInstance().getString(StringResolver.resolve("", "")), "", StringResolver.resolve("", "")))
                .show();
    }
    private void onBannerLoaded(ApiResponse response) {
        // Handles the top request. A null entity or a non-array entity stops quietly after the
        // dialog is dismissed. A failed response shows its status message as a toast, and a null
        // response shows nothing.
        dismissDialog();
        if (response != null && response.getResponseStatus().isSuccess()) {
            JsonElement element = (JsonElement) response.getEntity();
            if (element == null || element.isJsonArray() == false) {
                return;
            }
            java.lang.reflect.Type listType = new TypeToken<ArrayList<IndexHomeItem>>() {}.getType();
            ArrayList<IndexHomeItem> list = new Gson()
                    .fromJson(element, listType);
            if (list == null) {
                return;
            }
            // An empty parsed list still replaces topJobs, but the cache is only rewritten when
            // the list has items, so an empty reply keeps the old cached rows.
            viewModel.topJobs.setValue(list);
            if (list.size() > 0) {
                // Saving happens inside the delete callback, so the delete cannot remove the new
                // rows. Copies made with FieldCopier carry the type tag 0 without changing the
                // items already shown.
                IndexHomeRepository.getInstance(getActivity()).deleteByType(0, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Throwable {
                        ArrayList<IndexHomeItem> alts = new ArrayList<>();
                        if (list != null && !list.isEmpty()){
                            for (IndexHomeItem item : list){
                                IndexHomeItem alt = new IndexHomeItem();
                                FieldCopier.copyFields(item,alt);
                                alt.type = 0;
                                alts.add(alt);
                            }
                            IndexHomeRepository.getInstance(getActivity()).saveAll(alts, new Consumer() {
                                @Override
                                public void accept(Object o) throws Throwable {

                                }
                            });
                        }
                    }
                });
            }
        } else {
            if (response != null) {
                ToastUtils.show(response.getResponseStatus().getMessage());
            }
        }
    }

    private void onJobLoaded(ApiResponse response) {
        // Handles the mid request the same way as onBannerLoaded, but for midJobs and cache type
        // 1.
        dismissDialog();
        if (response != null && response.getResponseStatus().isSuccess()) {
            JsonElement element = (JsonElement) response.getEntity();
            if (element == null || element.isJsonArray() == false) {
                return;
            }
            java.lang.reflect.Type listType = new TypeToken<ArrayList<IndexHomeItem>>() {}.getType();
            ArrayList<IndexHomeItem> list = new Gson()
                    .fromJson(element, listType);
            if (list == null) {
                return;
            }
            viewModel.midJobs.setValue(list);
            if (list.size() > 0) {
                IndexHomeRepository.getInstance(getActivity()).deleteByType(1, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Throwable {
                        ArrayList<IndexHomeItem> alts = new ArrayList<>();
                        if (list != null && !list.isEmpty()){
                            for (IndexHomeItem item : list){
                                IndexHomeItem alt = new IndexHomeItem();
                                FieldCopier.copyFields(item,alt);
                                // Tags each cached copy with type 1, the value observeData reads
                                // back into midJobs.
                                alt.type = 1;
                                alts.add(alt);
                            }
                            IndexHomeRepository.getInstance(getActivity()).saveAll(alts, new Consumer() {
                                @Override
                                public void accept(Object o) throws Throwable {

                                }
                            });
                        }
                    }
                });
            }
        } else {
            if (response != null) {
                ToastUtils.show(response.getResponseStatus().getMessage());
            }
        }
    }

    private void onCompanyLoaded(ApiResponse response) {
        // Handles the bottom request. It also ends the pull-to-refresh spinner, whether or not the
        // request succeeded.
        dismissDialog();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (response != null && response.getResponseStatus().isSuccess()) {
            JsonElement element = (JsonElement) response.getEntity();
            if (element == null || element.isJsonArray() == false) {
                return;
            }
            java.lang.reflect.Type listType = new TypeToken<ArrayList<IndexHomeItem>>() {}.getType();
            ArrayList<IndexHomeItem> list = new Gson()
                    .fromJson(element, listType);
            if (list == null) {
                return;
            }
            // Setting extraList fires the observer in observeData, which rebuilds the pages and
            // tabs.
            viewModel.extraList.setValue(list);
            if (list.size() > 0){
                IndexHomeRepository.getInstance(getActivity()).deleteByType(2, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Throwable {
                        ArrayList<IndexHomeItem> alts = new ArrayList<>();
                        if (list !=null && !list.isEmpty()){
                            for (IndexHomeItem item : list){
                                IndexHomeItem alt = new IndexHomeItem();
                                FieldCopier.copyFields(item,alt);
                                // Tags each cached copy with type 2, the value observeData reads
                                // back into extraList.
                                alt.type = 2;
                                alts.add(alt);
                            }
                            IndexHomeRepository.getInstance(getActivity()).saveAll(alts, new Consumer() {
                                @Override
                                public void accept(Object o) throws Throwable {

                                }
                            });
                        }
                    }
                });
            }
        } else {
            if (response != null) {
                ToastUtils.show(response.getResponseStatus().getMessage());
            }
        }
    }

    /**
     * Static helpers from here down only forward to the given instance's members or methods.
     */
    public static void refreshTrackingParams(HomePageFragment self){
        self.submitTrackingParams();
    }

    public static void triggerLocationPicker(HomePageFragment self){
        self.showLocationPicker();
    }

    public static HomePagerAdapter getPagerAdapter(HomePageFragment self){
        return self.homePagerAdapter;
    }

    public static SlidingTabLayout getTabLayout(HomePageFragment self){
        return self.tabLayout;
    }

    public static HomePageViewModel getViewModel(HomePageFragment self){
        return self.viewModel;
    }

    public static void pushFrameImages(HomePageFragment self, List data){
        self.updateFrameImages(data);
    }

    public static ArrayList getFragments(HomePageFragment self){
        return self.fragments;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViewModel.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the title LiveData can be set with setValue. The first
     * matched type does nothing; the second re-reads the city from the session, or uses a resolved
     * default when it is absent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TypedContent event) {
        if (event == null) {
            return;
        }
        if (StringResolver.resolve("", "").equals(event.typeString)) {
            // do nothing
        } else if (StringResolver.resolve("", "").equals(event.typeString)) {
            // update city name
            if (UserSession.getInstance().contains(StringResolver.resolve("", ""))) {
                viewModel.title.setValue(UserSession.getInstance().getString(StringResolver.resolve("", "")));
            } else {
                viewModel.title.setValue(StringResolver.resolve("", ""));
            }
        }
    }

    //获取屏幕宽度的一半
    public int getHalfScreenWidth(Context mActivity) {
        // Casts the system service to WindowManager and halves the default display's width in
        // pixels with integer division. For example, 1080 gives 540 and 1081 also gives 540.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mActivity.getSystemService(StringResolver.resolve("", ""));
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels / 2;
    }
}
