package com.galtaro.jiws.ui.page.mycomplaint;

import reflect.TypeTokenBase;

import app.model2.ChatRecord;

public class ComplaintProgressType extends TypeTokenBase<ChatRecord> {
    public final ComplaintProgressActivity activity;

    public ComplaintProgressType(final ComplaintProgressActivity activity) {
        super();
        this.activity = activity;
    }
}
