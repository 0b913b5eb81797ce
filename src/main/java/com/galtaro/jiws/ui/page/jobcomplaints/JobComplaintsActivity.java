/*
 * Lists job progress items page by page and opens a complaint screen for a tapped item. initData
 * turns off pull-to-refresh, turns on load-more, requests page 1 and observes
 * careerProgressRequest. Each load-more increments pageNumber before requesting. handleJobsResult
 * then replaces the list for page 1 or appends to it for later pages, stepping pageNumber back
 * when a later page fails or comes back empty. Item clicks read the current list from
 * jobListLiveData, log a tracking event and start ComplaintActivity with the job id.
 */
package com.galtaro.jiws.ui.page.jobcomplaints;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.JobComplaintAdapter;
import com.galtaro.jiws.ui.page.complaint.ComplaintActivity;
import com.galtaro.device.utils.MapBuilders;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.TrackingManager;
import com.galtaro.jiws.view.base.BaseActivity;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import Strings.StringResolver;

import app.net2.ApiResponse;

import app.model2.JobProgressItem;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import ads.callback.ItemClickListener;

public class JobComplaintsActivity extends BaseActivity {

    public JobComplaintsViewModel viewModel;
    public SmartRefreshLayout refreshLayout;
    /**
     * pageSize is sent with every request; pageNumber is 1-based and names the last page
     * requested, moved back on failure or on an empty later page.
     */
    public int pageSize = 10;
    public int pageNumber = 1;

    @Override
    public DataBindingConfig getDataBindingConfig() {

        JobComplaintAdapter adapter = new JobComplaintAdapter();

        adapter.setOnItemClickListener(new ItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

                ArrayList<JobProgressItem> list = viewModel.jobListLiveData.getValue();
                // Ignores clicks when no list is held yet or when the position is past its end.
                if (list == null || position >= list.size()) return;

                JobProgressItem item = list.get(position);

                TrackingManager.trackEvent(
                        StringResolver.resolve("", ""),
                        MapBuilders.mapOfTwoPairs(
                                StringResolver.resolve("", ""),
                                item.jobId,
                                StringResolver.resolve("", ""),
                                position
                        )
                );

                openComplaint(item.jobId);
            }
        });

        // Stable ids tell RecyclerView that each item's id from getItemId stays the same across
        // data changes.
        adapter.setHasStableIds(true);

        LinearSpacingDecoration decoration = new LinearSpacingDecoration(30);

        return new DataBindingConfig(R.layout.activity_job_complaints, BR.viewModel, viewModel)
                .addBindingParam(BR.adapter, adapter)
                .addBindingParam(BR.decoration, decoration)
                .addBindingParam(BR.clickProxy, new BackHandler());
    }

    @Override
    public void initData() {

        setTitleText(StringResolver.resolve("", ""));

        viewModel.loadingLiveData.setValue(true);

        refreshLayout = findViewById(R.id.refreshLayout);

        // Only load-more is enabled, so the list grows from page 1 and is never pulled to reload.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNumber is advanced before the request, so handleJobsResult sees the page
                // just asked for and can step it back.
                pageNumber++;
                requestJobs();
            }
        });

        // The request goes out before the observer is attached; LiveData still hands its latest
        // value to a new active observer, so a reply that arrives first is not lost.
        requestJobs();
        observeJobs();
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(JobComplaintsViewModel.class);
    }

    private void requestJobs() {

        HashMap<String, Object> params = new HashMap<>();
        params.put(
                StringResolver.resolve("", ""),
                pageSize
        );
        params.put(
                StringResolver.resolve("", ""),
                pageNumber
        );
        params.put(
                StringResolver.resolve("", ""),
                0
        );

        viewModel.careerProgressRequest.request(params);
    }

    private void observeJobs() {

        viewModel.careerProgressRequest.getResult().observe(
                getBinding().getLifecycleOwner(),
                this::handleJobsResult
        );
    }

    public final void handleJobsResult(ApiResponse response) {

        // Called first on every reply, failed or not, so the footer's loading state ends (after a
        // 1 ms delay) in all branches.
        refreshLayout.finishLoadMore(1);
        dismissDialog();

        if (!response.getResponseStatus().isSuccess()) {
            ToastUtils.show(response.getResponseStatus().getMessage());
            // 加载更多失败时页码回退
            if (pageNumber > 1) pageNumber--;
            return;
        }

        // Set to true for any successful reply; the page 1 branch below may change it to false.
        viewModel.loadingLiveData.setValue(true);

        JsonElement json = (JsonElement) response.getEntity();

        // A non-object entity returns early, leaving the list and pageNumber unchanged.
        if (!json.isJsonObject()) return;

        // The TypeToken subclass carries the generic ArrayList<JobProgressItem> type, so Gson
        // builds JobProgressItem elements rather than plain maps.
        Type type = new JobListTypeToken(this).getType();

        // When the named array is absent, getAsJsonArray gives null and Gson returns null, which
        // the checks below treat like an empty page.
        ArrayList<JobProgressItem> list = new Gson().fromJson(
                json.getAsJsonObject().getAsJsonArray(
                        StringResolver.resolve("", "")
                ),
                type
        );

        // Page 1 replaces the list outright; an empty or null page 1 sets loading to false and is
        // still published.
        if (pageNumber <= 1) {

            if (list == null || list.isEmpty()) {
                viewModel.loadingLiveData.setValue(false);
            } else {
                viewModel.loadingLiveData.setValue(true);
            }

            viewModel.jobListLiveData.setValue(list);

        } else {

            // Later pages are appended into the list already held by jobListLiveData, changing it
            // in place, and then set again so observers are notified. Example: 10 items are shown
            // and page 2 returns 10, so the list becomes 20. If page 3 returns none, pageNumber
            // goes from 3 back to 2, and the next load-more asks for page 3 again.
            ArrayList<JobProgressItem> current = viewModel.jobListLiveData.getValue();

            if (current != null) {

                // 没有更多数据时页码回退
                if (list == null || list.isEmpty()) {
                    pageNumber--;
                } else {
                    current.addAll(list);
                }

                list = current;
            }

            // When no list is held yet, the new page is published as it is.
            viewModel.jobListLiveData.setValue(list);
        }
    }

    public class BackHandler {

        public void goBack() {
            finish();
        }
    }

    public void openComplaint(String jobId) {

        Intent intent = new Intent(this, ComplaintActivity.class);
        Bundle bundle = new Bundle();

        // A null job id leaves the bundle empty, but the bundle is attached to the intent either
        // way.
        if (jobId != null) {

            bundle.putString(
                    StringResolver.resolve("", ""),
                    jobId
            );
        }

        intent.putExtras(bundle);
        startActivity(intent);
    }


}
