/*
 * Drives the find page. On start it sends two requests and turns each result into content held in
 * FindPageViewModel. The zoneRequest result fills the jobs list and refreshes findImgAdapter. The
 * findTypeRequest result supplies the title text and the first entry's itemId, which feeds
 * pageListRequest; that result fills otherJobs, capped at ten, for jobAdapter. Every handler
 * dismisses the dialog first and toasts the server message on failure. Taps on either list open
 * another activity with the tapped item's identifiers.
 */
package com.galtaro.jiws.ui.fragment.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.FindImgAdapter;
import com.galtaro.jiws.ui.adapter.JobAdapter;
import com.galtaro.jiws.ui.page.filter.FilterJobsActivity;
import com.galtaro.jiws.ui.page.jobdetails.JobDetailsActivity;
import com.galtaro.device.utils.AppContext;
import com.galtaro.device.utils.DeviceIdHelper;
import com.galtaro.device.utils.DeviceInfo;
import com.galtaro.device.utils.UserSession;
import com.galtaro.device.utils.MapBuilders;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.TrackingManager;
import com.galtaro.jiws.view.base.BaseFragment;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import Strings.StringResolver;

import app.net2.ApiResponse;

import app.model2.JobListResponse;

import app.model2.JobDetail;

import app.entity.IndexHomeItem;

import ads.callback.ItemActionListener;

import ads.callback.ItemClickListener;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class FindPageFragment extends BaseFragment {

    /**
     * Obtained in initViewModel; getDataBindingConfig hands it to the layout, so it must be set
     * before that runs.
     */
    public FindPageViewModel viewModel;

    /**
     * Created in getDataBindingConfig and refreshed by loadOtherJobs; its item click handler reads
     * the tapped entry from this adapter's own data by position.
     */
    public JobAdapter jobAdapter;

    public FindImgAdapter findImgAdapter;

    /**
     * Looked up in initView; loadFindTypeInfo sets its text and loadOtherJobs shows or hides it,
     * so it must be assigned before those results arrive.
     */
    public TextView titleView;

    /**
     * Wires each request's result LiveData to its loader and uses the binding's lifecycle owner,
     * so delivery stops once that lifecycle is destroyed.
     */
    private void observeData() {
        viewModel.zoneRequest.getResult().observe(getBinding().getLifecycleOwner(), apiResponse -> {
            loadFindJobs(apiResponse);
        });
        // Derives hasContent from otherJobs alone: a null or empty list gives false, for example a
        // zero-item result from loadOtherJobs, and anything else gives true.
        viewModel.otherJobs.observe(getBinding().getLifecycleOwner(), new Observer<List<JobListResponse.JobItem>>() {
            @Override
            public void onChanged(List<JobListResponse.JobItem> findOtherBeans) {
                if (findOtherBeans != null && !findOtherBeans.isEmpty()) {
                    viewModel.hasContent.setValue(true);
                } else {
                    viewModel.hasContent.setValue(false);
                }
            }
        });
        viewModel.pageListRequest.getResult().observe(getBinding().getLifecycleOwner(), apiResponse -> {
            loadOtherJobs(apiResponse);
        });
        viewModel.findTypeRequest.getResult().observe(getBinding().getLifecycleOwner(), apiResponse -> {
            loadFindTypeInfo(apiResponse);
        });
    }

    /**
     * Builds the two adapters with their click handlers and the binding config; viewModel is
     * passed as the layout's viewModel variable, so initViewModel must already have set it.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        jobAdapter = new JobAdapter(getActivity());
        jobAdapter.setHasStableIds(true);
        findImgAdapter = new FindImgAdapter();
        jobAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(getActivity(), JobDetailsActivity.class);
                Bundle params = new Bundle();
                // Only the tapped entry's id is passed to JobDetailsActivity, under a resolved
                // key.
                JobListResponse.JobItem jobItem = jobAdapter.getData().get(position);
                params.putString(StringResolver.resolve("", ""), jobItem.id);
                intent.putExtras(params);
                getActivity().startActivity(intent);
            }
        });
        findImgAdapter.setOnItemClickListener(new ItemActionListener() {
            @Override
            public void onItemAction(View view, JobDetail item) {
                // Logs a tracking event with the tapped item's id and name, then opens
                // FilterJobsActivity with the same two values.
                TrackingManager.trackEvent(StringResolver.resolve("", ""), MapBuilders.mapOfTwoPairs(StringResolver.resolve("", ""), item.id,
                        StringResolver.resolve("", ""), item.name));
                Intent intent = new Intent(getActivity(), FilterJobsActivity.class);
                Bundle params = new Bundle();
                params.putString(StringResolver.resolve("", ""), item.name);
                params.putString(StringResolver.resolve("", ""), item.id);
                intent.putExtras(params);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        LinearSpacingDecoration decoration = new LinearSpacingDecoration(15);
        // Two separate LayoutManager instances are built because a LayoutManager can be attached
        // to only one RecyclerView; the layout receives them as layoutManager and
        // layoutManagerFour.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.mActivity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return new DataBindingConfig(R.layout.fragment_find_page, BR.viewModel, viewModel)
                .addBindingParam(BR.adapter, jobAdapter)
                .addBindingParam(BR.layoutManager, linearLayoutManager)
                .addBindingParam(BR.layoutManagerFour, layoutManager)
                .addBindingParam(BR.itemDecoration, decoration)
                .addBindingParam(BR.imageAdapter, findImgAdapter);

    }

    /**
     * Sends zoneRequest, then findTypeRequest. Each carries an id read from UserSession, or a
     * resolved default when the key is absent, plus the device id, app label, package name,
     * version name and device info JSON.
     */
    private void requestFindData() {
        String tempTypeId = UserSession.getInstance().contains(StringResolver.resolve("", "")) ? UserSession.getInstance().getString(StringResolver.resolve("", "")) : StringResolver.resolve("", "");
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringResolver.resolve("", ""), tempTypeId);
        map.put(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
        map.put(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
        map.put(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
        map.put(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
        map.put(StringResolver.resolve("", "")
                , DeviceInfo.toJson(BaseApplication.getContext()));
        viewModel.zoneRequest.request(map);
        // The id is read from the session again for the second request; findParams also carries
        // the numbers 1 and 10, the same pair that loadFindTypeInfo sends to pageListRequest.
        tempTypeId = UserSession.getInstance().contains(StringResolver.resolve("", "")) ? UserSession.getInstance().getString(StringResolver.resolve("", "")) : StringResolver.resolve("", "");
        HashMap<String, Object> findParams = new HashMap<>();
        findParams.put(StringResolver.resolve("", ""), 1);
        findParams.put(StringResolver.resolve("", ""), 10);
        findParams.put(StringResolver.resolve("", ""), tempTypeId);
        findParams.put(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
        findParams.put(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
        findParams.put(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
        findParams.put(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
        findParams.put(StringResolver.resolve("", ""), DeviceInfo.toJson(BaseApplication.getContext()));
        viewModel.findTypeRequest.request(findParams);
    }

    /**
     * Handles the findTypeRequest result and chains the next request using only the first entry of
     * a non-empty array: for entries [A, B], the title shows A.name and pageListRequest is sent
     * with A.itemId.
     */
    private void loadFindTypeInfo(ApiResponse apiResponse) {
        dismissDialog();
        // On failure only the message is shown and no further request is made, so otherJobs keeps
        // its previous contents.
        if (!apiResponse.getResponseStatus().isSuccess()) {
            ToastUtils.show(apiResponse.getResponseStatus().getMessage());
            return;
        }
        JsonElement root = (JsonElement) apiResponse.getEntity();
        // A non-array entity or an empty list ends here without any change to the title or
        // otherJobs.
        if (root.isJsonArray()) {
            Type type = new JobTypeListToken().getType();
            ArrayList<IndexHomeItem> list = new Gson().fromJson(root, type);
            if (list != null && list.size() > 0) {
                titleView.setText(list.get(0).name);
                HashMap<String, Object> listMap = new HashMap<>();
                listMap.put(StringResolver.resolve("", ""), 1);
                listMap.put(StringResolver.resolve("", "")

                        , 10);
                String cityId = UserSession.getInstance().contains(StringResolver.resolve("", "")) ? UserSession.getInstance().getString(StringResolver.resolve("", "")) : StringResolver.resolve("", "");
                listMap.put(StringResolver.resolve("", ""), cityId);
                listMap.put(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
                listMap.put(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
                listMap.put(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
                listMap.put(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
                listMap.put(StringResolver.resolve("", ""), DeviceInfo.toJson(BaseApplication.getContext()));
                listMap.put(StringResolver.resolve("", ""), list.get(0).itemId);
                viewModel.pageListRequest.request(listMap);
            }
        }
    }

    /**
     * Handles the zoneRequest result: parses the array into JobDetail entries, tags them, stores
     * them in viewModel.jobs and then refreshes findImgAdapter; a non-array entity changes
     * nothing.
     */
    private void loadFindJobs(ApiResponse apiResponse) {
        dismissDialog();
        if (!apiResponse.getResponseStatus().isSuccess()) {
            ToastUtils.show(apiResponse.getResponseStatus().getMessage());
            return;
        }
        JsonElement root = (JsonElement) apiResponse.getEntity();
        if (root.isJsonArray()) {
            Type type = new FindImageListToken().getType();
            ArrayList<JobDetail> list = new Gson().fromJson(root, type);
            if (list != null && !list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    // Every parsed entry gets type 1 before it is stored; the loop is skipped for
                    // a null or empty list.
                    list.get(i).type = 1;
                }
            }
            // The LiveData's existing list instance is kept and refilled, and setValue with that
            // same instance still notifies observers.
            List<JobDetail> findBeans = viewModel.jobs.getValue();
            if (findBeans != null) {
                findBeans.clear(); // 每次都是完整的第一页：替换，页面重建时不重复
                findBeans.addAll(list);
                viewModel.jobs.setValue(findBeans);
            } else {
                viewModel.jobs.setValue(list);
            }

            if (findImgAdapter != null) {
                findImgAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Handles the pageListRequest result: the entity must be a JSON object, and the array under a
     * resolved key becomes the otherJobs list.
     */
    private void loadOtherJobs(ApiResponse apiResponse) {
        dismissDialog();
        if (!apiResponse.getResponseStatus().isSuccess()) {
            ToastUtils.show(apiResponse.getResponseStatus().getMessage());
            return;
        }
        JsonElement root = (JsonElement) apiResponse.getEntity();
        if (root.isJsonObject()) {
            Type type = new JobListToken().getType();
            List<JobListResponse.JobItem> list = new Gson().fromJson(root.getAsJsonObject().get(StringResolver.resolve("", "")), type);
            // Caps the list at ten: with 15 parsed items, subList(0, 10) keeps items 0 to 9, while
            // 10 or fewer pass through unchanged.
            if (list.size() > 10) {
                list = list.subList(0, 10);
            }
            // An empty result hides the title, and the otherJobs observer then also sets
            // hasContent to false.
            if (list.size() == 0) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
            }
            // Refilled in place as in loadFindJobs; when no list is held yet, the capped list,
            // possibly a subList view of the parsed list, is stored directly.
            List<JobListResponse.JobItem> findOtherBeans = viewModel.otherJobs.getValue();
            if (findOtherBeans != null) {
                findOtherBeans.clear(); // 同上
                findOtherBeans.addAll(list);
                viewModel.otherJobs.setValue(findOtherBeans);
            } else {
                viewModel.otherJobs.setValue(list);
            }

            if (jobAdapter != null) {
                jobAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentViewModel(FindPageViewModel.class);
    }

    /**
     * Order matters: hasContent starts true before any data arrives, titleView is found before the
     * observers that write to it are registered, and the requests go out last.
     */
    @Override
    public void initView() {
        viewModel.hasContent.setValue(true);
        titleView = getBinding().getRoot().findViewById(R.id.tv_find_title);
        observeData();
        requestFindData();
    }
}
