/*
 * Lets Gson recover the element type of ArrayList<MessageItem> through TypeToken subclassing,
 * which ArrayList.class alone would erase; HomeActivity's handleMessageList uses it.
 */
package com.galtaro.jiws.ui.page;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import app.model2.MessageItem;

public class MessageListTypeToken extends TypeToken<ArrayList<MessageItem>> {
    public final HomeActivity homeActivity;

    public MessageListTypeToken(final HomeActivity homeActivity) {
        super();
        this.homeActivity = homeActivity;
    }

}
