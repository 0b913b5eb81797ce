/*
 * Drives a job search page. Hot terms and saved history are drawn as clickable tags, and keyword
 * searches fetch pages of jobs through the view model. Tapping a tag or running a search resets to
 * page 1 and calls loadJobs. Scrolling to the footer raises page and loads the next page.
 * handleJobsResponse replaces the job list on page 1 and appends to it on later pages; a failed or
 * empty page moves the page counter back. The history is kept oldest first, stored as JSON in
 * UserSession and redrawn after each change.
 */
package com.galtaro.jiws.ui.page.search;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.flexbox.FlexboxLayout;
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
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.view.base.BaseActivity;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

import Strings.StringResolver;

import app.net2.ApiResponse;

import app.model2.JobListResponse;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import ads.callback.ItemClickListener;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SearchActivity extends BaseActivity {

    /**
     * Every other method here reads this field, so it must be set by initViewModel first.
     */
    public SearchViewModel viewModel;
    /**
     * One-based number of the page most recently requested; handleJobsResponse compares it with 1
     * to choose between replacing and appending.
     */
    public int page = 1;
    public FlexboxLayout historyFlexbox, hotFlexbox;
    public SmartRefreshLayout refreshLayout;
    /**
     * Recent keywords, oldest first, with no duplicates; onSearch keeps at most seven.
     */
    public ArrayList<String> searchHistory = new ArrayList<>();

    private void observeViewModel() {
        // Both observers are attached before resetState fires the hot-term request.
        viewModel.termRequest.getResult().observe(
                getBinding().getLifecycleOwner(),
                this::handleHotTerms
        );
        viewModel.jobRequest.getResult().observe(
                getBinding().getLifecycleOwner(),
                this::handleJobsResponse
        );
    }

    /**
     * Clears the keyword and asks for hot terms with no parameters; the result arrives in
     * handleHotTerms.
     */
    private void resetState() {
        viewModel.keywordLiveData.setValue(null);
        viewModel.termRequest.request(new HashMap<>());
    }

    private void handleJobsResponse(ApiResponse resp) {
        // Stops the footer's load-more state whether the request succeeded or failed.
        refreshLayout.finishLoadMore(1);
        dismissDialog();
        if (!resp.getResponseStatus().isSuccess()) {
            ToastUtils.show(resp.getResponseStatus().getMessage());
            // 加载更多失败时页码回退
            if (page > 1) page--;
            return;
        }
        Object data = resp.getEntity();
        // The entity is cast to JsonElement; when it is not a JSON object, the list and page are
        // left as they are.
        if (((JsonElement) data).isJsonObject()) {
            Type type = new SearchActivity$SearchResultTypeToken(this).getType();
            JobListResponse result = new Gson().fromJson((JsonElement) data, type);
            ArrayList<JobListResponse.JobItem> newRows = (ArrayList<JobListResponse.JobItem>)result.jobs;
            // A first page replaces the whole list, so a new keyword never mixes with the previous
            // results.
            if (page <= 1) {
                viewModel.jobsLiveData.setValue(newRows);
            } else {
                ArrayList<JobListResponse.JobItem> current = viewModel.jobsLiveData.getValue();
                if (current == null) {
                    // With no earlier list, the new page becomes the list as it is, even when it
                    // is null.
                    current = result.jobs;
                } else {
                    if (result.jobs == null || result.jobs.isEmpty()) {
                        // An empty later page adds nothing and moves the counter back, so the next
                        // scroll tries the same page again.
                        page--;
                    } else {
                        current.addAll(result.jobs);
                    }
                }
                // Setting the value again, even on the same list object, lets the jobsLiveData
                // observer update hasResultsLiveData.
                viewModel.jobsLiveData.setValue(current);
            }
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        LinearSpacingDecoration lp = new LinearSpacingDecoration(15);
        // Stable ids are turned on before the adapter is handed to the binding.
        JobAdapter adapter = new JobAdapter(this);
        adapter.setHasStableIds(true);
        adapter.setupExposureTracker(StringResolver.resolve("", ""), "");
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int p) {
                Intent i = new Intent(SearchActivity.this, JobDetailsActivity.class);
                Bundle b = new Bundle();
                // The tapped position indexes the adapter's own data, and the item's id is the
                // only value passed to the details screen.
                JobListResponse.JobItem d = (JobListResponse.JobItem) adapter.getData().get(p);
                b.putString(StringResolver.resolve("", ""), d.id);
                i.putExtras(b);
                startActivity(i);
            }
        });
        // The layout binds viewModel, the ActionHandler as clickProxy, the adapter and the 15-unit
        // spacing decoration.
        return new DataBindingConfig(R.layout.activity_search, BR.viewModel, viewModel)
                .addBindingParam(BR.clickProxy, new ActionHandler())
                .addBindingParam(BR.adapter, adapter)
                .addBindingParam(BR.itemDecoration, lp);
    }

    @Override
    public void initData() {
        View root = getBinding().getRoot();
        historyFlexbox = root.findViewById(R.id.flexbox);
        hotFlexbox = root.findViewById(R.id.hosflexbox);
        // The hasResults flag starts false and is then recomputed from jobsLiveData: a null or
        // empty list gives false, any other list gives true.
        viewModel.loadingLiveData.setValue(false);
        observeViewModel();
        resetState();
        viewModel.hasResultsLiveData.setValue(false);
        viewModel.jobsLiveData.observe(this, new Observer<ArrayList<JobListResponse.JobItem>>() {
            @Override
            public void onChanged(ArrayList<JobListResponse.JobItem> l) {
                if (l == null || l.isEmpty()) {
                    viewModel.hasResultsLiveData.setValue(false);
                } else {
                    viewModel.hasResultsLiveData.setValue(true);
                }
            }
        });
        // History is restored only when a non-empty string is stored; restoreHistory prints parse
        // errors and does not rethrow them.
        String saved = UserSession.getInstance().getString(StringResolver.resolve("", ""));
        if (saved != null && !saved.isEmpty()) {
            restoreHistory(saved);
        }
        refreshLayout = root.findViewById(R.id.refreshLayout);
        // Pull-to-refresh is turned off, so the only way to page is the load-more footer, which
        // raises page before loadJobs.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout r) {
                page++;
                loadJobs();
            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(SearchViewModel.class);
    }

    /**
     * Rebuilds target with one rounded, clickable tag per string in source; a null or empty source
     * returns before anything is removed.
     */
    public final void renderTags(FlexboxLayout target, ArrayList<String> source, String px) {
        if (source == null || source.isEmpty()) {
            return;
        }
        target.removeAllViews();
        for (int i = 0; i < source.size(); i++) {
            final String item = source.get(i);
            TextView tv = new TextView(this);
            if (StringResolver.resolve("", "").length() > 0) // the hidden colour may be blank
            tv.setTextColor(Color.parseColor(StringResolver.resolve("", "")));
            tv.setText(item);
            tv.setPadding(10, 0, 0, 0);
            tv.setTextSize(13f);
            tv.setMaxLines(1);
            LinearLayout container = new LinearLayout(this);
            container.setOrientation(LinearLayout.HORIZONTAL);
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setCornerRadius(10f);
            if (StringResolver.resolve("", "").length() > 0) // the hidden colour may be blank
            gd.setColor(Color.parseColor(StringResolver.resolve("", "")));
            container.setBackground(gd);
            container.setGravity(Gravity.CENTER);
            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(10, 15, 10, 15);
            container.setLayoutParams(lp);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tag tap runs a fresh search for its text from page 1, but unlike onSearch
                    // it does not add the text to the history.
                    viewModel.keywordLiveData.setValue(item);
                    page = 1;
                    loadJobs();
                }
            });
            container.setPadding(25, 15, 25, 15);
            // A hot icon goes before the text only when px equals the resolved marker string.
            if (px.equals(StringResolver.resolve("", ""))) {
                ImageView iv = new ImageView(this);
                iv.setImageResource(R.drawable.xm_hot_tip);
                iv.setAdjustViewBounds(true);
                // Converts 20 density-independent units to pixels with the system display density;
                // at density 2.0 the icon is capped at 40 by 40 pixels.
                int d = (int) (20f * getResources().getSystem().getDisplayMetrics().density);
                iv.setMaxWidth(d);
                iv.setMaxHeight(d);
                container.addView(iv);
            }
            container.addView(tv);
            target.addView(container);
        }
    }

    /**
     * Builds the request parameters from the current keyword and page, the fixed value 10, a
     * session value or a fallback, and device and app details, then hands them to jobRequest; the
     * reply arrives in handleJobsResponse.
     */
    public final void loadJobs() {
        HashMap<String, Object> p = new HashMap<>();
        String kw = viewModel.keywordLiveData.getValue();
        // The keyword entry is left out entirely when the keyword is null or empty.
        if (kw != null && !kw.isEmpty()) {
            p.put(StringResolver.resolve("", ""), kw);
        }
        p.put(StringResolver.resolve("", ""), page);
        p.put(StringResolver.resolve("", ""), 10);
        p.put(StringResolver.resolve("", ""), UserSession.getInstance().contains(StringResolver.resolve("", "")) ? UserSession.getInstance().getString(StringResolver.resolve("", "")) : StringResolver.resolve("", ""));
        p.put(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
        p.put(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
        p.put(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
        p.put(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
        p.put(StringResolver.resolve("", ""), DeviceInfo.toJson(BaseApplication.getContext()));
        viewModel.jobRequest.request(p);
    }

    /**
     * Failed hot-term requests are ignored without a message; a JSON array is parsed into strings
     * and drawn in hotFlexbox with an empty px.
     */
    public final void handleHotTerms(ApiResponse resp) {
        if (!resp.getResponseStatus().isSuccess()) {
            return;
        }
        Object data = resp.getEntity();
        if (((JsonElement) data).isJsonArray()) {
            Type type = new SearchActivity$StringListTypeToken(this).getType();
            ArrayList<String> list = new Gson().fromJson((JsonElement) data, type);
            renderTags(hotFlexbox, list, "");
        }
    }

    public final void restoreHistory(String json) {
        try {
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            Gson gson = new Gson();
            // This replaces the whole history list with the parsed one.
            searchHistory = gson.fromJson(json, type);
            renderTags(historyFlexbox, searchHistory, StringResolver.resolve("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ActionHandler {
        public void onBack() {
            finish();
        }

        /**
         * Searches are ignored for a null or empty keyword. Otherwise page 1 is fetched and the
         * keyword is moved to the end of the history.
         */
        public void onSearch() {
            String input = viewModel.keywordLiveData.getValue();
            if (input == null || input.isEmpty()) {
                return;
            }
            page = 1;
            loadJobs();
            if (searchHistory == null) searchHistory = new ArrayList<>();
            // Removing an existing copy first moves a repeated keyword to the newest end instead
            // of storing it twice.
            if (searchHistory.contains(input)) {
                searchHistory.remove(input);
            }
            searchHistory.add(input);
            // Adding an eighth keyword brings the size to 8, so the oldest at index 0 is dropped
            // and seven remain.
            if (searchHistory.size() >= 8) {
                searchHistory.remove(0);
            }
            Gson gson = new Gson();
            String json = gson.toJson(searchHistory);
            // The history is saved after each search, so restoreHistory can redraw it in initData
            // on the next launch.
            UserSession.getInstance().putString(StringResolver.resolve("", ""), json);
            renderTags(historyFlexbox, searchHistory, StringResolver.resolve("", ""));
        }

        public void onClear() {
            // Clears the list in memory, the stored copy and the drawn tags together, so the three
            // cannot drift apart.
            searchHistory.clear();
            UserSession.getInstance().remove(StringResolver.resolve("", ""));
            historyFlexbox.removeAllViews();
        }
    }

}
