package com.galtaro.jiws.ui.fragment.welfare;

import reflect.TypeTokenBase;

import app.model2.UserTaskInfo;

public class RewardTypeToken extends TypeTokenBase<UserTaskInfo> {
   public final ReceiveRedActivity activity;

   public RewardTypeToken(ReceiveRedActivity activity) {
      this.activity = activity;
   }
}
