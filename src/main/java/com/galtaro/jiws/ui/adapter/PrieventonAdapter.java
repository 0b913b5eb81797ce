/*
 * Shows ArticlePage.Article entries in item_prievntion rows through ItemBindingAdapter.
 */
package com.galtaro.jiws.ui.adapter;

import com.galtaro.jiws.R;

import app.model2.ArticlePage;

/**
 * 防骗指南文章列表适配器
 */
public class PrieventonAdapter extends ItemBindingAdapter<ArticlePage.Article> {

    public PrieventonAdapter() {
        super(R.layout.item_prievntion);
    }
}
