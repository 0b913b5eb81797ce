/*
 * Gson type token that lets the contact page deserialize a JSON object into a ResumeInfo instance.
 */
package com.galtaro.jiws.ui.page.contact;

import com.google.gson.reflect.TypeToken;

import app.model2.ResumeInfo;

class ContactInfoTypeToken extends TypeToken<ResumeInfo> {
    private final ContactInformationActivity activity;

    public ContactInfoTypeToken(final ContactInformationActivity activity) {
        this.activity = activity;
    }
}
