/*
 * Gson type token for an ArrayList of MessagePage.MessageItem, which lets MyComplaintActivity
 * parse a JSON array while keeping the element type.
 */
package com.galtaro.jiws.ui.page.mycomplaint;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import app.model2.MessagePage;

public class ComplaintListType extends TypeToken<ArrayList<MessagePage.MessageItem>> {
    public final MyComplaintActivity activity;

    public ComplaintListType(final MyComplaintActivity activity) {
        super();
        this.activity = activity;
    }
}
