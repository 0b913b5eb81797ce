/*
 * Plain holder for an app's name, version name and package name. The fields are public, so callers
 * can read and write them without using these getters and setters.
 */
package app.model2;

public class AppInfo {

    public String appName;
    public String versionName;
    public String packageName;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getVersionName() {
        return versionName;
    }
}
