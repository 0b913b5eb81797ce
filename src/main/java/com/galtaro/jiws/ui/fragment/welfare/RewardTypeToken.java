/*
 * Supplies the UserTaskInfo type to Gson when handleUserInfo parses the task JSON; the activity
 * passed in is only stored.
 */
package com.galtaro.jiws.ui.fragment.welfare;

import com.google.gson.reflect.TypeToken;

import app.model2.UserTaskInfo;

public class RewardTypeToken extends TypeToken<UserTaskInfo> {
   public final ReceiveRedActivity activity;

   public RewardTypeToken(ReceiveRedActivity activity) {
      this.activity = activity;
   }
}
