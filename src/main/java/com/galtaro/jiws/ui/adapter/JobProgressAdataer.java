/*
 * Shows JobProgressItem entries through ItemBindingAdapter, each bound into an item_job_progress
 * row.
 */
package com.galtaro.jiws.ui.adapter;

import android.content.Context;

import com.galtaro.jiws.R;

import app.model2.JobProgressItem;

/**
 * 求职进度列表适配器
 */
public class JobProgressAdataer extends ItemBindingAdapter<JobProgressItem> {

    public JobProgressAdataer(Context context) {
        super(R.layout.item_job_progress);
    }
}
