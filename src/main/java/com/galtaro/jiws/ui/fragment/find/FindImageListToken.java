package com.galtaro.jiws.ui.fragment.find;

import java.util.ArrayList;

import reflect.TypeHolder;

import app.model2.JobDetail;

public class FindImageListToken extends TypeHolder<ArrayList<JobDetail>> {
}
