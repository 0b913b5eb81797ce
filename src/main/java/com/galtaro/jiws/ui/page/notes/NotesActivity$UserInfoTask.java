/*
 * Gson TypeToken subclass whose getType() gives UserEntity as a deserialization target; it also
 * keeps the creating NotesActivity.
 */
package com.galtaro.jiws.ui.page.notes;

import com.google.gson.reflect.TypeToken;

import app.entity.UserEntity;

public class NotesActivity$UserInfoTask extends TypeToken<UserEntity> {
    public final NotesActivity activity;
    public NotesActivity$UserInfoTask(final NotesActivity activity) {
        this.activity = activity;
    }
}
