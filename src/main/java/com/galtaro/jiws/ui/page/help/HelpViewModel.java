/*
 * Holds the help page's single observable list of strings, which has no value until something sets
 * it.
 */
package com.galtaro.jiws.ui.page.help;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public class HelpViewModel extends ViewModel {

    public final MutableLiveData<ArrayList<String>> items = new MutableLiveData<>();

}
