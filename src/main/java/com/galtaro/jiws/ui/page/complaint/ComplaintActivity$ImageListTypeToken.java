package com.galtaro.jiws.ui.page.complaint;

import java.util.ArrayList;

import typetoken.TypeTokenBase;

import app.model2.DictItem;

public class ComplaintActivity$ImageListTypeToken extends TypeTokenBase<ArrayList<DictItem>> {
    public final ComplaintActivity activity;


    public ComplaintActivity$ImageListTypeToken(final ComplaintActivity activity) {
        super();
        this.activity = activity;
    }
}
