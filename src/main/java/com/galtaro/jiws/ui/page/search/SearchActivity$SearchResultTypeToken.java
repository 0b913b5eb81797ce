package com.galtaro.jiws.ui.page.search;

import reflect.TypeTokenBase;

import app.model2.JobListResponse;

public class SearchActivity$SearchResultTypeToken extends TypeTokenBase<JobListResponse> {
    /** @noinspection unused*/
    public final SearchActivity activity;

    public SearchActivity$SearchResultTypeToken(final SearchActivity activity) {
        this.activity = activity;
    }
}
