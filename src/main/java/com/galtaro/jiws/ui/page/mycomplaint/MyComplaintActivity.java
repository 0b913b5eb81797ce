/*
 * Lists the user's complaints page by page and opens the progress page for a tapped item. The
 * paging state sits in page and pageSize. Load-more increments page and requests it.
 * onComplaintListResult either replaces the list, for page 1, or appends to the list the view
 * model already holds, and it steps page back when a later page fails or comes back empty.
 * Returning from the progress page with result 22 resets page to 1 and reloads. The current user
 * is fetched once at start and is read only when building the share parameters.
 */
package com.galtaro.jiws.ui.page.mycomplaint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.MyComplaintAdapter;
import com.galtaro.jiws.ui.page.jobcomplaints.JobComplaintsActivity;
import com.galtaro.jiws.ui.page.web.AgentNoWebView;
import com.galtaro.device.utils.AppContext;
import com.galtaro.device.utils.ScreenUtils;
import com.galtaro.device.utils.DeviceIdHelper;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.view.base.BaseActivity;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import Strings.StringResolver;

import app.net2.ApiResponse;

import app.repository.UserRepository;

import app.model2.MessagePage;

import app.entity.UserEntity;

import app.network.SecretConfig;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import ads.callback.ItemClickListener;

public class MyComplaintActivity extends BaseActivity{
    public MyComplaintViewModel viewModel;
    /**
     * Fixed page size sent with every list request.
     */
    public int pageSize = 10;
    /**
     * 1-based number of the page requested last. Load-more raises it, a failure or an empty page
     * rolls it back, and a successful cancel resets it to 1.
     */
    public int page = 1;
    /**
     * Assigned in initData before the list observer is registered. onComplaintListResult relies on
     * this when it calls finishLoadMore.
     */
    public SmartRefreshLayout refreshLayout;

    public static MyComplaintViewModel getViewModel(MyComplaintActivity activity) {
        return activity.viewModel;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        MyComplaintAdapter adapter = new MyComplaintAdapter();
        // 设置 item 点击事件
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is checked against the current list size, so a click that arrives
                // after the list has become shorter is ignored.
                ArrayList<MessagePage.MessageItem> list = getViewModel(MyComplaintActivity.this).complaintList.getValue();
                if(list != null) {
                    if(position < list.size()) {
                        MessagePage.MessageItem item = list.get(position);
                        String id = item.id;
                        openComplaintProgress(id);
                    }
                }
            }
        });
        // Stable ids only help if MyComplaintAdapter returns a real id from getItemId for each
        // item.
        adapter.setHasStableIds(true);
        // item 间距
        LinearSpacingDecoration itemDecoration = new LinearSpacingDecoration(ScreenUtils.dpToPx(this, 10));
        return new DataBindingConfig(R.layout.activity_my_complaint, BR.viewModel, viewModel)
                .addBindingParam(BR.adapter, adapter)
                .addBindingParam(BR.itemDecoration, itemDecoration)
                .addBindingParam(BR.clickProxy, new MyComplaintActions());
    }

    @Override
    public void initData() {
        // 设置标题文本
        setTitleText(StringResolver.decode("", ""));
        // 默认有数据
        viewModel.hasData.setValue(true);
        // 初始化数据刷新
        refreshLayout = findViewById(R.id.refreshLayout);
        // 取消头部刷新
        refreshLayout.setEnableRefresh(false);
        // 打开底部刷新
        refreshLayout.setEnableLoadMore(true);
        // 设置刷新尾部
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // 设置刷新监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request is sent. A failed or empty reply
                // undoes the increase in onComplaintListResult.
                page++;
                // 加载更多
                loadComplaints(MyComplaintActivity.this);
            }
        });
        // The first request goes out before the observer is attached. LiveData delivers its latest
        // value on attach, so the reply is not lost.
        requestComplaintList();
        observeComplaintList();
        // 获取当前用户信息
        loadUserInfo();
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(MyComplaintViewModel.class);
    }

    /**
     * Sends the current page and pageSize, so callers must set page first. For example, after two
     * load-mores the request carries page 3 with 10 per page.
     */
    private void requestComplaintList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(StringResolver.decode("", ""), pageSize); // 每页记录数
        params.put(StringResolver.decode("", ""), page); // 页号
        viewModel.complaintListRequest.request(params);
    }

    private void observeComplaintList() {
        viewModel.complaintListRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onComplaintListResult);
    }

    private void onComplaintListResult(ApiResponse apiResponse) {
        // Ends the footer animation on every reply, whether it succeeded or failed. The argument
        // is a delay in milliseconds.
        refreshLayout.finishLoadMore(1);
        //关闭对话框
        dismissDialog();
        if (!apiResponse.getResponseStatus().isSuccess()) {
            ToastUtils.show(apiResponse.getResponseStatus().getMessage());
            // 加载更多失败时页码回退
            if (page > 1) page--;
            return;
        }
        viewModel.hasData.setValue(true);
        JsonElement jsonElement = (JsonElement) apiResponse.getEntity();
        // A reply that is not a JSON object changes nothing beyond setting hasData to true.
        if (jsonElement.isJsonObject()) {
            Type type = new ComplaintListType(this).getType();
            ArrayList<MessagePage.MessageItem> list = new Gson()
                    .fromJson(jsonElement.getAsJsonObject().getAsJsonArray(StringResolver.decode("", "")), type);
            // Page 1 replaces the whole list and decides the empty state. The parsed list may be
            // null when the array key is absent.
            if(page <= 1) {
                if(list == null || list.isEmpty()) {
                    viewModel.hasData.setValue(false);
                } else {
                    viewModel.hasData.setValue(true);
                }
                viewModel.complaintList.setValue(list);
            }else {
                // A later page is appended in place to the list the view model already holds, and
                // that same list object is set again so observers are notified.
                ArrayList<MessagePage.MessageItem> preList = viewModel.complaintList.getValue();
                if(preList != null) {
                    if(list == null || list.isEmpty()) {
                        // An empty later page means there is no more data, so page steps back. If
                        // page 4 comes back empty, page returns to 3, and the next load-more asks
                        // for page 4 again.
                        page--;
                    } else {
                        preList.addAll(list);
                    }
                    list = preList;
                }
                // With no earlier list, the new page alone becomes the list.
                viewModel.complaintList.setValue(list);
            }
        }
    }

    /**
     * Static wrapper that the anonymous load-more listener calls.
     */
    public static void loadComplaints(MyComplaintActivity activity) {
        activity.requestComplaintList();
    }

    private void loadUserInfo() {
        // User info is fetched only when the session holds a value under the resolved key. Errors
        // go to an empty consumer, which leaves userInfo unset.
        String userId = UserSession.getInstance().getString(StringResolver.decode("", ""));
        if(userId != null) {
            UserRepository.getInstance(this).getCurrentUser(new Consumer<UserEntity>() {
                @Override
                public void accept(UserEntity userEntity) throws Throwable {
                    if(userEntity != null) {
                        getViewModel(MyComplaintActivity.this).userInfo.setValue(userEntity);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Throwable {
                }
            });
        }
    }

    /**
     * With a null id the bundle carries no id key, so the progress page sends no request.
     */
    public void openComplaintProgress(String id) {
        Intent intent = new Intent(this, ComplaintProgressActivity.class);
        Bundle bundle = new Bundle();
        if(id != null) {
            bundle.putString(StringResolver.decode("", ""), id);
        }
        intent.putExtras(bundle);
        // Request code 22 pairs with the result code that ComplaintProgressActivity sets after a
        // successful cancel.
        startActivityForResult(intent, 22);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 22. Any other return, such as leaving the progress page with back,
        // keeps the current list as it is.
        if(requestCode == 22 && resultCode == 22) {
            page = 1; // 撤回后从第一页重新加载，免得已加载的页重复
            requestComplaintList();
        }
    }

    /**
     * Passed to the layout as clickProxy, and its methods serve as the click targets.
     */
    public class MyComplaintActions {
        public void openJobComplaints() {
            Intent intent = new Intent(MyComplaintActivity.this, JobComplaintsActivity.class);
            startActivity(intent);
        }

        public void finish() {
            MyComplaintActivity.this.finish();
        }

        /**
         * Builds the same string as the progress page's shareInfo: the phone only when it has 11
         * characters, the user name when present, then the app label and device id, with
         * SecretConfig.tokenKey in front.
         */
        public void shareInfo() {
            // 拼接用户与设备参数后打开网页
            StringBuffer buffer = new StringBuffer();
            UserEntity userEntity = viewModel.userInfo.getValue();
            if(userEntity != null) {
                String phone = userEntity.mobile;
                if(phone != null) {
                    if(phone.length() == 11) {
                        buffer.append(StringResolver.decode("", ""));
                        buffer.append(userEntity.mobile);
                    }
                }
            }
            buffer.append(StringResolver.decode("", ""));
            if(userEntity != null) {
                String userName = userEntity.userName;
                if(userName != null) {
                    buffer.append(userEntity.userName + StringResolver.decode("", ""));
                }
            }
            buffer.append(AppContext.getAppLabel(BaseApplication.getContext()) + StringResolver.decode("", "")).append(DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
            Intent intent = new Intent(MyComplaintActivity.this, AgentNoWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString(StringResolver.decode("", ""), SecretConfig.tokenKey + buffer.toString());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
