/*
 * Runs the user's "my" page: profile header, count figures, a job progress list, an optional feed
 * ad and a set of navigation entries bound to the layout. The layout, the view model, a
 * `NavigationHandler` as click handler, a `JobAdapter` and a spacing decoration are wired together
 * in `getDataBindingConfig`. `initView` sets the ad flag, fills the user and counts (a placeholder
 * when there is no session), attaches observers to three view model loaders and sends the job
 * request built from session, app and device values. Each observer turns a successful JSON result
 * into model objects with Gson and stores them in view model LiveData. The fragment registers on
 * EventBus in `initViewModel` and unregisters in `onDestroy`; several event types trigger a reload
 * of user data in between.
 */
package com.galtaro.jiws.ui.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.JobAdapter;
import com.galtaro.jiws.ui.adapter.MyAdapter;
import com.galtaro.jiws.ui.fragment.welfare.ReceiveRedActivity;
import com.galtaro.jiws.ui.page.about.AboutUsActivity;
import com.galtaro.jiws.ui.page.collect.CollectActivity;
import com.galtaro.jiws.ui.page.community.CommunityNavigator;
import com.galtaro.jiws.ui.page.customer.CustomerActivity;
import com.galtaro.jiws.ui.page.information.UserInformaitonActivity;
import com.galtaro.jiws.ui.page.investment.InvestmentActivity;
import com.galtaro.jiws.ui.page.jobdetails.JobDetailsActivity;
import com.galtaro.jiws.ui.page.login.LoginActivity;
import com.galtaro.jiws.ui.page.mycomplaint.MyComplaintActivity;
import com.galtaro.jiws.ui.page.progress.JobProgressActivity;
import com.galtaro.jiws.ui.page.setting.SettingActivity;
import com.galtaro.jiws.ui.page.web.AgentNoWebView;
import com.galtaro.device.utils.AppContext;
import com.galtaro.device.utils.DeviceIdHelper;
import com.galtaro.device.utils.DeviceInfo;
import com.galtaro.device.utils.UserSession;
import com.galtaro.device.utils.MapBuilders;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.TrackingManager;
import com.galtaro.jiws.view.base.BaseFragment;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;

import app.network.SecretConfig;
import app.repository.UserRepository;
import app.entity.UserEntity;
import model.SharedPrefs;
import app.model2.TypedContent;
import app.model2.JobListResponse;
import app.net2.ApiResponse;
import ads.feed.FeedAdManager;
import ads.callback.ItemClickListener;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.google.gson.reflect.TypeToken;
import Strings.StringResolver;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

public class MyPageFragment extends BaseFragment {

    /**
     * Obtained in `initViewModel`, and read by the inner handler and the item click listener
     * through the static getters at the end of the class.
     */
    public MyPageViewModle viewModel;
    /**
     * Stays null until `observeViewModel` runs from `initView`, so `requireLogin` calls made by
     * `NavigationHandler` get a callback only after that.
     */
    public CommunityNavigator.LoginCallback loginListener;
    /**
     * Created in `getDataBindingConfig`; `onJobsLoaded` notifies it after new jobs are stored, and
     * the item click listener reads the clicked job from its data.
     */
    public JobAdapter jobAdapter;
    /**
     * Found in `initView` and passed to `FeedAdManager` as the container the feed ad is shown in.
     */
    public FrameLayout contentFrame;



    /**
     * Bound to the layout as `clickHandler`, so its public methods are the targets of the page's
     * click bindings. Most of them first send a `TrackingManager` event. `openJobProgress`,
     * `openUserInfo`, `onAvatarClick`, `openCollect` and `openComplaint` open their screen only
     * when a session string is stored. Otherwise they hand over to
     * `CommunityNavigator.requireLogin`.
     */
    public class NavigationHandler {

        /**
         * The `type` argument goes to `JobProgressActivity` unchanged as an int extra.
         */
        public void openJobProgress(int type) {
            TrackingManager.trackEvent(StringResolver.resolve("", ""), MapBuilders.emptyMap());
            String session = UserSession.getInstance().getString(StringResolver.resolve("", ""));
            // A session of only spaces passes this check, since it is not trimmed here, unlike in
            // `onAvatarClick`.
            if(session != null && session.length() > 0) {
                Intent intent = new Intent(MyPageFragment.this.getActivity(), JobProgressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt(StringResolver.resolve("", ""), type);
                intent.putExtras(bundle);
                MyPageFragment.this.getActivity().startActivity(intent);
                // Zero for both animation resources turns off the open transition.
                MyPageFragment.this.getActivity().overridePendingTransition(0, 0);
            } else {
                CommunityNavigator.getInstance().requireLogin(MyPageFragment.this.getActivity(), MyPageFragment.getLoginListener(MyPageFragment.this));
            }
        }

        /**
         * Assembles one string and passes it to `AgentNoWebView` as an extra, with no login check.
         * The pieces, in order, are: the mobile number, an always-present fixed piece, the user
         * name, then the app label with the device id. `SecretConfig.tokenKey` is put in front of
         * the result.
         */
        public void openShareWeb() {
            Intent intent = new Intent(MyPageFragment.this.getActivity(), AgentNoWebView.class);
            Bundle bundle = new Bundle();
            StringBuffer url = new StringBuffer();
            UserEntity user = MyPageFragment.getViewModel(MyPageFragment.this).user.getValue();
            if(user != null) {
                // Only an 11-character mobile is added together with its prefix; for example, a
                // 10-character number leaves both out, as does a null user.
                if(user.mobile != null && user.mobile.length() == 11) {
                    url.append(StringResolver.resolve("", ""));
                    url.append(user.mobile);
                }
            }
            url.append(StringResolver.resolve("", ""));
            // Unlike the mobile part, this one does not check that `user` is non-null before
            // adding `userName` with its suffix.
            if(user != null && user.userName != null) {
                url.append(user.userName + StringResolver.resolve("", ""));
            }
            // App label and device id are appended for every call, logged in or not.
            url.append(AppContext.getAppLabel(BaseApplication.getContext()) + StringResolver.resolve("", ""))
                    .append(DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
            bundle.putString(StringResolver.resolve("", ""), SecretConfig.tokenKey + url.toString());
            intent.putExtras(bundle);
            MyPageFragment.this.getActivity().startActivity(intent);
        }

        /**
         * Customer service opens without a session check.
         */
        public void openCustomerService() {
            TrackingManager.trackEvent(StringResolver.resolve("", ""), MapBuilders.emptyMap());

            Intent intent = new Intent(MyPageFragment.this.getActivity(), CustomerActivity.class);
            MyPageFragment.this.getActivity().startActivity(intent);
        }

        /**
         * Needs a non-empty session to reach `UserInformaitonActivity`; with none stored, the user
         * is routed to the login flow.
         */
        public void openUserInfo() {
            String session = UserSession.getInstance().getString(StringResolver.resolve("", ""));
            if(session != null && session.length() > 0) {
                Intent intent = new Intent(MyPageFragment.this.getActivity(), UserInformaitonActivity.class);
                MyPageFragment.this.getActivity().startActivity(intent);
            }else {
                CommunityNavigator.getInstance().requireLogin(MyPageFragment.this.getActivity(), MyPageFragment.getLoginListener(MyPageFragment.this));
            }
        }

        /**
         * Trims the session before checking it, so a blank session leads to the login prompt. A
         * non-blank one goes through `openUserInfo`, which checks the untrimmed value again.
         */
        public void onAvatarClick() {
            TrackingManager.trackEvent(StringResolver.resolve("", ""), MapBuilders.emptyMap());
            String session = UserSession.getInstance().getString(StringResolver.resolve("", ""));
            if(session != null && session.trim().length() > 0) {
                openUserInfo();
            } else {
                CommunityNavigator.getInstance().requireLogin(MyPageFragment.this.getActivity(), MyPageFragment.getLoginListener(MyPageFragment.this));
            }
        }

        public void openCollect() {
            TrackingManager.trackEvent(StringResolver.resolve("", ""), MapBuilders.emptyMap());
            String session = UserSession.getInstance().getString(StringResolver.resolve("", ""));
            if(session != null && session.length() > 0) {
                Intent intent = new Intent(MyPageFragment.this.getActivity(), CollectActivity.class);
                MyPageFragment.this.getActivity().startActivity(intent);
            } else {
                CommunityNavigator.getInstance().requireLogin(MyPageFragment.this.getActivity(), MyPageFragment.getLoginListener(MyPageFragment.this));
            }
        }

        public void openComplaint() {
            TrackingManager.trackEvent(StringResolver.resolve("", ""), MapBuilders.emptyMap());
            String session = UserSession.getInstance().getString(StringResolver.resolve("", ""));
            if(session != null && session.length() > 0) {
                Intent intent = new Intent(MyPageFragment.this.getActivity(), MyComplaintActivity.class);
                MyPageFragment.this.getActivity().startActivity(intent);
            } else {
                CommunityNavigator.getInstance().requireLogin(MyPageFragment.this.getActivity(), MyPageFragment.getLoginListener(MyPageFragment.this));
            }
        }

        /**
         * Starts through the fragment rather than its activity, as `openAbout` and
         * `openReceiveRed` also do.
         */
        public void openInvestment() {
            TrackingManager.trackEvent(StringResolver.resolve("", ""), MapBuilders.emptyMap());
            Intent intent = new Intent(MyPageFragment.this.getActivity(), InvestmentActivity.class);
            MyPageFragment.this.startActivity(intent);
        }

        public void openAbout() {
            TrackingManager.trackEvent(StringResolver.resolve("", ""), MapBuilders.emptyMap());

            Intent intent = new Intent(MyPageFragment.this.getActivity(), AboutUsActivity.class);
            MyPageFragment.this.startActivity(intent);
        }

        /**
         * Like `openJobProgress`, opens with the transition turned off.
         */
        public void openSettings() {
            TrackingManager.trackEvent(StringResolver.resolve("", ""), MapBuilders.emptyMap());

            Intent intent = new Intent(MyPageFragment.this.getActivity(), SettingActivity.class);
            MyPageFragment.this.getActivity().startActivity(intent);
            MyPageFragment.this.getActivity().overridePendingTransition(0, 0);
        }

        public void openReceiveRed() {
            TrackingManager.trackEvent(StringResolver.resolve("", ""), MapBuilders.emptyMap());

            Intent intent = new Intent(MyPageFragment.this.getActivity(), ReceiveRedActivity.class);
            MyPageFragment.this.startActivity(intent);
        }
    }

    /**
     * All three observers use the binding's lifecycle owner, so they stop receiving results when
     * that owner is destroyed.
     */
    private void observeViewModel() {
        viewModel.userInfoLoader.getResult().observe(getBinding().getLifecycleOwner(), response -> onUserInfoLoaded(response));
        this.loginListener = new CommunityNavigator.LoginCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onNeedLogin() {
                // Used when `requireLogin` reports that a login is needed; the `onSuccess` branch
                // above does nothing.
                Intent intent = new Intent(MyPageFragment.this.getActivity(), LoginActivity.class);
                MyPageFragment.this.startActivity(intent);
            }
        };

        // 登陆
        viewModel.loginLoader.getResult().observe(getBinding().getLifecycleOwner(), response -> onLoginResult(response));
        // 用户岗位进度信息
        viewModel.jobLoader.getResult().observe(getBinding().getLifecycleOwner(), response -> onJobsLoaded(response));
    }

    /**
     * Only a successful result whose entity is a JSON object updates `counts`. A null response, a
     * failure status, a null entity or any other JSON shape leaves the current counts in place.
     */
    private void onUserInfoLoaded(ApiResponse response) {
        if(response == null) return;
        if(response.getResponseStatus().isSuccess()) {
            JsonElement json = (JsonElement) response.getEntity();
            if(json == null) return;
            if(json.isJsonObject()){
                Gson gson = new Gson();
                Type userCountsType = new TypeToken<SharedPrefs>(){}.getType();
                // Gson fills a `SharedPrefs` from the object's fields; the counts set by
                // `refreshUser` are replaced by whatever this object holds.
                SharedPrefs receiveModel = gson.fromJson(json.getAsJsonObject(), userCountsType);
                viewModel.counts.setValue(receiveModel);
            }
        }
    }

    //    岗位进度信息
    private void onJobsLoaded(ApiResponse response) {
        // Works like `onUserInfoLoaded`, but expects a JSON array of job items; anything else is
        // ignored.
        if(response == null) return;
        if(response.getResponseStatus().isSuccess()) {
            JsonElement json = (JsonElement) response.getEntity();
            if(json == null) return;
            if(json.isJsonArray()){
                Gson gson = new Gson();
                Type getJobListType = new TypeToken<ArrayList<JobListResponse.JobItem>>(){}.getType();
                ArrayList<JobListResponse.JobItem> jobs = gson.fromJson(json, getJobListType);
                if(jobs == null) return;
                viewModel.jobs.setValue(jobs);
                // The adapter is notified right after the LiveData is set, so the list redraws
                // from the new jobs.
                jobAdapter.notifyDataSetChanged();
            }
        }
    }

    //    登陆
    private void onLoginResult(ApiResponse response) {
        // Runs before any check, so the progress dialog closes for every result, including a null
        // one.
        dismissDialog();
        if(response == null) return;
        if(response.getResponseStatus().isSuccess()) {
            JsonElement json = (JsonElement) response.getEntity();
            if(json == null) return;
            if(json.isJsonObject()){
                try
                {
                    Gson gson = new Gson();
                    Type getLoginType = new TypeToken<UserEntity>(){}.getType();
                    UserEntity loginModel = gson.fromJson(json, getLoginType);
                    // A JSON `null` entity parses to null, which ends here without touching the
                    // user.
                    if(loginModel == null) return;
                    // 重新刷新用户数据并且通知主页面也刷新数据
                    viewModel.user.setValue(loginModel);

                    // The event is posted only from the save callback, after `saveUser` has
                    // finished with the new user. Listeners that react to it then read the saved
                    // data.
                    UserRepository.getInstance(getActivity()).saveUser(loginModel, o -> {
                        TypedContent eventModel = new TypedContent();
                        eventModel.typeString = StringResolver.resolve("", "");
                        EventBus.getDefault().post(eventModel);
                    });
                }catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
        } else {
            // A failed status shows the server's message as a toast.
            if(response != null) ToastUtils.show(response.getResponseStatus().getMessage());
        }
    }

    /**
     * Sends the job request, not a cache read. Its parameters are the session value (or a fallback
     * string when none is stored), device id, app label, package name, version name and device
     * info as JSON. The result arrives in `onJobsLoaded`.
     */
    private void loadCacheStats() {
        HashMap<String, String> params = new HashMap<>();
        // `contains` is checked first, so a missing key sends the fallback string instead of
        // whatever `getString` would return.
        params.put(StringResolver.resolve("", ""), UserSession.getInstance().contains(StringResolver.resolve("", "")) ? UserSession.getInstance().getString(StringResolver.resolve("", "")) : StringResolver.resolve("", ""));
        params.put(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
        params.put(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
        params.put(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
        params.put(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
        params.put(StringResolver.resolve("", ""), DeviceInfo.toJson(BaseApplication.getContext()));
        viewModel.jobLoader.request(params);
    }

    /**
     * With no session (null or empty), it sets a placeholder user and zeroed counts and makes no
     * request. The placeholder has empty nickname and avatar and a fixed user name; all three
     * counts are 0. With a session, it asks `userInfoLoader` for counts with empty parameters and
     * loads the stored user from `UserRepository`.
     */
    private void refreshUser() {
        String sessionId = UserSession.getInstance().getString(StringResolver.resolve("", ""));
        if(sessionId == null || sessionId.isEmpty()) {
            UserEntity user = new UserEntity();
            user.nickName = "";
            user.avatar = "";
            user.userName = StringResolver.resolve("", "");
            viewModel.user.setValue(user);
            SharedPrefs userCounts = new SharedPrefs();
            userCounts.collectCount = 0;
            userCounts.complaintCount = 0;
            userCounts.investmentCount = 0;
            viewModel.counts.setValue(userCounts);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        viewModel.userInfoLoader.request(params);
        UserRepository.getInstance(getContext()).getCurrentUser(
                user -> {
                    // A null stored user leaves the previous value on screen.
                    if(user != null) {
                        viewModel.user.setValue(user);
                    }
                },
                throwable -> {
                    // When loading the stored user fails, it shows the same placeholder and zero
                    // counts as the no-session branch.
                    UserEntity user = new UserEntity();
                    user.nickName = "";
                    user.avatar = "";
                    user.userName = StringResolver.resolve("", "");
                    viewModel.user.setValue(user);
                    SharedPrefs userCounts = new SharedPrefs();
                    userCounts.collectCount = 0;
                    userCounts.complaintCount = 0;
                    userCounts.investmentCount = 0;
                    viewModel.counts.setValue(userCounts);
                }
        );
    }

    // 广播事件接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TypedContent event) {
        // Delivered on the main thread because of `ThreadMode.MAIN`, so LiveData `setValue` calls
        // are allowed. Four event types reload the whole user; the fifth only re-requests the
        // counts. Any other `typeString` is ignored.
        if(event == null) return;
        if(StringResolver.resolve("", "").equals(event.typeString)) {
            refreshUser();
        } else if(StringResolver.resolve("", "").equals(event.typeString)) {
            refreshUser();
        } else if(StringResolver.resolve("", "").equals(event.typeString)) {
            refreshUser();
        } else if(StringResolver.resolve("", "").equals(event.typeString)) {
            refreshUser();
        } else if(StringResolver.resolve("", "").equals(event.typeString)) {
            // Reloads only the counts through `onUserInfoLoaded`, keeping the current user object.
            HashMap<String, String> params = new HashMap<>();
            viewModel.userInfoLoader.request(params);
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Builds a new adapter on each call, and the `jobAdapter` field always points to the
        // latest one.
        jobAdapter = new JobAdapter(getActivity());
        // Stable ids let the RecyclerView keep item views across `notifyDataSetChanged` calls.
        jobAdapter.setHasStableIds(true);
        jobAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity().getApplicationContext(), JobDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The clicked position indexes the adapter's data list, and only the `jobId` of
                // that item is passed on to `JobDetailsActivity`.
                JobListResponse.JobItem job = (JobListResponse.JobItem) MyPageFragment.getJobAdapter(MyPageFragment.this).getData().get(position);
                bundle.putString(StringResolver.resolve("", ""), job.jobId);
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            }
        });
        // Fifteen is the spacing handed to the decoration that goes into the binding.
        LinearSpacingDecoration decor = new LinearSpacingDecoration(15);
        // The view model is bound as the layout's `viewModel` variable, beside the other adapter,
        // click handler, job adapter and decoration parameters.
        return new DataBindingConfig(R.layout.fragment_my_page, BR.viewModel, viewModel)
                .addBindingParam(BR.adapter, new MyAdapter())
                .addBindingParam(BR.clickHandler, new NavigationHandler())
                .addBindingParam(BR.jobAdapter, jobAdapter)
                .addBindingParam(BR.itemDecoration, decor);
    }

    @Override
    public void initViewModel() {
        // EventBus registration is paired with the unregister in `onDestroy`; without that, the
        // bus would keep delivering events to a destroyed fragment.
        viewModel = getFragmentViewModel(MyPageViewModle.class);
        // event bus 注册
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Ads are on only when the flag key exists and holds true; a missing key or false both
        // give false.
        if(UserSession.getInstance().contains(StringResolver.resolve("", "")) && UserSession.getInstance().getBoolean(StringResolver.resolve("", ""), false)) {
            viewModel.adEnabled.setValue(true);
        } else {
            viewModel.adEnabled.setValue(false);
        }
        // Looked up before `showAd` runs below, which needs this container.
        contentFrame = getBinding().getRoot().findViewById(R.id.flGgcontent);

        // `refreshUser` fills the header, `observeViewModel` attaches the loaders' observers and
        // creates `loginListener`, `loadCacheStats` sends the job request, and `showAd` comes
        // last.
        refreshUser();
        observeViewModel();
        loadCacheStats();

        showAd();
    }

    /**
     * Repeats the same flag check as `initView` and shows the feed ad in `contentFrame` only when
     * it passes.
     */
    public final void showAd() {
        if(UserSession.getInstance().contains(StringResolver.resolve("", "")) && UserSession.getInstance().getBoolean(StringResolver.resolve("", ""), false)) {
            FeedAdManager.getInstance().showFeed(getActivity(), StringResolver.resolve("", ""), contentFrame);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared feed ad manager together with this fragment.
        FeedAdManager.getInstance().release();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Static accessors for the fields, used from `NavigationHandler` and the item click listener.
     */
    public static MyPageViewModle getViewModel(MyPageFragment fragment) {
        return fragment.viewModel;
    }

    public static JobAdapter getJobAdapter(MyPageFragment fragment) {
        return fragment.jobAdapter;
    }

    public static CommunityNavigator.LoginCallback getLoginListener(MyPageFragment fragment) {
        return fragment.loginListener;
    }
}
