/*
 * Gson type token carrying the generic ArrayList of JobItem type, so onRecommendLoaded can parse
 * the JSON array of recommended jobs.
 */
package com.galtaro.jiws.ui.page.jobdetails;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import app.model2.JobListResponse;

/**
 * 推荐岗位的 Token 解析器，用于解析服务端返回的推荐岗位列表。
 */
public class RecommendListTypeToken extends TypeToken<ArrayList<JobListResponse.JobItem>> {
    private final JobDetailsActivity activity;

    public RecommendListTypeToken(JobDetailsActivity activity) {
        this.activity = activity;
    }
}
