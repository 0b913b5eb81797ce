// Stand-in for the device-id provider library the app asks for a device identifier
// (identifiers.DeviceIds): this build has no such provider, so it hands out no identifier and the
// caller falls back to its default.
package identifiers;

import android.content.Context;

public class DeviceIds {
    public static String getId(Context context) {
        return null;
    }
}
