/*
 * Runs a clock-in screen that shows a job list, a ticking number and a time-dependent reward-video
 * action. initData picks the type value from the launch extras, starts the ticker, registers
 * handleJobList as the observer and then sends the device parameters that request the list. The
 * request result goes through handleJobList into viewModel.positionList and the adapter.
 * AdController is bound as the click handler and shows the ad only between 06:00 and 09:59,
 * otherwise it just updates the description. onDestroy stops the ticker started by startCounter.
 */
package com.galtaro.jiws.ui.page.advertisement;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonElement;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.JobAdapter;
import com.galtaro.jiws.ui.page.jobdetails.JobDetailsActivity;
import com.galtaro.device.utils.AppContext;
import com.galtaro.device.utils.DeviceIdHelper;
import com.galtaro.device.utils.DeviceInfo;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.view.base.BaseActivity;
import com.galtaro.jiws.view.widget.LinearSpacingTopDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.net2.ApiResponse;

import app.model2.JobListResponse.JobItem;

import ads.feed.AdStateCallback;
import ads.feed.RewardVideoManager;

import ads.callback.ItemClickListener;

import Strings.StringResolver;

import com.google.gson.reflect.TypeToken;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class ClockInActivity extends BaseActivity {

    /**
     * Handed to the binding in getDataBindingConfig, so it must be set by initViewModel before
     * that method runs.
     */
    public AdvertisementViewModel viewModel;

    /**
     * Value shown as the title; startCounter sets its start and tickRunnable keeps raising it.
     */
    public int count;
    /**
     * Kept in fields so onDestroy can remove the pending tick from this same handler.
     */
    public Handler handler;
    public Runnable tickRunnable;

    @Override
    public void initViewModel() {

        viewModel = getActivityViewModel(AdvertisementViewModel. class);

    }

    public AdController adController;
    public JobAdapter adapter;
    @Override
    public DataBindingConfig getDataBindingConfig() {
        adController = new AdController();
        LinearSpacingTopDecoration itemDecoration = new LinearSpacingTopDecoration(22);
        adapter = new JobAdapter(this);
        // Stable ids are switched on before the adapter is given to the binding.
        adapter.setHasStableIds(true);
        adapter.setupExposureTracker(StringResolver.decode("", ""),"");

        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(getApplicationContext(), JobDetailsActivity.class);
                Bundle data = new Bundle();
                // The clicked position indexes the adapter's current data, and only that item's id
                // goes to JobDetailsActivity.
                JobItem job = adapter.getData().get(position);
                data.putString(StringResolver.decode("", ""), job.id);
                intent.putExtras(data);
                startActivity(intent);

            }
        });

        // The view model, controller, spacing decoration and adapter all go to the layout as
        // binding variables.
        return new DataBindingConfig(R.layout.activity_clock_in, BR.viewModel, viewModel)
                .addBindingParam(BR.clickHandler, adController)
                .addBindingParam(BR.itemDecoration, itemDecoration)
                .addBindingParam(BR.jobAdapter, adapter)
                ;

    }

    public class AdController {

        public AdController(){

        }

        public void showTimedAd(){

            // HOUR_OF_DAY is a whole hour, so the range 6 to 9 covers 06:00 through 09:59; at
            // 09:45 the ad is shown, and at 10:00 the last branch runs.
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

            if(hour >= 6 && hour <= 9 ){

                RewardVideoManager.getInstance().showAd(ClockInActivity.this, StringResolver.decode("", ""),new AdStateCallback() {

                    @Override
                    public void onLoadSuccess() {
                        // Closes the loading dialog that onRetry may have opened.
                        dismissDialog();
                    }

                    @Override
                    public void onStop() {
                        // Keeps the base callback's stop handling, then closes the dialog and
                        // shows a message.
                        super.onStop();
                        dismissDialog();
                        ToastUtils.show(StringResolver.decode("", ""));
                    }

                    @Override
                    public void onLoadFailed() {
                        ToastUtils.show(StringResolver.decode("", ""));

                    }

                    @Override
                    public void onRetry() {
                        showLoading(StringResolver.decode("", ""));
                    }

                });
            }
            else{
                // Hour 12 only changes the description, with no toast; every other hour outside
                // the ad window shows a toast too.
                if(hour == 12){

                    viewModel.description.setValue(StringResolver.decode("", ""));


                }else{
                    ToastUtils.show(StringResolver.decode("", ""));
                    viewModel.description.setValue(StringResolver.decode("", ""));

                }
            }
        }

        public void exit(){
            finish();
        }

    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // With no extras or no matching key, type falls back to 5.
        if(extras != null && extras.containsKey(StringResolver.decode("", "")) ){
            int jobId = extras.getInt(StringResolver.decode("", ""));
            viewModel.type.setValue(jobId);
        }
        else{
            viewModel.type.setValue(5);
        }

        // The observer is set up before submitDeviceInfo sends the request, so handleJobList is
        // attached when the result arrives.
        viewModel.resultMessage.setValue(StringResolver.decode("", ""));
        startCounter();

        observeResult();
        submitDeviceInfo();

        // Uses the same hour bands as showTimedAd to pick the starting description.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        if(hour >= 6 && hour <= 9 ){
            viewModel.description.setValue(StringResolver.decode("", ""));
        }
        else{
            if(hour == 12){
                viewModel.description.setValue(StringResolver.decode("", ""));


            }else{
                viewModel.description.setValue(StringResolver.decode("", ""));

            }
        }




    }
    public final void startCounter() {

        // 初始 count：60w～800w 之间
        Random random = new Random();
        // nextInt(7400001) gives 0..7400000, so count starts between 600000 and 8000000.
        count = 600000 + random.nextInt(7400001);

        // The main looper runs each tick on the UI thread, where the title value is set.
        handler = new Handler(Looper.getMainLooper());

        tickRunnable = new Runnable() {
            @Override
            public void run() {
                // 每次增加 100～500 之间的随机值
                int increment = 100 + random.nextInt(400); // 100..499

                count += increment;



                // Each tick rewrites the title, and the runnable then posts itself again after
                // 4000 ms, so it repeats until onDestroy removes it.
                viewModel.title.setValue(count + "");

                // 继续下一个增量（间隔可调整）
                handler.postDelayed(this, 4000);
            }
        };

        // 启动第一次回调
        handler.post(tickRunnable);
    }

    public final void observeResult() {

        // Tying the observer to the binding's lifecycle owner stops updates once that owner is
        // destroyed.
        viewModel.similarPositionsRequest.getResult().observe(getBinding().getLifecycleOwner(),this::handleJobList);

    }
    public final void submitDeviceInfo() {
        Map<String,String> params = new HashMap<>();


        // This default stays in place unless the user session holds the account key.
        String account = StringResolver.decode("", "");
        if(UserSession.getInstance().contains(StringResolver.decode("", "")) ){
            account = UserSession.getInstance().getString(StringResolver.decode("", ""));
        }
        params.put(StringResolver.decode("", ""),account);

        String xDeviceId = DeviceIdHelper.getDeviceId(BaseApplication.getContext());
        params.put(StringResolver.decode("", ""),xDeviceId);
        params.put(StringResolver.decode("", ""),  AppContext.getAppLabel(BaseApplication.getContext()));
        params.put(StringResolver.decode("", ""),AppContext.getPackageName(BaseApplication.getContext()));
        params.put(StringResolver.decode("", ""), AppContext.getVersionName(BaseApplication.getContext()));

        // The whole device description is sent as one JSON string value.
        String deviceInfo = DeviceInfo.toJson(BaseApplication.getContext());

        params.put(StringResolver.decode("", ""), deviceInfo);

        // The response comes back through the observer set in observeResult.
        viewModel.similarPositionsRequest.request(params);

    }

    /**
     * A named TypeToken subclass keeps the generic type ArrayList<JobItem> at runtime, so Gson can
     * build list items.
     */
    private class JobListTypeToken extends TypeToken<ArrayList<JobItem>>{}
    public final void handleJobList(ApiResponse response) {


        // On failure the current list and adapter stay as they were.
        if (!response.getResponseStatus().isSuccess()) {
            return;
        }

        // The entity is cast to JsonElement, and anything that is not a JSON array is ignored.
        JsonElement positionsElement = (JsonElement) response.getEntity();


        if (positionsElement.isJsonArray()) {

            Type positionsType = new ClockInActivity.JobListTypeToken().getType();

            // 转成 List<PositionModel>
            List<JobItem> positions = new com.google.gson.Gson().fromJson(positionsElement, positionsType);

            // The cast works because the token type asks Gson for an ArrayList.
            viewModel.positionList.setValue((ArrayList<JobItem>) positions);

            // A full refresh redraws every row, because the whole list has been replaced.
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both checks cover the case where startCounter never ran, so there is nothing to remove.
        if (handler != null && tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }
    }
}
