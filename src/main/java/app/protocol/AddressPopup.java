/*
 * Shows a full-screen popup with a close control and two protocol links. The constructor inflates
 * the layout, routes the close view to onClose and both protocol views to onProtocolClick, then
 * creates a focusable MATCH_PARENT PopupWindow. show() anchors it at the top of the activity's
 * content view, and dismiss() closes it.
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

public class AddressPopup {

    /**
     * The activity is kept so that show() can look up its anchor view.
     */
    public Activity activity;
    public PopupWindow popupWindow;

    public interface AddressPopupListener {
        void onProtocolClick();
        void onClose();
    }

    public AddressPopup(Activity context, AddressPopupListener listener) {
        this.activity = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popuwindow_new_address, null);
        TextView tvClose = view.findViewById(R.id.tvClose);
        // Close only notifies the listener and does not dismiss anything itself. The popup stays
        // up until someone calls dismiss().
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClose();
                }
            }
        });

        TextView tvProtocol = view.findViewById(R.id.tvProtocol);
        tvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onProtocolClick();
                }
            }
        });

        TextView tvProtocolb = view.findViewById(R.id.tvProtocolb);
        // The second protocol view fires the same onProtocolClick as the first, so the listener
        // cannot tell the two apart.
        tvProtocolb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onProtocolClick();
                }
            }
        });

        // Both dimensions are MATCH_PARENT, so the window covers the whole anchor window.
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);

    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void show() {
        if (popupWindow != null) {
            // The anchor is looked up on each call, so the activity's R.id.content view must exist
            // by the time show() runs.
            popupWindow.showAtLocation((View) activity.findViewById(R.id.content), Gravity.TOP, 0, 0);
        }
    }
}
