// Stand-in for the dialog library's global display-mode switch (not served). The dialogs of stubs/dialog
// always open in a window of their own, which is the floating-window mode the app asks for.
package dialog;

public class DialogRuntime {

    public enum DisplayMode {FLOATING_WINDOW}

    public static DisplayMode displayMode = DisplayMode.FLOATING_WINDOW;
}
