/*
 * Gson type token for deserializing a JSON array into ArrayList<JobListResponse.JobItem>.
 */
package com.galtaro.jiws.ui.fragment.find;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import app.model2.JobListResponse;

public class JobListToken extends TypeToken<ArrayList<JobListResponse.JobItem>> {
}
