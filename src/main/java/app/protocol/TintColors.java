/*
 * Builds ColorStateLists for checkable or pressable controls from one tint color. The method
 * derives translucent variants by subtracting from the alpha byte. ColorStateList returns the
 * color of the first state set that matches, so the disabled rows must come before the checked and
 * pressed rows.
 */
package app.protocol;

import android.content.res.ColorStateList;

public class TintColors {
    public static final int STATE_ENABLED = android.R.attr.state_enabled;
    public static final int STATE_CHECKED = android.R.attr.state_checked;
    public static final int STATE_PRESSED = android.R.attr.state_pressed;

    /**
     * For an opaque tint such as 0xFF336699, subtracting 0xE1000000 gives 0x1E336699 and
     * subtracting 0xD0000000 gives 0x2F336699. The RGB stays the same and only the alpha drops.
     */
    public static ColorStateList createCheckedTint(final int tintColor) {
        int tintBackgroundColor = tintColor - 0xE1000000;
        int checkOppositeBgColor = 0x20000000;
        int tintCheckOpposite = tintColor - 0xD0000000;
        // Disabled+checked uses the faint tint, any other disabled state uses 0x10000000, and
        // checked states with or without press use tintCheckOpposite. Unchecked states use
        // 0x20000000.
        return new ColorStateList(new int[][]{{-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled}, {android.R.attr.state_checked, android.R.attr.state_pressed}, {-android.R.attr.state_checked, android.R.attr.state_pressed}, {android.R.attr.state_checked}, {-android.R.attr.state_checked}}, new int[]{tintBackgroundColor, 0x10000000, tintCheckOpposite, checkOppositeBgColor, tintCheckOpposite, checkOppositeBgColor});
    }

    public static ColorStateList createPressedTint(final int tintColor) {
        // For an opaque tint such as 0xFF336699, the pressed variants come out as 0x55336699 and
        // 0x66336699. The checked row forces full alpha with | 0xFF000000.
        int tintBackgroundColor = tintColor - 0xAA000000;
        int tintColorAlpha = tintColor - 0x99000000;
        // Disabled+checked gets the 0x55 variant and other disabled states get grey. Pressed rows
        // use the 0x66 variant, checked uses the opaque tint, and unchecked gets a light grey.
        return new ColorStateList(new int[][]{{-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled}, {android.R.attr.state_pressed, -android.R.attr.state_checked}, {android.R.attr.state_pressed, android.R.attr.state_checked}, {android.R.attr.state_checked}, {-android.R.attr.state_checked}}, new int[]{tintBackgroundColor, 0xFFBABABA, tintColorAlpha, tintColorAlpha, tintColor | 0xFF000000, 0xFFEEEEEE});
    }
}
