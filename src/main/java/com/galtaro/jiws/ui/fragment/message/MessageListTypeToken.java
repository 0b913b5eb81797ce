package com.galtaro.jiws.ui.fragment.message;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import app.model2.Notice;

// Type token for parsing the relate-list entries with Gson.
public class MessageListTypeToken extends TypeToken<ArrayList<Notice>> {
}
