/*
 * Binds plain strings into item_job_tag rows via ItemBindingAdapter.
 */
package com.galtaro.jiws.ui.adapter;

import com.galtaro.jiws.R;

/**
 * 职位标签适配器
 */
public class JobTagAdapter extends ItemBindingAdapter<String> {

    public JobTagAdapter() {
        super(R.layout.item_job_tag);
    }
}
