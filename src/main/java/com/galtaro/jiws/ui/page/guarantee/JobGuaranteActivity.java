/*
 * Shows the job guarantee layout bound to an activity-scoped HelpViewModel, with a back handler
 * that closes the page and a content frame found after binding. getDataBindingConfig reads
 * helpViewModel at call time. It therefore relies on initViewModel having run first, or the layout
 * is bound to null.
 */
package com.galtaro.jiws.ui.page.guarantee;

import android.widget.FrameLayout;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.help.HelpViewModel;
import com.galtaro.jiws.view.base.BaseActivity;

import Strings.StringResolver;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class JobGuaranteActivity extends BaseActivity {

    public FrameLayout contentFrame;
    public HelpViewModel helpViewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Hands the view model to the layout as viewModel and a fresh back handler as clickProxy,
        // which the layout's bindings call.
        return new DataBindingConfig(R.layout.activity_job_guarante, BR.viewModel, helpViewModel)
                .addBindingParam(BR.clickProxy,new JobGuaranteBackListener());
    }

    public class JobGuaranteBackListener {
        /**
         * 返回
         */
        public void onBack() {
            finish();
        }
    }

    @Override
    public void initData() {
        setTitleText(StringResolver.resolve("", ""));
        // Looks the frame up through the binding root, so this works only once the binding exists.
        contentFrame=getBinding().getRoot().findViewById(R.id.flGgcontent);
    }

    @Override
    public void initViewModel() {
        helpViewModel=getActivityViewModel(HelpViewModel.class);
    }
}
