/*
 * Shows ResumeInfo.WorkExperience entries in item_show_job rows through ItemBindingAdapter.
 */
package com.galtaro.jiws.ui.adapter;

import com.galtaro.jiws.R;

import app.model2.ResumeInfo;

/**
 * 简历工作经历列表适配器
 */
public class ShowJobAdapter extends ItemBindingAdapter<ResumeInfo.WorkExperience> {

    public ShowJobAdapter() {
        super(R.layout.item_show_job);
    }
}
