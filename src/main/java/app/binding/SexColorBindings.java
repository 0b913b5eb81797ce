/*
 * Data Binding adapters that set a view's background from a value bound in layout XML. Each static
 * method is chosen by its attribute name, gets the target view and the bound value, and does
 * nothing when the view is null.
 */
package app.binding;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.BindingAdapter;

import Strings.StringResolver;

public class SexColorBindings {


    /**
     * With requireAll false this adapter runs whenever sexViewNColor is set. A sex of 1 picks the
     * first fixed colour int, and any other value, such as 0 or 2, picks the second.
     */
    @BindingAdapter(requireAll = false, value = "sexViewNColor")
    public static void bindSexNColor(View vw, int sex) {
        if (vw != null) {
            if (sex == 1){
                vw.setBackgroundColor(-21563);
            }else {
                vw.setBackgroundColor(-1184019);
            }
        }
    }

    @BindingAdapter(requireAll = false, value = "sexViewUColor")
    public static void bindSexUColor(View vw, int sex) {
        if (vw != null) {
            if (sex == 1){
                vw.setBackgroundColor(-21563);
            }else {
                vw.setBackgroundColor(-1184019);
            }
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException when the string from StringResolver is not
     * a colour it recognises.
     */
    @BindingAdapter(requireAll = false, value = "viewPasswrod")
    public static void bindViewPassword(View vw, boolean select) {
        if (vw != null&&select) {
            vw.setBackgroundColor(Color.parseColor(StringResolver.resolve("", "")));
        }else if (vw != null) {
            vw.setBackgroundColor(Color.parseColor(StringResolver.resolve("", "")));
        }
    }
}
