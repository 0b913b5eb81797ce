/*
 * Shows a notice popup with a title and body at the top of an activity. The constructor only
 * stores the activity and texts. Each show() call inflates a fresh layout, fills in both texts and
 * opens a new focusable, full-width, wrap-height PopupWindow anchored on R.id.clLayout. dismiss()
 * closes the window created most recently.
 */
package app.protocol;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galtaro.jiws.R;

public class NoticePopup {
    public Activity activity;
    public String title;
    public String content;
    public PopupWindow popupWindow;
    /**
     * Nothing is inflated here, so the texts are only applied when show() is called.
     */
    public NoticePopup(Activity context, String noticetitle,String noticeContent){
        this.activity = context;
        this.title = noticetitle;
        this.content = noticeContent;

    }
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
    /**
     * Each call builds a new view and window and overwrites popupWindow. dismiss() then reaches
     * only the latest one.
     */
    public void show() {
        View view = LayoutInflater.from(activity).inflate(R.layout.popuwindow_positioning, null);
        TextView tvNoticeTitle = view.findViewById(R.id.tv_notice_title);
        tvNoticeTitle.setText(title);
        TextView tvNoticeContent = view.findViewById(R.id.tv_notice_content);
        tvNoticeContent.setText(content);
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // The anchor is looked up in the activity, so the activity's layout must contain
        // R.id.clLayout.
        popupWindow.showAtLocation((View) activity.findViewById(R.id.clLayout), Gravity.TOP, 0, 0);
    }
}
