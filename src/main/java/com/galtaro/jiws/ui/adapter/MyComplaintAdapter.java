/*
 * Shows MessagePage.MessageItem entries in item_my_complaint rows through ItemBindingAdapter.
 */
package com.galtaro.jiws.ui.adapter;

import com.galtaro.jiws.R;

import app.model2.MessagePage;

/**
 * 我的投诉列表适配器
 */
public class MyComplaintAdapter extends ItemBindingAdapter<MessagePage.MessageItem> {

    public MyComplaintAdapter() {
        super(R.layout.item_my_complaint);
    }
}
