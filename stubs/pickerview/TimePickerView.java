// Stand-in for the date/time picker (Android-PickerView TimePickerView, not served): a dialog with one
// Android NumberPicker per field the type asks for (year, month, day, hour, minute, second), starting at
// the given date, and a cancel and a confirm button; confirm hands the date taken to the listener.
package pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.util.Calendar;

import pickerbuilder.TimePickerBuilder;

public class TimePickerView {

    public static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    public final TimePickerBuilder builder;
    public final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    public final Calendar selected = Calendar.getInstance();
    public final LinearLayout row;
    public final AlertDialog dialog;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        if (builder.date != null) {
            selected.setTimeInMillis(builder.date.getTimeInMillis());
        }
        row = new LinearLayout(builder.context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < builder.type.length && builder.type[i]) {
                pickers[i] = new NumberPicker(builder.context);
                row.addView(pickers[i], new LinearLayout.LayoutParams(0, -2, 1));
                pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> read());
            }
        }
        updateRanges();
        dialog = new AlertDialog.Builder(builder.context)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> onConfirm())
                .create();
    }

    // takes the pickers' values; the day stays within the month taken
    public final void read() {
        int day = pickers[2] != null ? pickers[2].getValue() : selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] != null && i != 2) {
                selected.set(FIELDS[i], pickers[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            }
        }
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        updateRanges();
    }

    // each picker's range follows the others' values (the days of the month taken)
    public final void updateRanges() {
        int[][] ranges = {{1900, 2100}, {1, 12}, {1, selected.getActualMaximum(Calendar.DAY_OF_MONTH)}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] != null) {
                pickers[i].setMinValue(ranges[i][0]);
                pickers[i].setMaxValue(ranges[i][1]);
                pickers[i].setValue(selected.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
                pickers[i].setWrapSelectorWheel(builder.cyclic);
            }
        }
    }

    public final void onConfirm() {
        read();
        try {
            builder.listener.onTimeSelect(selected.getTime(), row);
        } catch (ParseException e) {
            Log.e(TimePickerView.class.getSimpleName(), e.toString());
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        dialog.show();
    }
}
