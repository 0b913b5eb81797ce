/*
 * Gives Gson the MessagePage type by subclassing TypeToken, and also holds the
 * ComplaintListActivity passed in.
 */
package com.galtaro.jiws.ui.page.jobdetails;

import com.google.gson.reflect.TypeToken;

import app.model2.MessagePage;

public class ComplaintListTypeToken extends TypeToken<MessagePage> {
    public final ComplaintListActivity activity;

    public ComplaintListTypeToken(final ComplaintListActivity activity){
        super();
        this.activity = activity;
    }
}
