/*
 * Declares a Gson type token so that getType() returns the full JobListResponse type, which
 * SearchActivity uses to parse a job search result.
 */
package com.galtaro.jiws.ui.page.search;

import com.google.gson.reflect.TypeToken;

import app.model2.JobListResponse;

public class SearchActivity$SearchResultTypeToken extends TypeToken<JobListResponse> {
    /** @noinspection unused*/
    public final SearchActivity activity;

    public SearchActivity$SearchResultTypeToken(final SearchActivity activity) {
        this.activity = activity;
    }
}
