/*
 * Holds the article list that PreventionActivity replaces or appends to, and the request whose
 * result LiveData that activity observes.
 */
package com.galtaro.jiws.ui.page.prevention;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.CustomerRequest;

import java.util.ArrayList;

import app.model2.ArticlePage;

public class PreventionViewmodel extends ViewModel {

    public final MutableLiveData<ArrayList<ArticlePage.Article>> pageList = new MutableLiveData<>();
    public final CustomerRequest request = new CustomerRequest();

}
