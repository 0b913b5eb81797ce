/*
 * Shows ColorTab entries in item_select_skill_tags rows through ItemBindingAdapter.
 */
package com.galtaro.jiws.ui.adapter;

import com.galtaro.jiws.R;

import app.model2.ColorTab;

/**
 * 已选技能证书标签适配器（点击删除）
 */
public class SelectSkillAdapter extends ItemBindingAdapter<ColorTab> {

    public SelectSkillAdapter() {
        super(R.layout.item_select_skill_tags);
    }
}
