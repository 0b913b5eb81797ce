/*
 * Gson type token that turns the sign-up response entity into ContactInfo in onContactMerchant.
 */
package com.galtaro.jiws.ui.page.jobdetails;

import com.google.gson.reflect.TypeToken;

import app.model2.ContactInfo;

/**
* 投递成功后返回的联系人信息解析
*/
public class MerchantTypeToken extends TypeToken<ContactInfo> {
   private final JobDetailsActivity activity;

   public MerchantTypeToken(JobDetailsActivity activity) {
       this.activity = activity;
   }
}
