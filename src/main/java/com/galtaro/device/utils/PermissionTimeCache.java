/*
 * Records when each permission was last requested, as a timestamp in private SharedPreferences
 * under KEY_PREFIX plus the permission name. A stored value of 0, which is the default for a
 * missing key, means never requested. Entries older than 24 hours count as expired, and
 * getRemainingText turns the time left into resolved text with a rounded-up hour count.
 */
package com.galtaro.device.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

import Strings.StringResolver;

/**
 * 权限申请时间缓存管理器（24小时限制）
 */
public class PermissionTimeCache {
    public static final String PREFS_NAME = StringResolver.resolve("", "");
    public static final String KEY_PREFIX = StringResolver.resolve("", "");
    /**
     * 24 hours is 86,400,000 ms.
     */
    public static final long CACHE_DURATION = TimeUnit.HOURS.toMillis(24);
    
    public final SharedPreferences prefs;
    
    public PermissionTimeCache(Context context) {
        this.prefs = context.getSharedPreferences(StringResolver.resolve("", ""), Context.MODE_PRIVATE);
    }
    
    public void markRequested(String permission) {
        // apply() writes to disk asynchronously, but the new value is visible to reads on this
        // prefs instance right away.
        prefs.edit().putLong(KEY_PREFIX + permission, System.currentTimeMillis()).apply();
    }
    
    public void clearPermission(String permission) {
        prefs.edit().remove(KEY_PREFIX + permission).apply();
    }
    
    public boolean isExpired(String permission) {
        long lastRequestTime = prefs.getLong(KEY_PREFIX + permission, 0);
        // A missing entry (0) counts as expired, so never-requested permissions are never
        // throttled.
        if (lastRequestTime == 0) return true;
        long elapsed = System.currentTimeMillis() - lastRequestTime;
        // Exactly 24 hours elapsed already counts as expired.
        return elapsed >= CACHE_DURATION;
    }
    
    public String getRemainingText(String permission) {
        long lastRequestTime = prefs.getLong(KEY_PREFIX + permission, 0);
        if (lastRequestTime == 0) return null;
        
        long elapsed = System.currentTimeMillis() - lastRequestTime;
        long remaining = CACHE_DURATION - elapsed;
        
        if (remaining <= 0) return null;
        
        // toHours truncates, and the +1 below rounds up: 5h30m left gives 5 and displays 6, and 10
        // minutes left gives 0 and displays 1.
        long hours = TimeUnit.MILLISECONDS.toHours(remaining);
        return StringResolver.resolve("", "") + (hours + 1) + StringResolver.resolve("", "");
    }
}
