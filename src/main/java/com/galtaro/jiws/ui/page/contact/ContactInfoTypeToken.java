package com.galtaro.jiws.ui.page.contact;

import app.reflect.TypeTokenBase;

import app.model2.ResumeInfo;

class ContactInfoTypeToken extends TypeTokenBase<ResumeInfo> {
    private final ContactInformationActivity activity;

    public ContactInfoTypeToken(final ContactInformationActivity activity) {
        this.activity = activity;
    }
}
