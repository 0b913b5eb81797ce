/*
 * Holds a flag and a message that JobProgressActivity hands to its layout as the viewModel
 * binding.
 */
package com.galtaro.jiws.ui.page.progress;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class JobProgressViewModel extends ViewModel {
    public final MutableLiveData<Boolean> jobs = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();

}
