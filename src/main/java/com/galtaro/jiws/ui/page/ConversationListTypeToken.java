package com.galtaro.jiws.ui.page;

import java.util.ArrayList;

import reflect.TypeTokenBase;

import app.model2.AdAppInfo;

public class ConversationListTypeToken extends TypeTokenBase<ArrayList<AdAppInfo>> {
    public final HomeActivity homeActivity;

    public ConversationListTypeToken(final HomeActivity homeActivity) {
        super();
        this.homeActivity = homeActivity;
    }

}
