// Stand-in for the date/time picker's builder (Android-PickerView TimePickerBuilder, not served).
package pickerbuilder;

import android.content.Context;

import java.util.Calendar;

import pickerview.TimePickerView;
import timepicker.OnTimeSelectListener;

public class TimePickerBuilder {

    public final Context context;
    public final OnTimeSelectListener listener;
    // year, month, day, hours, minutes, seconds
    public boolean[] type = {true, true, true, false, false, false};
    /**
     * The view built here never reads the visible count, dialog flag, alpha gradient or line
     * spacing and always opens a dialog, unlike Android-PickerView, which applies these settings.
     */
    public int itemVisibleCount = 5;
    public Calendar date;
    public boolean cyclic;
    public boolean dialog = true;
    public boolean alphaGradient;
    public float lineSpacingMultiplier = 1.6f;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        itemVisibleCount = count;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder isDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    public TimePickerBuilder isAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
