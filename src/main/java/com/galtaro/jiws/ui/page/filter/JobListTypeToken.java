/*
 * Captures the JobListResponse type so Gson can deserialize job list responses.
 */
package com.galtaro.jiws.ui.page.filter;

import app.model2.JobListResponse;

import com.google.gson.reflect.TypeToken;

public class JobListTypeToken extends TypeToken<JobListResponse> {
}
