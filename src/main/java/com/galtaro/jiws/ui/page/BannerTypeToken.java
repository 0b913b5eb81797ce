/*
 * Lets Gson recover the type JobListResponse through TypeToken subclassing, as HomeActivity's
 * handleBannerResult does; it keeps the given activity.
 */
package com.galtaro.jiws.ui.page;

import com.google.gson.reflect.TypeToken;

import app.model2.JobListResponse;

public class BannerTypeToken extends TypeToken<JobListResponse> {
    public final HomeActivity homeActivity;

    public BannerTypeToken(final HomeActivity homeActivity) {
        super();
        this.homeActivity = homeActivity;
    }

}
