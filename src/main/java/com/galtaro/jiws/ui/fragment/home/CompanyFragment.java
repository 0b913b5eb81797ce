/*
 * Shows a paged list of one company's job postings. The company id and name come from the fragment
 * arguments. The list is first filled from the local store, and then a page 1 network request
 * replaces it. Results come in through the view model's listRequest LiveData: page 1 overwrites
 * the list and refreshes the company's cached rows, while later pages are appended. Scrolling to
 * the end requests the next page. Two EventBus message types reset to page 1 and reload.
 */
package com.galtaro.jiws.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.entity.JobPositionItem;
import app.model2.JobListResponse;
import app.model2.TypedContent;
import app.repository.JobPositionRepository;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.JobAdapter;
import com.galtaro.jiws.ui.page.jobdetails.JobDetailsActivity;
import com.galtaro.device.utils.AppContext;
import com.galtaro.device.utils.DeviceIdHelper;
import com.galtaro.device.utils.DeviceInfo;
import com.galtaro.device.utils.FieldCopier;
import com.galtaro.device.utils.MapBuilders;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.TrackingManager;
import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.view.base.BaseFragment;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import Strings.StringResolver;

import ads.callback.ItemClickListener;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompanyFragment extends BaseFragment {
    public CompanyViewModel viewModel;
    public JobAdapter jobAdapter;
    /**
     * One-based page number sent with every request. onLoadMore raises it before requesting, and
     * observeJobResult lowers it again when a later page fails or comes back empty.
     */
    public int page = 1;
    /**
     * Stays null when there are no arguments. It is the key for the local cache (queryByType,
     * deleteByType and the type of stored items), and it is also sent in the request map and in
     * click tracking.
     */
    public String companyId=null;
    public String companyName = null;
    public SmartRefreshLayout refreshLayout;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        Bundle args = getArguments();
        if (args != null) {
            companyId = args.getString(StringResolver.resolve("", ""));
            companyName = args.getString(StringResolver.resolve("", ""));
        }
        LinearSpacingDecoration spaceDecoration = new LinearSpacingDecoration(15);
        jobAdapter = new JobAdapter(getActivity());
        jobAdapter.setHasStableIds(true);
        // A null companyName is passed as an empty string. The click handler and the details
        // bundle do the same.
        jobAdapter.setupExposureTracker(StringResolver.resolve("", ""), companyName == null ? "" : companyName);
        // 设置adapter的item点击监听
        jobAdapter.setOnItemClickListener(new ItemClickListener() {

            @Override
            public void onItemClick(View itemView, int position) {
                // The clicked position indexes straight into the adapter's current data list.
                JobListResponse.JobItem jobItem = jobAdapter.getData().get(position);
                // Logs the click with the row id, job id, list position, a fixed value and the
                // company id before opening the details screen.
                TrackingManager.trackEvent(StringResolver.resolve("", ""), MapBuilders.mapOfFivePairs(
                        StringResolver.resolve("", ""), jobItem.rowId,
                        StringResolver.resolve("", ""), jobItem.jobId,
                        StringResolver.resolve("", ""), position,
                        StringResolver.resolve("", ""), StringResolver.resolve("", ""),
                        StringResolver.resolve("", ""), companyId
                ));
                Intent intent = new Intent(getActivity(), JobDetailsActivity.class);
                // The details screen receives the row id, a fixed marker value and the company
                // name.
                Bundle bundle = new Bundle();
                bundle.putString(StringResolver.resolve("", ""), jobItem.rowId);
                bundle.putString(StringResolver.resolve("", ""),StringResolver.resolve("", ""));
                bundle.putString(StringResolver.resolve("", ""),companyName==null?"":companyName);
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            }
        });

        return new DataBindingConfig(R.layout.fragment_company_page, BR.viewModel, viewModel)
                .addBindingParam(BR.adapter, jobAdapter)
                .addBindingParam(BR.itemDecoration, spaceDecoration);
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentViewModel(CompanyViewModel.class);

        // Must be balanced by the unregister in onDestroy. Otherwise EventBus keeps delivering to,
        // and holding, a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    /**
     * 基本设置添加
     */
    @Override
    public void initView(){
        super.initView();
        // hasData starts true and becomes false only when page 1 comes back with no items.
        viewModel.hasData.setValue(true);
        // Cached jobs are shown first, then the result observer is attached, then page 1 is
        // requested.
        loadLocalJobs();
        observeJobResult();
        initialJobRequest();

        refreshLayout = getBinding().getRoot().findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off, so the only paging trigger is load-more at the bottom, shown
        // with a classic footer.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request so the map carries the new value.
                // For example, from page 2 a scroll sends page 3; if that fails, observeJobResult
                // sets it back to 2.
                page += 1;
                TrackingManager.trackEvent(StringResolver.resolve("", ""), MapBuilders.mapOfTwoPairs(
                        StringResolver.resolve("", ""), StringResolver.resolve("", ""),
                        StringResolver.resolve("", ""), page
                ));
                requestJobList();
            }
        });



    }

    /**
     * Reads the items stored under companyId through a callback and copies each one field by field
     * into a JobItem. A null or empty result leaves jobList untouched.
     */
    public final void loadLocalJobs() {
        JobPositionRepository repository = JobPositionRepository.getInstance(getActivity());
        repository.queryByType(companyId, new Consumer<List<JobPositionItem>>() {
            @Override
            public void accept(List<JobPositionItem> jobPositionItems) throws Throwable {
                if (jobPositionItems!=null&&jobPositionItems.size()!=0){
                    ArrayList<JobListResponse.JobItem> jobItems = new ArrayList<>();
                    for (JobPositionItem jobPositionItem:jobPositionItems){
                        JobListResponse.JobItem jobItem = new JobListResponse.JobItem();
                        FieldCopier.copyFields(jobPositionItem,jobItem);
                        jobItems.add(jobItem);
                    }

                    viewModel.jobList.setValue(jobItems);
                }
            }
        });
    }

    /**
     * Sends page, a page size of 10, the company id, a token, the device id, the app label,
     * package name, version name and a device-info JSON. The response is not returned here; it
     * arrives in observeJobResult.
     */
    private void requestJobList() {

        String tokenVal = "";
        // Uses the session's stored token when there is one, otherwise a fixed fallback value.
        if (UserSession.getInstance().contains(StringResolver.resolve("", ""))) {
            tokenVal = UserSession.getInstance().getString(StringResolver.resolve("", ""));
        } else {
            tokenVal = StringResolver.resolve("", "");
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringResolver.resolve("", ""), page);
        map.put(StringResolver.resolve("", ""), 10);
        map.put(StringResolver.resolve("", ""), companyId);
        map.put(StringResolver.resolve("", ""), tokenVal);
        map.put(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
        map.put(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
        map.put(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
        map.put(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
        map.put(StringResolver.resolve("", ""), DeviceInfo.toJson(BaseApplication.getContext()));
        viewModel.listRequest.request(map);

    }

    private void observeJobResult() {
        viewModel.listRequest.getResult().observe(getBinding().getLifecycleOwner(), response -> {
            // Ends the footer's loading state after a 1 ms delay, on success and failure alike.
            refreshLayout.finishLoadMore(1);
            dismissDialog();
            if (!response.getResponseStatus().isSuccess()) {
                ToastUtils.show(response.getResponseStatus().getMessage());
                // 加载更多失败时页码回退
                if (page > 1) page--;
            } else {
                JsonElement result = response.getEntity();
                if (result.isJsonObject()) {
                    // CompanyTypeToken supplies the JobListResponse type that Gson parses into.
                    Type type = new CompanyTypeToken(this).getType();
                    JobListResponse jobItem = new Gson().fromJson(result, type);
                    ArrayList<JobListResponse.JobItem> items = jobItem.items;
                    MutableLiveData<ArrayList<JobListResponse.JobItem>> jobList = viewModel.jobList;

                    // Page 1 (or a reset) replaces the whole list instead of appending to it.
                    if (page<=1){

                        jobList.setValue(items);

                        // cache the first page locally
                        if (items!=null&&items.size()>0){
                            viewModel.hasData.setValue(true);

                            JobPositionRepository repository = JobPositionRepository.getInstance(getActivity());
                            // The cache refresh is two-step. deleteByType removes the company's
                            // stored rows, and JobSaveConsumer then saves these items, so the
                            // cache holds only the latest first page.
                            repository.deleteByType(companyId, new JobSaveConsumer(this, items));
                        }else{
                            // An empty first page marks hasData false and leaves the cached rows
                            // in place.
                            viewModel.hasData.setValue(false);
                        }
                    }else{
                        // Later pages are appended to the existing list in place, and the same
                        // list is set again to notify observers. For example, with 10 items shown,
                        // page 2 with 10 items gives 20. If page 3 is empty, page drops back to 2,
                        // so the next scroll asks for page 3 again.
                        ArrayList<JobListResponse.JobItem> jobItems = jobList.getValue();
                        if (jobItems==null){
                            // With nothing shown yet, the new page simply becomes the list.
                            jobItems = jobItem.items;
                        }else{
                            if (jobItem.items==null||jobItem.items.size()==0){
                                page--;
                            }else{
                                jobItems.addAll(jobItem.items);
                            }
                        }

                        jobList.setValue(jobItems);
                    }

                }
            }
        });
    }

    private void initialJobRequest() {
        requestJobList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Both recognized message types stop exposure tracking and reload
     * from page 1, whose result then replaces the list. Null messages and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TypedContent msg) {
        if (msg!=null){

            if (StringResolver.resolve("", "").equals(msg.typeString)){
                if (jobAdapter != null)
                    jobAdapter.stopExposureTracker();
                page = 1;
                requestJobList();

            }else if (StringResolver.resolve("", "").equals(msg.typeString)){
                if (jobAdapter != null)
                    jobAdapter.stopExposureTracker();
                page = 1;
                requestJobList();
            }

        }
    }


}
