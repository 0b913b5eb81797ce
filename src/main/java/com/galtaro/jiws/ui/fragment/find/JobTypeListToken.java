/*
 * Gson type token for deserializing a JSON array into ArrayList<IndexHomeItem>.
 */
package com.galtaro.jiws.ui.fragment.find;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import app.entity.IndexHomeItem;

public class JobTypeListToken extends TypeToken<ArrayList<IndexHomeItem>> {
}
