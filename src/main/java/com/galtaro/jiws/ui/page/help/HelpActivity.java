/*
 * Shows the help layout bound to an activity-scoped HelpViewModel and closes itself through the
 * bound back handler; it loads no data of its own.
 */
package com.galtaro.jiws.ui.page.help;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.view.base.BaseActivity;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class HelpActivity extends BaseActivity {

    public HelpViewModel helpViewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // helpViewModel is read when this runs, so initViewModel must already have assigned it.
        return new DataBindingConfig(R.layout.activity_help, BR.viewModel, helpViewModel)
                .addBindingParam(BR.clickProxy,new HelpBackListener());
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
    public void initData() {

    }

    @Override
    public void initViewModel() {
        // Fetches the HelpViewModel that getDataBindingConfig passes to the layout.
        helpViewModel=getActivityViewModel(HelpViewModel.class);

    }
}
