/*
 * Shows the cooperation page by binding its layout to an activity-scoped view model and to a click
 * handler whose one action closes the screen.
 */
package com.galtaro.jiws.ui.page.cooperate;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.view.base.BaseActivity;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class CooperateActivity extends BaseActivity {
    public CooperateViewModel viewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_cooperate, BR.viewModel, viewModel)
                .addBindingParam(BR.clickProxy, new BackClickHandler());
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(CooperateViewModel.class);
    }

    @Override
    public void initData() {

    }

    /**
     * Passed to the layout as its click proxy; onBackClick finishes the activity and returns to
     * the previous screen.
     */
    public class BackClickHandler {
        public void onBackClick() {
            finish();
        }
    }
}
