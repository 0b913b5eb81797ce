/*
 * Talks to the system identifier provider at DeviceIdClient.ID_PROVIDER_URI through the
 * ContentResolver: one path per identifier type (the names DeviceIdClient gives, else the type's number)
 * whose first row holds the identifier in its "value" column, and one per operation.
 * Where no such provider is installed a query gives null and a write gives false.
 */
package deviceid.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

public class IdProviderClient {

    public static final String COLUMN_VALUE = "value";

    public final ContentResolver resolver;

    public IdProviderClient(Context context) {
        this.resolver = context.getContentResolver();
    }

    /**
     * Path of a type or operation: the OAID, VAID and status-report names DeviceIdClient gives, else the
     * number; an app id, when given, is appended.
     */
    public static Uri uriFor(int type, String appId) {
        String name;
        switch (type) {
            case DeviceIdClient.TYPE_OAID: name = DeviceIdClient.OAID_NAME; break;
            case DeviceIdClient.TYPE_VAID: name = DeviceIdClient.VAID_NAME; break;
            case DeviceIdClient.OP_REPORT: name = DeviceIdClient.OAID_STATUS_NAME; break;
            // the code names no path for the other types and operations: their number stands for it
            default: name = String.valueOf(type); break;
        }
        return Uri.parse(DeviceIdClient.ID_PROVIDER_URI + "/" + (appId == null ? name : name + "_" + appId));
    }

    public String queryId(int type, String appId) {
        try (Cursor cursor = resolver.query(uriFor(type, appId), null, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            int column = cursor.getColumnIndex(COLUMN_VALUE);
            return column < 0 ? null : cursor.getString(column);
        } catch (RuntimeException e) {
            Log.e(DeviceIdClient.LOG_TAG, "queryId failed: " + e.getMessage());
            return null;
        }
    }

    public boolean insert(int op, String appId, ContentValues[] values) {
        try {
            return resolver.bulkInsert(uriFor(op, appId), values) > 0;
        } catch (RuntimeException e) {
            Log.e(DeviceIdClient.LOG_TAG, "insert failed: " + e.getMessage());
            return false;
        }
    }

    public boolean delete(int op, String appId, String packageName, String uid) {
        try {
            return resolver.delete(uriFor(op, appId), "packageName=? and uid=?",
                    new String[]{packageName, uid}) > 0;
        } catch (RuntimeException e) {
            Log.e(DeviceIdClient.LOG_TAG, "delete failed: " + e.getMessage());
            return false;
        }
    }
}
