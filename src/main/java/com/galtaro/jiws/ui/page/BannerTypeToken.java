package com.galtaro.jiws.ui.page;

import reflect.TypeTokenBase;

import app.model2.JobListResponse;

public class BannerTypeToken extends TypeTokenBase<JobListResponse> {
    public final HomeActivity homeActivity;

    public BannerTypeToken(final HomeActivity homeActivity) {
        super();
        this.homeActivity = homeActivity;
    }

}
