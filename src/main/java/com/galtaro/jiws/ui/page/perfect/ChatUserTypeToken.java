/*
 * Gson type token that openChatWith uses to read the sign-up response into a ContactInfo.
 */
package com.galtaro.jiws.ui.page.perfect;

import com.google.gson.reflect.TypeToken;

import app.model2.ContactInfo;

class ChatUserTypeToken extends TypeToken<ContactInfo> {
}
