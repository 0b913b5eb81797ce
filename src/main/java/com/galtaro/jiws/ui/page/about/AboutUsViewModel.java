/*
 * Holds no state; both about screens use it only to fill the binding.
 */
package com.galtaro.jiws.ui.page.about;

import androidx.lifecycle.ViewModel;

public class AboutUsViewModel extends ViewModel {
}
