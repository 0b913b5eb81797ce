package com.galtaro.jiws.ui.page.investment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.InvestmentRequest;

public class InvestmentViewModel extends ViewModel {

    public final MutableLiveData<String> firstInput = new MutableLiveData<>();
    public final MutableLiveData<String> secondInput = new MutableLiveData<>();
    public final MutableLiveData<String> thirdInput = new MutableLiveData<>();
    public final InvestmentRequest investmentRequest = new InvestmentRequest();

}
