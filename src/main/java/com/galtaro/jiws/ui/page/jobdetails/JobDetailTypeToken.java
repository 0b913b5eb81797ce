package com.galtaro.jiws.ui.page.jobdetails;

import app.model2.JobDetails;

import com.google.gson.reflect.TypeToken;

/**
 * 岗位详情解析
 */
public class JobDetailTypeToken extends TypeToken<JobDetails> {
    private final JobDetailsActivity activity;

    public JobDetailTypeToken(JobDetailsActivity activity) {
        this.activity = activity;
    }
}
