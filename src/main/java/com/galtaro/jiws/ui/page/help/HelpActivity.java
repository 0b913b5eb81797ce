package com.galtaro.jiws.ui.page.help;

import com.galtaro.jiws.R;
import com.galtaro.jiws.view.base.BaseActivity;

import binding.DataBindingConfig;

public class HelpActivity extends BaseActivity {

    public HelpViewModel helpViewModel;

    @Override
    public DataBindingConfig createBindingConfig() {
        return new DataBindingConfig(R.layout.activity_help, 12, helpViewModel)
                .addBindingParam(10,new HelpBackListener());
    }

    public class HelpBackListener {
        /**
         * 返回
         */
        public void onBack() {
            finish();
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initViewModel() {
        helpViewModel=getActivityViewModel(HelpViewModel.class);

    }
}
