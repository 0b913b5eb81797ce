/*
 * Carries the generic type ArrayList<DictItem> as a TypeToken subclass so Gson can turn a JSON
 * array into dictionary items.
 */
package com.galtaro.jiws.ui.page.complaint;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import app.model2.DictItem;

public class ComplaintActivity$ImageListTypeToken extends TypeToken<ArrayList<DictItem>> {
    public final ComplaintActivity activity;


    public ComplaintActivity$ImageListTypeToken(final ComplaintActivity activity) {
        super();
        this.activity = activity;
    }
}
