/*
 * Shows a non-cancelable consent dialog only when AgreementStore reports no prior agreement. Two
 * ClickableSpan links, AgreementSpan and PolicySpan, each open AgentWebView with their own string
 * extras. Declining finishes the activity, reports through Analytics and kills the process.
 * Agreeing calls the ProtocolListener, dismisses the dialog and stores true in UserSession. The
 * spans reach their activity through the static currentActivity, which showProtocolDialog sets
 * first.
 */
package app.protocol;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.web.AgentWebView;
import com.galtaro.device.utils.AgreementStore;
import com.galtaro.device.utils.UserSession;

import app.analytics.Analytics;
import Strings.StringResolver;

public class ProtocolDialog {

    /**
     * Called only from the agree button, before the dialog closes and the boolean is saved.
     */
    public interface ProtocolListener {
        void onAgree();
    }

    public static final String PROTOCOL_KEY = StringResolver.resolve("", "");

    // 保存当前显示的 Activity 引用
    public static Activity currentActivity;

    /**
     * Returns whatever showProtocolDialog last stored, and null if nothing has assigned it yet.
     */
    public static Activity getActivity(){return currentActivity;}
    public void showProtocolDialog(Activity activity, ProtocolListener listener) {

        // 记录当前 Activity
        currentActivity = activity;

        if (!AgreementStore.isAgreed()) { // the consent flag (its key, like every key, is hidden: AgreementStore keeps it apart)

            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_webview, null);

            // setCancelable(false) keeps back presses and outside touches from closing the dialog,
            // so only the two buttons end it.
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setView(view).setCancelable(false).create();

            TextView tvProtocolText = view.findViewById(R.id.tvProtocolText);
            String text = StringResolver.resolve("", "");
            SpannableStringBuilder builder = new SpannableStringBuilder(text);

            // setSpan throws when an end index passes the text length, so with fewer than 72
            // characters both links are skipped and the text shows plain. The end index is
            // exclusive, so 50–60 and 62–72 each cover ten characters.
            if (text.length() >= 72) { // the hidden text may be shorter than the link ranges
            builder.setSpan(new AgreementSpan(), 50, 60, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            builder.setSpan(new PolicySpan(), 62, 72, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }

            tvProtocolText.setText(builder);
            // Without LinkMovementMethod the TextView does not pass taps to the spans, so neither
            // link would open.
            tvProtocolText.setMovementMethod(LinkMovementMethod.getInstance());

            TextView tvClose = view.findViewById(R.id.tvClose);
            tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 不同意：关闭页面并结束进程
                    activity.finish();
                    // finish() only schedules closing, so the activity still serves as context for
                    // this report before the process is killed.
                    Analytics.denyPolicy(activity);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
            });

            TextView tvProtocol = view.findViewById(R.id.tvProtocol);
            tvProtocol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before the boolean is written, so an exception thrown
                    // there skips the write.
                    listener.onAgree();
                    dialog.dismiss();
                    UserSession.getInstance().putBoolean(StringResolver.resolve("", ""), true);
                }
            });

            dialog.show();

            // The width is set after show(). On a 1080-pixel-wide screen, (int)(1080 * 0.9) gives
            // 972 pixels.
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            params.width = (int) (width * 0.9);
            dialog.getWindow().setAttributes(params);
        }
    }

    public static AlertDialog dialog;

    /**
     * Uses the static activity rather than the widget's context to start AgentWebView.
     */
    public class AgreementSpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(ProtocolDialog.getActivity(), AgentWebView.class);
            Bundle bundle = new Bundle();

            bundle.putString(StringResolver.resolve("", ""),  StringResolver.resolve("", ""));
            bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));

            intent.putExtras(bundle);
            ProtocolDialog.getActivity().startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The default link style is applied first so the color and underline set below replace
            // it.
            super.updateDrawState(ds);
            // 设置链接颜色
            ds.setColor(Color.parseColor(StringResolver.resolve("", "")));
            // 没有下划线
            ds.setUnderlineText(false);
        }
    }

    /**
     * Works like AgreementSpan but with its own extras and color string.
     */
    public class PolicySpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(ProtocolDialog.getActivity(), AgentWebView.class);
            Bundle bundle = new Bundle();

            bundle.putString(StringResolver.resolve("", ""),  StringResolver.resolve("", ""));
            bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));

            intent.putExtras(bundle);
            ProtocolDialog.getActivity().startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor(StringResolver.resolve("", "")));
            ds.setUnderlineText(false);
        }
    }
}
