/*
 * Subclassing TypeToken with a concrete argument lets Gson read ArrayList<DictItem> at runtime
 * when parsing complaint types.
 */
package com.galtaro.jiws.ui.page.feedback;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import app.model2.DictItem;

public class FeedbackListTypeToken extends TypeToken<ArrayList<DictItem>> {
    private final FeedbackActivity activity;

    public FeedbackListTypeToken(final FeedbackActivity activity) {
        super();
        this.activity = activity;
    }
}
