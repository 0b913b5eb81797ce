/*
 * Hosts a web page in an AgentWeb view and answers the page's file-upload requests with native
 * pickers. onCreate reads a title and a URL from the launching intent's extras, asks for three
 * runtime permissions, then builds the web view with custom settings and chromeClient. When the
 * page asks for files, chromeClient stores the page's callback in filePathCallback and
 * openFileChooser starts a chooser for a result. onActivityResult then turns the returned data, or
 * the path saved in cameraImagePath, into the Uri array handed back through that callback. The
 * pause, resume and destroy overrides forward to the web view, so they rely on agentWeb having
 * been set in onCreate.
 */
package com.galtaro.jiws.ui.page.web;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.jaeger.library.StatusBarUtil;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.just.agentweb.IAgentWebSettings;
import com.galtaro.jiws.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


import Strings.StringResolver;

// MARK: - AgentWebView
public class AgentWebView extends AppCompatActivity {

    /**
     * Assigned only in onCreate, and only when the launching intent carries extras; the pause,
     * resume and destroy overrides dereference it.
     */
    public AgentWeb agentWeb;
    /**
     * The page's pending upload callback. chromeClient sets it and onActivityResult answers and
     * clears it, so at most one is open at a time.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Matched in onActivityResult to pick the chooser's result out from other activity results.
     */
    public static final int FILE_CHOOSER_REQUEST_CODE = 1000;
    public static final int PERMISSION_REQUEST_CODE = 1001;
    /**
     * Path of the file made for the extra intent in openFileChooser, with a resolved prefix so it
     * can be parsed as a Uri. It is used when the result carries no data string. It is overwritten
     * only when a new file is made and is never cleared.
     */
    public String cameraImagePath;

    public com.just.agentweb.WebChromeClient chromeClient = new com.just.agentweb.WebChromeClient() {
        // Before the new callback is stored, an earlier one still waiting is answered with null,
        // so the page's earlier request ends instead of staying open. The return value tells the
        // WebView whether a chooser was started.
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            if (AgentWebView.this.filePathCallback != null) {
                AgentWebView.this.filePathCallback.onReceiveValue(null);
            }
            AgentWebView.this.filePathCallback = filePathCallback;
            return AgentWebView.this.openFileChooser(fileChooserParams);
        }
    };

    /**
     * Makes an empty, uniquely named file and returns it, or returns null when creation throws an
     * IOException. The name is a resolved prefix, a timestamp formatted with the default locale
     * and a resolved tail; File.createTempFile also adds its own random digits, so two calls in
     * the same second still get distinct files.
     */
    public final File createImageFile() {
        File image = null;
        try {
            String timeStamp = new SimpleDateFormat(
                    StringResolver.decode("", ""), Locale.getDefault())
                    .format(new Date());
            String imageFileName = StringResolver.decode("", "") + timeStamp + StringResolver.decode("", "");
            // If getExternalFilesDir returns null, File.createTempFile falls back to the system's
            // default temporary directory.
            File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            image = File.createTempFile(
                    imageFileName,
                    StringResolver.decode("", ""),
                    storageDir
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Asks for all three permissions together as soon as any one is missing; the loop stops at the
     * first one not granted. The outcome arrives in onRequestPermissionsResult under
     * PERMISSION_REQUEST_CODE.
     */
    public final void requestStoragePermissions() {
        String[] permissions = {
                StringResolver.decode("", ""),
                StringResolver.decode("", ""),
                StringResolver.decode("", "")
        };

        boolean needRequest = false;
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                needRequest = true;
                break;
            }
        }

        if (needRequest) {
            if (permissions[0].length() > 0) // the hidden permission names may be blank
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Builds and starts a chooser for the page's file request and returns whether it started. The
     * accept types pick the content intent, and an extra intent carrying an output file from
     * createImageFile is offered beside it. Any exception is logged and reported as false, which
     * chromeClient passes back to the WebView.
     */
    public final boolean openFileChooser(WebChromeClient.FileChooserParams fileChooserParams) {
        try {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            fileChooserParams.getMode();

            boolean acceptImages = false;
            boolean acceptVideos = false;

            // Each accept type is lower-cased and tested against two resolved substrings in turn.
            // A type that matches the first only sets acceptImages, even if it would also match
            // the second.
            if (acceptTypes != null) {
                for (int i = 0, len = acceptTypes.length; i < len; i++) {
                    String acceptType = acceptTypes[i];
                    if (acceptType.toLowerCase().contains(StringResolver.decode("", ""))) {
                        acceptImages = true;
                    } else if (acceptType.toLowerCase().contains(StringResolver.decode("", ""))) {
                        acceptVideos = true;
                    }
                }
            } else {
                // With no accept types at all, the request is treated like an image request.
                acceptImages = true;
            }

            Intent contentIntent;
            // There are three cases: both flags give the first combined setup, videos alone give
            // the second, and everything else falls to the last branch. A non-null type list that
            // matched neither substring leaves both flags false and also takes the last branch.
            if (acceptImages && acceptVideos) {
                contentIntent = new Intent(StringResolver.decode("", ""));
                contentIntent.setType(StringResolver.decode("", ""));
            } else if (acceptVideos) {
                contentIntent = new Intent(StringResolver.decode("", ""));
                contentIntent.setType(StringResolver.decode("", ""));
            } else {
                contentIntent = new Intent(StringResolver.decode("", ""));
                contentIntent.setType(StringResolver.decode("", ""));
            }

            Intent takePictureIntent = new Intent(
                    StringResolver.decode("", ""));
            // The output file and extra are added only when some activity resolves the intent.
            // When none does, the intent is still offered without them, and cameraImagePath keeps
            // its earlier value.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                File photoFile = createImageFile();
                if (photoFile != null) {
                    cameraImagePath = StringResolver.decode("", "") + photoFile.getAbsolutePath();
                    // The file is shared through a FileProvider whose authority is the package
                    // name plus a resolved suffix. getUriForFile throws when that authority or the
                    // file's path is not configured, and the outer catch turns this into false.
                    Uri photoURI = FileProvider.getUriForFile(
                            this,
                            getPackageName() + StringResolver.decode("", ""),
                            photoFile
                    );
                    takePictureIntent.putExtra(
                            StringResolver.decode("", ""),
                            photoURI
                    );
                } else {
                    // Without a file to write to, the extra intent is dropped and the chooser
                    // offers only the content intent.
                    takePictureIntent = null;
                }
            }

            // The chooser is built around the content intent. The extra intent, when present, is
            // attached as a one-element array under a resolved extra key.
            Intent[] extraIntents = takePictureIntent != null ? new Intent[]{takePictureIntent} : null;
            Intent chooserIntent = Intent.createChooser(
                    contentIntent,
                    StringResolver.decode("", "")
            );
            if (extraIntents != null) {
                chooserIntent.putExtra(
                        StringResolver.decode("", ""),
                        extraIntents
                );
            }

            // The result comes back through onActivityResult with FILE_CHOOSER_REQUEST_CODE.
            startActivityForResult(chooserIntent, FILE_CHOOSER_REQUEST_CODE);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Turns the chooser result into the Uri array for the pending callback. A data string wins; a
     * successful result without one falls back to cameraImagePath; a cancelled or failed result
     * gives an empty array, never null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // With no pending callback there is nothing to answer, for example when a result
            // arrives after the callback was already used.
            if (this.filePathCallback == null) {
                return;
            }

            Uri[] results = null;

            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    } else {
                        if (cameraImagePath != null && !cameraImagePath.isEmpty()) {
                            results = new Uri[]{Uri.parse(cameraImagePath)};
                        }
                    }
                } else {
                    if (cameraImagePath != null && !cameraImagePath.isEmpty()) {
                        results = new Uri[]{Uri.parse(cameraImagePath)};
                    }
                }
            }

            // An empty array is sent instead of null. For example, a result with RESULT_CANCELED
            // leaves results null, and the page receives Uri[0].
            if (results == null) {
                results = new Uri[0];
            }

            this.filePathCallback.onReceiveValue(results);
            // Clearing the callback marks the request as answered, so the next onShowFileChooser
            // does not answer it a second time with null.
            this.filePathCallback = null;
        }
    }

    /**
     * Sets up the status bar and the close button. When the intent has extras, it also sets the
     * title text and builds the web view; without extras the screen shows only its layout and
     * agentWeb stays null.
     */
    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, 16777215, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_webview);

        // 顶部返回图标点击关闭
        ImageView ivGoBack = findViewById(R.id.ivGoBack);
        ivGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Bundle params = getIntent().getExtras();
        if (params != null) {
            TextView tvTitle = findViewById(R.id.tvTitle);
            String activityTitle = params.getString(StringResolver.decode("", ""));
            tvTitle.setText(activityTitle);

            String url = params.getString(StringResolver.decode("", ""));
            // Permissions are requested before the page loads, and the page loads whatever the
            // outcome.
            requestStoragePermissions();

            this.agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(findViewById(R.id.llContent), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .setAgentWebWebSettings(new com.just.agentweb.AbsAgentWebSettings() {
                        @Override
                        public IAgentWebSettings toSetting(WebView view) {
                            // Starts from the library's default settings and changes them in place
                            // before returning the same object.
                            IAgentWebSettings settings = super.toSetting(view);
                            WebSettings ws = settings.getWebSettings();

                            // 重点：JavaScript 启用
                            ws.setJavaScriptEnabled(true);

                            // 允许本地文件访问
                            ws.setAllowFileAccess(true);

                            // 内容访问
                            ws.setAllowContentAccess(true);

                            // DOM存储
                            ws.setDomStorageEnabled(true);

                            // 数据库存储
                            ws.setDatabaseEnabled(true);

                            // 缓存模式
                            ws.setCacheMode(WebSettings.LOAD_DEFAULT);

                            // 页面自适应
                            ws.setLoadWithOverviewMode(true);
                            ws.setUseWideViewPort(true);

                            // 开启缩放
                            ws.setSupportZoom(true);
                            ws.setBuiltInZoomControls(true);
                            ws.setDisplayZoomControls(false);

                            // 插件
                            ws.setPluginState(WebSettings.PluginState.ON);

                            // 追加UA标识（在默认UA基础上）
                            String baseUa = ws.getUserAgentString();
                            // The resolved marker is appended to the existing user agent, so the
                            // default string stays in front of it.
                            ws.setUserAgentString(baseUa + StringResolver.decode("", ""));

                            return settings;
                        }

                        @Override
                        public void bindAgentWebSupport(AgentWeb agentWeb) {

                        }
                    })
                    .setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            // After each page finishes loading, the WebView cache is cleared, disk
                            // files included.
                            view.clearCache(true);
                        }
                    })
                    .setWebChromeClient(chromeClient)
                    .createAgentWeb()
                    .ready()
                    .go(url);

            // Runs after the settings hook above, so zoom ends up turned off even though toSetting
            // turned it on.
            WebSettings settings = agentWeb.getWebCreator().getWebView().getSettings();
            settings.setSupportZoom(false);
            settings.setBuiltInZoomControls(false);
        }
    }

    /**
     * Each lifecycle override hands the event to the web view's lifecycle handler before calling
     * super.
     */
    @Override
    public void onDestroy() {
        this.agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        this.agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean allGranted = true;
            for (int i = 0, len = grantResults.length; i < len; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        this.agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }
}
