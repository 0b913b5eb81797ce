/*
 * Runs a welfare screen whose click handlers check for a stored session before opening a reward
 * activity, sending counts taken from the last loaded UserTaskInfo or posting a device-identifying
 * JSON request through the view model. Data moves in a loop: requestWelfareData posts a request,
 * onWelfareInfoLoaded parses the reply into viewModel.userTaskInfo, and a successful check-in or
 * ad-fallback request calls requestWelfareData again. getDataBindingConfig and every handler read
 * viewModel, which only initViewModel assigns. initView looks up views in the binding root and
 * registers observers on the binding's lifecycle owner. EventBus registration in initViewModel is
 * paired with unregistration in onDestroy.
 */
package com.galtaro.jiws.ui.fragment.welfare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.advertisement.ClockInActivity;
import com.galtaro.jiws.ui.page.advertisement.GuagualeActivity;
import com.galtaro.jiws.ui.page.advertisement.RouletteGameActivity;
import com.galtaro.jiws.ui.page.advertisement.ScratchTicketActivity;
import com.galtaro.jiws.ui.page.advertisement.TasteAdActivity;
import com.galtaro.jiws.ui.page.community.CommunityNavigator;
import com.galtaro.jiws.ui.page.login.LoginActivity;
import com.galtaro.jiws.ui.page.web.AgentNoWebView;
import com.galtaro.jiws.ui.page.web.AgentWebView;
import com.galtaro.jiws.ui.page.withdraw.WithdrawActivity;
import com.galtaro.device.utils.AppContext;
import com.galtaro.device.utils.DeviceIdHelper;
import com.galtaro.device.utils.DeviceIdReader;
import com.galtaro.device.utils.DeviceInfo;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.view.base.BaseFragment;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import Strings.StringResolver;

import app.net2.ApiResponse;

import app.model2.TypedContent;
import app.model2.UserTaskInfo;

import ads.feed.AdStateCallback;
import ads.feed.RewardVideoManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.ThreadMode;

public class WelfareFragment extends BaseFragment {
    /**
     * Assigned only in initViewModel. Its userTaskInfo holder is read by every click handler, and
     * its four request objects are wired to result handlers in observeViewModel.
     */
    public WelfareViewModle viewModel;
    // Red indicator views
    public RelativeLayout redTgLayout;
    /**
     * This field and the other red indicator fields are assigned only in initRedPacketViews, so
     * they stay null until initView has run against an inflated binding.
     */
    public RelativeLayout redGglLayout;
    public RelativeLayout redTtcjLayout;
    public RelativeLayout redKspLayout;
    public RelativeLayout redYysLayout;
    public RelativeLayout redWcdkLayout;
    public RelativeLayout redJjcLayout;

    /**
     * Subclassing TypeToken captures UserTaskInfo as a generic type, so onWelfareInfoLoaded can
     * hand its Type to Gson. Because it is an inner class, each instance is created from within
     * the fragment.
     */
    public class ResultTypeToken extends TypeToken<UserTaskInfo> {
        
    }

    /**
     * One instance is handed to the layout as the clickHandler binding parameter. As an inner
     * class it reaches the fragment's viewModel, getActivity and startActivity directly. Most
     * handlers open with the same login gate and read userTaskInfo at click time, so they see
     * whatever the last successful load stored, or null before any load.
     */
    public class WelfareActions {

        /**
         * Parses a decimal string and rounds it half-up to two places, for example "12.345"
         * becomes "12.35" and "3.5" becomes "3.50". Null or empty input returns a resolved
         * fallback string. Text that BigDecimal cannot parse throws NumberFormatException, which
         * this method does not catch.
         */
        public String formatAmount(String amountStr) {
            String s = StringResolver.resolve("", "");
            if(amountStr != null && !amountStr.isEmpty()){
                BigDecimal bigDecimal = new BigDecimal(amountStr);
                bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
                return bigDecimal.toString();
            }
            return s;
        }

        public void onTasteAdClick() {
            // Login gate: a null or empty stored session string counts as logged out. requireLogin
            // is then consulted, and only its onNeedLogin path opens LoginActivity. onSuccess does
            // nothing, so the original action is not resumed and the user has to tap again.
            String developerAndroidId = UserSession.getInstance().getString(StringResolver.resolve("", ""));
            if (developerAndroidId == null||developerAndroidId.length()<=0){
                CommunityNavigator.getInstance().requireLogin(getActivity(), new CommunityNavigator.LoginCallback() {
                    @Override
                    public void onSuccess() {
                    }
                    @Override
                    public void onNeedLogin() {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    }
                });
                return;
            }
            // When userTaskInfo has not loaded yet, the activity starts with no extras, so it sees
            // none of the five meal-allowance keys.
            Intent intent = new Intent(getActivity(), TasteAdActivity.class);
            UserTaskInfo userTaskInfo = viewModel.userTaskInfo.getValue();

            if(userTaskInfo != null){
                Bundle bundle = new Bundle();
                bundle.putInt(StringResolver.resolve("", ""),userTaskInfo.mealAllowanceZcCount);
                bundle.putInt(StringResolver.resolve("", ""),userTaskInfo.mealAllowanceWcCount);
                bundle.putInt(StringResolver.resolve("", ""),userTaskInfo.mealAllowanceXwcCount);
                bundle.putInt(StringResolver.resolve("", ""),userTaskInfo.mealAllowanceWancCount);
                bundle.putInt(StringResolver.resolve("", ""),userTaskInfo.mealAllowanceXyCount);

                intent.putExtras(bundle);
            }
            startActivity(intent);
        }

        public void onGuaguaClick() {
            //刮刮乐
            String developerAndroidId = UserSession.getInstance().getString(StringResolver.resolve("", ""));
            if (developerAndroidId == null||developerAndroidId.length()<=0){
                CommunityNavigator.getInstance().requireLogin(getActivity(), new CommunityNavigator.LoginCallback() {
                    @Override
                    public void onSuccess() {
                    }
                    @Override
                    public void onNeedLogin() {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    }
                });
                return;
            }
            UserTaskInfo userTaskInfo = viewModel.userTaskInfo.getValue();
            Intent intent = new Intent(getActivity(), GuagualeActivity.class);
            // The limit is checked inclusively: a count of 10 or more shows a toast and stops,
            // while a count of 9 launches with 9. With no loaded info there is no limit check, and
            // the activity starts with an empty bundle.
            if(userTaskInfo!=null&&userTaskInfo.scratchCardCount>=10){
                ToastUtils.show(StringResolver.resolve("", ""));
                return;
            }
            Bundle bundle = new Bundle();
            if (userTaskInfo != null) {
                bundle.putInt(StringResolver.resolve("", ""), userTaskInfo.scratchCardCount);
            }
            intent.putExtras(bundle);
            startActivity(intent);
        }
        public void onWithdrawClick(){
            String developerAndroidId = UserSession.getInstance().getString(StringResolver.resolve("", ""));
            if (developerAndroidId == null||developerAndroidId.length()<=0){
                CommunityNavigator.getInstance().requireLogin(getActivity(), new CommunityNavigator.LoginCallback() {
                    @Override
                    public void onSuccess() {
                    }
                    @Override
                    public void onNeedLogin() {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    }
                });
                return;
            }
            UserTaskInfo userTaskInfo = viewModel.userTaskInfo.getValue();
            // Returns silently instead of opening the withdraw screen with no amount when info has
            // not loaded.
            if (userTaskInfo == null) return; // 金额未返回时无可提现金额
            Intent intent = new Intent(getActivity(), WithdrawActivity.class);
            Bundle bundle = new Bundle();
            // coin is divided by 100 in float before formatting, for example coin 1234 gives
            // 12.34f, then "12.34", and formatAmount keeps "12.34". Coin 5 gives "0.05", which
            // formatAmount keeps as "0.05".
            float amount = ((float) userTaskInfo.coin) / 100;
            String amountStr = amount + "";
            bundle.putString(StringResolver.resolve("", ""), formatAmount(amountStr));
            intent.putExtras(bundle);
            // Unlike the other handlers, this one starts the activity through the hosting activity
            // rather than the fragment.
            getActivity().startActivity(intent);
        }
        public void onClockInClick(){
            String developerAndroidId = UserSession.getInstance().getString(StringResolver.resolve("", ""));
            if (developerAndroidId == null||developerAndroidId.length()<=0){
                CommunityNavigator.getInstance().requireLogin(getActivity(), new CommunityNavigator.LoginCallback() {
                    @Override
                    public void onSuccess() {
                    }
                    @Override
                    public void onNeedLogin() {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    }
                });
                return;
            }
            //打卡
            UserTaskInfo userTaskInfo = viewModel.userTaskInfo.getValue();
            Intent intent = new Intent(getActivity(), ClockInActivity.class);
            Bundle bundle = new Bundle();
            // Sends dividePoolCount when info is loaded. Otherwise it sends a fallback of 5 under
            // the same key, so the activity always receives that extra.
            if(userTaskInfo != null){
                bundle.putInt(StringResolver.resolve("", ""), userTaskInfo.dividePoolCount);
            }else {
                bundle.putInt(StringResolver.resolve("", ""), 5);
            }
            intent.putExtras(bundle);
            startActivity(intent);
        }

        public void onDrawClick() {
            String developerAndroidId = UserSession.getInstance().getString(StringResolver.resolve("", ""));
            if (developerAndroidId == null||developerAndroidId.length()<=0){
                CommunityNavigator.getInstance().requireLogin(getActivity(), new CommunityNavigator.LoginCallback() {
                    @Override
                    public void onSuccess() {
                    }
                    @Override
                    public void onNeedLogin() {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    }
                });
                return;
            }
            // The ad-view limit is inclusive: a count of 5 shows a toast and stops, while 4 lets
            // the ad load. With no loaded info the ad is always attempted.
            if(viewModel.userTaskInfo.getValue() != null && viewModel.userTaskInfo.getValue().adVideoViewCount >= 5){
                ToastUtils.show(StringResolver.resolve("", ""));
                return;
            }
            // The callback's onRetry shows a loading dialog, which onLoadSuccess and onStop
            // dismiss. onStop also shows a toast, and onLoadFailed posts a save request instead of
            // showing the ad.
            RewardVideoManager.getInstance().showAd(getActivity(), StringResolver.resolve("", ""), new AdStateCallback() {
                @Override
                public void onLoadSuccess() {
                    dismissDialog();
                }

                @Override
                public void onStop() {
                    super.onStop();
                    dismissDialog();
                    ToastUtils.show(StringResolver.resolve("", ""));

                }

                @Override
                public void onLoadFailed() {
                    // Builds the same payload that onCheckInClick and requestWelfareData send:
                    // device id, app label, package name, version name, the stored session value
                    // only when its key exists, the IMEI only when it can be read, and the brand.
                    // The reply arrives in onRefreshResult, which shows a toast and reloads on
                    // success.
                    JsonObject checkRequestJson = new JsonObject();
                    checkRequestJson.addProperty(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
                    checkRequestJson.addProperty(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
                    checkRequestJson.addProperty(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
                    checkRequestJson.addProperty(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
                    if (UserSession.getInstance().contains(StringResolver.resolve("", ""))) {
                        checkRequestJson.addProperty(StringResolver.resolve("", ""), UserSession.getInstance().getString(StringResolver.resolve("", "")));
                    }
                    if(DeviceIdReader.getImei(BaseApplication.getContext())!=null){
                        checkRequestJson.addProperty(StringResolver.resolve("", ""), DeviceIdReader.getImei(BaseApplication.getContext()));
                    }
                    checkRequestJson.addProperty(StringResolver.resolve("", ""), DeviceInfo.getBrand());
                    viewModel.taskSaveRequest.request(checkRequestJson);
                }

                @Override
                public void onRetry() {
                    showLoading(StringResolver.resolve("", ""));
                }
            });
        }

        /**
         * This handler has no login gate. It opens the web view with two fixed resolved key/value
         * pairs.
         */
        public void onAgentWebClick() {
            Intent intent = new Intent(getActivity(), AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            intent.putExtras(bundle);
            startActivity(intent);
        }


        public void onAgentNoBarClick() {
            String developerAndroidId = UserSession.getInstance().getString(StringResolver.resolve("", ""));
            if (developerAndroidId == null||developerAndroidId.length()<=0){
                CommunityNavigator.getInstance().requireLogin(getActivity(), new CommunityNavigator.LoginCallback() {
                    @Override
                    public void onSuccess() {
                    }
                    @Override
                    public void onNeedLogin() {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    }
                });
                return;
            }
            // 友盟统计
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put(StringResolver.resolve("", ""), UMConfigure.getUMIDString(getContext()));
            eventMap.put(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
            eventMap.put(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
            // The stored value can be null when the key is missing, and HashMap accepts null
            // values, so the event is still sent.
            String phoneNum = UserSession.getInstance().getString(StringResolver.resolve("", ""));
            eventMap.put(StringResolver.resolve("", ""), phoneNum);
            eventMap.put(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
            MobclickAgent.onEventObject(getContext(), StringResolver.resolve("", ""), eventMap);

            Intent intent = new Intent(getActivity(), AgentNoWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            intent.putExtras(bundle);
            startActivity(intent);
        }

        public void onCheckInClick() {
            String developerAndroidId = UserSession.getInstance().getString(StringResolver.resolve("", ""));
            if (developerAndroidId == null||developerAndroidId.length()<=0){
                CommunityNavigator.getInstance().requireLogin(getActivity(), new CommunityNavigator.LoginCallback() {
                    @Override
                    public void onSuccess() {
                    }
                    @Override
                    public void onNeedLogin() {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    }
                });
                return;
            }
            UserTaskInfo userTaskInfo = viewModel.userTaskInfo.getValue();
            // Already signed today shows a toast and stops. If info has not loaded, the check-in
            // request is sent anyway. todaySign only changes after onTaskSaved's reload completes,
            // so quick repeated taps can each send a request.
            if(userTaskInfo!=null&&userTaskInfo.todaySign){
                ToastUtils.show(StringResolver.resolve("", ""));
                return;
            }
            JsonObject checkRequestJson = new JsonObject();
            checkRequestJson.addProperty(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
            checkRequestJson.addProperty(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
            checkRequestJson.addProperty(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
            checkRequestJson.addProperty(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
            if (UserSession.getInstance().contains(StringResolver.resolve("", ""))) {
                checkRequestJson.addProperty(StringResolver.resolve("", ""), UserSession.getInstance().getString(StringResolver.resolve("", "")));
            }
            if(DeviceIdReader.getImei(BaseApplication.getContext())!=null){
                checkRequestJson.addProperty(StringResolver.resolve("", ""), DeviceIdReader.getImei(BaseApplication.getContext()));
            }
            checkRequestJson.addProperty(StringResolver.resolve("", ""), DeviceInfo.getBrand());
            // The result goes to onTaskSaved, which shows a toast and reloads the welfare data on
            // success.
            viewModel.checkRequest.request(checkRequestJson);
        }

        public void onRouletteClick() {
            String developerAndroidId = UserSession.getInstance().getString(StringResolver.resolve("", ""));
            if (developerAndroidId == null||developerAndroidId.length()<=0){
                CommunityNavigator.getInstance().requireLogin(getActivity(), new CommunityNavigator.LoginCallback() {
                    @Override
                    public void onSuccess() {
                    }
                    @Override
                    public void onNeedLogin() {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    }
                });
                return;
            }
            Intent intent = new Intent(getActivity(), RouletteGameActivity.class);
            // 传递抽奖次数到Activity
            UserTaskInfo userTaskInfo = viewModel.userTaskInfo.getValue();
            // Without loaded info, no draw count is sent at all, unlike the clock-in and scratch
            // handlers, which fall back to 5.
            if (userTaskInfo != null) {
                Bundle bundle = new Bundle();
                bundle.putInt(StringResolver.resolve("", ""), userTaskInfo.prizeDrawCount);
                intent.putExtras(bundle);
            }
            startActivity(intent);
        }

        public void onScratchClick() {
            String developerAndroidId = UserSession.getInstance().getString(StringResolver.resolve("", ""));
            if (developerAndroidId == null||developerAndroidId.length()<=0){
                CommunityNavigator.getInstance().requireLogin(getActivity(), new CommunityNavigator.LoginCallback() {
                    @Override
                    public void onSuccess() {
                    }
                    @Override
                    public void onNeedLogin() {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    }
                });
                return;
            }
            UserTaskInfo userTaskInfo = viewModel.userTaskInfo.getValue();
            Intent intent = new Intent(getActivity(), ScratchTicketActivity.class);
            Bundle bundle = new Bundle();

            // Sends shakeTreeCount when info is loaded, otherwise the fallback of 5, so the extra
            // is always present.
            if(userTaskInfo!=null){
                bundle.putInt(StringResolver.resolve("", ""), userTaskInfo.shakeTreeCount);
            }else {
                bundle.putInt(StringResolver.resolve("", ""), 5);
            }

            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    /**
     * Observer for refreshRequest results. It only reads the response status.
     */
    private static void checkResponse(ApiResponse response) {
        if (!response.getResponseStatus().isSuccess()) {
            return;
        }
    }

    /**
     * Observer for checkRequest results, the check-in flow. Failures are dropped without feedback.
     * Success shows a toast and reloads, so the handlers see the updated todaySign.
     */
    private void onTaskSaved(ApiResponse apiResponse) {
        if (!apiResponse.getResponseStatus().isSuccess()) {
            return;
        }
        ToastUtils.showLong(StringResolver.resolve("", ""));
        requestWelfareData();
    }

    /**
     * Observer for taskSaveRequest results, which come from the ad load-failure path. Like
     * onTaskSaved, it ignores failures and reloads after a success.
     */
    private void onRefreshResult(ApiResponse response) {
        if (!response.getResponseStatus().isSuccess()) {
            return;
        }
        ToastUtils.showLong(StringResolver.resolve("", ""));
        requestWelfareData();
    }

    /**
     * Request welfare info from server.
     */
    private void requestWelfareData() {
        JsonObject welfareInfoRequestJson = new JsonObject();
        welfareInfoRequestJson.addProperty(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
        welfareInfoRequestJson.addProperty(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
        welfareInfoRequestJson.addProperty(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
        welfareInfoRequestJson.addProperty(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
        // Stays empty unless the session key exists. It is used only to fill the optional field,
        // so an absent key leaves that field out of the payload.
        String phoneNumber = "";
        if(UserSession.getInstance().contains(StringResolver.resolve("", ""))){
            phoneNumber = UserSession.getInstance().getString(StringResolver.resolve("", ""));
            welfareInfoRequestJson.addProperty(StringResolver.resolve("", ""), phoneNumber);
        }
        // A null IMEI means it cannot be read, and the field is then left out rather than sent as
        // null.
        if(DeviceIdReader.getImei(BaseApplication.getContext())!=null){
            welfareInfoRequestJson.addProperty(StringResolver.resolve("", ""), DeviceIdReader.getImei(BaseApplication.getContext()));
        }
        welfareInfoRequestJson.addProperty(StringResolver.resolve("", ""), DeviceInfo.getBrand());
        // The reply is delivered to onWelfareInfoLoaded through the observer registered in
        // observeViewModel.
        viewModel.welfareInfoRequest.request(welfareInfoRequestJson);
    }

    /**
     * Failed responses leave the previous userTaskInfo in place. The entity is cast to a Gson
     * JsonElement, and any non-object element, such as an array or JSON null, is ignored without
     * changing state. Setting userTaskInfo is what lets every click handler and the bound layout
     * see fresh counts.
     */
    private void onWelfareInfoLoaded(ApiResponse apiResponse) {
        if (!apiResponse.getResponseStatus().isSuccess()) {
            return;
        }
        JsonElement resultElement = (JsonElement) apiResponse.getEntity();
        if(resultElement.isJsonObject()){
            UserTaskInfo userTaskInfo = new Gson().fromJson(resultElement.getAsJsonObject(), new ResultTypeToken().getType());
            viewModel.userTaskInfo.setValue(userTaskInfo);
        }
    }

    /**
     * Find red indicator views by ID and set initial visibility.
     */
    private void initRedPacketViews() {
        // Views are looked up in the binding root, so this must run after the binding is inflated,
        // which is why initView calls it last.
        redTgLayout = getBinding().getRoot().findViewById(R.id.rlRedTG);
        redGglLayout = getBinding().getRoot().findViewById(R.id.rlRedGGL);
        redTtcjLayout = getBinding().getRoot().findViewById(R.id.rlRedTTCJ);
        redKspLayout = getBinding().getRoot().findViewById(R.id.rlRedKSP);
        redYysLayout = getBinding().getRoot().findViewById(R.id.rlRedYYS);
        redWcdkLayout = getBinding().getRoot().findViewById(R.id.rlRedWCDK);
        redJjcLayout = getBinding().getRoot().findViewById(R.id.rlRedJJC);
        // The first indicator is shown only when two session keys are both present. Within that
        // case, the inner test can still hide it when its own key combination holds. Without both
        // outer keys it is always gone.
        if (UserSession.getInstance().contains(StringResolver.resolve("", "")) && UserSession.getInstance().contains(StringResolver.resolve("", ""))) {
            boolean showTG = true;
            if (UserSession.getInstance().contains(StringResolver.resolve("", "")) && !UserSession.getInstance().contains(StringResolver.resolve("", ""))) {
                showTG = !(UserSession.getInstance().contains(StringResolver.resolve("", "")) && UserSession.getInstance().contains(StringResolver.resolve("", "")));
            }
            redTgLayout.setVisibility(showTG ? View.VISIBLE : View.GONE);
        } else {
            redTgLayout.setVisibility(View.GONE);
        }
        // Each remaining indicator is visible only when its two session keys are both present.
        // Visibility is set once here and is not recomputed by anything else in this class.
        redGglLayout.setVisibility(UserSession.getInstance().contains(StringResolver.resolve("", "")) && UserSession.getInstance().contains(StringResolver.resolve("", ""))? View.VISIBLE : View.GONE);
        redTtcjLayout.setVisibility(UserSession.getInstance().contains(StringResolver.resolve("", "")) && UserSession.getInstance().contains(StringResolver.resolve("", ""))? View.VISIBLE : View.GONE);
        redKspLayout.setVisibility(UserSession.getInstance().contains(StringResolver.resolve("", "")) && UserSession.getInstance().contains(StringResolver.resolve("", ""))? View.VISIBLE : View.GONE);
        redYysLayout.setVisibility(UserSession.getInstance().contains(StringResolver.resolve("", "")) && UserSession.getInstance().contains(StringResolver.resolve("", ""))? View.VISIBLE : View.GONE);
        redWcdkLayout.setVisibility(UserSession.getInstance().contains(StringResolver.resolve("", "")) && UserSession.getInstance().contains(StringResolver.resolve("", ""))? View.VISIBLE : View.GONE);
        redJjcLayout.setVisibility(UserSession.getInstance().contains(StringResolver.resolve("", "")) && UserSession.getInstance().contains(StringResolver.resolve("", ""))? View.VISIBLE : View.GONE);
    }

    private void refreshIfLoggedIn() {
        // Only null counts as logged out here. An empty stored string still triggers a load,
        // whereas the click-handler gate rejects an empty string as well.
        if(UserSession.getInstance().getString(StringResolver.resolve("", ""))!=null){
            requestWelfareData();
        }
    }

    private void observeViewModel() {
        // Observers are bound to the binding's lifecycle owner, so they stop receiving results
        // when that owner is destroyed. There is one observer for each request object.
        viewModel.welfareInfoRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onWelfareInfoLoaded);
        viewModel.checkRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onTaskSaved);
        viewModel.taskSaveRequest.getResult().observe(getBinding().getLifecycleOwner(), this::onRefreshResult);
        viewModel.refreshRequest.getResult().observe(getBinding().getLifecycleOwner(), WelfareFragment::checkResponse);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The layout receives the view model and a new WelfareActions instance. This relies on
        // initViewModel having already assigned viewModel.
        return new DataBindingConfig(R.layout.fragment_welfare_page, BR.viewModel, viewModel)
                .addBindingParam(BR.clickHandler, new WelfareActions());
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentViewModel(WelfareViewModle.class);
        // Registration here is matched by unregistration in onDestroy. Without it, onMessageEvent
        // would never receive TypedContent posts.
        EventBus.getDefault().register(this);
    }


    @Override
    public void initView() {
        // Issues the first load for a stored session, then attaches result observers, then sets up
        // the indicators from the inflated layout.
        refreshIfLoggedIn();
        observeViewModel();
        initRedPacketViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any reward ads already shown before the fragment goes away, then stops event
        // delivery.
        RewardVideoManager.getInstance().destroyShownAds();
        EventBus.getDefault().unregister(this);
    }


    /**
     * MAIN thread mode runs requestWelfareData and the view-model calls on the main thread. One
     * event type always reloads. The other reloads only when a session string is stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TypedContent content){
        if(content!=null){
            if(StringResolver.resolve("", "").equals(content.typeString)){
                requestWelfareData();
            } else if(StringResolver.resolve("", "").equals(content.typeString)&&UserSession.getInstance().getString(StringResolver.resolve("", "")) != null){
                requestWelfareData();
            }
        }
    }

}
