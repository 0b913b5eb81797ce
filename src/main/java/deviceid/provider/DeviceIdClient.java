/*
 * Reads device identifiers from a system content provider and keeps them in static caches shared
 * by every caller in the process. A getter returns its cached value if there is one. Otherwise it
 * posts a query message to a single HandlerThread, whose handler calls IdProviderClient.queryId,
 * stores the result, bumps outcome counters and notifies sQueryLock. Blocking getters wait on that
 * lock for up to two seconds; the Async variants return the cache at once, so a first async call
 * normally yields null. OAID, VAID and AAID getters register a content observer once, and a
 * scheduled task sends the counters to the provider every ten minutes and then zeroes them.
 */
package deviceid.provider;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class DeviceIdClient {

    public static final String LOG_TAG = "VMS_SDK_Client";
    public static final String ID_PROVIDER_URI = "content://com.vivo.vms.IdProvider/IdentifierId";
    public static final String KEY_APP_ID = "appid";
    public static final String KEY_TYPE = "type";

    public static final String VMS_PACKAGE = "com.vivo.vms";
    public static final String ID_PROPERTY = "persist.sys.identifierid";
    public static final String SUPPORT_PROPERTY = "persist.sys.identifierid.supported";

    /**
     * Set only by detectIdSupport and never reset here, so once true, isIdSupported skips the
     * property reads from then on.
     */
    public static boolean idSupported = false;

    /**
     * Query types carried in the message bundle and passed to queryId; the handler and getUdid
     * also use the literal 3, which equals TYPE_UDID.
     */
    public static final int TYPE_OAID = 0;
    public static final int TYPE_VAID = 1;
    public static final int TYPE_AAID = 2;
    public static final int TYPE_UDID = 3;
    public static final int TYPE_EXTRA = 5;
    public static final int TYPE_GUID = 4;

    /**
     * Operation codes given to IdProviderClient.insert and delete rather than to queryId;
     * postQueryMessage also keeps the app id for OP_BLACKLIST.
     */
    public static final int OP_BLACKLIST = 6;
    public static final int OP_REPORT = 7;

    /**
     * Keys the worker handler passes to reportOutcome; they sit apart from 0–2 so handler results
     * and caller-visible outcomes fill separate counters.
     */
    public static final int STATUS_OAID = 8;
    public static final int STATUS_VAID = 9;
    public static final int STATUS_AAID = 10;

    public static final String OAID_STATUS_NAME = "OAIDSTATUS";
    public static final String OAID_NAME = "OAID";
    public static final String VAID_NAME = "VAID";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile DeviceIdClient instance = null;

    /**
     * Set once by getInstance, preferring the application context; the constructor and the
     * observer registrations read it, so it must be non-null before the first new DeviceIdClient.
     */
    public static Context mContext = null;

    /**
     * The blacklist methods refuse to run when the installed VMS_PACKAGE version code is below
     * this, which includes 0 when the package is absent.
     */
    public static int MIN_VERSION_CODE = 13;

    public final int vmsVersionCode;


    /**
     * Static and rebuilt by each constructor call; getInstance builds the client once, giving one
     * worker thread per process.
     */
    public static HandlerThread mWorkThread;
    public static Handler mWorkHandler;

    /**
     * Longest time in ms that queryAndWait blocks; a query that finishes later still fills the
     * cache for the next call.
     */
    public static final int QUERY_TIMEOUT_MS = 2000;
    public static final int MSG_QUERY = 11;

    public static volatile IdProviderClient vmsClient = null;

    /**
     * Monitor shared by queryAndWait, which waits on it, and the worker handler, which notifies it
     * once after each query.
     */
    public static Object sQueryLock = new Object();

    /**
     * One observer per type, created lazily by registerObserver; null means that type has not been
     * registered yet.
     */
    public static IdChangeObserver oaidObserver = null;
    public static IdChangeObserver vaidObserver = null;
    public static IdChangeObserver aaidObserver = null;
    public static IdChangeObserver spareObserver = null;

    /**
     * Caller-side counters: reportOutcome counts a null value as a failure and anything else as a
     * success; the report task reads and zeroes them.
     */
    public static int oaidFailCount = 0;
    public static int oaidSuccessCount = 0;
    public static int vaidFailCount = 0;
    public static int vaidSuccessCount = 0;
    public static int aaidFailCount = 0;
    public static int aaidSuccessCount = 0;

    /**
     * Worker-side counters, fed through the STATUS_* keys after each OAID, VAID or AAID query.
     */
    public static int oaidStatusFail = 0;
    public static int oaidStatusSuccess = 0;
    public static int vaidStatusFail = 0;
    public static int vaidStatusSuccess = 0;
    public static int aaidStatusFail = 0;
    public static int aaidStatusSuccess = 0;


    /**
     * Process-wide caches written by the worker handler; a non-null value lets later getters
     * return without querying, except getGuid, which always queries.
     */
    public static String cachedOaid = null;
    public static String cachedVaid = null;
    public static String cachedAaid = null;
    public static String cachedExtra = null;
    public static String cachedUdid = null;
    public static String cachedGuid = null;
    public static String cachedSpare = null;

    /**
     * Starts a fresh thread and binds mWorkHandler to its looper; postQueryMessage dereferences
     * mWorkHandler, so this must run before any query.
     */
    public static void initWorkerThread() {
        mWorkThread = new HandlerThread("SqlWorkThread");
        mWorkThread.start();

        // Runs ID queries off the caller's thread and wakes any waiter in queryAndWait afterwards.
        mWorkHandler = new Handler(mWorkThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only MSG_QUERY reaches the notify below; any other message is logged and wakes
                // no waiter.
                if (msg.what == MSG_QUERY) {
                    int type = msg.getData().getInt(KEY_TYPE);
                    String appId = msg.getData().getString(KEY_APP_ID);
                    try {
                        String id = getVmsClient().queryId(type, appId);
                        switch (type) {

                            // OAID is stored even when null, clearing an earlier value, while
                            // VAID, AAID, extra and UDID keep their old value when the query
                            // returns null.
                            case TYPE_OAID:
                                setCachedOaid(id);
                                reportOutcome(STATUS_OAID, getCachedOaid());
                                break;
                            case TYPE_VAID:
                                if (id != null) {
                                    setCachedVaid(id);
                                } else {
                                    Log.e(LOG_TAG, "get vaid failed");
                                }
                                // The cached value is reported, not id, so a null reply still
                                // counts as a success while an older VAID remains cached.
                                reportOutcome(STATUS_VAID, getCachedVaid());
                                break;
                            case TYPE_AAID:
                                if (id != null) {
                                    setCachedAaid(id);
                                } else {
                                    Log.e(LOG_TAG, "get aaid failed");
                                }
                                reportOutcome(STATUS_AAID, getCachedAaid());
                                break;
                            case TYPE_EXTRA:
                                if (id != null) {
                                    setCachedExtra(id);
                                } else {
                                    Log.e(LOG_TAG, "get guid failed");
                                }
                                break;
                            // GUID is overwritten unconditionally, null included.
                            case TYPE_GUID:
                                setCachedGuid(id);
                                break;
                            case 3:
                                if (id != null) {
                                    setCachedUdid(id);
                                } else {
                                    Log.e(LOG_TAG, "get udid failed");
                                }
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        Log.e(LOG_TAG, "readException:" + e.toString());
                    }
                    // Notify must hold the same monitor the waiter uses; it runs after every
                    // query, success or failure, so a waiter returns early instead of sleeping the
                    // full timeout.
                    synchronized (getQueryLock()) {
                        getQueryLock().notify();
                    }
                } else {
                    Log.e(LOG_TAG, "message type valid");
                }
            }
        };
    }

    /**
     * The order matters: the worker thread must exist before any query, and both IdProviderClient
     * and readVmsVersionCode use mContext, which getInstance sets first.
     */
    public DeviceIdClient() {
        initWorkerThread();
        vmsClient = new IdProviderClient(mContext);
        vmsVersionCode = readVmsVersionCode(mContext);
    }

    /**
     * Returns 0 when VMS_PACKAGE is not installed; the lookup exception is printed and swallowed.
     */
    public static int readVmsVersionCode(Context context) {
        int versionCode = 0;
        PackageManager pkm = context.getPackageManager();
        try {
            PackageInfo info = pkm.getPackageInfo(VMS_PACKAGE, 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Reads a system property by reflection on android.os.SystemProperties; the invoked get uses
     * "0" as its fallback, and if any reflective step throws, defaultValue is returned.
     */
    public static String getProperty(String key, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            value = (String) (get.invoke(c, key, "0"));
        } catch (Exception e) {
            Log.e(LOG_TAG, "getProperty: invoke is error" + e.getMessage());
        } finally {
            // Returning from finally means every exception is swallowed and a value is always
            // returned.
            return value;
        }
    }

    /**
     * The first non-null context fixes mContext, and later contexts are ignored; with no context
     * yet, a null argument returns null. Locking on the class builds the client and starts its
     * report schedule exactly once.
     */
    public static DeviceIdClient getInstance(Context context) {
        if (mContext == null) {
            if (context == null)
                return null;
            Context appContext = context.getApplicationContext();
            if (appContext != null)
                mContext = appContext;
            else
                mContext = context;
        }
        if (instance == null) {
            synchronized (DeviceIdClient.class) {
                if (instance == null) {
                    instance = new DeviceIdClient();
                    instance.startPeriodicReport();
                }
            }
        }
        return instance;
    }

    /**
     * Supported when either property reads exactly "1"; anything else, including the "0" fallback,
     * means unsupported.
     */
    public static void detectIdSupport() {
        idSupported = "1".equals(getProperty(SUPPORT_PROPERTY, "0"))
                || "1".equals(getProperty(ID_PROPERTY, "0"));
    }

    /**
     * A false result is checked again on each call, so support that appears later is picked up;
     * true is kept.
     */
    public static boolean isIdSupported() {
        if (!idSupported) {
            detectIdSupport();
        }
        return idSupported;
    }

    public static DeviceIdClient getInstanceIfSupported(Context context) {
        if (!isIdSupported()) {
            return null;
        }
        return getInstance(context);
    }

    /**
     * Static synchronized, so two threads cannot both create and register an observer for one
     * type. OAID watches the base URI plus descendants, VAID a URI suffixed with the app id, and
     * AAID one suffixed with the caller's package name; other types are ignored.
     */
    public static synchronized void registerObserver(Context context,int type, String appId) {
        switch (type) {
            case TYPE_OAID:
                if(oaidObserver == null){
                    oaidObserver = new IdChangeObserver(instance,TYPE_OAID,null);
                    context.getContentResolver().registerContentObserver(
                            Uri.parse(ID_PROVIDER_URI + "/" + OAID_NAME),
                            true, oaidObserver);
                }
                break;
            case TYPE_VAID:
                if(vaidObserver == null){
                    vaidObserver = new IdChangeObserver(instance,TYPE_VAID,appId);
                    context.getContentResolver().registerContentObserver(
                            Uri.parse(ID_PROVIDER_URI + "/" + VAID_NAME + "_" + appId),
                            false, vaidObserver);
                }
                break;
            case TYPE_AAID:
                if (aaidObserver == null) {
                    aaidObserver = new IdChangeObserver(instance, TYPE_AAID, appId);
                    context.getContentResolver().registerContentObserver(
                            Uri.parse(ID_PROVIDER_URI + "/" + context.getPackageName()),
                            false, aaidObserver);
                }
                break;
        }
    }

    /**
     * Each entry must be "packageName:uid"; for example "com.example:10123" becomes a row
     * {packageName=com.example, uid=10123, value=time as yyyy-MM-dd HH:mm:ss}. One malformed entry
     * rejects the whole list before anything is sent.
     */
    public boolean insertBlacklist(List<String> blackList) {
        if (vmsVersionCode < MIN_VERSION_CODE) {
            return false;
        }
        if (blackList == null || blackList.size() == 0) {
            Log.e(LOG_TAG, "List is null when insert OAIDBLACK");
            return false;
        }
        try {
            ContentValues[] values = new ContentValues[blackList.size()];
            Date currentDate = new Date(System.currentTimeMillis());
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String creationTime = dateFormat.format(currentDate);

            for (int i = 0; i < blackList.size(); ++i) {
                ContentValues value = new ContentValues();
                String[] str = blackList.get(i).split(":");
                if (str.length != 2) {
                    return false;
                }
                String packageName = str[0];
                String uid = str[1];
                value.put("packageName", packageName);
                value.put("uid", uid);
                value.put("value", creationTime);
                values[i] = value;
            }
            // All rows go in one insert call; its result is returned, and any exception gives
            // false.
            return vmsClient.insert(OP_BLACKLIST, "vivo", values);
        } catch (Exception e) {
            Log.e(LOG_TAG, "insert OAIDBLACK failure");
            return false;
        }
    }

    /**
     * Unlike insert, malformed entries are skipped, so the returned list can be shorter than the
     * input and its positions need not match. Each element is the Boolean from one delete call, in
     * order; null means an old version, empty input or an exception.
     */
    public List deleteBlacklist(List<String> blackList) {
        if (vmsVersionCode < MIN_VERSION_CODE) {
            return null;
        }
        if (blackList == null || blackList.size() == 0) {
            Log.e(LOG_TAG, "List is null when delete OAIDBLACK");
            return null;
        }
        try {
            List booleanList = new ArrayList();
            for (int i = 0; i < blackList.size(); i++) {
                String[] str = blackList.get(i).split(":");
                if (str.length != 2) {
                    continue;
                }
                String packageName = str[0];
                String uid = str[1];
                boolean result = vmsClient.delete(OP_BLACKLIST,
                        "vivo", packageName, uid);
                booleanList.add(result);
            }
            return booleanList;
        } catch (Exception e) {
            Log.e(LOG_TAG, "delete OAIDBLACK failure");
            return null;
        }
    }

    /**
     * TYPE_* keys 0–2 feed the caller-side counters and STATUS_* keys 8–10 the worker-side ones;
     * any other type changes nothing.
     */
    public static synchronized void reportOutcome(int type, String id) {
        switch (type) {
            case TYPE_OAID:
                if (id == null) oaidFailCount++;
                else oaidSuccessCount++;
                break;
            case TYPE_VAID:
                if (id == null) vaidFailCount++;
                else vaidSuccessCount++;
                break;
            case TYPE_AAID:
                if (id == null) aaidFailCount++;
                else aaidSuccessCount++;
                break;
            case STATUS_OAID:
                if (id == null) oaidStatusFail++;
                else oaidStatusSuccess++;
                break;
            case STATUS_VAID:
                if (id == null) vaidStatusFail++;
                else vaidStatusSuccess++;
                break;
            case STATUS_AAID:
                if (id == null) aaidStatusFail++;
                else aaidStatusSuccess++;
                break;
        }
    }

    // Every ten minutes, sends the collected counters to the provider and resets them.
    public final void startPeriodicReport() {
        // Each call creates its own single-thread scheduler; the first run comes ten minutes after
        // start, then ten minutes after each run ends.
        ScheduledExecutorService service = Executors.newScheduledThreadPool(1);
        service.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                // Only sends when the sum of the counters is positive, so idle periods send
                // nothing.
                synchronized (DeviceIdClient.class) {
                    if (getOaidSuccessCount() + getOaidFailCount() + getOaidStatusSuccess() +
                            getVaidSuccessCount() + getVaidFailCount() + getVaidStatusSuccess()
                            + getOaidStatusFail() + getVaidStatusFail() +
                            getAaidSuccessCount() + getAaidFailCount() + getAaidStatusSuccess() + getAaidStatusFail() > 0
                    ) {
                        ContentValues[] value = new ContentValues[1];
                        value[0] = new ContentValues();
                        // For example, 3 OAID successes, 1 failure, 2 status successes and 0 status
                        // failures give "3,1;2,0".
                        value[0].put("oaid",
                                formatStatus(getOaidSuccessCount(), getOaidFailCount(), getOaidStatusSuccess(), getOaidStatusFail()));
                        value[0].put("vaid",
                                formatStatus(getVaidSuccessCount(), getVaidFailCount(), getVaidStatusSuccess(), getVaidStatusFail()));
                        value[0].put("aaid",
                                formatStatus(getAaidSuccessCount(), getAaidFailCount(), getAaidStatusSuccess(), getAaidStatusFail()));
                        getVmsClient().insert(OP_REPORT, "vivo", value);

                        // Each setter returns its argument, so the nested calls set all six counters
                        // to 0 in one expression.
                        setOaidSuccessCount(setOaidFailCount(setVaidSuccessCount(setVaidFailCount(setAaidSuccessCount(setAaidFailCount(0))))));
                        setOaidStatusSuccess(setOaidStatusFail(setVaidStatusSuccess(setVaidStatusFail(setAaidStatusSuccess(setAaidStatusFail(0))))));
                    }
                }
            }
        }, 10 * 60L, 10 * 60L, TimeUnit.SECONDS);
    }

    /**
     * Joins counts as "success,fail;statusSuccess,statusFail".
     */
    public final String formatStatus(int successCount, int failCount, int statusSuccess, int statusFail) {
        StringBuffer sb = new StringBuffer();
        sb.append(successCount).append(",").append(failCount).append(";").append(statusSuccess).append(",").append(statusFail);
        return sb.toString();
    }

    /**
     * Only VAID, AAID and OP_BLACKLIST carry an app id; for other types KEY_APP_ID is absent and
     * the handler reads null. Messages queue on one looper, so queries run one at a time in order.
     */
    public void postQueryMessage(int type, String appId) {
        Message msg = mWorkHandler.obtainMessage();
        msg.what = MSG_QUERY;
        Bundle data = new Bundle();
        data.putInt(KEY_TYPE, type);
        if ((type == TYPE_VAID) || (type == TYPE_AAID) || (type == OP_BLACKLIST))
            data.putString(KEY_APP_ID, appId);
        msg.setData(data);
        mWorkHandler.sendMessage(msg);
    }

    /**
     * Waits up to QUERY_TIMEOUT_MS on a cold cache and returns whatever is cached then, null after
     * a timeout or failure. The observer is registered once, after the first query, and every
     * return is counted.
     */
    public String getOaid() {
        if (cachedOaid != null) {
            reportOutcome(TYPE_OAID, cachedOaid);
            return cachedOaid;
        }
        queryAndWait(TYPE_OAID, null);
        if (oaidObserver == null) {
            registerObserver(mContext,TYPE_OAID,null);
        }
        reportOutcome(TYPE_OAID, cachedOaid);
        return cachedOaid;
    }

    /**
     * Does not wait: on a cold cache it returns null and counts a failure, and the queued query
     * fills the cache for a later call.
     */
    public String getOaidAsync() {
        if (cachedOaid != null) {
            reportOutcome(TYPE_OAID, cachedOaid);
            return cachedOaid;
        }
        queueQuery(TYPE_OAID, null);
        if (oaidObserver == null) {
            registerObserver(mContext,TYPE_OAID,null);
        }
        reportOutcome(TYPE_OAID, cachedOaid);
        return cachedOaid;
    }

    /**
     * Queries under the fixed app id, which also becomes the suffix of the observer URI.
     */
    public String getVaid() {
        if (cachedVaid != null) {
            reportOutcome(TYPE_VAID, cachedVaid);
            return cachedVaid;
        }
        String appId = "vivo";
        queryAndWait(TYPE_VAID, appId);
        if (vaidObserver == null) {
            registerObserver(mContext,TYPE_VAID,appId);
        }
        reportOutcome(TYPE_VAID, cachedVaid);
        return cachedVaid;
    }

    public String getVaidAsync() {
        if (cachedVaid != null) {
            reportOutcome(TYPE_VAID, cachedVaid);
            return cachedVaid;
        }
        String appId = "vivo";
        queueQuery(TYPE_VAID, appId);
        if (vaidObserver == null) {
            registerObserver(mContext,TYPE_VAID,appId);
        }
        reportOutcome(TYPE_VAID, cachedVaid);
        return cachedVaid;
    }

    /**
     * Same pattern as getVaid, though registerObserver builds the AAID URI from the package name,
     * not the app id.
     */
    public String getAaid() {
        if (cachedAaid != null) {
            reportOutcome(TYPE_AAID, cachedAaid);
            return cachedAaid;
        }
        String appId = "vivo";
        queryAndWait(TYPE_AAID, appId);
        if (aaidObserver == null) {
            registerObserver(mContext,TYPE_AAID,appId);
        }
        reportOutcome(TYPE_AAID, cachedAaid);
        return cachedAaid;
    }

    public String getAaidAsync() {
        if (cachedAaid != null) {
            reportOutcome(TYPE_AAID, cachedAaid);
            return cachedAaid;
        }
        String appId = "vivo";
        queueQuery(TYPE_AAID, appId);
        if (aaidObserver == null) {
            registerObserver(mContext,TYPE_AAID,appId);
        }
        reportOutcome(TYPE_AAID, cachedAaid);
        return cachedAaid;
    }

    /**
     * No observer and no counters are kept for this type.
     */
    public String getExtraId() {
        if (cachedExtra != null) {
            return cachedExtra;
        }
        String appId = "vivo";
        queryAndWait(TYPE_EXTRA, appId);
        return cachedExtra;
    }

    public String getExtraIdAsync() {
        if (cachedExtra != null) {
            return cachedExtra;
        }
        String appId = "vivo";
        queueQuery(TYPE_EXTRA, appId);
        return cachedExtra;
    }

    /**
     * Never checks the cache first, so every call may block for up to the timeout.
     */
    public String getGuid() {
        queryAndWait(TYPE_GUID, null);
        return cachedGuid;
    }

    /**
     * Queries type 3 with no app id, since postQueryMessage drops it for this type.
     */
    public String getUdid() {
        if (cachedUdid != null) {
            return cachedUdid;
        }
        queryAndWait(3, null);
        return cachedUdid;
    }

    // Posts the query and blocks until the worker thread answers or the timeout passes.
    public final void queryAndWait(int type, String id) {
        // Posting while holding the lock means the worker cannot notify until wait releases the
        // monitor, so even a very fast reply is not missed.
        synchronized (getQueryLock()) {
            postQueryMessage(type, id);
            long startTime = SystemClock.uptimeMillis();
            try {
                // Wait can also end through a spurious wakeup or another query's notify, so the
                // cache may still be empty when this returns.
                getQueryLock().wait(QUERY_TIMEOUT_MS);
            } catch (InterruptedException e) {
                Log.e(LOG_TAG, "queryId: lock error");
            }
            long endTime = SystemClock.uptimeMillis();
            // Elapsed time of 2000 ms or more is only logged; callers read the cache either way.
            if (endTime - startTime >= QUERY_TIMEOUT_MS
                    ) {
                Log.d(LOG_TAG, "query timeout");
            }
        }
    }

    /**
     * Fire and forget: the result shows up only in the cache.
     */
    public final void queueQuery(int type, String appId) {
        postQueryMessage(type, appId);
    }

    public static String getCachedOaid() {
        return cachedOaid;
    }

    /**
     * Returns its argument, matching the other setters.
     */
    public static String setCachedOaid(String id) {
        cachedOaid = id;
        return id;
    }

    public static String getCachedVaid() {
        return cachedVaid;
    }

    public static String setCachedVaid(String id) {
        cachedVaid = id;
        return id;
    }

    public static String getCachedAaid() {
        return cachedAaid;
    }
    public static String setCachedAaid(String id){
        cachedAaid = id;
        return id;
    }
    public static String setCachedExtra(String id) {

        cachedExtra = id;
        return id;
    }

    public static String setCachedGuid(String id) {

        cachedGuid = id;
        return id;
    }

    public static String setCachedUdid(String id) {
        cachedUdid = id;
        return id;
    }

    public static int getOaidSuccessCount() {
        return oaidSuccessCount;
    }

    public static int setOaidSuccessCount(int count) {
        oaidSuccessCount = count;
        return count;
    }

    public static int getOaidFailCount() {
        return oaidFailCount;
    }

    public static int setOaidFailCount(int count) {
        oaidFailCount = count;
        return count;
    }

    public static int getVaidSuccessCount() {
        return vaidSuccessCount;
    }

    public static int setVaidSuccessCount(int count) {
        vaidSuccessCount = count;
        return count;
    }

    public static int getVaidFailCount() {
        return vaidFailCount;
    }

    public static int setVaidFailCount(int count) {
        vaidFailCount = count;
        return count;
    }

    public static int getAaidSuccessCount() {
        return aaidSuccessCount;
    }

    public static int setAaidSuccessCount(int count) {
        aaidSuccessCount = count;
        return count;
    }

    public static int getAaidFailCount() {
        return aaidFailCount;
    }

    public static int setAaidFailCount(int count) {
        aaidFailCount = count;
        return count;
    }

    public static int getOaidStatusSuccess() {
        return oaidStatusSuccess;
    }

    public static int setOaidStatusSuccess(int count) {
        oaidStatusSuccess = count;
        return count;
    }

    public static int getOaidStatusFail() {
        return oaidStatusFail;
    }

    public static int setOaidStatusFail(int count) {
        oaidStatusFail = count;
        return count;
    }

    public static int getVaidStatusSuccess() {
        return vaidStatusSuccess;
    }

    public static int setVaidStatusSuccess(int count) {
        vaidStatusSuccess = count;
        return count;
    }

    public static int getVaidStatusFail() {
        return vaidStatusFail;
    }

    public static int setVaidStatusFail(int count) {
        vaidStatusFail = count;
        return count;
    }

    public static int getAaidStatusSuccess() {
        return aaidStatusSuccess;
    }

    public static int setAaidStatusSuccess(int count) {
        aaidStatusSuccess = count;
        return count;
    }

    public static int getAaidStatusFail() {
        return aaidStatusFail;
    }

    public static int setAaidStatusFail(int count) {
        aaidStatusFail = count;
        return count;
    }
    /**
     * The client shared by the worker handler, the report task and the blacklist methods.
     */
    public static IdProviderClient getVmsClient() {
        return vmsClient;
    }
    public static Object getQueryLock(){
        return sQueryLock;
    }
}
