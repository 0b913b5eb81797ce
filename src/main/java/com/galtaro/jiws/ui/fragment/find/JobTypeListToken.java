package com.galtaro.jiws.ui.fragment.find;

import java.util.ArrayList;

import reflect.TypeHolder;

import app.entity.IndexHomeItem;

public class JobTypeListToken extends TypeHolder<ArrayList<IndexHomeItem>> {
}
