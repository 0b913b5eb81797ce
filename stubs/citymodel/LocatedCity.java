// Stand-in for the city picker's located city (CityPicker LocatedCity, not served): the city the app
// knows the user is in, offered first.
package citymodel;

public class LocatedCity extends PickerItem {

    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
