/*
 * Shows the application-status layout and, when the launching intent carries a JobPosting extra,
 * replaces the title with that job's name.
 */
package com.galtaro.jiws.ui.page.status;

import android.os.Bundle;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.view.base.BaseActivity;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import app.model2.JobDetail;
import Strings.StringResolver;

/**
 * 岗位投递状态页：岗位详情页把已投递的岗位放在 extras 里传入，标题显示岗位名称
 */
public class PositionStatusActivity extends BaseActivity {

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_position_status, BR.viewModel, null);
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void initData() {
        // Extras may be absent, and getSerializable returns null for a missing key.
        Bundle extras = getIntent().getExtras();
        JobDetail.JobPosting jobDetails = extras == null ? null
                : (JobDetail.JobPosting) extras.getSerializable(StringResolver.resolve("", ""));
        // Without a posting the layout's default title stays.
        if (jobDetails != null) {
            setTitleText(jobDetails.jobName);
        }
    }
}
