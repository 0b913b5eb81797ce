package com.galtaro.jiws.ui.fragment.message;

import java.util.ArrayList;

import reflection.TypeTokenBase;

import app.model2.Notice;

// Type token for parsing the relate-list entries with Gson.
public class MessageListTypeToken extends TypeTokenBase<ArrayList<Notice>> {
}
