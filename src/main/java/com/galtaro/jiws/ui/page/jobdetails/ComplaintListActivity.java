/*
 * Shows a list of complaints and opens ComplaintContentActivity for the tapped one. initData sends
 * a request with two numeric parameters, 1 and 10, and observes its result; handleListResult
 * parses the JSON entity into a MessagePage and puts its list into viewModel.items. A click
 * serializes the tapped item from that same list to JSON and passes it as an extra.
 */
package com.galtaro.jiws.ui.page.jobdetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.ComplaintListAdapter;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.jiws.view.base.BaseActivity;
import com.galtaro.jiws.view.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;

import app.net2.ApiResponse;

import app.model2.MessagePage;

import ads.callback.ItemClickListener;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import Strings.StringResolver;

public class ComplaintListActivity extends BaseActivity {
    public ComplaintListViewModel viewModel;
    public ComplaintListAdapter adapter;

    /**
     * Lets the anonymous click listener reach the activity's view model field.
     */
    public static ComplaintListViewModel getViewModel(ComplaintListActivity activity) {
        return activity.viewModel;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        adapter = new ComplaintListAdapter();
        //点击投诉详情
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the list at tap time, so it reflects the latest result set by
                // handleListResult.
                ArrayList<MessagePage.MessageItem> items = getViewModel(ComplaintListActivity.this).items.getValue();
                Intent intent = new Intent(ComplaintListActivity.this, ComplaintContentActivity.class);
                // A tap whose position is outside the current list starts nothing.
                if (items != null && items.size() > position) {
                    Gson gson = new Gson();
                    // The item goes over as a JSON string, which ComplaintContentActivity parses
                    // back into a MessageItem.
                    String detail = gson.toJson(items.get(position));
                    Bundle bundle = new Bundle();
                    bundle.putString(StringResolver.resolve("", ""), detail);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        DividerItemDecoration divider = new DividerItemDecoration(-1118482,
                2);
        // The adapter, divider and back handler created here are handed to the layout through data
        // binding.
        return new DataBindingConfig(R.layout.activity_complaint_list, BR.viewModel, viewModel)
                .addBindingParam(BR.adapter, adapter)
                .addBindingParam(BR.itemDecoration, divider)
                .addBindingParam(BR.clickProxy, new ListBackHandler());
    }

    @Override
    public void initData() {
        HashMap<String, Object> mapData = new HashMap<>();
        mapData.put(StringResolver.resolve("", ""), 1);
        mapData.put(StringResolver.resolve("", ""), 10);
        // Sends the request and then observes its result with the binding's lifecycle owner; each
        // delivered response goes to handleListResult.
        viewModel.request.request(mapData);
        viewModel.request.getResult().observe(getBinding().getLifecycleOwner(), this::handleListResult);

    }

    private void handleListResult(ApiResponse apiResponse) {
        // Any progress dialog is dismissed first, on success or failure alike.
        dismissDialog();
        // On failure the server message is shown as a toast and the current list is kept.
        if (!apiResponse.getResponseStatus().isSuccess()) {

            ToastUtils.show(apiResponse.getResponseStatus().getMessage());
            return;
        }
        JsonElement data = (JsonElement) apiResponse.getEntity();
        // Only a JSON object is parsed; any other entity shape leaves the list as it was.
        if (data.isJsonObject()) {
            Gson gson = new Gson();
            // The TypeToken subclass supplies MessagePage as the target type for Gson.
            MessagePage json = gson.fromJson(data, new ComplaintListTypeToken(this).getType());
             if (json != null) {
                 viewModel.items.setValue(json.list);
                 // adapter is created in getDataBindingConfig; the null check guards a result that
                 // arrives before that.
                 if(adapter != null){
                    adapter.notifyDataSetChanged();
                 }
             }
        }
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(ComplaintListViewModel.class);
    }

    /**
     * Bound as clickProxy; close() finishes this activity.
     */
    public class ListBackHandler {
        public void close() {
            ComplaintListActivity.this.finish();
        }
    }
}
