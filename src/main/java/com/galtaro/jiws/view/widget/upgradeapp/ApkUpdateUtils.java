/*
 * Helpers to place, checksum, delete and install a downloaded APK. Both path builders join a
 * storage root, apkDirName and the name, create the directory, and store the name in the shared
 * static pendingApkName. deletePendingApk rebuilds the path from that name through buildApkPath.
 * getAppStorageDir picks app-specific external storage, or a nested folder under the external
 * root, or internal storage. installApk opens the file through FileProvider in an install intent.
 */
package com.galtaro.jiws.view.widget.upgradeapp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.security.MessageDigest;
import java.util.ArrayList;

import Strings.StringResolver;

public final class ApkUpdateUtils {
  /**
   * Two StringResolver parts joined by the separator; a mutable static shared by both path
   * builders.
   */
  public static String apkDirName = StringResolver.resolve("", "") + File.separator
      + StringResolver.resolve("", "");
  /**
   * Last name given to either builder. deletePendingApk always rebuilds through buildApkPath, even
   * when the name came from buildExternalApkPath.
   */
  public static String pendingApkName;

  /**
   * Returns getAppStorageDir + apkDirName + name + a resolved suffix. As a side effect it creates
   * the parent folders, and the path is returned even if mkdirs fails.
   */
  public static String buildApkPath(Context context, String apkName) {
    String str;
    pendingApkName = apkName;
    String parent = apkDirName + File.separator;
    String parentPath = getAppStorageDir(context) + File.separator + parent;
    File parentDir = new File(parentPath);
    if (!parentDir.exists()) {
      parentDir.mkdirs();
    }
    str = parentPath + apkName + StringResolver.resolve("", "");
    return str;
  }

  /**
   * SOURCE retention keeps this annotation to compile time only; it is absent at runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface UpdateState {
    int STATE_7 = 7;
    int STATE_6 = 6;
    int STATE_8 = 8;
    int STATE_9 = 9;
    int STATE_10 = 10;
  }

  /**
   * Needs at least 16 bytes, or it throws ArrayIndexOutOfBoundsException; longer input is cut to
   * its first 16 bytes. Example: byte -85 masks to 171, and 171 >>> 4 = 10 gives 'a', 171 & 0x0F =
   * 11 gives 'b', so "ab".
   */
  public static String toHex(byte[] bytes) {
    char[] hexDigits=new char[]{'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};
    char[] results = new char[32]; // 每个byte变成两个字符，16 bytes × 2 = 32
    int index = 0;

    for (int i = 0; i < 16; i++) {
      // Java bytes are signed, and without the mask -85 >>> 4 would be a huge index.
      int b = bytes[i] & 0xFF; // 保留为无符号值
      results[index++] = hexDigits[b >>> 4]; // 高4位
      results[index++] = hexDigits[b & 0x0F]; // 低4位
    }

    return new String(results);
  }

  /**
   * Returns false when no name is pending or the delete fails. The name stays set after a
   * successful delete.
   */
  public static boolean deletePendingApk(Context context) {
    boolean flag = false;
    if (pendingApkName != null && pendingApkName.length() > 0) {
      flag = deleteFile(buildApkPath(context, pendingApkName));
    }
    return flag;
  }

  /**
   * A missing path or a directory returns false with no delete attempt; each outcome prints its
   * own message.
   */
  public static boolean deleteFile(String fileName) {
    File file = new File(fileName);
    if (!file.exists() || !file.isFile()) {
      System.out.println(StringResolver.resolve("", "") + fileName + StringResolver.resolve("", ""));
      return false;
    }
    if (file.delete()) {
      System.out.println(StringResolver.resolve("", "") + fileName + StringResolver.resolve("", ""));
      return true;
    } else {
      System.out.println(StringResolver.resolve("", "") + fileName + StringResolver.resolve("", ""));
      return false;
    }
  }

  /**
   * Runs a command and keeps matching lines whose second space-separated token is an existing
   * directory. Any exception ends the scan quietly and returns the paths collected so far; if exec
   * fails, the list is empty.
   */
  public static ArrayList<String> findDirectories() {
    ArrayList<String> list = new ArrayList<>();
    try {
      Runtime runtime = Runtime.getRuntime();
      Process proc = runtime.exec(StringResolver.resolve("", ""));
      InputStream is = proc.getInputStream();
      InputStreamReader isr = new InputStreamReader(is);
      BufferedReader br = new BufferedReader(isr);
      String line;
      while ((line = br.readLine()) != null) {
        if (line.contains(StringResolver.resolve("", ""))) {
          // Splitting on one space makes repeated spaces yield empty tokens, so element[1] is the
          // path only when fields are single-spaced.
          String element[] = line.split(" ");
          String path = element[1];
          File directory = new File(path);
          if (directory.isDirectory()) {
            list.add(path);
          }
        }
      }
      isr.close();
    } catch (Exception e) {

    }
    return list;

  }

  /**
   * Needs no Context. The root comes from Environment, and the command scan is the fallback. If
   * the scan finds nothing, the original root is kept.
   */
  public static String buildExternalApkPath(String apkName) {
    String mApkDir;
    pendingApkName = apkName;
    mApkDir = apkDirName + File.separator;
    String mRootPath = getExternalStoragePath();
    if (!isExternalStorageMounted() || TextUtils.isEmpty(mRootPath)) {
      ArrayList<String> paths = findDirectories();
      if (paths != null && paths.size() > 0 && !TextUtils.isEmpty(paths.get(0))) {
        mRootPath = paths.get(0);
      }
    }
    File file = new File(mRootPath + File.separator + mApkDir);
    if (!file.exists()) {
      file.mkdirs();
    }
    // The path is returned even if mkdirs failed.
    return mRootPath + File.separator + mApkDir + apkName + StringResolver.resolve("", "");
  }

  public static String getExternalStoragePath() {
    return Environment.getExternalStorageDirectory().getPath();
  }

  /**
   * Reads in 2048-byte chunks and passes only numRead bytes to the digest. Returns the hex of the
   * first 16 digest bytes, or null on any exception, such as a missing file, an unknown algorithm
   * or a digest shorter than 16 bytes.
   */
  public static String computeMd5(File file) {
    FileInputStream fis = null;
    try {
      byte[] bytes = new byte[2048];
      int numRead = 0;
      MessageDigest md = MessageDigest.getInstance(StringResolver.resolve("", ""));
      fis = new FileInputStream(file);
      while ((numRead = fis.read(bytes)) != -1) {
        md.update(bytes, 0, numRead);
      }
      return toHex(md.digest());
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      // Closing in finally releases the stream on the success path and on the error path.
      if (fis != null)
        try {
          fis.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
    }
    return null;
  }

  public static final String STORAGE_PERMISSION = StringResolver.resolve("", "");

  /**
   * Falls back in order: getExternalFilesDir, then a nested folder under the external root, then
   * internal getFilesDir. The last is also used when the permission or the state check fails.
   */
  public static String getAppStorageDir(Context context) {
    String mAppStorageDir = "";
    if (hasStoragePermission(context) && Environment.getExternalStorageState().equals(StringResolver.resolve("", ""))) {
      File mAppExternalDir = context.getExternalFilesDir("");
      // getExternalFilesDir can return null when external storage is unavailable.
      if (null != mAppExternalDir && mAppExternalDir.exists()) {
        mAppStorageDir = mAppExternalDir.getAbsolutePath();
      } else {
        File sdCardDir = Environment.getExternalStorageDirectory();
        File dir1 = new File(sdCardDir, StringResolver.resolve("", ""));
        File dir2 = new File(dir1, StringResolver.resolve("", ""));
        File dir3 = new File(dir2, context.getPackageName());
        File dir4 = new File(dir3, StringResolver.resolve("", ""));

        boolean exist = dir4.exists();
        if (!exist) {
          if (dir4.mkdirs()) {
            mAppStorageDir = dir4.getAbsolutePath();
          }
        } else {
          mAppStorageDir = dir4.getAbsolutePath();
        }
      }
      // Reached when the nested folder could not be created.
      if (TextUtils.isEmpty(mAppStorageDir)) {
        mAppStorageDir = context.getFilesDir().getAbsolutePath();
      }
    } else {
      mAppStorageDir = context.getFilesDir().getAbsolutePath();
    }
    return mAppStorageDir;
  }

  /**
   * During IPC this also accepts the permission held by the calling process.
   */
  public static boolean hasStoragePermission(Context context) {
    return context.checkCallingOrSelfPermission(STORAGE_PERMISSION) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Returns true once startActivity returns, not once the install finishes. It returns false for a
   * null path or any exception, for example an authority (application_id plus a resolved suffix)
   * that matches no declared FileProvider.
   */
  public static boolean installApk(Context context, String path, String application_id) {
    if (path == null) return false;
    try {
      Intent i = new Intent(StringResolver.resolve("", ""));
      File f = new File(path);
      i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      Uri fileUri;
      fileUri = FileProvider.getUriForFile(context, application_id + StringResolver.resolve("", ""), f);
      // The read grant lets the receiving activity open the content Uri.
      i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      i.setDataAndType(fileUri, StringResolver.resolve("", ""));
      context.startActivity(i);
      return true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  public static boolean isExternalStorageMounted() {
    return Environment.getExternalStorageState().equals(StringResolver.resolve("", ""));
  }
}
