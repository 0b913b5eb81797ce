/*
 * Shows a centered update dialog that downloads an APK, reports progress and then hands the file
 * to ApkUpdateUtils for installation. The static show method packs the update details into
 * arguments, and onCreate reads them back. initView binds the views and picks the first state from
 * whether the APK file already exists. Taps on the ok button then start, pause or restart a
 * DownloadTask. The shared listener moves the dialog between the status codes through setStatus,
 * and mirrors progress into a notification. When forceUpdate is set, the dialog cannot be
 * dismissed by touching outside, by the back key or by a cancel button.
 */
package com.galtaro.jiws.view.widget.upgradeapp;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.galtaro.jiws.R;
import com.galtaro.device.utils.FileUtils;
import com.galtaro.device.utils.UserSession;

import java.io.File;
import java.io.IOException;

import Strings.StringResolver;

import notification.NotificationHelper;

import permissions.dispatcher.PermissionUtils;

import download.DownloadListener;
import download.Downloader;
import download.DownloadTask;

public class UpdateFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * startDownload checks these permissions before any download begins; if any is missing, it
     * shows a toast and stops.
     */
    public static final String[] PERMISSIONS = new String[]
            {StringResolver.resolve("", ""), StringResolver.resolve("", "")};

    /**
     * These status codes drive both the ok button's label (in setStatus) and what a tap on it does
     * (in onClick).
     */
    private static final int DOWNLOAD_NONE = 0X06;

    private static final int DOWNLOAD_DOWNLOADING = 0X07;

    private static final int DOWNLOADED = 0X08;

    private static final int DOWNLOAD_ERROR = 0X09;

    private static final int DOWNLOAD_RESUME = 0X0A;

    /**
     * Because this field is static, it is shared by every instance and outlives any one dialog;
     * checkApkFile resets it each time initView runs.
     */
    public static int downloadStatus = 0X06;


    /**
     * Set in onAttach and cleared in onDetach; startDownload and updateNotification return early
     * while it is null.
     */
    public FragmentActivity activity;

    public String apkUrl;
    public String apkName;
    public String desc;
    public boolean forceUpdate;
    public String packageName;
    public int version;

    public TextView okView;
    public ProgressBar progressBar;
    public TextView cancelView;
    public DownloadTask downloadTask;

    public DownloadListener listener;

    /**
     * The bundle must use the same keys that onCreate, onSaveInstanceState and onViewStateRestored
     * use, or the fields come back as null, false or 0.
     */
    public static void show(FragmentActivity activity, int version, boolean forceUpdate, String apkUrl, String apkName, String desc, String packageName) {
        UpdateFragment fragment = new UpdateFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringResolver.resolve("", ""), apkUrl);
        bundle.putString(StringResolver.resolve("", ""), desc);
        bundle.putString(StringResolver.resolve("", ""), apkName);
        bundle.putBoolean(StringResolver.resolve("", ""), forceUpdate);
        bundle.putString(StringResolver.resolve("", ""), packageName);
        bundle.putInt(StringResolver.resolve("", ""), version);
        fragment.setArguments(bundle);
        fragment.showDialog(activity.getSupportFragmentManager());
        Downloader.setup(activity);
    }

    /**
     * Views must be bound first, because checkApkFile calls setStatus, which writes to okView and
     * progressBar.
     */
    @Override
    public void initView(View view) {
        initViews(view);
        setupKeyListener();
        try {
            checkApkFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_update_app;
    }

    @Override
    public boolean isOutsideCancelable() {
        // A forced update cannot be dismissed by touching outside the dialog.
        return !forceUpdate;
    }

    /**
     * Checks the same path that createTask writes to, so a finished earlier download shows as
     * DOWNLOADED instead of starting from nothing.
     */
    public final void checkApkFile() throws IOException {
        File file = FileUtils.getFile(activity, apkName);
        if (file.exists()) {
            setStatus(DOWNLOADED);
        } else {
            setStatus(DOWNLOAD_NONE);
        }
    }

    @SuppressLint("WrongConstant")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public final void startDownload() {
        if (activity == null) return;
        if (!PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
            Toast.makeText(activity, StringResolver.resolve("", ""), Toast.LENGTH_SHORT).show();
            return;
        }
        // Posts the notification at 0% before the task exists, so it appears even before the first
        // progress callback.
        updateNotification(0);//显示进度条
        // Uses the cached listener, so every task created here reports into the same callbacks.
        downloadTask = createTask(apkUrl, getListener());
    }

    public final void setupKeyListener() {
        if (getDialog() != null) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Returning true consumes the back key, so a forced dialog stays open;
                        // returning false lets the dialog's default back handling run.
                        return forceUpdate;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Values from 0 to 99 redraw the progress bar in the notification; 100 (completed) and -1
     * (error) cancel it instead. The fixed id 1 makes each notify call replace the previous
     * notification.
     */
    public void updateNotification(int progress) {
        if (activity == null) return;
        Intent intent = new Intent();
        int requestCode = 0;
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent contentIntent = PendingIntent.getActivity(activity, requestCode, intent, flags);

        RemoteViews contentView = new RemoteViews(activity.getPackageName(),
                R.layout.remote_notification_view);
        contentView.setTextViewText(R.id.tvTitle, StringResolver.resolve("", ""));
        contentView.setProgressBar(R.id.pb, 100, progress, false);

        NotificationHelper notificationHelper = new NotificationHelper(activity);
        NotificationManager notificationManager = notificationHelper.getManager();
        Notification notification = notificationHelper
                .setContentIntent(contentIntent)
                .setContent(contentView)
                .setFlags(Notification.FLAG_AUTO_CANCEL)
                .setOngoing(true)
                .build(StringResolver.resolve("", ""), StringResolver.resolve("", ""), R.mipmap.logo);
        if (progress == 100 || progress == -1) {
            //完成时取消通知
            notificationHelper.cancel();
        } else {
            // Only values other than 100 and -1 reach this line.
            notificationManager.notify(1, notification);

        }
    }

    /**
     * The task is started before it is returned, so the caller receives an already running
     * download.
     */
    public final DownloadTask createTask(String url, DownloadListener listener) {
        DownloadTask task = Downloader.getInstance()
                .create(url)
                .setPath(FileUtils.getFilePath(activity, apkName))
                .setListener(listener);
        task.start();
        return task;
    }

    public DownloadListener getListener() {
        // The listener is built once and cached in the field, so later tasks reuse it.
        if (listener == null) {
            listener = new DownloadListener() {
                // The order is: cancel the notification, set the state to DOWNLOADED, then install
                // from the path the task wrote to.
                @Override
                public void onCompleted(DownloadTask task) {
                    // 下载完成，更新通知栏信息
                    updateNotification(100);
                    //强制更新更新进度条
                    if (forceUpdate) progressBar.setProgress(100);
                    //提示
                    setStatus(DOWNLOADED);
                    Log.e(StringResolver.resolve("", ""), StringResolver.resolve("", "") + FileUtils.getFilePath(activity, apkName));
                    //安装apk
                    ApkUpdateUtils.installApk(activity, FileUtils.getFilePath(activity, apkName), packageName);
                }

                // The -1 value cancels the notification; setStatus(DOWNLOAD_ERROR) also deletes
                // the pending APK.
                @Override
                public void onError(DownloadTask task, Throwable e) {
                    // 下载失败
                    updateNotification(-1);
                    setStatus(DOWNLOAD_ERROR);
                    Log.e(StringResolver.resolve("", ""), String.valueOf(e.getLocalizedMessage()));
                }

                @Override
                public void onPaused(DownloadTask task, int soFarBytes, int totalBytes) {
                    // The RESUME state makes the next tap on ok call startDownload, which creates
                    // a new task.
                    setStatus(DOWNLOAD_RESUME);
                }

                @Override
                public void onPending(DownloadTask task, int soFarBytes, int totalBytes) {
                    //下载中
                    setStatus(DOWNLOAD_DOWNLOADING);
                }

                @Override
                public void onProgress(DownloadTask task, int soFarBytes, int totalBytes) {
                    //下载进行中，更新进度条
                    float v = task.getSmallFileTotalBytes();
                    float smallFileSoFarBytes = task.getSmallFileSoFarBytes();
                    // For example, 512 of 2048 bytes gives 512 / 2048 * 100 = 25. The division is
                    // done in float, and the cast truncates, so 99.9 shows as 99.
                    int progress = (int) (smallFileSoFarBytes / v * 100f);
                    Log.e(StringResolver.resolve("", ""), StringResolver.resolve("", "") + progress);
                    progressBar.setProgress(progress);
                    //更新通知栏信息
                    updateNotification(progress);
                }

                @Override
                public void onWarn(DownloadTask task) {
                    // Warnings are handled the same way as errors, including deleting the pending
                    // APK.
                    setStatus(DOWNLOAD_ERROR);
                }
            };
        }
        return listener;
    }

    public final void initViews(View view) {
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        progressBar = view.findViewById(R.id.progress);
        cancelView = view.findViewById(R.id.tv_cancel);
        okView = view.findViewById(R.id.tv_ok);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        tvDesc.setText(desc == null ? "" : desc);
        // For a forced update only the ok button is visible, so there is no way to cancel.
        if (forceUpdate) {
            okView.setVisibility(View.VISIBLE);
            cancelView.setVisibility(View.GONE);
        } else {
            okView.setVisibility(View.VISIBLE);
            cancelView.setVisibility(View.VISIBLE);
        }
        okView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host is a FragmentActivity; any other Context throws
        // ClassCastException.
        activity = (FragmentActivity) context;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.tv_ok) {
            // In NONE or DOWNLOADING, a tap pauses an existing task or starts the first one. In
            // DOWNLOADED, ERROR and RESUME, it calls startDownload, which replaces downloadTask
            // with a new task.
            switch (downloadStatus) {
                case DOWNLOAD_NONE:
                case DOWNLOAD_DOWNLOADING: {
                    //暂停
                    if (downloadTask != null) {
                        downloadTask.pause();
                    } else {
                        startDownload();
                    }
                }
                break;
                case DOWNLOADED: {
                    //重新下载;
                    startDownload();
                }
                break;
                case DOWNLOAD_ERROR: {
                    Log.e(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                    startDownload();
                }
                break;
                case DOWNLOAD_RESUME: {
                    Log.e(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                    Log.e(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                    startDownload();
                }
                break;
                default:
                    break;
            }
        } else if (id == R.id.tv_cancel) {
            //取消下载不再提示
            if (downloadStatus == DOWNLOAD_DOWNLOADING) {
                // During a download, cancel only pauses a running task. In any other state, it
                // stores this version in UserSession. The dialog is dismissed in both cases.
                if (downloadTask != null && downloadTask.isRunning()) {
                    downloadTask.pause();
                }
            } else {
                //非强制更新 取消提示同一版本不再提示
                UserSession.getInstance().putInt(StringResolver.resolve("", ""), version);
            }
            //关闭提示
            dismissDialog();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The position is set before super.onCreate so the base class sees it when it creates the
        // dialog.
        setPosition(BaseDialogFragment.Position.CENTER);
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments, the fields keep their defaults: null, false and 0.
        if (arguments != null) {
            apkUrl = arguments.getString(StringResolver.resolve("", ""));
            desc = arguments.getString(StringResolver.resolve("", ""));
            apkName = arguments.getString(StringResolver.resolve("", ""));
            forceUpdate = arguments.getBoolean(StringResolver.resolve("", ""));
            packageName = arguments.getString(StringResolver.resolve("", ""));
            version = arguments.getInt(StringResolver.resolve("", ""));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the same six values under the same keys that show uses, so onViewStateRestored can
        // restore them.
        if (outState != null) {
            //特殊情况保存下参数，方便恢复
            outState.putString(StringResolver.resolve("", ""), apkUrl);
            outState.putString(StringResolver.resolve("", ""), desc);
            outState.putString(StringResolver.resolve("", ""), apkName);
            outState.putBoolean(StringResolver.resolve("", ""), forceUpdate);
            outState.putString(StringResolver.resolve("", ""), packageName);
            outState.putInt(StringResolver.resolve("", ""), version);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // If there is no saved state, the values that onCreate read from the arguments are kept.
        if (savedInstanceState != null) {
            //恢复参数
            apkUrl = savedInstanceState.getString(StringResolver.resolve("", ""));
            desc = savedInstanceState.getString(StringResolver.resolve("", ""));
            apkName = savedInstanceState.getString(StringResolver.resolve("", ""));
            forceUpdate = savedInstanceState.getBoolean(StringResolver.resolve("", ""));
            packageName = savedInstanceState.getString(StringResolver.resolve("", ""));
            version = savedInstanceState.getInt(StringResolver.resolve("", ""));
        }
    }

    /**
     * The status is written before the views are touched. This needs initViews to have run,
     * because okView and progressBar are dereferenced. An unknown code changes only the field.
     */
    public final void setStatus(int status) {
        downloadStatus = status;
        switch (status) {
            case DOWNLOAD_NONE: {
                okView.setText(StringResolver.resolve("", ""));
                // NONE removes the bar from the layout, while DOWNLOADED only hides it and keeps
                // its space.
                progressBar.setVisibility(View.GONE);
            }
            break;
            case DOWNLOAD_DOWNLOADING: {
                okView.setText(StringResolver.resolve("", ""));
                progressBar.setVisibility(View.VISIBLE);
            }
            break;
            case DOWNLOADED: {
                okView.setText(StringResolver.resolve("", ""));
                progressBar.setVisibility(View.INVISIBLE);
            }
            break;
            case DOWNLOAD_ERROR: {
                progressBar.setVisibility(View.VISIBLE);
                okView.setText(StringResolver.resolve("", ""));
                //删除错误apk
                ApkUpdateUtils.deletePendingApk(activity);
            }
            break;
            case DOWNLOAD_RESUME: {
                progressBar.setVisibility(View.VISIBLE);
                okView.setText(StringResolver.resolve("", ""));
            }
            break;
        }
    }
}
