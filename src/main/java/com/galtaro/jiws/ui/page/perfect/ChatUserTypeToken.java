package com.galtaro.jiws.ui.page.perfect;

import o00000oO.o0OoOo0_2;

import app.model2.ContactInfo;

class ChatUserTypeToken extends o0OoOo0_2<ContactInfo> {
}
