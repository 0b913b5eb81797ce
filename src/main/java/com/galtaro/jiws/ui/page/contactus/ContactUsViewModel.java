/*
 * Empty view model bound to the contact-us layout.
 */
package com.galtaro.jiws.ui.page.contactus;

import androidx.lifecycle.ViewModel;

public class ContactUsViewModel extends ViewModel {

}
