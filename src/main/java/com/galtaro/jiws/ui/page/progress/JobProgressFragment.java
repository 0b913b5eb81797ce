/*
 * Shows one tab's paged job progress list and opens job details when an item is tapped. The tab
 * index from the fragment arguments is sent with the page number and a page size of 10 on the
 * first request, on each load-more and on retry. handleResponse parses the array inside the
 * response object into JobProgressItem records. It replaces the list on page 1, appends on later
 * pages, and sets showList, showError, message and whether load-more stays on. The page field is
 * shared by these paths and is rolled back when a later page fails or returns nothing.
 */
package com.galtaro.jiws.ui.page.progress;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.JobProgressAdataer;
import com.galtaro.jiws.ui.page.jobdetails.JobDetailsActivity;
import com.galtaro.jiws.view.base.BaseFragment;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import app.model2.JobProgressItem;

import app.net2.ApiResponse;

import Strings.StringResolver;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import ads.callback.ItemClickListener;

import com.google.gson.reflect.TypeToken;

public class JobProgressFragment extends BaseFragment {
    public JobListViewModel viewModel;

    public SmartRefreshLayout refreshLayout;
    /**
     * 1-based page counter shared by initView, the load-more listener, onRetry and handleResponse.
     */
    public int page = 1;
    @Override
    public DataBindingConfig getDataBindingConfig() {

        LinearSpacingDecoration mDecoration = new LinearSpacingDecoration(35);
        final JobProgressAdataer jobProgressAdataer = new JobProgressAdataer(getActivity());
        jobProgressAdataer.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(),JobDetailsActivity.class);
                Bundle args = new Bundle();
                // getData() items are cast, and the id is turned into a String by concatenation,
                // so the details screen receives it as a String extra.
                JobProgressItem jobProgressItem = (JobProgressItem) jobProgressAdataer.getData().get(position);
                args.putString(StringResolver.decode("", ""), ""+jobProgressItem.id);
                intent.putExtras(args); // 将Bundle对象添加到Intent
                getActivity().startActivity(intent); // 启动新的Activity
            }
        });
        DataBindingConfig ret = new DataBindingConfig(R.layout.fragment_job_progress_page, BR.viewModel, viewModel).addBindingParam(BR.adapter, jobProgressAdataer)
                .addBindingParam(BR.itemDecoration, mDecoration)
                .addBindingParam(BR.clickProxy,new JobRetryListener());
        return ret;
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentViewModel(JobListViewModel.class);
    }

    public class JobRetryListener {
        public void onRetry(){
            // Retry starts over at page 1 so that handleResponse replaces the list instead of
            // appending to it.
            page=1;
            Bundle b = getArguments();
            HashMap params = new HashMap<>();
            params.put(StringResolver.decode("", ""), page);
            params.put(StringResolver.decode("", ""), 10);
            params.put(StringResolver.decode("", ""), b.getInt(StringResolver.decode("", "")));
            viewModel.request.request(params);
        }
    }

    @Override
    public void initView() {
        super.initView();
        final Bundle b = getArguments() ;
        // Both flags start false and the message empty, so neither list nor error shows until the
        // first response is handled.
        viewModel.showList.setValue(false);
        viewModel.showError.setValue(false);
        viewModel.message.setValue("");
        refreshLayout = getBinding().getRoot().findViewById(R.id.refreshLayout);
        // Only pull-up load-more is used, and handleResponse switches it on or off after each
        // first-page result.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        //触发刷新或者加载时调用此方法
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //这个接口触发之后，加载翻页数据并展示数据
                page ++;
                HashMap params = new HashMap<>();
                params.put(StringResolver.decode("", ""), page);
                params.put(StringResolver.decode("", ""), 10);
                params.put(StringResolver.decode("", ""), b.getInt(StringResolver.decode("", "")));
                viewModel.request.request(params);
            }
        });
        // The first request is for the page field's current value, normally 1.
        HashMap params = new HashMap<>();
        params.put(StringResolver.decode("", ""), page);
        params.put(StringResolver.decode("", ""), 10);
        params.put(StringResolver.decode("", ""), b.getInt(StringResolver.decode("", "")));
        viewModel.request.request(params);
        // Registered after the request is sent; LiveData delivers its latest value when the
        // observer becomes active, so a result that is already posted still reaches
        // handleResponse.
        viewModel.request.getResult().observe(getBinding().getLifecycleOwner(), (ApiResponse response) -> handleResponse(response));
    }

    public final void handleResponse(ApiResponse response) {
        // Ends the footer's loading state for every response.
        refreshLayout.finishLoadMore(1);
        if (response.getResponseStatus().isSuccess()) {
            viewModel.showError.setValue(false);
            JsonElement json = (JsonElement) response.getEntity();
            if (json.isJsonObject()) {
                Type listType = new JobListTypeToken().getType();
                Gson gson = new Gson();
                // Only the array under one key of the response object is parsed. If that key is
                // absent, getAsJsonArray gives null and Gson returns null, which the empty check
                // below handles.
                ArrayList<JobProgressItem> jobs = gson.fromJson(json.getAsJsonObject().getAsJsonArray(StringResolver.decode("", "")), listType);
                if(page <= 1){
                    // An empty first page shows a message and turns load-more off; showList keeps
                    // its value.
                    if(jobs == null || jobs.size() == 0){
                        viewModel.message.setValue(StringResolver.decode("", ""));
                        refreshLayout.setEnableLoadMore(false);
                    }else {
                        viewModel.jobs.setValue(jobs);
                        viewModel.message.setValue("");
                        viewModel.showList.setValue(true);
                        refreshLayout.setEnableLoadMore(true);
                    }
                    viewModel.jobs.setValue(jobs);
                }else{
                    viewModel.showList.setValue(true);
                    refreshLayout.setEnableLoadMore(true);
                    // Later pages are appended into the list already held, and setValue with that
                    // same list notifies observers.
                    ArrayList<JobProgressItem> articles = viewModel.jobs.getValue();
                    if(articles == null){
                        articles = jobs;
                    }   // 若 jobs 不为空，则将其添加到 articles 集合
                    else if (jobs != null && !jobs.isEmpty()) {
                        articles.addAll(jobs);
                    } else {
                        // For example, load-more moves page from 2 to 3; if page 3 is empty, page
                        // returns to 2 and the next load-more asks for 3 again.
                        page--;
                    }
                    viewModel.jobs.setValue(articles);
                }
            }

        } else {
            // On failure the error flag and message are set, and showList keeps its value.
            viewModel.message.setValue(StringResolver.decode("", ""));
            viewModel.showError.setValue(true);
            // 加载更多失败时页码回退
            if (page > 1) page--;
        }
    }
    /**
     * Captures the generic ArrayList<JobProgressItem> type so that Gson builds items of that
     * class.
     */
    private static class JobListTypeToken extends TypeToken<ArrayList<JobProgressItem>> {}
}
