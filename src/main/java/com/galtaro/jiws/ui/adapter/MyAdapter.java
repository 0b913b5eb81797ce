/*
 * Binds any objects into my_message rows via ItemBindingAdapter.
 */
package com.galtaro.jiws.ui.adapter;

import com.galtaro.jiws.R;

/**
 * 我的页面的条目适配器（my_message）
 */
public class MyAdapter extends ItemBindingAdapter<Object> {

    public MyAdapter() {
        super(R.layout.my_message);
    }
}
