/*
 * Chained setters store the tap intent, custom view, extra flags and ongoing state on the helper.
 * build reads them into a Notification, creating the channel first on Android O and newer. build
 * posts nothing; cancel removes whatever is shown under NOTIFICATION_ID.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

// Builds the download notification (custom view, tap action, flags) on its channel and takes it away.
public class NotificationHelper {

    // the id the download notification is posted under
    public static final int NOTIFICATION_ID = 1;

    public final Context context;
    /**
     * Read only by build; fields that were never set stay null, 0 or false.
     */
    public PendingIntent contentIntent;
    public RemoteViews content;
    public int flags;
    public boolean ongoing;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public NotificationManager getManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Each setter returns this, so the calls can be chained before build.
     */
    public NotificationHelper setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
        return this;
    }

    public NotificationHelper setContent(RemoteViews content) {
        this.content = content;
        return this;
    }

    public NotificationHelper setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public NotificationHelper setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    /**
     * The channel is created with LOW importance; creating it again with the same id does not add
     * a second channel. Before Android O the builder is made without a channel.
     */
    public Notification build(String channelId, String channelName, int smallIcon) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getManager().createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }
        Notification notification = builder.setSmallIcon(smallIcon)
                .setContentIntent(contentIntent)
                .setCustomContentView(content)
                .setOngoing(ongoing)
                .build();
        // flags are OR-ed into whatever the builder set, so they can only add bits; flags 0 leaves
        // the notification as built.
        notification.flags |= flags;
        return notification;
    }

    /**
     * Removes only a notification posted with NOTIFICATION_ID, so whoever posts the built
     * notification must use that id.
     */
    public void cancel() {
        getManager().cancel(NOTIFICATION_ID);
    }
}
