package com.galtaro.jiws.ui.page.notes;

import reflect.TypeTokenBase;

import app.model2.ResumeInfo;

public class NotesActivity$ResumeTask extends TypeTokenBase<ResumeInfo> {
    public final NotesActivity activity;
    public NotesActivity$ResumeTask(final NotesActivity activity) {
        this.activity = activity;
    }
}
