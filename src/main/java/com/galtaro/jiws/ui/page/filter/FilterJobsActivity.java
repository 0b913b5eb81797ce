/*
 * Shows a paged list of jobs for a filter passed in the launching intent's extras, and adds more
 * pages when the user pulls up. initData stores the extras, sends the first request through the
 * view model's request object and observes its result. onJobsResponse replaces the list for the
 * first page and appends later pages. The shared page field sets both the requested page and how
 * each response is merged. Tapping an item sends a tracking event and opens the job details
 * screen.
 */
package com.galtaro.jiws.ui.page.filter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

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
import com.galtaro.device.utils.MapBuilders;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.TrackingManager;
import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.view.base.BaseActivity;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import Strings.StringResolver;

import app.net2.ApiResponse;

import app.model2.JobListResponse;

import ads.callback.ItemClickListener;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FilterJobsActivity extends BaseActivity {

    public FilterJobsViewModel viewModel;
    public Bundle extras;
    public SmartRefreshLayout refreshLayout;

    /**
     * Current page number, starting at 1. It goes up before each load-more request and goes back
     * down when a later page returns no items.
     */
    public int page = 1;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        LinearSpacingDecoration itemSpacing = new LinearSpacingDecoration(15);

        JobAdapter adapter = new JobAdapter(this);
        adapter.setHasStableIds(true);
        // The null check covers an activity started without extras; an empty string is passed in
        // that case.
        Bundle params = getIntent().getExtras();
        adapter.setupExposureTracker(StringResolver.resolve("", ""),
                params != null ? params.getString(StringResolver.resolve("", "")) : "");

        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<JobListResponse.JobItem> jobList = adapter.getData();
                // The clicked position indexes into the adapter's current data list.
                JobListResponse.JobItem job = jobList.get(position);

                // Reads the extras stored in initData and falls back to empty strings when the
                // activity had no extras.
                String kw = extras != null ? extras.getString(StringResolver.resolve("", "")) : "";
                String subTitle = extras != null ? extras.getString(StringResolver.resolve("", "")) : "";
                Map<String, Object> trackData = MapBuilders.mapOfSixPairs(
                        StringResolver.resolve("", ""), job.id,
                        StringResolver.resolve("", ""), job.title,
                        StringResolver.resolve("", ""), position,
                        StringResolver.resolve("", ""), StringResolver.resolve("", ""),
                        StringResolver.resolve("", ""), kw,
                        StringResolver.resolve("", ""), subTitle);
                // The click is tracked before navigation, with the job, its position and the
                // filter values.
                TrackingManager.trackEvent(StringResolver.resolve("", ""), trackData);
                // 跳转至职位详情
                Intent intent = new Intent(FilterJobsActivity.this, JobDetailsActivity.class);
                Bundle bundle = new Bundle();
                // Appending an empty string turns the id into a string whatever its declared type.
                bundle.putString(StringResolver.resolve("", ""), job.id + "");
                bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                bundle.putString(StringResolver.resolve("", ""), subTitle);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Binds the layout to the view model and supplies the close handler, the adapter and the
        // spacing decoration as extra binding variables.
        return new DataBindingConfig(R.layout.activity_filter_jobs, BR.viewModel, viewModel)
                .addBindingParam(BR.clickProxy, new FinishHandler())
                .addBindingParam(BR.adapter, adapter)
                .addBindingParam(BR.itemDecoration, itemSpacing);
    }

    @Override
    public void initData() {
        // Extras must be stored before loadJobs, which reads them for the filter parameter, title
        // and keyword.
        extras = getIntent().getExtras();
        loadJobs();
        // Every result, whether for the first page or a later one, goes through onJobsResponse.
        viewModel.jobPageRequest.getResult().observe(getBinding().getLifecycleOwner(), apiResponse -> {
            onJobsResponse(apiResponse);
        });

        View root = getBinding().getRoot();
        refreshLayout = root.findViewById(R.id.refreshLayout);
        // Pull-down refresh is turned off, so the list only grows through load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page advances before the request, so loadJobs sends the next number, for
                // example 2 after the first page.
                ++page;
                Map<String, Object> args = MapBuilders.mapOfTwoPairs(
                        StringResolver.resolve("", ""), StringResolver.resolve("", ""),
                        StringResolver.resolve("", ""), page);
                TrackingManager.trackEvent(StringResolver.resolve("", ""), args);
                loadJobs();
            }
        });

        // Keeps hasItems in step with the list: false for a null or empty list, true otherwise.
        viewModel.jobs.observe(getBinding().getLifecycleOwner(), new Observer<ArrayList<JobListResponse.JobItem>>() {
            @Override
            public void onChanged(ArrayList<JobListResponse.JobItem> entities) {
                if (entities != null && entities.size() > 0) {
                    viewModel.hasItems.setValue(true);
                } else {
                    viewModel.hasItems.setValue(false);
                }
            }
        });
    }

    /**
     * Bound to the layout as clickProxy; closeScreen finishes the activity.
     */
    public class FinishHandler {

        public void closeScreen() {
            finish();
        }

    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(FilterJobsViewModel.class);
        // hasItems starts as true before any result arrives; the jobs observer later sets it from
        // the real list.
        viewModel.hasItems.setValue(true);
    }

    private void loadJobs() {
        // Opens a loading dialog that onJobsResponse dismisses for every result, successful or
        // not.
        showLoading(StringResolver.resolve("", ""));
        Map<String, Object> params = new HashMap<>();
        // 分页参数
        params.put(StringResolver.resolve("", ""), page);
        params.put(StringResolver.resolve("", ""), 10);
        // Uses a fallback value when the user session has no stored entry for the key.
        String sessionValue = UserSession.getInstance().contains(StringResolver.resolve("", "")) ? UserSession.getInstance().getString(StringResolver.resolve("", "")) : StringResolver.resolve("", "");
        params.put(StringResolver.resolve("", ""), sessionValue);
        //设备号
        String deviceId = DeviceIdHelper.getDeviceId(BaseApplication.getContext());
        params.put(StringResolver.resolve("", ""), deviceId);
        //应用名
        String appName = AppContext.getAppLabel(BaseApplication.getContext());
        params.put(StringResolver.resolve("", ""), appName);
        //包名
        String packageName = AppContext.getPackageName(BaseApplication.getContext());
        params.put(StringResolver.resolve("", ""), packageName);
        //版本号
        String versionName = AppContext.getVersionName(BaseApplication.getContext());
        params.put(StringResolver.resolve("", ""), versionName);
        //设备信息
        Object deviceInfo = DeviceInfo.toJson(BaseApplication.getContext());
        params.put(StringResolver.resolve("", ""), deviceInfo);

        // Without extras, no filter parameter is sent and the title and keyword are left as they
        // were. With extras, they are set again on every load, load-more included.
        if (extras != null) {
            params.put(StringResolver.resolve("", ""), extras.getString(StringResolver.resolve("", "")));
            setTitleText(extras.getString(StringResolver.resolve("", "")));
            viewModel.filterKeyword.setValue(extras.getString(StringResolver.resolve("", "")));
        }

        viewModel.jobPageRequest.request(params);
    }

    private void onJobsResponse(ApiResponse result) {
        // Ends the footer's loading state after a 1 ms delay. It runs before the status check, so
        // the footer also stops on failure.
        refreshLayout.finishLoadMore(1);
        dismissDialog();
        // On failure, shows the server message and returns without changing the list.
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.show(result.getResponseStatus().getMessage());
            return;
        }
        //处理数据
        JsonElement jsonArray = (JsonElement) result.getEntity();
        if (jsonArray.isJsonObject()) {
            // JobListTypeToken supplies the full JobListResponse type that Gson needs.
            Type resultType = new JobListTypeToken().getType();
            Gson gson = new Gson();
            JobListResponse jobList = gson.fromJson(jsonArray, resultType);

            ArrayList<JobListResponse.JobItem> jobs = jobList.items;
            // 第一页直接替换列表
            if (page <= 1) {
                viewModel.jobs.setValue(jobs);
            }
            // 上拉加载更多
            else {
                // Later pages are appended to the existing list in place. For example, 10 shown
                // items plus a page of 10 gives 20. If page 3 comes back empty, page drops back to
                // 2, so the next pull-up asks for page 3 again.
                ArrayList<JobListResponse.JobItem> jobItems = viewModel.jobs.getValue();
                if (jobItems == null) {
                    jobItems = jobList.items;
                } else {
                    if (jobList.items == null || jobList.items.isEmpty()) {
                        --page;
                    } else {
                        jobItems.addAll(jobList.items);
                    }
                }
                // setValue with the same list instance still notifies observers, so hasItems is
                // checked again.
                viewModel.jobs.setValue(jobItems);
            }

        }

    }
}
