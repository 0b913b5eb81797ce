package com.galtaro.jiws.ui.page.cooperate;

import com.galtaro.jiws.R;
import com.galtaro.jiws.view.base.BaseActivity;

import binding.DataBindingConfig;

public class CooperateActivity extends BaseActivity {
    public CooperateViewModel viewModel;

    @Override
    public DataBindingConfig createBinding() {
        return new DataBindingConfig(R.layout.activity_cooperate, 12, viewModel)
                .addParam(10, new BackClickHandler());
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(CooperateViewModel.class);
    }

    @Override
    public void initListeners() {

    }

    public class BackClickHandler {
        public void onBackClick() {
            finish();
        }
    }
}
