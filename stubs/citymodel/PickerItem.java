// Stand-in for the city picker's city (CityPicker City, not served).
package citymodel;

public class PickerItem {

    public final String name;
    public final String province;
    public final String code;

    public PickerItem(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }
}
