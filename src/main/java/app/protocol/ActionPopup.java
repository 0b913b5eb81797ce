/*
 * Builds a small popup menu with two actions, report and complaint. ActionPopupBuilder collects
 * the context, animation style, outside-touch flag and listener, and build() passes them to the
 * constructor. The constructor copies those values into fields, then initView inflates a fixed
 * layout, wires both text views to the listener and creates a focusable, wrap-content PopupWindow.
 * showBelow then drops the window down from an anchor view.
 */
package app.protocol;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galtaro.jiws.R;

public class ActionPopup {

    /**
     * Created in initView. Both click handlers dismiss it after notifying the listener.
     */
    public PopupWindow popupWindow;
    public Context context;
    public int animStyle;
    public boolean outsideTouchable;
    public ActionPopupListener listener;

    public interface ActionPopupListener {

        void onComplaintClick();

        void onReportClick();
    }

    public static class ActionPopupBuilder {

        public Context context;
        /**
         * These defaults apply when the matching setter is not called: the XUI popup animation,
         * and outside touches enabled.
         */
        public int animStyle = R.style.XUI_Popup_Anim;
        public boolean outsideTouchable = true;
        public ActionPopupListener listener;
        public View contentView;

        public ActionPopupBuilder(Context context) {
            this.context = context;
        }

        public ActionPopupBuilder setOutsideTouchable(boolean canceled) {
            outsideTouchable = canceled;
            return this;
        }


        public ActionPopupBuilder setAnimStyle(int style) {
            this.animStyle = style;
            return this;
        }

        public ActionPopup build() {
            // build() copies the listener as it stands at that moment, so setListener must be
            // called before build.
            return new ActionPopup(this, listener);
        }

        public ActionPopupBuilder setListener(ActionPopupListener listener) {
            this.listener = listener;
            return this;
        }

        public ActionPopupBuilder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }
    }

    /**
     * The fields must be assigned before initView runs, because initView reads context, animStyle
     * and outsideTouchable.
     */
    public ActionPopup(ActionPopupBuilder builder, ActionPopupListener listener) {
        this.listener = listener;
        this.context = builder.context;
        this.animStyle = builder.animStyle;
        this.outsideTouchable = builder.outsideTouchable;

        initView(builder.contentView);
    }

    public final void initView(View contentView) {
        View view = LayoutInflater.from(context).inflate(R.layout.xui_popup_layout, null);
        TextView tvComplete = view.findViewById(R.id.tvJbao);
        // The report action calls onReportClick and then dismisses the popup. Dismissal sits
        // inside the listener check, so without a listener a click leaves the popup open.
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReportClick();
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            }
        });

        TextView tvClear = view.findViewById(R.id.toushu);
        // The complaint action follows the same rule: it notifies onComplaintClick and dismisses
        // only when a listener is set.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onComplaintClick();
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }

                }
            }
        });

        // The fourth argument makes the window focusable. The transparent background drawable set
        // below lets it respond to outside touches without drawing a visible frame.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setAnimationStyle(animStyle);
        popupWindow.setOutsideTouchable(outsideTouchable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    public void showBelow(View anchor) {
        // The isShowing check keeps a second call from showing the popup again while it is already
        // up.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchor);
        }
    }

}
