// Stand-in for the city picker's listener (CityPicker OnPickListener, not served).
package citylistener;

import citymodel.PickerItem;

public interface PickerListener {
    void onPick(int position, PickerItem data);

    // the picker has no located city to offer: the app may locate the user
    void onLocate();

    void onCancel();
}
