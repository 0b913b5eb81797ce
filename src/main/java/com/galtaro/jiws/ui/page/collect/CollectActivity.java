/*
 * Shows a paged list of job items fetched through the view model's collect request and opens a
 * details screen when an item is tapped. initData resets the view model's flags, sets up the
 * load-more footer, sends the first page request and observes the results, which all flow into
 * onCollectResult. That handler either replaces the list held in pageLiveData (page 1 or lower) or
 * appends the new items to it. The page field is shared by the load-more listener, the refresh
 * proxy and the result handler: it is raised before a request and lowered again when a later page
 * comes back empty or fails. getDataBindingConfig and initData both read viewModel, which
 * initViewModel assigns.
 */
package com.galtaro.jiws.ui.page.collect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.JobAdapter;
import com.galtaro.jiws.ui.page.jobdetails.JobDetailsActivity;
import com.galtaro.device.utils.MapBuilders;
import com.galtaro.device.utils.TrackingManager;
import com.galtaro.jiws.view.base.BaseActivity;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import app.model2.JobListResponse;
import app.net2.ApiResponse;
import ads.callback.ItemClickListener;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import Strings.StringResolver;

public class CollectActivity extends BaseActivity {


    public CollectViewModel viewModel;

    /**
     * Looked up in initData; onCollectResult dereferences it, so results must only arrive after
     * that lookup, which holds because the observer is registered after it.
     */
    public SmartRefreshLayout refreshLayout;




    public CollectActivity() {
    }
    public ViewPager viewPager = null;


    /**
     * Handles both outcomes of a page request: a successful page either resets the list or extends
     * it, and a failure sets the error state.
     */
    private void onCollectResult(ApiResponse result) {
        // Ends the footer's loading state on every result, success or not, after a 1 ms delay.
        refreshLayout.finishLoadMore(1);
        if (result.getResponseStatus().isSuccess()) {
            viewModel.isLoading.setValue(false);
            // Only a JSON object payload is parsed; any other JSON shape leaves the list and flags
            // as they were.
            JsonElement pageJson = (JsonElement) result.getEntity();
            Gson gson=new Gson();
            if (pageJson.isJsonObject()){
                    JobListResponse oList = gson.fromJson(pageJson.getAsJsonObject(),
                        new TypeToken<JobListResponse>() {}.getType());
                if (page<=1){
                    // A missing or empty first page turns load-more off, so the footer cannot ask
                    // for pages past the end.
                    if (oList != null && oList.items != null && oList.items.size() !=0) {
                        viewModel.pageLiveData.setValue(oList);
                        viewModel.errorMessage.setValue("");
                        viewModel.hasContent.setValue(true);
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        viewModel.errorMessage.setValue(StringResolver.resolve("", ""));
                        refreshLayout.setEnableLoadMore(false);
                    }
                    // Publishes the parsed response even when it has no items, so the bound list
                    // reflects an empty first page.
                    viewModel.pageLiveData.setValue(oList);

                }else{
                    viewModel.hasContent.setValue(true);
                    refreshLayout.setEnableLoadMore(true);
                    JobListResponse oldModel= viewModel.pageLiveData.getValue();
                    // Append the new page to the list already shown
                    if (oldModel!=null&&oldModel.items!=null){
                    // An empty later page undoes the increment from onLoadMore: if page 3 is
                    // empty, page returns to 2 and the next load-more asks for 3 again.
                    if (oList != null && oList.items != null&&oList.items.size() !=0) {
                        oldModel.items.addAll(oList.items);
                    } else {
                        page--;
                    }
                    // The existing list object is republished with the new items appended, so
                    // observers see one growing list; if no list exists yet, nothing is published.
                    oList = oldModel;
                }
                    viewModel.pageLiveData.setValue(oList);
                }

                }
        } else {
            // On failure the page counter is lowered only above 1, so it never drops below the
            // first page; a failed request for page 4 leaves page at 3.
            viewModel.errorMessage.setValue(StringResolver.resolve("", ""));
            viewModel.isLoading.setValue(true);
            // 加载更多失败时页码回退
            if (page > 1) page--;
        }

    }

    /**
     * Builds the adapter and its click handler, then binds it to the layout together with the view
     * model, the click proxy and the spacing decoration.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        LinearSpacingDecoration mDecoration = new LinearSpacingDecoration(15);
        final JobAdapter jobAdapter = new JobAdapter(this);
        // Stable ids must be set before the adapter is attached to a RecyclerView, or RecyclerView
        // throws.
        jobAdapter.setHasStableIds(true);
        jobAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position indexes the adapter's own data list directly.
                JobListResponse.JobItem model = jobAdapter.getData().get(position);
                TrackingManager.trackEvent(StringResolver.resolve("",""), MapBuilders.mapOfThreePairs(StringResolver.resolve("",""), model.id,StringResolver.resolve("",""), model.title,StringResolver.resolve("",""), position));
                Intent intent=new Intent(CollectActivity.this, JobDetailsActivity.class);
                Bundle bundle=new Bundle();
                // The id is turned into a String by concatenation, so a null id is passed on as
                // "null".
                bundle.putString(StringResolver.resolve("",""),model.id+"");
                bundle.putString(StringResolver.resolve("",""),StringResolver.resolve("",""));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        return new DataBindingConfig(R.layout.activity_collect, BR.viewModel,viewModel )
                .addBindingParam(BR.clickProxy, new CollectActivity.CollectClickProxy())
                .addBindingParam(BR.adapter,jobAdapter)
                .addBindingParam(BR.itemDecoration, mDecoration)
               ;
    }
    /**
     * Current page number, starting at 1; onLoadMore raises it, and onCollectResult lowers it on
     * empty or failed later pages.
     */
    public int page=1;
    @Override
    public void initData() {
        setTitleText(StringResolver.resolve("",""));
        viewModel.hasContent.setValue(false);
        viewModel.isLoading.setValue(false);
        viewModel.errorMessage.setValue("");
        refreshLayout = getBinding().getRoot().findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off, so a full reload goes only through CollectClickProxy.refresh.
        refreshLayout.setEnableRefresh(false);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request, so a failure or empty result must roll it
                // back.
                page++;
                HashMap<String,Integer>itemReq=new HashMap<>();
                itemReq.put(StringResolver.resolve("",""),page);
                itemReq.put(StringResolver.resolve("",""),10);
                viewModel.collectRequest.request(itemReq);
            }
        });

        HashMap<String,Integer>itemReq=new HashMap<>();
        itemReq.put(StringResolver.resolve("",""),page);
        itemReq.put(StringResolver.resolve("",""),10);
        viewModel.collectRequest.request(itemReq);
        // The observer is bound to the binding's lifecycle owner, so results are delivered only
        // while that owner is active.
        viewModel.collectRequest.getResult().observe(getBinding().getLifecycleOwner(),apiResponse -> {
            onCollectResult(apiResponse);
        });

    }

    @Override
    public void initViewModel() {
        // The view model is scoped to the activity, so it is kept across configuration changes.
        viewModel = getActivityViewModel(CollectViewModel.class);
    }



    /**
     * A non-static inner class, so its methods can reach page, viewModel and finish on the
     * enclosing activity.
     */
    public class CollectClickProxy {

        public void refresh (){
            // Resetting to 1 makes onCollectResult replace the list instead of appending to it.
            page=1;
            HashMap<String,Integer>itemReq=new HashMap<>();
            itemReq.put(StringResolver.resolve("",""),page);
            itemReq.put(StringResolver.resolve("",""),10);
            viewModel.collectRequest.request(itemReq);
        }
        public void back (){
            finish();
        }


    }

}
