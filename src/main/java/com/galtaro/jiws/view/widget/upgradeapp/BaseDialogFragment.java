/*
 * Base for dialog fragments whose subclass supplies a layout id and fills the inflated view in
 * initView. The fragment callbacks fix the order: onCreateView inflates, onViewCreated calls
 * initView, and onStart applies the outside-tap rule and the window gravity taken from position.
 * showDialog and dismissDialog wrap the fragment manager calls.
 */
package com.galtaro.jiws.view.widget.upgradeapp;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

// A dialog page: shows its layout at its position; a tap outside closes it when the page allows.
public abstract class BaseDialogFragment extends DialogFragment {

    public enum Position {
        CENTER(Gravity.CENTER);

        public final int gravity;

        Position(int gravity) {
            this.gravity = gravity;
        }
    }

    /**
     * Read in onStart, so a value set before the dialog starts decides its gravity.
     */
    public Position position = Position.CENTER;

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public boolean isOutsideCancelable() {
        return true;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment adds the view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onStart() {
        // The dialog and its window exist once super.onStart has run, and the settings are applied
        // again on every start.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isOutsideCancelable());
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(position.gravity);
            }
        }
    }

    public void showDialog(FragmentManager manager) {
        // The simple class name is used as the tag, so the shown dialog can be found with
        // findFragmentByTag under that name.
        show(manager, getClass().getSimpleName());
    }

    public void dismissDialog() {
        // Allows dismissing even after the host's state has been saved, where a plain dismiss
        // would throw.
        dismissAllowingStateLoss();
    }
}
