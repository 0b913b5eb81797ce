/*
 * Lists customer-service entries a page at a time and opens related screens from a menu. initData
 * registers observers on the two request results, asks for page one with no keyword, and loads the
 * current user when a session value exists. Scrolling to the bottom raises pageNumber and requests
 * the next page with the current keyword. onCustomerListResult replaces the list for page one and
 * appends for later pages, stepping the page back when a later page is empty or a load fails.
 * Keyword changes trigger a reload from page one after 300 ms, but only if the keyword has not
 * changed again in that time.
 */
package com.galtaro.jiws.ui.page.customer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.CustomerAdapter;
import com.galtaro.jiws.ui.page.community.CommunityNavigator;
import com.galtaro.jiws.ui.page.feedback.FeedbackActivity;
import com.galtaro.jiws.ui.page.jobcomplaints.JobComplaintsActivity;
import com.galtaro.jiws.ui.page.login.LoginActivity;
import com.galtaro.jiws.ui.page.prevention.PreventionActivity;
import com.galtaro.jiws.ui.page.web.AgentNoWebView;
import com.galtaro.device.utils.AppContext;
import com.galtaro.device.utils.DeviceIdHelper;
import com.galtaro.device.utils.DeviceInfo;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.view.base.BaseActivity;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import Strings.StringResolver;

import app.net2.ApiResponse;

import app.network.SecretConfig;

import app.repository.UserRepository;

import app.model2.ArticlePage;

import app.entity.UserEntity;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.google.gson.reflect.TypeToken;

/**
 * 客服模块功能入口
 */
public class CustomerActivity extends BaseActivity {
    // 客服界面ViewModel对象
    public CustomerViewModel viewModel;
    // 下拉刷新容器
    public SmartRefreshLayout refreshLayout;
    // 当前登录状态角色回调接口
    public CommunityNavigator.LoginCallback loginCallback;
    // 客服列表数据每页条目数
    public int pageSize = 10;
    // 客服列表数据页码
    public int pageNumber = 1;

    /**
     * Called by the base activity to build the binding: a new adapter with stable IDs, a spacing
     * decoration of 30, the menu handler as click proxy, and the view model under variable id 12.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        CustomerAdapter adapter = new CustomerAdapter();
        adapter.setHasStableIds(true);
        LinearSpacingDecoration decoration = new LinearSpacingDecoration(30);
        return new DataBindingConfig(R.layout.activity_customer,
                12, viewModel)
                .addBindingParam(BR.clickProxy, new MenuClickHandler())
                .addBindingParam(BR.decoration, decoration)
                .addBindingParam(BR.adapter, adapter);
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(CustomerViewModel.class);
    }

    /**
     * The result observers are registered before the first page is requested; the list itself is
     * loaded once here and again on each keyword change.
     */
    @Override
    public void initData() {
        setTitleText(StringResolver.getDynValue("", ""));
        // 初始化客服列表数据请求结果监听器
        initLoginCallback();
        // 加载客服列表
        loadCustomerList(null);
        // 加载用户信息
        loadUserInfo();
        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off and only load-more is on, so the list grows forward from page
        // one; a new first page comes only from a keyword reload.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, and onCustomerListResult lowers it again
                // on failure or an empty page; for example, page 2 becomes 3, an empty reply turns
                // it back to 2, and the next scroll asks for page 3 again.
                pageNumber++;
                searchCustomers(CustomerActivity.this, viewModel.keyword.getValue());
            }
        });
        // 关键词监听
        viewModel.keyword.observe(this, this::onKeywordChanged);
    }

    /**
     * 初始化客户列表数据请求结果监听器
     */
    public final void initLoginCallback() {
        // Both observers follow the binding's lifecycle owner; list results go to
        // onCustomerListResult and IM results go to startChat.
        viewModel.customerRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onCustomerListResult);
        viewModel.customerImRequest.getResult().observe(getBinding().getLifecycleOwner(), this::startChat);
        // onComplaintClick reads this callback through getLoginCallback when no login value is
        // stored; onSuccess takes no action.
        loginCallback = new CommunityNavigator.LoginCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onNeedLogin() {
                Intent intent = new Intent(CustomerActivity.this, LoginActivity.class);
                startActivity(intent);
                // Zero animation resources open the login screen with no transition.
                overridePendingTransition(0, 0);
            }
        };
    }

    /**
     * 加载用户信息
     */
    public final void loadUserInfo() {
        // The user is fetched only when the session string is non-null; an empty string still
        // starts the fetch.
        String sessionValue = UserSession.getInstance().getString(StringResolver.getDynValue("", ""));
        if (sessionValue != null) {
            UserRepository repository = UserRepository.getInstance(this);
            repository.getCurrentUser(new Consumer<UserEntity>() {
                @Override
                public void accept(UserEntity userEntity) throws Throwable {
                    // A null entity or an error leaves currentUser unchanged, so onAgentNoClick
                    // may find no user.
                    if (userEntity != null) {
                        viewModel.currentUser.setValue(userEntity);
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
     * 加载客服列表数据
     *
     * @param keyword the keyword
     */
    public final void loadCustomerList(String keyword) {
        // The request uses the pageNumber field as it stands, so callers set the page first; a
        // null or empty keyword adds no keyword entry.
        HashMap<String, Object> params = new HashMap<>();
        params.put(StringResolver.getDynValue("", ""), 1);
        params.put(StringResolver.getDynValue("", ""), pageSize);
        params.put(StringResolver.getDynValue("", ""), pageNumber);
        if (keyword != null && !keyword.isEmpty()) {
            params.put(StringResolver.getDynValue("", ""), keyword);
        }
        viewModel.customerRequest.request(params);
    }

    /**
     * 客服列表数据请求结果监听器
     *
     * @param response the response
     */
    public final void onCustomerListResult(ApiResponse response) {
        // The footer is stopped after a 1 ms delay whether the reply succeeds or fails, so the
        // load-more spinner never stays open.
        refreshLayout.finishLoadMore(1);
        dismissDialog();
        if (response.getResponseStatus().isSuccess()) {
            JsonElement je = (JsonElement) response.getEntity();
            // Replies that are not JSON objects leave the list and the page number as they are.
            if (je.isJsonObject()) {
                Type type = new CustomerListTypeToken(this).getType();
                ArticlePage customerPage = new Gson().fromJson(je, type);
                ArrayList<ArticlePage.Article> customerList = null;
                // Page one replaces the list outright.
                if (pageNumber <= 1) {
                    viewModel.customerList.setValue(customerPage.list);
                } else {
                    // Later pages append to the existing list in place, then set it again so
                    // observers are notified; 10 items plus a full page of 10 gives 20.
                    customerList = viewModel.customerList.getValue();
                    if (customerList == null) {
                        // When no list exists yet, the page's own list is used and the page number
                        // is kept even if that list is empty.
                        customerList = customerPage.list;
                    } else {
                        if (customerPage.list != null && !customerPage.list.isEmpty()) {
                            customerList.addAll(customerPage.list);
                        } else {
                            // 上拉时无数据，当前页码递减
                            pageNumber--;
                        }
                    }
                    viewModel.customerList.setValue(customerList);
                }
            }
        } else {
            // The page is lowered on failure only when above one, so a failed first page stays on
            // page one.
            ToastUtils.show(response.getResponseStatus().getMessage());
            // 加载更多失败时页码回退
            if (pageNumber > 1) pageNumber--;
        }
    }

    // Gson 解析客服列表分页数据时使用的类型标记
    public static class CustomerListTypeToken extends TypeToken<ArticlePage> {
        private final CustomerActivity outerActivity;

        /**
         * onCustomerListResult creates this token and hands its getType result to Gson, which
         * needs a TypeToken subclass to read ArticlePage.
         */
        public CustomerListTypeToken(final CustomerActivity outerActivity) {
            super();
            this.outerActivity = outerActivity;
        }
    }

    /**
     * 打开客服IM会话
     */
    public final void startChat(ApiResponse response) {
        // Runs when the IM request returns; a successful reply with a non-null entity opens the
        // chat screen with the entity read as a string plus a constant 1.
        dismissDialog();
        if (response.getResponseStatus().isSuccess()) {
            JsonElement je = (JsonElement) response.getEntity();
            if (je != null) {
                Intent intent = new Intent(this, TUIC2CChatActivity.class);
                intent.putExtra(StringResolver.getDynValue("", ""), je.getAsString());
                intent.putExtra(StringResolver.getDynValue("", ""), 1);
                Bundle params = new Bundle();
                UserSession session = UserSession.getInstance();
                String storedValue = "";
                // The stored session value goes into the bundle only when a session exists and
                // holds the key.
                if (session != null && session.contains(StringResolver.getDynValue("", ""))) {
                    storedValue = session.getString(StringResolver.getDynValue("", ""));
                    params.putString(StringResolver.getDynValue("", ""), storedValue);
                }
                // 设备信息
                JsonObject deviceInfo = new JsonObject();
                deviceInfo.addProperty(StringResolver.getDynValue("", ""), DeviceInfo.toJson(BaseApplication.getContext()));
                deviceInfo.addProperty(StringResolver.getDynValue("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
                deviceInfo.addProperty(StringResolver.getDynValue("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
                deviceInfo.addProperty(StringResolver.getDynValue("", ""), AppContext.getPackageName(BaseApplication.getContext()));
                deviceInfo.addProperty(StringResolver.getDynValue("", ""), AppContext.getVersionName(BaseApplication.getContext()));
                // The session value is used when its key is present; otherwise a resolved fallback
                // string takes its place.
                deviceInfo.addProperty(StringResolver.getDynValue("", ""),
                        session.contains(StringResolver.getDynValue("", ""))
                                ? session.getString(StringResolver.getDynValue("", ""))
                                : StringResolver.getDynValue("", ""));
                Gson gson = new Gson();
                params.putString(StringResolver.getDynValue("", ""), gson.toJson(deviceInfo));
                params.putBoolean(StringResolver.getDynValue("", ""), true);
                intent.putExtras(params);
                startActivity(intent);
            }
        } else {
            ToastUtils.show(response.getResponseStatus().getMessage());
        }
    }

    /**
     * 重新加载客服列表数据
     *
     * @param keyword 关键字
     */
    public final void reloadCustomers(String keyword) {
        // The keyword is compared to the current value to skip stale delayed calls: typing "a"
        // then "ab" within 300 ms makes the "a" call do nothing, and only "ab" reloads, restarting
        // from page one so the result replaces the list.
        if (keyword.equals(viewModel.keyword.getValue())) {
            pageNumber = 1;
            loadCustomerList(keyword);
        }
    }

    /**
     * 客服输入框搜索关键字监听函数
     *
     * @param keyword 关键字
     */
    public final void onKeywordChanged(String keyword) {
        if (keyword != null) {
            // 延时300ms进行搜索
            Handler handler = new Handler();
            handler.postDelayed(() -> reloadCustomers(keyword), 300);
        }
    }

    /**
     * 菜单事件处理器
     */
    public class MenuClickHandler {
        // 返回操作
        public void onCloseClick() {
            finish();
        }

        // 预防舞弊
        public void onPreventionClick() {
            Intent intent = new Intent(CustomerActivity.this, PreventionActivity.class);
            startActivity(intent);
        }

        // 投诉回执
        public void onComplaintClick() {
            // 检测是否登录
            UserSession session = UserSession.getInstance();
            // A null or empty login value starts the login flow with the activity's callback and
            // returns without opening the complaints screen.
            String loginValue = session.getString(StringResolver.getDynValue("", ""));
            if (loginValue == null || loginValue.length() <= 0) {
                CommunityNavigator.getInstance().requireLogin(CustomerActivity.this, getLoginCallback(CustomerActivity.this));
                return;
            }
            Intent intent = new Intent(CustomerActivity.this, JobComplaintsActivity.class);
            startActivity(intent);
        }

        // 功能反馈
        public void onFeedbackClick() {
            Intent intent = new Intent(CustomerActivity.this, FeedbackActivity.class);
            startActivity(intent);
        }

        // 我的工号
        public void onAgentNoClick() {
            // The parameter string always ends with the app label and device ID; the mobile number
            // is added only when it is exactly 11 characters, and the user name only when present.
            StringBuffer sb = new StringBuffer();
            UserEntity currentUser = viewModel.currentUser.getValue();
            // For example, a 10-character mobile is skipped, while the separator on the next line
            // is still appended.
            if (currentUser != null && currentUser.mobile != null && currentUser.mobile.length() == 11) {
                sb.append(StringResolver.getDynValue("", "")).append(currentUser.mobile);
            }
            sb.append(StringResolver.getDynValue("", ""));
            if (currentUser != null && currentUser.userName != null) {
                sb.append(currentUser.userName + StringResolver.getDynValue("", ""));
            }
            sb.append(AppContext.getAppLabel(BaseApplication.getContext()) + StringResolver.getDynValue("", ""));
            sb.append(DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
            Intent intent = new Intent(CustomerActivity.this, AgentNoWebView.class);
            Bundle params = new Bundle();
            // The built string, prefixed with SecretConfig.tokenKey, is passed to AgentNoWebView
            // as one extra.
            params.putString(StringResolver.getDynValue("", ""), SecretConfig.tokenKey + sb.toString());
            intent.putExtras(params);
            startActivity(intent);
        }
    }

    /**
     * Static accessors reach the activity's fields from inner classes and callbacks.
     */
    public static CustomerViewModel getViewModel(CustomerActivity _this) {
        return _this.viewModel;
    }

    public static CommunityNavigator.LoginCallback getLoginCallback(CustomerActivity _this) {
        return _this.loginCallback;
    }

    /**
     * Returns the value it stores.
     */
    public static int setPageNumber(CustomerActivity _this, int pageNumber) {
        _this.pageNumber = pageNumber;
        return pageNumber;
    }

    public static int getPageNumber(CustomerActivity _this) {
        return _this.pageNumber;
    }

    /**
     * The load-more listener calls this after raising pageNumber, so it fetches that page with the
     * given keyword.
     */
    public static void searchCustomers(CustomerActivity _this, String keyword) {
        _this.loadCustomerList(keyword);
    }
}
