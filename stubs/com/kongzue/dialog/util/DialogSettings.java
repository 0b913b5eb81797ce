// Stand-in for the dialog library's global settings (Kongzue DialogV3 DialogSettings, not served).
// The dialogs read them when they are built: the theme picks a light or dark Android dialog theme.
package com.kongzue.dialog.util;

public class DialogSettings {

    public enum STYLE {STYLE_MATERIAL, STYLE_IOS}

    public enum THEME {LIGHT, DARK}

    public static boolean isUseBlur = false;
    public static boolean autoShowInputKeyboard = false;
    public static STYLE style = STYLE.STYLE_MATERIAL;
    public static THEME theme = THEME.LIGHT;

    public static void init() {
        // nothing to prepare: each dialog reads the settings when it is shown
    }

    public static int androidTheme() {
        return theme == THEME.DARK ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
    }
}
