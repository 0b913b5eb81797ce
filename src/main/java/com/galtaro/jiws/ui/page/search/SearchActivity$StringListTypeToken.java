package com.galtaro.jiws.ui.page.search;

import java.util.ArrayList;

import reflect.TypeTokenBase;

public class SearchActivity$StringListTypeToken extends TypeTokenBase<ArrayList<String>> {
    /** @noinspection unused*/
    public final SearchActivity activity;

    public SearchActivity$StringListTypeToken(final SearchActivity activity) {
        this.activity = activity;
    }
}
