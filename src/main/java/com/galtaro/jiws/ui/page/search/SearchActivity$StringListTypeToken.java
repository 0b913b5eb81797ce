/*
 * Declares a Gson type token that carries the full ArrayList<String> type, so SearchActivity can
 * parse the hot-term list without losing its generic element type.
 */
package com.galtaro.jiws.ui.page.search;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public class SearchActivity$StringListTypeToken extends TypeToken<ArrayList<String>> {
    /** @noinspection unused*/
    public final SearchActivity activity;

    public SearchActivity$StringListTypeToken(final SearchActivity activity) {
        this.activity = activity;
    }
}
