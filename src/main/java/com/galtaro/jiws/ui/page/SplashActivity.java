/*
 * Gates start-up on consent: initData shows the protocol dialog only until agreement is stored,
 * then startAfterConsent starts analytics and the ad SDK and shows a splash ad; openHome leaves
 * once, whether the ad closes or the timeout finds nothing shown.
 */
package com.galtaro.jiws.ui.page;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.jiws.R;
import com.galtaro.jiws.databinding.ActivitySplashBinding;
import com.galtaro.jiws.ui.page.community.CommunityNavigator;
import com.galtaro.device.utils.AgreementStore;
import com.galtaro.jiws.view.base.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import Strings.StringResolver;

import ads.feed.SplashManager;

import app.analytics.Analytics;
import app.protocol.ProtocolDialog;

/**
 * 启动页：首次启动先征得隐私协议同意，再初始化同意后才可启动的 SDK，展示开屏广告后进入首页
 */
public class SplashActivity extends BaseActivity {
    // 开屏广告的最长等待，与广告加载超时一致
    public static final long SPLASH_TIMEOUT_MS = 3500L;
    /**
     * Main-looper handler, so the timeout runs on the UI thread and can touch views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by the first openHome call so a second trigger (ad close after timeout, or the reverse)
     * is ignored.
     */
    public boolean leaving;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_splash, BR.viewModel, null);
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void initData() {
        // Already agreed: skip the dialog and the community init done on first consent.
        if (AgreementStore.isAgreed()) {
            startAfterConsent();
            return;
        }
        // Runs only on agreement; the flag is stored before SDK start so later launches take the
        // fast path.
        new ProtocolDialog().showProtocolDialog(this, () -> {
            AgreementStore.setAgreed(true);
            CommunityNavigator.initialize(BaseApplication.getAppContext(), StringResolver.resolve("", ""));
            startAfterConsent();
        });
    }

    public final void startAfterConsent() {
        Analytics.init(this, Analytics.getChannel(this));
        ((BaseApplication) getApplication()).initAdSdk();
        ActivitySplashBinding binding = (ActivitySplashBinding) getBinding();
        // The ad's close callback is one route home; the type of close does not matter.
        SplashManager.getInstance().displaySplash(this, binding.splashContainer, (ad, closeType) -> openHome());
        // 没有广告可展示时（未配置广告位或加载失败）也按时进入首页
        handler.postDelayed(() -> { if (binding.splashContainer.getChildCount() == 0) openHome(); }, SPLASH_TIMEOUT_MS);
    }

    /**
     * Example: no ad view added by 3500 ms, so the timeout calls this; an ad shown instead keeps
     * the splash until it closes.
     */
    public final void openHome() {
        if (leaving || isFinishing()) {
            return;
        }
        leaving = true;
        // Drops the pending timeout so it cannot fire after leaving.
        handler.removeCallbacksAndMessages(null);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        // Removes the timeout if the activity dies before it fires.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
