/*
 * Shows ColorTab entries in item_self_tag rows via ItemBindingAdapter.
 */
package com.galtaro.jiws.ui.adapter;

import com.galtaro.jiws.R;

import app.model2.ColorTab;

/**
 * 个人标签适配器（点击选中）
 */
public class SelfTagAdapter extends ItemBindingAdapter<ColorTab> {

    public SelfTagAdapter() {
        super(R.layout.item_self_tag);
    }
}
