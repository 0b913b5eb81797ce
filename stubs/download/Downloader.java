// Stand-in for the file downloader (FileDownloader, not served): makes download tasks.
package download;

import android.content.Context;

public class Downloader {

    public static final Downloader INSTANCE = new Downloader();

    public Context context;

    public static void setup(Context context) {
        INSTANCE.context = context.getApplicationContext();
    }

    public static Downloader getInstance() {
        return INSTANCE;
    }

    public DownloadTask create(String url) {
        return new DownloadTask(url);
    }
}
