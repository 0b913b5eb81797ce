/*
 * Lets Gson recover the element type of ArrayList<AdAppInfo> through TypeToken subclassing, which
 * ArrayList.class alone would erase; HomeActivity's handleSettingsList uses it.
 */
package com.galtaro.jiws.ui.page;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import app.model2.AdAppInfo;

public class ConversationListTypeToken extends TypeToken<ArrayList<AdAppInfo>> {
    public final HomeActivity homeActivity;

    public ConversationListTypeToken(final HomeActivity homeActivity) {
        super();
        this.homeActivity = homeActivity;
    }

}
