package com.galtaro.jiws.ui.fragment.home;

import app.model2.JobListResponse;

import reflect.TypeTokenBase;

class CompanyTypeToken extends TypeTokenBase<JobListResponse> {

    final CompanyFragment fragment;

    CompanyTypeToken(CompanyFragment fragment) {
        this.fragment = fragment;
    }
}
