// Stand-in for the city picker (zaaach CityPicker, not served): a dialog listing the located city first,
// then the cities of res/values/outside_code.xml; the city taken goes to the listener.
package citypicker;

import android.app.AlertDialog;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.galtaro.jiws.R;

import java.util.ArrayList;
import java.util.List;

import citylistener.PickerListener;
import citymodel.LocatedCity;
import citymodel.PickerItem;

public class CityPicker {

    public final FragmentActivity activity;
    public boolean animation;
    public LocatedCity locatedCity;
    public PickerListener listener;

    public CityPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        animation = enable;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        locatedCity = city;
        return this;
    }

    public CityPicker setOnPickListener(PickerListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        List<PickerItem> cities = new ArrayList<>();
        boolean located = locatedCity != null && !TextUtils.isEmpty(locatedCity.getName());
        if (located) {
            cities.add(locatedCity);
        }
        for (String name : activity.getResources().getStringArray(R.array.citypicker_cities)) {
            cities.add(new PickerItem(name, "", ""));
        }
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getName();
        }
        // The library shows its own picker with search; this stub shows a plain list dialog of
        // names only, and the cities taken from the array carry an empty province and code.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setItems(names, (d, which) -> {
                    if (listener != null) {
                        listener.onPick(which, cities.get(which));
                    }
                })
                .setOnCancelListener(d -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .create();
        if (!animation) {
            dialog.getWindow().setWindowAnimations(0);
        }
        dialog.show();
        if (!located && listener != null) {
            listener.onLocate();
        }
    }
}
