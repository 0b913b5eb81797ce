/*
 * Lets Gson read the full JobListResponse type through a TypeToken subclass; the stored fragment
 * plays no part in parsing.
 */
package com.galtaro.jiws.ui.fragment.home;

import app.model2.JobListResponse;

import com.google.gson.reflect.TypeToken;

class CompanyTypeToken extends TypeToken<JobListResponse> {

    final CompanyFragment fragment;

    CompanyTypeToken(CompanyFragment fragment) {
        this.fragment = fragment;
    }
}
