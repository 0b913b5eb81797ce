/*
 * Collects the state of an advertisement page in one ViewModel. This covers the user, flags and
 * messages, list paging values, the list of similar positions, and one request object for each
 * reward and count call. Every LiveData starts with no value, so readers must handle null until
 * something sets it. The request objects are created once, together with the view model, and are
 * shared by everything that holds it.
 */
package com.galtaro.jiws.ui.page.advertisement;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.CoinCountRequest;
import com.galtaro.jiws.domain.request.MealAllowanceRewordRequest;
import com.galtaro.jiws.domain.request.MealAllowanceWACRequest;
import com.galtaro.jiws.domain.request.MealAllowanceWCRequest;
import com.galtaro.jiws.domain.request.MealAllowanceXWCRequest;
import com.galtaro.jiws.domain.request.MealAllowanceXYRequest;
import com.galtaro.jiws.domain.request.MealAllowanceZCRequest;
import com.galtaro.jiws.domain.request.PrizeDrawRewardRequest;
import com.galtaro.jiws.domain.request.ScratchCardRewardRequest;
import com.galtaro.jiws.domain.request.ShakeTreeRewordRequest;
import com.galtaro.jiws.domain.request.SimilarPositionsRequest;

import java.util.ArrayList;

import app.entity.UserEntity;

import app.model2.JobListResponse;

public class AdvertisementViewModel extends ViewModel {

    public final MutableLiveData<UserEntity> user = new MutableLiveData<>();

    /**
     * This is a boxed Boolean, so reading it as a primitive before it is set throws a
     * NullPointerException.
     */
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>();

    public final MutableLiveData<String> message = new MutableLiveData<>();

    /**
     * Kept apart from message, so errors and normal notices can be observed separately.
     */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public final MutableLiveData<String> token = new MutableLiveData<>();

    /**
     * Holds JobListResponse.JobItem entries. A new list must be set with setValue or postValue for
     * observers to be told, because changing the list in place does not notify them.
     */
    public final MutableLiveData<ArrayList<JobListResponse.JobItem>> positionList = new MutableLiveData<>();

    /**
     * Each request field is final and is built with the view model, so all callers share one
     * instance for the whole life of the model.
     */
    public final SimilarPositionsRequest similarPositionsRequest = new SimilarPositionsRequest();

    public final ShakeTreeRewordRequest shakeTreeRequest = new ShakeTreeRewordRequest();

    public final CoinCountRequest coinCountRequest = new CoinCountRequest();

    public final MutableLiveData<String> resultMessage = new MutableLiveData<>();

    public final MealAllowanceRewordRequest mealAllowanceRewardRequest = new MealAllowanceRewordRequest();

    public final PrizeDrawRewardRequest prizeDrawRequest = new PrizeDrawRewardRequest();

    public final ScratchCardRewardRequest scratchCardRequest = new ScratchCardRewardRequest();

    /**
     * Integer values here, such as count, start as null and need a null check before unboxing.
     */
    public final MutableLiveData<Integer> count = new MutableLiveData<>();

    public final MutableLiveData<String> title = new MutableLiveData<>();

    public final MutableLiveData<String> subtitle = new MutableLiveData<>();

    public final MutableLiveData<String> content = new MutableLiveData<>();

    public final MutableLiveData<String> url = new MutableLiveData<>();

    public final MutableLiveData<String> name = new MutableLiveData<>();

    public final MutableLiveData<String> code = new MutableLiveData<>();

    public final MutableLiveData<Integer> status = new MutableLiveData<>();

    /**
     * pageNumber, pageSize and total all start unset, so any paging arithmetic must check them for
     * null first.
     */
    public final MutableLiveData<Integer> pageNumber = new MutableLiveData<>();

    public final MutableLiveData<Integer> pageSize = new MutableLiveData<>();

    public final MutableLiveData<Integer> total = new MutableLiveData<>();

    public final MutableLiveData<Integer> index = new MutableLiveData<>();

    public final MutableLiveData<Integer> position = new MutableLiveData<>();

    public final MealAllowanceZCRequest mealAllowanceZCRequest = new MealAllowanceZCRequest();

    public final MealAllowanceWCRequest mealAllowanceWCRequest = new MealAllowanceWCRequest();

    public final MealAllowanceXWCRequest mealAllowanceXWCRequest = new MealAllowanceXWCRequest();

    public final MealAllowanceWACRequest mealAllowanceWACRequest = new MealAllowanceWACRequest();

    public final MealAllowanceXYRequest mealAllowanceXYRequest = new MealAllowanceXYRequest();

    public final MutableLiveData<String> description = new MutableLiveData<>();

    public final MutableLiveData<Integer> type = new MutableLiveData<>();
}
