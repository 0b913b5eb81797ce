/*
 * Opens a URL from the intent extras in an AgentWeb view inside llContent, showing the given title
 * and logging a tracking event with title and URL; page cache is cleared after each load, and the
 * activity's lifecycle is forwarded to AgentWeb.
 */
package com.galtaro.jiws.ui.page.web;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.WebViewClient;
import com.galtaro.jiws.R;
import com.galtaro.device.utils.MapBuilders;
import com.galtaro.device.utils.TrackingManager;


import Strings.StringResolver;

// MARK: - AgentNoWebView
public class AgentNoWebView extends AppCompatActivity {

    public AgentWeb agentWeb;

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (StringResolver.decode("", "").length() > 0) // the hidden colour may be blank
        getWindow().setStatusBarColor(Color.parseColor(StringResolver.decode("", "")));
        // Dark status bar icons for a light bar; set before super.onCreate with the colour.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_title_webview);

        // 顶部返回图标点击关闭
        LinearLayout ivGoBack = findViewById(R.id.llGoBack);
        ivGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Bundle params = getIntent().getExtras();
        // Without extras the page shows no title and loads nothing.
        if (params != null) {
            TextView tvTitle = findViewById(R.id.tvTitle);
            String activityTitle = params.getString(StringResolver.decode("", ""));
            // A missing title string gives null, which TextView shows as empty text.
            tvTitle.setText(activityTitle);

            String url = params.getString(StringResolver.decode("", ""));

            // Logs the title and URL as a two-entry map before loading starts.
            TrackingManager.trackEvent(StringResolver.decode("", ""),
                    MapBuilders.mapOfTwoPairs(
                            StringResolver.decode("", ""), activityTitle,
                            StringResolver.decode("", ""), url));

            // Builds the web view to fill llContent, with AgentWeb's default progress indicator,
            // then loads url.
            this.agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(findViewById(R.id.llContent), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .setAgentWebWebSettings(new AbsAgentWebSettings() {
                        // Left empty: no extra binding beyond AbsAgentWebSettings' defaults.
                        @Override
                        public void bindAgentWebSupport(AgentWeb agentWeb) {
                        }
                    })
                    .setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            // Clears cache, including disk files, after each page finishes, so the
                            // next load fetches again.
                            view.clearCache(true);
                        }
                    })
                    .createAgentWeb()
                    .ready()
                    .go(url);
        }
    }

    @Override
    public void onDestroy() {
        // Lets AgentWeb tear down the WebView before the activity finishes destroying.
        this.agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses the WebView with the activity so it stops work in the background.
        this.agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resumes the WebView when the activity returns to the foreground.
        this.agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }
}
