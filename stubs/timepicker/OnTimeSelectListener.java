// Stand-in for the date/time picker's listener (Android-PickerView OnTimeSelectListener, not served).
package timepicker;

import android.view.View;

import java.text.ParseException;
import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v) throws ParseException;
}
