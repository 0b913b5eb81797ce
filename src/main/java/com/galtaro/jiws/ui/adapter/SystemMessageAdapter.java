/*
 * Shows Notice entries in item_system_message rows via ItemBindingAdapter.
 */
package com.galtaro.jiws.ui.adapter;

import com.galtaro.jiws.R;

import app.model2.Notice;

/**
 * 系统消息列表适配器
 */
public class SystemMessageAdapter extends ItemBindingAdapter<Notice> {

    public SystemMessageAdapter() {
        super(R.layout.item_system_message);
    }
}
