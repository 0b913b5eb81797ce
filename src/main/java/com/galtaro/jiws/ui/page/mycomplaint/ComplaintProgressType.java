/*
 * Gson type token for a single ChatRecord, which ComplaintProgressActivity uses to parse the
 * complaint progress reply.
 */
package com.galtaro.jiws.ui.page.mycomplaint;

import com.google.gson.reflect.TypeToken;

import app.model2.ChatRecord;

public class ComplaintProgressType extends TypeToken<ChatRecord> {
    public final ComplaintProgressActivity activity;

    public ComplaintProgressType(final ComplaintProgressActivity activity) {
        super();
        this.activity = activity;
    }
}
