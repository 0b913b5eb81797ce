/*
 * Dialog that shows the dialog_loading layout with a text label on a transparent window. Touching
 * outside the dialog does not close it. setMessage returns the dialog so calls can be chained.
 */
package app.protocol;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.galtaro.jiws.R;

import Strings.StringResolver;

public class LoadingDialog extends Dialog {
    public TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        // Make the mask view looked up by resource name transparent, if present
        try {
            View popupMask = findViewById(getContext().getResources().getIdentifier(StringResolver.resolve("", ""), null, null));
            if(popupMask!=null){
                popupMask.setBackgroundColor(0x00000000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The window background is made transparent, so only the layout's own drawing is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.dialog_loading);
        messageView = findViewById(R.id.tv_text);
        // Tapping outside does not dismiss the dialog, so the owning code has to close it.
        setCanceledOnTouchOutside(false);
    }

    public LoadingDialog setMessage(String message) {
        // setMessage relies on messageView, which the constructor looked up from R.id.tv_text.
        messageView.setText(message);
        return this;
    }
}
