package com.galtaro.jiws.ui.page;

import java.util.ArrayList;

import reflect.TypeTokenBase;

import app.model2.MessageItem;

public class MessageListTypeToken extends TypeTokenBase<ArrayList<MessageItem>> {
    public final HomeActivity homeActivity;

    public MessageListTypeToken(final HomeActivity homeActivity) {
        super();
        this.homeActivity = homeActivity;
    }

}
