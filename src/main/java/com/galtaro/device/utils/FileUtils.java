/*
 * Resolves an app storage directory and builds File objects inside it by name. Each method starts
 * from getStorageDir. On Android 10 and later that is the app-specific external files directory.
 * Earlier versions use a folder under the shared external storage root whose path includes the
 * package name, created if absent.
 */
package com.galtaro.device.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class FileUtils {

    public static File createFile(Context context, String filename) throws IOException {
        File dir = getStorageDir(context);
        File file = new File(dir, filename);

        if (file.exists()) {
            // Removing any existing file first means the returned file is new and empty; an
            // IOException from createNewFile propagates to the caller.
            file.delete(); // 删除旧文件
        }

        file.createNewFile(); // 创建新文件
        return file;
    }

    public static boolean deleteFile(Context context, String filename) {
        File dir = getStorageDir(context);
        File file = new File(dir, filename);

        if (file.exists()) {
            return file.delete();
        }

        // Returns false both when the file was absent and when delete fails.
        return false;
    }

    public static File getStorageDir(Context context) {
        // 对于 Android 10 及以上版本的应用需要更改存储位置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10
            // The app-specific external directory needs no storage permission and is removed when
            // the app is uninstalled.
            return context.getExternalFilesDir(Strings.StringResolver.decode("", ""));
        } else { // Android 9 及以下版本
            File externalDir = Environment.getExternalStorageDirectory();
            // Path is built by string concatenation: storage root, a decoded piece, the package
            // name, then another decoded piece.
            File appDir = new File(externalDir + Strings.StringResolver.decode("", "") + context.getPackageName() + Strings.StringResolver.decode("", ""));
            if (!appDir.exists()) {
                appDir.mkdirs(); // 创建应用的空间目录
            }
            return appDir;
        }
    }

    public static File getFile(Context context, String filename) {
        File dir = getStorageDir(context);
        return new File(dir, filename);
    }

    public static String getFilePath(Context context, String filename) {
        File dir = getStorageDir(context);
        File file = new File(dir, filename);
        return file.getAbsolutePath();
    }
}
