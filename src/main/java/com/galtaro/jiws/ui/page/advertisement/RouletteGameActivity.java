/*
 * Runs a spinning prize panel that is driven by network requests, with a rewarded video ad offered
 * afterwards. A button click sends the coin-count request and starts the spin, but only while the
 * type count is under its limit and the panel is idle; the click also increments that count in the
 * view model. A successful coin-count reply stores its data as the result message and, two seconds
 * later, stops the panel through StopTask. The panel's stop callback then opens a full-screen
 * popup. That popup shares the view model and the Actions handlers, so from it the user can watch
 * a reward ad, close the popup or leave the page.
 */
package com.galtaro.jiws.ui.page.advertisement;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.jiws.R;
import com.galtaro.device.utils.AppContext;
import com.galtaro.device.utils.DeviceIdHelper;
import com.galtaro.device.utils.DeviceInfo;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.view.base.BaseActivity;
import com.galtaro.jiws.view.widget.game.LuckyMonkeyPanelView;

import java.util.HashMap;

import app.net2.ApiResponse;

import ads.feed.AdStateCallback;
import ads.feed.RewardVideoManager;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import Strings.StringResolver;

public class RouletteGameActivity extends BaseActivity {

    /**
     * Set in initViewModel from getActivityViewModel and shared by the page binding, the popup
     * binding and the click handlers.
     */
    public AdvertisementViewModel viewModel;

    public Actions actions;
    /**
     * StopTask reads this field to stop the spin, so initData must assign it before any stop is
     * posted.
     */
    public LuckyMonkeyPanelView panelView;
    public Button actionButton;
    /**
     * Created on the first showPopup call and reused afterwards; it stays null until the panel has
     * stopped once.
     */
    public PopupWindow popupWindow;

    /**
     * Bound as clickProxy in both the page layout and the popup layout, so buttons in either one
     * call these methods.
     */
    public class Actions {

        /**
         * Closes the popup first so the ad plays over the page alone. In the callback, a
         * successful load or the user stopping playback clears the loading dialog, and a retry
         * shows it again. A failed load falls through to submitGameData, whose reply is reported
         * by showResultToast.
         */
        public void showRewardAd() {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            RewardVideoManager.getInstance().showAd(RouletteGameActivity.this,StringResolver.resolve("", ""), new AdStateCallback() {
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
                    submitGameData();
                }

                @Override
                public void onRetry() {
                    showLoading(StringResolver.resolve("", ""));
                }
            });
        }

        public void dismissPopup() {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }

        public void finishActivity() {
            finish();
        }
    }


    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Created here because the page binding needs it now, and showPopup later binds this same
        // instance.
        actions = new Actions();
        // binding variable 12 holds the view model, 10 the click handlers
        return new DataBindingConfig(R.layout.activity_roulette_game, BR.viewModel, viewModel)
                .addBindingParam(BR.clickProxy, actions);
    }

    /**
     * Sets the default result message and reads the starting type from the launch extras. It then
     * wires the spin button and the stop listener, and starts observing request replies.
     */
    @Override
    public void initData() {
        viewModel.resultMessage.setValue(StringResolver.resolve("", ""));
        BaseBundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(StringResolver.resolve("", ""))) {
            viewModel.type.setValue(bundle.getInt(StringResolver.resolve("", "")));
        }else{
            // Without the extra, type starts at 5, which is already the limit the click handler
            // checks, so every click only shows the toast.
            viewModel.type.setValue(5);
        }
        panelView = getBinding().getRoot().findViewById(R.id.lucky_panel);
        actionButton = getBinding().getRoot().findViewById(R.id.btn_action);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //开始抽奖
                int type = viewModel.type.getValue();
                // Example: launched with type 3, the first click stores 4 and spins, the second
                // stores 5 and spins, and any further click takes the else branch.
                if(type<5){
                    // A click during a spin is ignored, so one spin never counts twice or sends a
                    // second request.
                    if (!panelView.isSpinning()) {
                        viewModel.type.setValue(type+=1);
                        // The request goes out before the spin starts, because its reply is what
                        // schedules the stop in observeResults.
                        submitGameParams();
                        panelView.startSpin();
                    }
                }else{
                    ToastUtils.showLong(StringResolver.resolve("", ""));
                }
            }
        });
        panelView.setOnStop(new LuckyMonkeyPanelView.OnStopListener() {
            @Override
            public void onStop() {
                showPopup();
            }
        });
        observeResults();
    }


    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(AdvertisementViewModel.class);
    }

    /**
     * Only the first call builds the popup, giving it its own binding to the same view model and
     * handlers; later calls just show it again.
     */
    public void showPopup() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow();

            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                    R.layout.popuwindow_game_vroulette,null,false);
            // A lifecycle owner lets the popup binding observe LiveData from the view model while
            // the popup is open.
            binding.setLifecycleOwner(this);
            binding.setVariable(BR.viewModel, viewModel);
            binding.setVariable(BR.clickProxy,actions);
            popupWindow.setContentView(binding.getRoot());
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With a transparent background, outside touches and focus enabled, a touch outside
            // the popup or the back key dismisses it.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setClippingEnabled(false);
        }


        // Anchored to the window content view with Gravity.FILL, zero offsets and clipping
        // disabled, the popup covers the whole screen.
        popupWindow.showAtLocation((View) findViewById(R.id.content), Gravity.FILL, 0, 0);
    }

    /**
     * Called only from a failed ad load. It sends the same six fields as submitGameParams, but as
     * a JsonObject to prizeDrawRequest.
     */
    private void submitGameData() {
        JsonObject params = new JsonObject();
        // If the session lacks the key, a fixed fallback string is sent instead.
        params.addProperty(StringResolver.resolve("", ""), UserSession.getInstance().contains(StringResolver.resolve("", "")) ? UserSession.getInstance().getString(StringResolver.resolve("", "")) : StringResolver.resolve("", ""));
        params.addProperty(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
        params.addProperty(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
        params.addProperty(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
        params.addProperty(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
        params.addProperty(StringResolver.resolve("", ""), DeviceInfo.toJson( BaseApplication.getContext()));
        viewModel.prizeDrawRequest.request(params);
    }

    /**
     * Builds the per-spin request as a map and sends it through coinCountRequest.
     */
    private void submitGameParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(StringResolver.resolve("", ""), UserSession.getInstance().contains(StringResolver.resolve("", "")) ? UserSession.getInstance().getString(StringResolver.resolve("", "")) : StringResolver.resolve("", ""));
        params.put(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
        params.put(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
        params.put(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
        params.put(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
        params.put(StringResolver.resolve("", ""), DeviceInfo.toJson( BaseApplication.getContext()));
        viewModel.coinCountRequest.request(params);
    }

    private void observeResults() {
        // Every prize-draw reply ends in a toast, whether it succeeded or not.
        viewModel.prizeDrawRequest.getResult().observe(getBinding().getLifecycleOwner(), apiResponse -> {
            showResultToast(apiResponse);
        });
        viewModel.coinCountRequest.getResult().observe(getBinding().getLifecycleOwner(), apiResponse -> {
            // On failure nothing else happens: no stop is scheduled and the result message keeps
            // its previous value.
            if (!apiResponse.getResponseStatus().isSuccess()) {
                return;
            }
            // The stop is posted before the body is read, so it runs two seconds later whatever
            // the body holds.
            new Handler().postDelayed(new StopTask(RouletteGameActivity.this), 2000);
            JsonElement jsonElement = (JsonElement) apiResponse.getEntity();
            // A non-empty JSON entity becomes the message as raw JSON text; a missing or JSON-null
            // entity sets a fixed message instead.
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                String data = jsonElement.toString();
                if (data != null && !data.isEmpty()) {
                    viewModel.resultMessage.setValue(data);
                }
            }else{
                viewModel.resultMessage.setValue(StringResolver.resolve("", ""));
            }
        });
    }

    /**
     * Static because it reads only the reply; the reply status decides between the short and the
     * long toast.
     */
    private static void showResultToast(ApiResponse apiResponse) {
        if (!apiResponse.getResponseStatus().isSuccess()) {
            ToastUtils.show(StringResolver.resolve("", ""));
            return;
        }
        ToastUtils.showLong(StringResolver.resolve("", ""));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks the shared ad manager to release the ads it has shown once this page is destroyed.
        RewardVideoManager.getInstance().destroyShownAds();
    }

}
