// Stand-in for the dialog library's BaseDialog (Kongzue DialogV3, not served): the type every dialog of
// the library shares, handed to the app's button listeners (app.dialog.listener).
package com.kongzue.dialog.util;

public abstract class BaseDialog {
}
