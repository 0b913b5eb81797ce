package com.galtaro.jiws.ui.page.jobdetails;

import app.model2.JobDetails;

import reflect.TypeTokenBase;

/**
 * 岗位详情解析
 */
public class JobDetailTypeToken extends TypeTokenBase<JobDetails> {
    private final JobDetailsActivity activity;

    public JobDetailTypeToken(JobDetailsActivity activity) {
        this.activity = activity;
    }
}
