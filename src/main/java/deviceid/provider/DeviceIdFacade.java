/*
 * Static wrappers so callers need only a Context, never a DeviceIdClient. Most wrappers get the
 * client through getInstanceIfSupported and return false or null when the device lacks support or
 * no context is usable. The extra-ID wrappers use getInstance instead and so run even without
 * support.
 */
package deviceid.provider;

import android.content.Context;

import java.util.List;

/**
 * Static entry points to {@link DeviceIdClient}.
 */
public class DeviceIdFacade {

    /**
     * whether the feature supported or not.
     */
    public static boolean isSupported(Context context) {
        // The client already checks support; the second call returns the kept true, so the result
        // is true only when supported and a client exists.
        return DeviceIdClient.getInstanceIfSupported(context) != null
                && DeviceIdClient.isIdSupported();
    }

    /**
     * False covers both an unsupported device and a list rejected by the client.
     */
    public static boolean insertBlacklist(Context context, List<String> blackList) {
        DeviceIdClient instance = DeviceIdClient.getInstanceIfSupported(context);
        if (instance == null) {
            return false;
        }
        return instance.insertBlacklist(blackList);
    }

    public static String getOaid(Context context) {
        DeviceIdClient instance = DeviceIdClient.getInstanceIfSupported(context);
        if (instance == null) {
            return null;
        }

        return instance.getOaid();
    }

    /**
     * A null here cannot be told apart from the client's own null results.
     */
    public static List deleteBlacklist(Context context, List<String> blackList) {
        DeviceIdClient instance = DeviceIdClient.getInstanceIfSupported(context);
        if (instance == null) {
            return null;
        }

        return instance.deleteBlacklist(blackList);
    }

    public static String getVaid(Context context) {
        DeviceIdClient instance = DeviceIdClient.getInstanceIfSupported(context);
        if (instance == null) {
            return null;
        }
        return instance.getVaid();
    }

    public static String getAaid(Context context) {
        DeviceIdClient instance = DeviceIdClient.getInstanceIfSupported(context);
        if (instance == null) {
            return null;
        }
        return instance.getAaid();
    }

    /**
     * Blocks on every call, since the client never caches-checks GUID first.
     */
    public static String getGuid(Context context) {
        DeviceIdClient instance = DeviceIdClient.getInstanceIfSupported(context);
        if (instance == null) {
            return null;
        }
        return instance.getGuid();
    }

    public static String getUdid(Context context) {
        DeviceIdClient instance = DeviceIdClient.getInstanceIfSupported(context);
        if (instance == null) {
            return null;
        }
        return instance.getUdid();
    }


    /**
     * May return null even on a supported device until the queued query has filled the cache.
     */
    public static String getOaidAsync(Context context) {
        DeviceIdClient instance = DeviceIdClient.getInstanceIfSupported(context);
        if (instance == null) {
            return null;
        }
        return instance.getOaidAsync();
    }


    public static String getVaidAsync(Context context) {
        DeviceIdClient instance = DeviceIdClient.getInstanceIfSupported(context);
        if (instance == null) {
            return null;
        }
        return instance.getVaidAsync();
    }


    public static String getAaidAsync(Context context) {
        DeviceIdClient instance = DeviceIdClient.getInstanceIfSupported(context);
        if (instance == null) {
            return null;
        }
        return instance.getAaidAsync();
    }

    public static String getExtraId(Context context) {
        // Skips the support check, so a client is built whenever a context is usable.
        DeviceIdClient instance = DeviceIdClient.getInstance(context);
        if (instance == null) {
            return null;
        }
        return instance.getExtraId();
    }

    public static String getExtraIdAsync(Context context) {
        DeviceIdClient instance = DeviceIdClient.getInstance(context);
        if (instance == null) {
            return null;
        }
        return instance.getExtraIdAsync();
    }
}
