/*
 * Registered by DeviceIdClient.registerObserver on an identifier's provider path; when the provider
 * reports a change, queues a fresh query so the client's cache picks up the new value.
 */
package deviceid.provider;

import android.database.ContentObserver;

public class IdChangeObserver extends ContentObserver {

    public final DeviceIdClient client;
    public final int type;
    public final String appId;

    public IdChangeObserver(DeviceIdClient client, int type, String appId) {
        super(null);
        this.client = client;
        this.type = type;
        this.appId = appId;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (client != null) {
            client.queueQuery(type, appId);
        }
    }
}
