// Stand-in for the file downloader's task (FileDownloader BaseDownloadTask, not served): downloads its
// URL with URLConnection (HTTP or file) on a thread of its own into a file at its path, reporting pending, progress,
// pause, completion and errors to its listener on the main thread.
package download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class DownloadTask {

    public final String url;
    public final Handler main = new Handler(Looper.getMainLooper());
    public String path;
    public DownloadListener listener;
    public volatile boolean running;
    public volatile boolean paused;
    public volatile long soFarBytes;
    public volatile long totalBytes = -1;

    public DownloadTask(String url) {
        this.url = url;
    }

    public DownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    public DownloadTask setListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Returns 1 when a download starts and 0 when one is already running, unlike FileDownloader,
     * which returns the task's id.
     */
    public int start() {
        if (running) {
            main.post(() -> listener.onWarn(this));
            return 0;
        }
        running = true;
        paused = false;
        main.post(() -> listener.onPending(this, getSmallFileSoFarBytes(), getSmallFileTotalBytes()));
        new Thread(this::download).start();
        return 1;
    }

    public boolean pause() {
        paused = true;
        return running;
    }

    public boolean isRunning() {
        return running;
    }

    public int getSmallFileSoFarBytes() {
        return (int) soFarBytes;
    }

    public int getSmallFileTotalBytes() {
        return (int) totalBytes;
    }

    public final void download() {
        URLConnection connection = null;
        try {
            connection = new URL(url).openConnection();
            if (connection instanceof HttpURLConnection && ((HttpURLConnection) connection).getResponseCode() / 100 != 2) {
                throw new IOException(url + ": " + ((HttpURLConnection) connection).getResponseCode());
            }
            totalBytes = connection.getContentLengthLong();
            // Each start fetches from the first byte and overwrites the file, unlike
            // FileDownloader, which can resume a paused download.
            soFarBytes = 0;
            File file = new File(path);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (paused) {
                        finish(() -> listener.onPaused(this, getSmallFileSoFarBytes(), getSmallFileTotalBytes()));
                        return;
                    }
                    out.write(buffer, 0, n);
                    soFarBytes += n;
                    main.post(() -> listener.onProgress(this, getSmallFileSoFarBytes(), getSmallFileTotalBytes()));
                }
            }
            finish(() -> listener.onCompleted(this));
        } catch (IOException | RuntimeException e) {
            finish(() -> listener.onError(this, e));
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }

    public final void finish(Runnable report) {
        running = false;
        main.post(report);
    }
}
