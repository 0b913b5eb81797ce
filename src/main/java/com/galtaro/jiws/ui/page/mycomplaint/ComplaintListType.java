package com.galtaro.jiws.ui.page.mycomplaint;

import java.util.ArrayList;

import reflect.TypeTokenBase;

import app.model2.MessagePage;

public class ComplaintListType extends TypeTokenBase<ArrayList<MessagePage.MessageItem>> {
    public final MyComplaintActivity activity;

    public ComplaintListType(final MyComplaintActivity activity) {
        super();
        this.activity = activity;
    }
}
