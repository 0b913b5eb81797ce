package com.galtaro.jiws.ui.page.feedback;

import java.util.ArrayList;

import typetoken.TypeTokenBase;

import app.model2.DictItem;

public class FeedbackListTypeToken extends TypeTokenBase<ArrayList<DictItem>> {
    private final FeedbackActivity activity;

    public FeedbackListTypeToken(final FeedbackActivity activity) {
        super();
        this.activity = activity;
    }
}
