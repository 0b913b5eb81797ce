// Stand-in for the file downloader's listener (FileDownloader FileDownloadListener, not served). Every
// call comes on the main thread.
package download;

public abstract class DownloadListener {

    public abstract void onPending(DownloadTask task, int soFarBytes, int totalBytes);

    public abstract void onProgress(DownloadTask task, int soFarBytes, int totalBytes);

    public abstract void onPaused(DownloadTask task, int soFarBytes, int totalBytes);

    public abstract void onCompleted(DownloadTask task);

    public abstract void onError(DownloadTask task, Throwable e);

    // the task was started again while it still runs
    public abstract void onWarn(DownloadTask task);
}
