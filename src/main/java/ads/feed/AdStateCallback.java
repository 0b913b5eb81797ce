/*
 * Ad load-state listener: success, failure and retry must be implemented, while start, stop and
 * pause default to no-ops.
 */
package ads.feed;

public abstract class AdStateCallback {
    public abstract void onLoadSuccess();
    public abstract void onLoadFailed();
    public abstract void onRetry();

    public void onStart() {}
    public void onStop() {}
    public void onPause() {}
}
