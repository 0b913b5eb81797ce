/*
 * Gson type token for deserializing a JSON array into ArrayList<JobDetail>.
 */
package com.galtaro.jiws.ui.fragment.find;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import app.model2.JobDetail;

public class FindImageListToken extends TypeToken<ArrayList<JobDetail>> {
}
