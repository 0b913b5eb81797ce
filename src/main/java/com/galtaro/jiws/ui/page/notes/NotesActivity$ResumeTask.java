/*
 * Gson TypeToken subclass whose getType() gives ResumeInfo as a deserialization target; it also
 * keeps the creating NotesActivity.
 */
package com.galtaro.jiws.ui.page.notes;

import com.google.gson.reflect.TypeToken;

import app.model2.ResumeInfo;

public class NotesActivity$ResumeTask extends TypeToken<ResumeInfo> {
    public final NotesActivity activity;
    public NotesActivity$ResumeTask(final NotesActivity activity) {
        this.activity = activity;
    }
}
