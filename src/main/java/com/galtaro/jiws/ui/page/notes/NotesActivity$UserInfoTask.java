package com.galtaro.jiws.ui.page.notes;

import reflect.TypeTokenBase;

import app.entity.UserEntity;

public class NotesActivity$UserInfoTask extends TypeTokenBase<UserEntity> {
    public final NotesActivity activity;
    public NotesActivity$UserInfoTask(final NotesActivity activity) {
        this.activity = activity;
    }
}
