package com.galtaro.jiws.ui.page.filter;

import app.model2.JobListResponse;

import token.TypeTokenBase;

public class JobListTypeToken extends TypeTokenBase<JobListResponse> {
}
