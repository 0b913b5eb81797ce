/*
 * Subclassing TypeToken records ArrayList<JobProgressItem> in the generic superclass, so getType
 * gives Gson the element type when it parses job lists.
 */
package com.galtaro.jiws.ui.page.jobcomplaints;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import app.model2.JobProgressItem;

/** ArrayList<JobProgressItem> 的 Gson 类型标记 */
public class JobListTypeToken extends TypeToken<ArrayList<JobProgressItem>> {

    public final JobComplaintsActivity activity;

    /**
     * 构造方法
     *
     * @param activity Activity 实例
     */
    public JobListTypeToken(JobComplaintsActivity activity) {
        this.activity = activity;
    }


}
