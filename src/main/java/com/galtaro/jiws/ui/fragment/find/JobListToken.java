package com.galtaro.jiws.ui.fragment.find;

import java.util.ArrayList;

import reflect.TypeHolder;

import app.model2.JobListResponse;

public class JobListToken extends TypeHolder<ArrayList<JobListResponse.JobItem>> {
}
