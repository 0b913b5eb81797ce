/*
 * Shows one job posting and drives applying to it. initData reads the job id and source from the
 * Intent extras, builds the section tabs and binds views, then fires the detail and recommendation
 * requests. Their results come back through LiveData observers into onDetailLoaded and
 * onRecommendLoaded, which fill the avatars, welfare tags, description and recommended list.
 * viewModel.jobDetail holds the current posting, and every click handler reads it. An apply tap
 * goes onLoginClick → onApplyClick → checkProfileAndApply → signUpRequest → onContactMerchant,
 * which refreshes the detail, posts an EventBus event and opens a chat. viewModel must be assigned
 * in initViewModel before getDataBindingConfig passes it to the binding.
 */
package com.galtaro.jiws.ui.page.jobdetails;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.ImageIconAdapter;
import com.galtaro.jiws.ui.adapter.JobAdapter;
import com.galtaro.jiws.ui.adapter.JobTagAdapter;
import com.galtaro.jiws.ui.page.community.CommunityNavigator;
import com.galtaro.jiws.ui.page.complaint.ComplaintActivity;
import com.galtaro.jiws.ui.page.guarantee.JobGuaranteActivity;
import com.galtaro.jiws.ui.page.login.LoginActivity;
import com.galtaro.jiws.ui.page.perfect.PerfectInforActivity;
import com.galtaro.jiws.ui.page.status.PositionStatusActivity;
import com.galtaro.device.utils.AppContext;
import com.galtaro.device.utils.ScreenUtils;
import com.galtaro.device.utils.DeviceIdHelper;
import com.galtaro.device.utils.DeviceInfo;
import com.galtaro.device.utils.MapBuilders;
import com.galtaro.device.utils.NumberFormatter;
import com.galtaro.device.utils.TextImgBottomTabLayout;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.TrackingManager;
import com.galtaro.device.utils.UserSession;
import com.galtaro.device.utils.ValidationUtils;
import com.galtaro.jiws.view.base.BaseActivity;
import com.galtaro.jiws.view.widget.LinearSpacingTopDecoration;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import Strings.StringResolver;

import app.net2.ApiResponse;

import app.repository.UserRepository;

import app.entity.UserEntity;

import app.model2.ContactInfo;
import app.model2.JobDetail;
import app.model2.JobListResponse;
import app.model2.TypedContent;

import ads.callback.ItemClickListener;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 岗位详情页
 */
public class JobDetailsActivity extends BaseActivity {

    /**
     * Shared page state. jobDetail holds the parsed posting, and collected doubles as the
     * description expand flag.
     */
    public JobDetailsViewModel viewModel;
    /**
     * Created in getDataBindingConfig and bound to the layout as clickProxy, so its methods are
     * the layout's click targets.
     */
    public ActionHandler actionHandler;
    /**
     * Adapter for the recommended jobs list. Its row clicks open another instance of this page for
     * the tapped job.
     */
    public JobAdapter jobAdapter;
    /**
     * Assigned in bindViews. DescriptionLayoutListener reads its line count after layout.
     */
    public TextView descriptionView;
    public TextView showMoreText;
    /**
     * The only place shown that sets this row visible is DescriptionLayoutListener, and only when
     * the text exceeds five lines. Tapping it toggles the description between five lines and
     * unlimited.
     */
    public LinearLayout showMoreLayout;
    //福利
    public com.google.android.flexbox.FlexboxLayout welfareLayout;
    /**
     * Built in observeLiveData and used by the complaint and collect handlers. Its onSuccess does
     * nothing, so after logging in the user must tap again.
     */
    public com.galtaro.jiws.ui.page.community.CommunityNavigator.LoginCallback loginCallback;

    //上一次发起投递请求的时间戳（毫秒）
    public long lastActionTime = 0;
    //是否已上报过岗位详情曝光事件
    public boolean hasTracked = false;
    /**
     * Set in initData from the extras and sent as the key of every detail request, including
     * refreshes and retries.
     */
    public String jobId = null;
    /**
     * Keeps its resolved default unless the launching Intent carries a non-empty value. Sent with
     * the exposure event.
     */
    public String source = StringResolver.resolve("", "");
    // 来源页面标识
    public String sourcePage = "";

    // 时间常量
    public static final long DEBOUNCE_MILLIS = 5000L; // 5秒去抖窗口

    /**
     * Builds the layout managers, adapters and decorations the layout binds to. Every object here
     * is created fresh on each call, except viewModel, which must already exist.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Flexbox manager that lays items in rows and wraps to a new row when the width runs out,
        // starting from the left. It is bound as layoutManagerTwo.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(BaseApplication.getContext(), FlexDirection.ROW, FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);

        // Horizontal with reverse layout and stack-from-end, so adapter position 0 sits at the end
        // edge and later items extend toward the start.
        LinearLayoutManager virtualLayoutManager = new LinearLayoutManager(this);
        virtualLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        virtualLayoutManager.setStackFromEnd(true);
        virtualLayoutManager.setReverseLayout(true);

        actionHandler = new ActionHandler();
        jobAdapter = new JobAdapter(this);
        jobAdapter.setHasStableIds(true);
        // The exposure tracker gets a resolved name and an empty second argument.
        jobAdapter.setupExposureTracker(StringResolver.resolve("", ""), "");
        // The tapped position indexes jobAdapter.getData(), so the adapter's data must match what
        // is on screen when the click arrives.
        jobAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                JobListResponse.JobItem jobItem = jobAdapter.getData().get(position);
                // 追踪岗位点击事件
                TrackingManager.trackEvent(StringResolver.resolve("", ""), MapBuilders.mapOfThreePairs(StringResolver.resolve("", ""), jobItem.id, StringResolver.resolve("", ""), jobItem.jobName, StringResolver.resolve("", ""), position));

                // 构建 Intent 并传递岗位 ID
                Intent intent = new Intent(getApplicationContext(), JobDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The job id goes in under a key that initData reads back when the new page
                // starts.
                bundle.putString(StringResolver.resolve("", ""), jobItem.id);
                bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // The 22 is passed straight to LinearSpacingTopDecoration, which is bound as
        // itemDecoration.
        LinearSpacingTopDecoration linearSpacingTopDecoration = new LinearSpacingTopDecoration(22);

        // 数字为绑定变量的 id
        return new DataBindingConfig(R.layout.activity_job_details, BR.viewModel, viewModel).addBindingParam(BR.clickProxy, actionHandler)
                .addBindingParam(BR.layoutManagerTwo, layoutManager)
                .addBindingParam(BR.jobTagAdapter, new JobTagAdapter())
                .addBindingParam(BR.linearLayoutManager, virtualLayoutManager)
                .addBindingParam(BR.iconAdapter, new ImageIconAdapter())
                .addBindingParam(BR.avatarDecoration, new RecyclerView.ItemDecoration() {
                    // Every item except the one at the last index of viewModel.ids gets a -7dp
                    // left offset, so neighbouring items overlap. Example: three ids shift
                    // positions 0 and 1, and position 2 keeps its normal place. viewModel.ids must
                    // hold a list whenever items are laid out, because its size is read on each
                    // call.
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        if (parent.getChildLayoutPosition(view) != viewModel.ids.getValue().size() - 1) {
                            outRect.left = ScreenUtils.dpToPx(JobDetailsActivity.this, -7);
                        }
                    }
                })
                .addBindingParam(BR.jobAdapter, jobAdapter)
                .addBindingParam(BR.itemDecoration, linearSpacingTopDecoration);
    }

    @Override
    public void initViewModel() {
        // Registering with EventBus here is paired with the unregister in onDestroy. Registering
        // twice without unregistering would make EventBus throw.
        viewModel = getActivityViewModel(JobDetailsViewModel.class);
        EventBus.getDefault().register(this);
    }

    /**
     * Views are looked up and tabs built before any request goes out, so the result handlers find
     * their views. The extras bundle must be present, because getExtras() is dereferenced
     * directly.
     */
    @Override
    public void initData() {
        // 初始化默认状态
        viewModel.collected.setValue(false);

        // 初始化锚点标签
        initTabs();

        // 绑定所有子视图控件
        bindViews();

        // 获取页面传参
        jobId = getIntent().getExtras().getString(StringResolver.resolve("", ""));
        // An absent or empty extra leaves the field default in place, for both source and
        // sourcePage.
        String source = getIntent().getExtras().getString(StringResolver.resolve("", ""));
        if (source != null && !source.isEmpty()) {
            this.source = source;
        }
        String sourcePage = getIntent().getExtras().getString(StringResolver.resolve("", ""));
        if (sourcePage != null && !sourcePage.isEmpty()) {
            this.sourcePage = sourcePage;
        }

        // Resets loading, message and records before requesting. loading turns true only after a
        // successful detail load.
        viewModel.loading.setValue(false);
        viewModel.message.setValue("");
        viewModel.records.setValue(null);
        // Observers are attached before trackPageView issues the requests that feed them.
        observeLiveData();
        trackPageView();
    }

    private void bindViews() {
        descriptionView = getBinding().getRoot().findViewById(R.id.tvJobDescription);
        showMoreLayout = getBinding().getRoot().findViewById(R.id.llMShowMore);
        showMoreText = getBinding().getRoot().findViewById(R.id.tvTextMore);
        // Toggles viewModel.collected as the expanded flag. initData seeds it with false, which
        // keeps the unboxing in getValue() from hitting null.
        showMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 切换展开/收起状态
                viewModel.collected.setValue(!viewModel.collected.getValue());
                if (viewModel.collected.getValue()) {
                    // 展开全部
                    descriptionView.setMaxLines(Integer.MAX_VALUE);
                    showMoreText.setText(StringResolver.resolve("", ""));
                } else {
                    // 收起到5行
                    descriptionView.setMaxLines(5);
                    showMoreText.setText(StringResolver.resolve("", ""));
                }
            }
        });

        //福利
        welfareLayout = getBinding().getRoot().findViewById(R.id.flexbox);
    }

    /**
     * 顶部标签与页面各区块联动滚动
     */
    public final void initTabs() {
        // All sections are looked up from the binding root. Each tab scrolls the NestedScrollView
        // to its section's getTop(), which is measured from that section's parent.
        NestedScrollView scrollView = getBinding().getRoot().findViewById(R.id.scroll_view);
        LinearLayout recruiterLayout = getBinding().getRoot().findViewById(R.id.ll_recruiter);
        LinearLayout flowLayout = getBinding().getRoot().findViewById(R.id.ll_flow);
        LinearLayout requireLayout = getBinding().getRoot().findViewById(R.id.ll_require);
        LinearLayout detailLayout = getBinding().getRoot().findViewById(R.id.ll_detail);
        LinearLayout viewLayout = getBinding().getRoot().findViewById(R.id.ll_view);
        TextImgBottomTabLayout tabLayout = getBinding().getRoot().findViewById(R.id.tab_layout);
        // The selected-state icon is set before any tab is added.
        tabLayout.setSelectedIcon(ContextCompat.getDrawable(this, R.mipmap.selected_indicator));
        tabLayout.addTabWithTitle(StringResolver.resolve("", ""), false);
        tabLayout.addTabWithTitle(StringResolver.resolve("", ""), false);
        tabLayout.addTabWithTitle(StringResolver.resolve("", ""), false);
        tabLayout.addTabWithTitle(StringResolver.resolve("", ""), false);
        // Tab 0 is selected before the listener is attached, so opening the page does not trigger
        // a scroll.
        if (tabLayout.getTabCount() > 0) {
            tabLayout.getTabAt(0).select();
        }
        // Tab positions map to recruiter, flow, detail and require, in that order. Note that
        // position 2 goes to the detail section and position 3 to the requirements section.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (position == 0) {
                    scrollView.smoothScrollTo(0, recruiterLayout.getTop());
                } else if (position == 1) {
                    scrollView.smoothScrollTo(0, flowLayout.getTop());
                } else if (position == 2) {
                    scrollView.smoothScrollTo(0, detailLayout.getTop());
                } else if (position == 3) {
                    scrollView.smoothScrollTo(0, requireLayout.getTop());
                }
            }

            // Tapping the already selected tab does nothing, so it does not scroll back to that
            // section.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Issues the page's two initial requests: the job detail keyed by jobId, and the recommended
     * list with user and device fields. onRetry sends the same pair.
     */
    private void trackPageView() {
        // 启动岗位详情加载流程
        HashMap<String, String> reqMap = new HashMap<>();
        reqMap.put(StringResolver.resolve("", ""), jobId);

        // 发起岗位详情请求
        viewModel.detailsRequest.request(reqMap);

        // 加载潜在感兴趣岗位数据（用于推荐列表）
        HashMap<String, String> reqMapItems = new HashMap<>();
        // Uses the session value when the session holds that key, otherwise a resolved fallback.
        reqMapItems.put(StringResolver.resolve("", ""), UserSession.getInstance().contains(StringResolver.resolve("", "")) ? UserSession.getInstance().getString(StringResolver.resolve("", "")) : StringResolver.resolve("", ""));
        reqMapItems.put(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
        reqMapItems.put(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
        reqMapItems.put(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
        reqMapItems.put(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
        reqMapItems.put(StringResolver.resolve("", ""), DeviceInfo.toJson(BaseApplication.getContext()));
        viewModel.similarRequest.request(reqMapItems);
    }

    private void observeLiveData() {
        // This callback's onNeedLogin opens LoginActivity without a result request, unlike the
        // apply flow, which waits for request code 22.
        loginCallback = new com.galtaro.jiws.ui.page.community.CommunityNavigator.LoginCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onNeedLogin() {
                // 跳转到登录页面
                Intent intent = new Intent(JobDetailsActivity.this, LoginActivity.class);
                startActivity(intent);
                // Passing 0 for both animations shows the login page without a transition.
                overridePendingTransition(0, 0);
            }
        };

        // 观察岗位详情加载结果
        viewModel.detailsRequest.getResult().observe(getBinding().getLifecycleOwner(), response -> {
            onDetailLoaded(response);
        });
        // 观察推荐岗位加载结果
        viewModel.similarRequest.getResult().observe(getBinding().getLifecycleOwner(), response -> {
            onRecommendLoaded(response);
        });
        // 观察投递结果
        viewModel.signUpRequest.getResult().observe(getBinding().getLifecycleOwner(), response -> {
            onContactMerchant(response);
        });
        // 观察收藏操作结果
        viewModel.collectRequest.getResult().observe(getBinding().getLifecycleOwner(), response -> {
            onReportResult(response);
        });
        // 观察取消收藏操作结果
        viewModel.cancelCollectRequest.getResult().observe(getBinding().getLifecycleOwner(), response -> {
            onGuaranteeResult(response);
        });
    }

    /**
     * Fetches the current user asynchronously. A null user or an error does nothing. A user with a
     * blank name or an age of zero or less is sent to PerfectInforActivity with the posting as
     * JSON. Any other user gets the loading dialog and a sign-up request built from the posting
     * and device fields.
     */
    private void checkProfileAndApply() {
        UserRepository.getInstance(this).getCurrentUser(new Consumer<UserEntity>() {
            @Override
            public void accept(UserEntity user) throws Throwable {
                if (user != null) {
                    viewModel.response.setValue(user);
                    JobDetail.JobPosting jobDetails = viewModel.jobDetail.getValue();
                    // Example: a user with a name but age 0 goes to the profile page and no
                    // sign-up is sent.
                    if (ValidationUtils.isBlank(user.userName) || user.age <= 0) {
                        Intent intent = new Intent(JobDetailsActivity.this, PerfectInforActivity.class);
                        Bundle data = new Bundle();
                        if (jobDetails != null) {
                            // The posting travels as a Gson JSON string in the extras, added only
                            // when a posting is loaded.
                            String json = new Gson().toJson(jobDetails);
                            data.putString(StringResolver.resolve("", ""), json);
                        }
                        intent.putExtras(data);
                        startActivity(intent);
                    } else {
                        // This dialog is dismissed by dismissDialog at the start of
                        // onContactMerchant when the sign-up result arrives.
                        showLoading(StringResolver.resolve("", ""));
                        JsonObject signUpRequest = new JsonObject();
                        if (jobDetails != null) {
                            signUpRequest.addProperty(StringResolver.resolve("", ""), jobDetails.merchantId);
                            signUpRequest.addProperty(StringResolver.resolve("", ""), jobDetails.id);
                            signUpRequest.addProperty(StringResolver.resolve("", ""), DeviceInfo.toJson(BaseApplication.getContext()));
                            signUpRequest.addProperty(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
                            signUpRequest.addProperty(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
                            signUpRequest.addProperty(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
                            signUpRequest.addProperty(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
                            signUpRequest.addProperty(StringResolver.resolve("", ""), UserSession.getInstance().contains(StringResolver.resolve("", "")) ? UserSession.getInstance().getString(StringResolver.resolve("", "")) : StringResolver.resolve("", ""));
                        }
                        // The sign-up result arrives in onContactMerchant through the observer
                        // registered in observeLiveData.
                        viewModel.signUpRequest.request(signUpRequest);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
            }
        });
    }

    /**
     * 投递岗位：不可投递时提示，未投递时申请，否则查看投递状态
     */
    public final void onApplyClick() {
        // Decides by the posting's status. If postStatus is false and applyStatus is not 1, it
        // only shows a toast. If applyStatus is 0, it applies. Otherwise it opens the status page.
        // Example: postStatus false with applyStatus 1 skips the toast and opens the status page.
        // A null posting also reaches the status page, carrying null.
        JobDetail.JobPosting jobDetails = viewModel.jobDetail.getValue();
        if (jobDetails != null && !jobDetails.postStatus && jobDetails.applyStatus != 1) {
            // 岗位不可投递时提示
            ToastUtils.show(StringResolver.resolve("", ""));
            return;
        }
        if (jobDetails != null && jobDetails.applyStatus == 0) {
            // 未投递过该岗位，允许申请
            checkProfileAndApply();
        } else {
            Intent intent = new Intent(this, PositionStatusActivity.class);
            Bundle bundle = new Bundle();
            // The posting is passed whole as a Serializable extra.
            bundle.putSerializable(StringResolver.resolve("", ""), jobDetails);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Handles the sign-up result. It dismisses the loading dialog first, then tracks success or
     * failure under the job and merchant ids. merchantId falls back to an empty string when no
     * posting is loaded.
     */
    public final void onContactMerchant(ApiResponse apiResponse) {
        dismissDialog();
        String jobId = this.jobId;
        JobDetail.JobPosting jobDetails = viewModel.jobDetail.getValue();
        String merchantId = (jobDetails != null) ? jobDetails.merchantId : "";

        // On failure it tracks the response code and message, shows the message, and sends nothing
        // further.
        if (!apiResponse.getResponseStatus().isSuccess()){
            TrackingManager.trackEvent(StringResolver.resolve("", ""), MapBuilders.mapOfSixPairs(
                    StringResolver.resolve("", ""), jobId,
                    StringResolver.resolve("", ""), merchantId,
                    StringResolver.resolve("", ""),
                    StringResolver.resolve("", ""),
                    StringResolver.resolve("", ""),TrackingManager.isNewDayActive(),
                    StringResolver.resolve("", ""),apiResponse.getResponseStatus().getResponseCode(),
                    StringResolver.resolve("", ""),apiResponse.getResponseStatus().getMessage()
            ));
            ToastUtils.show(apiResponse.getResponseStatus().getMessage());
        }else {
            // On success it tracks, refreshes the detail so applyStatus updates, and posts an
            // EventBus event. It opens the chat only when the entity is a JSON object.
            TrackingManager.trackEvent(StringResolver.resolve("", ""), MapBuilders.mapOfFourPairs(
                    StringResolver.resolve("", ""), jobId,
                    StringResolver.resolve("", ""), merchantId,
                    StringResolver.resolve("", ""),
                    StringResolver.resolve("", ""),
                    StringResolver.resolve("", ""),TrackingManager.isNewDayActive()));
            HashMap<String, String> reqMap = new HashMap<>();
            reqMap.put(StringResolver.resolve("", ""), this.jobId);
            //刷新详情页
            viewModel.detailsRequest.request(reqMap);
            // EventBus delivers this TypedContent to every registered subscriber, including this
            // activity's own onMessageEvent.
            TypedContent<String> message = new TypedContent<>();
            message.typeString = StringResolver.resolve("", "");
            EventBus.getDefault().post(message);
            // A non-object entity skips the chat, so success then only refreshes and posts the
            // event.
            JsonElement jsonElement = (JsonElement) apiResponse.getEntity();
            if (jsonElement.isJsonObject()) {
                Type type = new MerchantTypeToken(this).getType();
                ContactInfo contactInfo = new Gson().fromJson(jsonElement, type);
                JobDetail.JobPosting jobDetail = viewModel.jobDetail.getValue();
                Intent intent = new Intent(JobDetailsActivity.this, TUIC2CChatActivity.class);
                // The chat is opened with the merchant's IM user id taken from the parsed
                // ContactInfo.
                intent.putExtra(StringResolver.resolve("", ""), contactInfo.imUserId);
                intent.putExtra(StringResolver.resolve("", ""),1);
                Bundle customBundle = new Bundle();
                // jobDetail is read again here and dereferenced, so a posting must be loaded by
                // the time a successful sign-up returns.
                customBundle.putString(StringResolver.resolve("", ""), jobDetail.id);
                // The session value is added to the bundle only when the session holds that key.
                if (UserSession.getInstance() != null &&
                        UserSession.getInstance().contains(StringResolver.resolve("", "")
                        )) {
                    customBundle.putString(StringResolver.resolve("", ""),
                            UserSession.getInstance().getString(StringResolver.resolve("", "")));
                }
                // The device and app fields are gathered into a JsonObject, then stored as a
                // single JSON string in the chat Intent's extras.
                JsonObject customJsonObject = new JsonObject();
                customJsonObject.addProperty(
                        StringResolver.resolve("", ""),
                        DeviceInfo.toJson(BaseApplication.getContext())
                );
                customJsonObject.addProperty(
                        StringResolver.resolve("", ""),
                        AppContext.getAppLabel(BaseApplication.getContext())
                );
                customJsonObject.addProperty(
                        StringResolver.resolve("", ""),
                        DeviceIdHelper.getDeviceId(BaseApplication.getContext())
                );
                customJsonObject.addProperty(
                        StringResolver.resolve("", ""),
                        AppContext.getPackageName(BaseApplication.getContext())
                );
                customJsonObject.addProperty(
                        StringResolver.resolve("", ""),
                        AppContext.getVersionName(BaseApplication.getContext())
                );
                customJsonObject.addProperty(
                        StringResolver.resolve("", ""),
                        UserSession.getInstance().contains(StringResolver.resolve("", "")) ? UserSession.getInstance().getString(StringResolver.resolve("", "")) : StringResolver.resolve("", "")
                );
                // 将 JsonObject 转换为字符串
                String customJson = new Gson().toJson(customJsonObject);
                // 将字符串包装到 Bundle 中
                customBundle.putString(StringResolver.resolve("", ""), customJson);
                intent.putExtras(customBundle);
                startActivity(intent);
            }
        }
    }
    /**
     * Handles the collect result by dismissing the dialog and showing any failure message. The
     * collectStatus toggled in onCollectClick stays as set either way.
     */
    public final void onReportResult(ApiResponse apiResponse) {
        dismissDialog();
        if (!apiResponse.getResponseStatus().isSuccess()) {
            // 错误情况下显示失败消息
            ToastUtils.show(apiResponse.getResponseStatus().getMessage());
        }
    }

    /**
     * Handles the cancel-collect result, with the same dismiss and failure toast as
     * onReportResult.
     */
    public final void onGuaranteeResult(ApiResponse apiResponse) {
        dismissDialog();
        if (!apiResponse.getResponseStatus().isSuccess()) {
            // 错误情况下显示失败消息
            ToastUtils.show(apiResponse.getResponseStatus().getMessage());
        }
    }

    /**
     * On failure it sets the error message and returns, leaving loading unchanged. On success it
     * clears the message, sets loading to true, and fills the page from the parsed posting.
     */
    private void onDetailLoaded(ApiResponse apiResponse) {
        if (!apiResponse.getResponseStatus().isSuccess()) {
            // 错误情况，设置错误信息并结束加载
            viewModel.message.setValue(StringResolver.resolve("", ""));
            return;
        }
        // 加载完成，清空错误信息
        viewModel.message.setValue("");
        viewModel.loading.setValue(true);

        JsonElement jsonElement = (JsonElement) apiResponse.getEntity();
        // Nothing is rendered unless the entity is a JSON object.
        if (jsonElement.isJsonObject()) {
            Type type = new JobDetailTypeToken(this).getType();
            JobDetail.JobPosting jobDetails = new Gson().fromJson(jsonElement, type);
            // setAvatars calls size() on this list, so avatarList must be non-null in the
            // response.
            setAvatars(jobDetails.avatarList);
            //设置福利标签
            setWelfareTags(jobDetails.welfareTypeName);
            //更新岗位详情
            viewModel.jobDetail.setValue(jobDetails);
            // Checked before the exposure event is sent, so later reloads do not report it again.
            if (!hasTracked){
                hasTracked=true;
                TrackingManager.trackEvent(StringResolver.resolve("", ""),
                        MapBuilders.mapOfFivePairs(StringResolver.resolve("", ""),jobDetails.id,
                                StringResolver.resolve("", ""),jobDetails.jobName,
                                StringResolver.resolve("", ""),source,
                                StringResolver.resolve("", ""),sourcePage,
                                StringResolver.resolve("", ""),jobDetails.collectStatus ==1));
            }
            //详情
            descriptionView.setText(jobDetails.jobDescription);
            // Line count is only valid after layout, so the check waits for the next global
            // layout. The listener only ever shows the show-more row and never hides it.
            descriptionView.getViewTreeObserver().addOnGlobalLayoutListener(new DescriptionLayoutListener(this));
        }
    }
    /**
     * Rebuilds the welfare row from a single string. It clears old views, splits the string, and
     * adds one horizontal container per entry. Entries matching one of the fourteen resolved names
     * get an icon plus colored 11dp text. Other entries get plain text with 2dp side margins. A
     * separator image goes after every entry except the last. Example: three entries give
     * separators after the first and second.
     */
    public final void setWelfareTags(String welfareTypeName) {
        welfareLayout.removeAllViews();
        // 检查输入的福利类型是否为空或长度为0
        if (welfareTypeName != null && welfareTypeName.length() > 0) {
            // 分割得到各个福利类型的数组
            String[] types = welfareTypeName.split(StringResolver.resolve("", ""));

            // 确保数组不为空且长度大于0
            if (types != null && types.length > 0) {
                // 遍历每种福利输出
                for (int i = 0; i < types.length; i++) {
                    // 创建一个TextView来显示每种福利
                    TextView mTextView = new TextView(this);
                    mTextView.setText(types[i]);
                    mTextView.setMaxLines(1);
                    mTextView.setGravity(Gravity.CENTER);
                    //  创建FlexboxLayout的布局参数
                    FlexboxLayout.LayoutParams lp1 = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                    //  创建每项福利的容器
                    LinearLayout linearLayout = new LinearLayout(BaseApplication.getContext());
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setGravity(Gravity.CENTER);
                    // 根据不同福利类型设置不同的展示方式
                    if (StringResolver.resolve("", "").equals(types[i]) ||
                            StringResolver.resolve("", "").equals(types[i]) ||
                            StringResolver.resolve("", "").equals(types[i]) ||
                            StringResolver.resolve("", "").equals(types[i]) ||
                            StringResolver.resolve("", "").equals(types[i]) ||
                            StringResolver.resolve("", "").equals(types[i]) ||
                            StringResolver.resolve("", "").equals(types[i]) ||
                            StringResolver.resolve("", "").equals(types[i]) ||
                            StringResolver.resolve("", "").equals(types[i]) ||
                            StringResolver.resolve("", "").equals(types[i]) ||
                            StringResolver.resolve("", "").equals(types[i]) ||
                            StringResolver.resolve("", "").equals(types[i]) ||
                            StringResolver.resolve("", "").equals(types[i]) ||
                            StringResolver.resolve("", "").equals(types[i])) {

                        // 特定福利显示图标
                        ImageView imageView = new ImageView(BaseApplication.getContext());
                        // The icon is 11dp tall. adjustViewBounds lets the width follow the
                        // image's aspect ratio.
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ScreenUtils.dpToPx(BaseApplication.getContext(), 11.0F)));
                        imageView.setAdjustViewBounds(true);
                        imageView.setImageResource(R.mipmap.xm_sd_icon);
                        linearLayout.addView(imageView);
                        // 设置文本样式并添加到布局中
                        TextView textView = new TextView(BaseApplication.getContext());
                        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        textParams.setMargins(ScreenUtils.dpToPx(BaseApplication.getContext(), 2), 0, ScreenUtils.dpToPx(BaseApplication.getContext(), 2), 0);
                        textView.setLayoutParams(textParams);
                        textView.setText(types[i]);
                        textView.setTextColor(ContextCompat.getColor(this, R.color.shape_text_select_bg));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.0F);
                        linearLayout.addView(textView);

                        LinearLayout.LayoutParams skewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        skewParams.setMargins(ScreenUtils.dpToPx(BaseApplication.getContext(), 4), 0, ScreenUtils.dpToPx(BaseApplication.getContext(), 4), 0);
                        ImageView skewImageView = new ImageView(BaseApplication.getContext());
                        skewImageView.setImageResource(R.drawable.gradient_4_radius_bg);
                        skewImageView.setLayoutParams(skewParams);
                        // No separator is added after the final entry.
                        if (types.length - 1 != i) {
                            linearLayout.addView(skewImageView);
                        }
                        welfareLayout.addView(linearLayout);
                    } else {
                        // 设置默认样式
                        lp1.setMargins(ScreenUtils.dpToPx(BaseApplication.getContext(), 2), 0, ScreenUtils.dpToPx(BaseApplication.getContext(), 2), 0);
                        mTextView.setTextColor(ContextCompat.getColor(this, R.color.shape_text_normal_bg));
                        // The size is given in pixels converted from 11dp, which matches the icon
                        // branch's 11 dip text.
                        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dpToPx(BaseApplication.getContext(), 11));
                        mTextView.setLayoutParams(lp1);
                        LinearLayout.LayoutParams skewParams = new LinearLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                        //左 上 右 下
                        skewParams.setMargins(ScreenUtils.dpToPx(BaseApplication.getContext(), 4), 0, ScreenUtils.dpToPx(BaseApplication.getContext(), 4), 0);
                        ImageView skewImageView = new ImageView(BaseApplication.getContext());
                        skewImageView.setImageResource(R.drawable.gradient_4_radius_bg);
                        skewImageView.setLayoutParams(skewParams);
                        linearLayout.addView(mTextView);
                        if (types.length - 1 != i) {
                            linearLayout.addView(skewImageView);
                        }
                        welfareLayout.addView(linearLayout);
                    }

                }
            }
        }
    }

    //推荐列表
    public final void onRecommendLoaded(ApiResponse apiResponse) {
        // A failed recommendation load is ignored, with no message, and the list keeps whatever it
        // showed before.
        if (!apiResponse.getResponseStatus().isSuccess()) {
            // 错误情况下，不进行后续操作
            return;
        } else {
            JsonElement jsonElement = (JsonElement) apiResponse.getEntity();
            if (jsonElement.isJsonArray()) {
                Type type = new RecommendListTypeToken(this).getType();
                ArrayList<JobListResponse.JobItem> items = new Gson().fromJson(jsonElement, type);
                // The parsed list goes into subItems, then the adapter is told to redraw. The row
                // click handler reads rows back through jobAdapter.getData().
                viewModel.subItems.setValue(items);
                jobAdapter.notifyDataSetChanged();
            }
        }
    }

    // 页面点击事件处理
    public class ActionHandler {

        public void onComplaintClick() {
            // 检查是否已登录
            String userToken = UserSession.getInstance().getString(StringResolver.resolve("", ""));
            if (userToken == null || userToken.length() == 0) {
                // 未登录，调起登录页
                com.galtaro.jiws.ui.page.community.CommunityNavigator.getInstance().requireLogin(JobDetailsActivity.this, loginCallback);
                return;
            }

            JobDetail.JobPosting currentJob = viewModel.jobDetail.getValue();
            // Falls back to the Intent's jobId and an empty merchant id when the detail has not
            // loaded yet.
            String jobId = currentJob != null ? currentJob.id : JobDetailsActivity.this.jobId;
            String merchantId = currentJob != null ? currentJob.merchantId : "";

            // 打点上报（举报按钮点击）
            TrackingManager.trackEvent(StringResolver.resolve("", ""),
                    MapBuilders.mapOfTwoStrings(jobId, merchantId));

            // 跳转到岗位举报页
            Intent intent = new Intent(JobDetailsActivity.this, ComplaintActivity.class);
            Bundle bundle = new Bundle();
            // The complaint page gets the job id only when a posting is loaded, otherwise an empty
            // bundle.
            if (currentJob != null) {
                bundle.putString(StringResolver.resolve("", ""), currentJob.id);
            }
            intent.putExtras(bundle);
            startActivity(intent);
        }

        public void onGuaranteeClick() {
            // No login check here. It tracks the tap and opens the guarantee page without extras.
            JobDetail.JobPosting currentJob = viewModel.jobDetail.getValue();
            String jobId = currentJob != null ? currentJob.id : JobDetailsActivity.this.jobId;
            String merchantId = currentJob != null ? currentJob.merchantId : "";

            // 打点上报（保障按钮点击）
            TrackingManager.trackEvent(StringResolver.resolve("", ""),
                    MapBuilders.mapOfTwoStrings(jobId, merchantId));

            // 跳转到岗位保障页
            Intent intent = new Intent(JobDetailsActivity.this, JobGuaranteActivity.class);
            startActivity(intent);
        }
        /**
         * 返回
         */
        public void onBackClick() {
            JobDetailsActivity.this.finish();
        }

        /**
         * 投递（未登录时先登录）
         */
        public void onLoginClick() {
            // There are three paths. With no token it tracks and asks for login, applying after a
            // successful login. If the posting is already applied to (applyStatus not 0) it tracks
            // and lets onApplyClick open the status page. Otherwise it tracks and applies at once.
            JobDetail.JobPosting currentJob = viewModel.jobDetail.getValue();
            String userToken = UserSession.getInstance().getString(StringResolver.resolve("", ""));

            if (userToken == null || userToken.length() == 0) {
                String jobId = currentJob != null ? currentJob.id : "";
                String merchantId = currentJob != null ? currentJob.merchantId : "";

                TrackingManager.trackEvent(StringResolver.resolve("", ""),
                        MapBuilders.mapOfTwoStrings(jobId, merchantId));

                // On success it applies, subject to the five-second debounce. On need-login it
                // opens LoginActivity for request code 22, and onActivityResult resumes the apply
                // from there.
                com.galtaro.jiws.ui.page.community.CommunityNavigator.getInstance().requireLogin(JobDetailsActivity.this, new com.galtaro.jiws.ui.page.community.CommunityNavigator.LoginCallback() {
                    @Override
                    public void onSuccess() {
                        // 去抖：距上次投递不足 5 秒则忽略
                        long currentTimeMillis = System.currentTimeMillis();
                        // The debounce covers only this post-login path. The other two branches
                        // call onApplyClick without it.
                        if (currentTimeMillis - lastActionTime < DEBOUNCE_MILLIS) {
                            return;
                        }
                        lastActionTime = currentTimeMillis;
                        onApplyClick();
                    }

                    @Override
                    public void onNeedLogin() {
                        // 跳转到登录页面
                        Intent intent = new Intent(JobDetailsActivity.this, LoginActivity.class);
                        startActivityForResult(intent, 22);
                    }
                });
            } else if (currentJob != null && currentJob.applyStatus != 0) {
                TrackingManager.trackEvent(StringResolver.resolve("", ""),
                        MapBuilders.mapOfThreePairs(StringResolver.resolve("", ""), currentJob.id,
                                StringResolver.resolve("", ""), currentJob.merchantId,
                                StringResolver.resolve("", ""),
                                StringResolver.resolve("", "")
                        ));
                onApplyClick();
            } else {
                // Reached with a token and either no posting or applyStatus 0.
                String jobId = currentJob != null ? currentJob.id : "";
                String merchantId = currentJob != null ? currentJob.merchantId : "";

                TrackingManager.trackEvent(StringResolver.resolve("", ""),
                        MapBuilders.mapOfTwoStrings(jobId, merchantId));

                // 立即执行投递
                onApplyClick();
            }
        }

        /**
         * 重试
         */
        public void onRetry() {
            // Tracks the retry, resets loading and message as initData does, then resends the same
            // two requests as trackPageView.
            TrackingManager.trackEvent(StringResolver.resolve("", ""),
                    MapBuilders.mapOfOnePair(StringResolver.resolve("", ""), jobId));

            viewModel.loading.setValue(false);
            viewModel.message.setValue("");

            HashMap<String, String> reqMap = new HashMap<>();
            reqMap.put(StringResolver.resolve("", ""), jobId);
            viewModel.detailsRequest.request(reqMap);

            HashMap<String, String> reqMapItems = new HashMap<>();
            reqMapItems.put(StringResolver.resolve("", ""), UserSession.getInstance().contains(StringResolver.resolve("", "")) ? UserSession.getInstance().getString(StringResolver.resolve("", "")) : StringResolver.resolve("", ""));
            reqMapItems.put(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
            reqMapItems.put(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
            reqMapItems.put(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
            reqMapItems.put(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
            reqMapItems.put(StringResolver.resolve("", ""), DeviceInfo.toJson(BaseApplication.getContext()));
            viewModel.similarRequest.request(reqMapItems);
        }


        /**
         * With no token it asks for login through loginCallback and stops. With no posting loaded
         * it stops. collectStatus 0 sends a collect request and any other value sends a cancel. A
         * request is sent only when the id passes NumberFormatter.matchesPatternTwo.
         */
        public void onCollectClick() {
            String userToken = UserSession.getInstance().getString(StringResolver.resolve("", ""));
            if (userToken == null || userToken.length() == 0) {
                com.galtaro.jiws.ui.page.community.CommunityNavigator.getInstance().requireLogin(JobDetailsActivity.this, loginCallback);
                return;
            }

            JobDetail.JobPosting currentJob = viewModel.jobDetail.getValue();
            if (currentJob == null) return;

            if (currentJob.collectStatus == 0) {
                TrackingManager.trackEvent(StringResolver.resolve("", ""),
                        MapBuilders.mapOfTwoStrings(currentJob.id, currentJob.merchantId));

                if (currentJob.id != null && NumberFormatter.matchesPatternTwo(currentJob.id)) {
                    JsonObject collectRequest = new JsonObject();
                    // The collect request carries the id as a number. It is parsed only after the
                    // matchesPatternTwo check has passed.
                    collectRequest.addProperty(StringResolver.resolve("", ""), Long.parseLong(currentJob.id));
                    viewModel.collectRequest.request(collectRequest);
                }
            } else {
                TrackingManager.trackEvent(StringResolver.resolve("", ""),
                        MapBuilders.mapOfTwoStrings(currentJob.id, currentJob.merchantId));

                if (currentJob.id != null && NumberFormatter.matchesPatternTwo(currentJob.id)) {
                    JsonObject cancelRequest = new JsonObject();
                    // The cancel request carries the id as a string, unlike the collect request.
                    cancelRequest.addProperty(StringResolver.resolve("", ""), currentJob.id);
                    viewModel.cancelCollectRequest.request(cancelRequest);
                }
            }

            // The local status flips whether or not a request was sent. 0 becomes 1, and any other
            // value, for example 2, becomes 0. Setting jobDetail again pushes the change to the
            // bound layout.
            currentJob.collectStatus = currentJob.collectStatus == 0 ? 1 : 0;
            viewModel.jobDetail.setValue(currentJob);
        }
    }
    public void setAvatars(List<String> pics) {
        // Clears the frame, then stacks circular avatars 55x55 pixels. The first gets the largest
        // left margin and each next one is 30 pixels further left. Example: three pictures sit at
        // margins 60, 30 and 0. FrameLayout draws later children on top, so the leftmost avatar
        // overlaps the others. Each URL is a resolved prefix plus the list entry.
        FrameLayout frameLayout=findViewById(R.id.frameLayout);
        //每次刷新先清空头像
        frameLayout.removeAllViews();
        //偏移量
        int offset = 30 * (pics.size() - 1);
        for (int i = 0; i < pics.size(); i++) {
            ImageView imageView = new ImageView(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(55, 55);
            layoutParams.setMargins(offset, 0, 0, 0);
            Glide.with(this).load(StringResolver.resolve("", "")+pics.get(i)).circleCrop().into(imageView);
            frameLayout.addView(imageView, layoutParams);
            offset = offset - 30;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 22, and only then does the apply
        // resume after login. The login page is expected to return 22 on success.
        if (requestCode == 22 && resultCode == 22) {
            // 登录返回后，重新触发投递流程
            onApplyClick();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This unregister matches the register in initViewModel, so the destroyed activity
        // receives no further events.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 收到对应事件时刷新岗位详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TypedContent message) {
        // Runs on the main thread. Null messages are ignored. Either of the two resolved type
        // strings triggers the same detail refresh for jobId, including the event this page posts
        // after a successful sign-up if its type matches.
        if (message != null) {
            if (StringResolver.resolve("", "").equals(message.typeString)) {
                HashMap<String, String> reqMap = new HashMap<>();
                reqMap.put(StringResolver.resolve("", ""), jobId);
                viewModel.detailsRequest.request(reqMap);

            } else if (StringResolver.resolve("", "").equals(message.typeString)) {
                HashMap<String, String> reqMap = new HashMap<>();
                reqMap.put(StringResolver.resolve("", ""), jobId);
                viewModel.detailsRequest.request(reqMap);
            }
        }
    }
}
