/*
 * Gson type token for parsing the job detail JSON into JobDetail.JobPosting in onDetailLoaded.
 */
package com.galtaro.jiws.ui.page.jobdetails;

import app.model2.JobDetail;

import com.google.gson.reflect.TypeToken;

/**
 * 岗位详情解析
 */
public class JobDetailTypeToken extends TypeToken<JobDetail.JobPosting> {
    private final JobDetailsActivity activity;

    public JobDetailTypeToken(JobDetailsActivity activity) {
        this.activity = activity;
    }
}
