/*
 * Shows a rewards screen whose entry tiles are shown or hidden from stored session flags, and
 * whose data-bound click handler opens games, reward ads, check-in, web pages and withdrawal. Each
 * refresh builds a JSON body of device identifiers, app version, channel, model and an optional
 * stored value, then sends it through the view model's task-info request. The reply is parsed into
 * a UserTaskInfo kept in the view model's taskInfo, which the handlers read for counts, the
 * sign-in flag and the balance. Successful sign-in or ad-reward replies, matching event-bus
 * messages and the initial login check each trigger another refresh. The activity stays registered
 * on EventBus from initViewModel until onDestroy.
 */
package com.galtaro.jiws.ui.fragment.welfare;

import app.analytics.Analytics;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.advertisement.ClockInActivity;
import com.galtaro.jiws.ui.page.advertisement.GuagualeActivity;
import com.galtaro.jiws.ui.page.advertisement.RouletteGameActivity;
import com.galtaro.jiws.ui.page.advertisement.ScratchTicketActivity;
import com.galtaro.jiws.ui.page.advertisement.TasteAdActivity;
import com.galtaro.jiws.ui.page.community.CommunityNavigator;
import com.galtaro.jiws.ui.page.login.LoginActivity;
import com.galtaro.jiws.ui.page.web.AgentNoWebView;
import com.galtaro.jiws.ui.page.web.AgentWebView;
import com.galtaro.jiws.ui.page.withdraw.WithdrawActivity;
import com.galtaro.device.utils.AppContext;
import com.galtaro.device.utils.DeviceIdHelper;
import com.galtaro.device.utils.DeviceIdReader;
import com.galtaro.device.utils.DeviceInfo;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.view.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import Strings.StringResolver;

import app.net2.ApiResponse;

import app.model2.UserTaskInfo;
import app.model2.TypedContent;

import ads.feed.AdStateCallback;
import ads.feed.RewardVideoManager;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class ReceiveRedActivity extends BaseActivity {
   /**
    * Set in initViewModel. It carries the four requests observed here and the taskInfo value that
    * the click handlers read, and it must be non-null before getDataBindingConfig runs.
    */
   public WelfareViewModle viewModel;
   /**
    * Tile views looked up in bindViews. Only their visibility is changed in this class.
    */
   public RelativeLayout taskLayout;
   public RelativeLayout guaguaLayout;
   public RelativeLayout rouletteLayout;
   public RelativeLayout scratchLayout;
   public RelativeLayout tasteLayout;
   public RelativeLayout clockInLayout;
   public RelativeLayout agentLayout;

   /**
    * Static accessor that the inner ClickHandler and its anonymous callbacks use to reach the view
    * model of a given activity.
    */
   public static WelfareViewModle getViewModel(ReceiveRedActivity activity) {
      return activity.viewModel;
   }

   @Override
   public DataBindingConfig getDataBindingConfig() {
      // Exposes the view model and a fresh ClickHandler to the layout's binding variables. If
      // viewModel were still null here, the layout would be bound to null.
      return new DataBindingConfig(R.layout.activity_receive_red, BR.viewModel, this.viewModel).addBindingParam(BR.clickHandler, new ClickHandler());
   }

   @Override
   public void initData() {
      // The refresh can be started before observeResults attaches its observers. Its result
      // reaches handleUserInfo only if getResult() hands the latest value to observers that attach
      // late.
      this.checkLogin();
      this.observeResults();
      this.bindViews();
   }

   @Override
   public void initViewModel() {
      this.viewModel = new WelfareViewModle();
      // Paired with the unregister in onDestroy. Without that call, EventBus would keep delivering
      // events to a finished activity.
      EventBus.getDefault().register(this);
   }

   public final void checkLogin() {
      // Only a null token skips the refresh here, while the click handlers also treat an empty
      // token as logged out.
      String token = UserSession.getInstance().getString(StringResolver.resolve("", ""));
      if (token != null) {
         this.submitDeviceInfo();
      }
   }

   /**
    * Finds the tiles in the bound root view and applies one rule to six of them: a tile is visible
    * only when the session contains its key and that boolean is true. A missing key or a false
    * value hides it.
    */
   public final void bindViews() {
      this.taskLayout = this.getBinding().getRoot().findViewById(R.id.rlRedTG);
      this.guaguaLayout = this.getBinding().getRoot().findViewById(R.id.rlRedGGL);
      this.rouletteLayout = this.getBinding().getRoot().findViewById(R.id.rlRedTTCJ);
      this.scratchLayout = this.getBinding().getRoot().findViewById(R.id.rlRedKSP);
      this.tasteLayout = this.getBinding().getRoot().findViewById(R.id.rlRedYYS);
      this.clockInLayout = this.getBinding().getRoot().findViewById(R.id.rlRedWCDK);
      this.agentLayout = this.getBinding().getRoot().findViewById(R.id.rlRedJJC);
      if (UserSession.getInstance().contains(StringResolver.resolve("", ""))) {
         if (UserSession.getInstance().getBoolean(StringResolver.resolve("", ""))) {
            this.agentLayout.setVisibility(View.VISIBLE);
         } else {
            this.agentLayout.setVisibility(View.GONE);
         }
      } else {
         this.agentLayout.setVisibility(View.GONE);
      }

      if (UserSession.getInstance().contains(StringResolver.resolve("", ""))) {
         if (UserSession.getInstance().getBoolean(StringResolver.resolve("", ""))) {
            this.guaguaLayout.setVisibility(View.VISIBLE);
         } else {
            this.guaguaLayout.setVisibility(View.GONE);
         }
      } else {
         this.guaguaLayout.setVisibility(View.GONE);
      }

      if (UserSession.getInstance().contains(StringResolver.resolve("", ""))) {
         if (UserSession.getInstance().getBoolean(StringResolver.resolve("", ""))) {
            this.rouletteLayout.setVisibility(View.VISIBLE);
         } else {
            this.rouletteLayout.setVisibility(View.GONE);
         }
      } else {
         this.rouletteLayout.setVisibility(View.GONE);
      }

      if (UserSession.getInstance().contains(StringResolver.resolve("", ""))) {
         if (UserSession.getInstance().getBoolean(StringResolver.resolve("", ""))) {
            this.scratchLayout.setVisibility(View.VISIBLE);
         } else {
            this.scratchLayout.setVisibility(View.GONE);
         }
      } else {
         this.scratchLayout.setVisibility(View.GONE);
      }

      if (UserSession.getInstance().contains(StringResolver.resolve("", ""))) {
         if (UserSession.getInstance().getBoolean(StringResolver.resolve("", ""))) {
            this.tasteLayout.setVisibility(View.VISIBLE);
         } else {
            this.tasteLayout.setVisibility(View.GONE);
         }
      } else {
         this.tasteLayout.setVisibility(View.GONE);
      }
      if (UserSession.getInstance().contains(StringResolver.resolve("", ""))) {
         if (UserSession.getInstance().getBoolean(StringResolver.resolve("", ""))) {
            this.clockInLayout.setVisibility(View.VISIBLE);
         } else {
            this.clockInLayout.setVisibility(View.GONE);
         }
      } else {
         this.clockInLayout.setVisibility(View.GONE);
      }

      // The task tile is hidden when the first flag is missing or false. It is also hidden when
      // the second flag is present and false while the third is present and true, and it is
      // visible in every other case. For example, with flags (true, false, true) it is gone; with
      // (true, false, missing) or (true, true, any) it is visible.
      if (UserSession.getInstance().contains(StringResolver.resolve("", ""))
            && UserSession.getInstance().getBoolean(StringResolver.resolve("", ""))) {
         if (UserSession.getInstance().contains(StringResolver.resolve("", ""))
               && !UserSession.getInstance().getBoolean(StringResolver.resolve("", ""))) {
            if (UserSession.getInstance().contains(StringResolver.resolve("", ""))
                  && UserSession.getInstance().getBoolean(StringResolver.resolve("", ""))) {
               this.taskLayout.setVisibility(View.GONE);
            } else {
               this.taskLayout.setVisibility(View.VISIBLE);
            }
         } else {
            this.taskLayout.setVisibility(View.VISIBLE);
         }
      } else {
         this.taskLayout.setVisibility(View.GONE);
      }
   }

   /**
    * Builds the refresh body that the sign-in and ad-reward handlers also rebuild field for field.
    * The stored string is added only when its key exists, and the IMEI only when the reader
    * returns non-null; the reader is called once to test and again to read.
    */
   public final void submitDeviceInfo() {
      JsonObject param = new JsonObject();
      param.addProperty(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
      param.addProperty(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
      param.addProperty(StringResolver.resolve("", ""), Analytics.getChannel(BaseApplication.getContext()));
      param.addProperty(StringResolver.resolve("", ""), AppContext.getAndroidId(BaseApplication.getContext()));
      if (UserSession.getInstance().contains(StringResolver.resolve("", ""))) {
         param.addProperty(StringResolver.resolve("", ""), UserSession.getInstance().getString(StringResolver.resolve("", "")));
      }

      if (DeviceIdReader.getImei(BaseApplication.getContext()) != null) {
         param.addProperty(StringResolver.resolve("", ""), DeviceIdReader.getImei(BaseApplication.getContext()));
      }

      param.addProperty(StringResolver.resolve("", ""), DeviceInfo.getModel());
      // The reply arrives asynchronously through the observer for handleUserInfo.
      this.viewModel.taskInfoRequest.request(param);
   }

   public final void observeResults() {
      // Observers are bound to the binding's lifecycle owner, so they stop receiving results once
      // it is destroyed. The sign-in result goes to handleWithdrawResult and the ad-reward result
      // to handleClaimResult.
      this.viewModel.taskInfoRequest.getResult().observe(this.getBinding().getLifecycleOwner(), this::handleUserInfo);
      this.viewModel.signInRequest.getResult().observe(this.getBinding().getLifecycleOwner(), this::handleWithdrawResult);
      this.viewModel.adRewardRequest.getResult().observe(this.getBinding().getLifecycleOwner(), this::handleClaimResult);
      this.viewModel.statusRequest.getResult().observe(this.getBinding().getLifecycleOwner(), ReceiveRedActivity::checkStatus);
   }

   public static void checkStatus(ApiResponse status) {
      status.getResponseStatus().isSuccess();
   }

   /**
    * A failed reply, or an entity that is not a JSON object (an array or JSON null, for example),
    * leaves taskInfo at its previous value. An entity that is not a JsonElement fails the cast
    * with ClassCastException.
    */
   public final void handleUserInfo(ApiResponse response) {
      if (response.getResponseStatus().isSuccess()) {
         JsonElement element = (JsonElement)response.getEntity();
         if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            Gson gson = new Gson();
            // A new Gson and type token are created per reply. The token only supplies the
            // UserTaskInfo type; fields missing from the JSON keep Gson's defaults.
            UserTaskInfo task = (UserTaskInfo)gson.fromJson(object, (new RewardTypeToken(this)).getType());
            // setValue must run on the main thread. That holds here because LiveData delivers to
            // observers on the main thread.
            this.viewModel.taskInfo.setValue(task);
         }

      }
   }

   /**
    * Shows a toast on success and then refreshes so the counts and balance reflect the claim. On
    * failure it does nothing.
    */
   public final void handleClaimResult(ApiResponse response) {
      if (response.getResponseStatus().isSuccess()) {
         ToastUtils.show(StringResolver.resolve("", ""));
         this.submitDeviceInfo();
      }
   }

   /**
    * Same sequence as handleClaimResult, applied to the sign-in reply: a toast, then a refresh
    * that brings todaySign up to date for the next tap.
    */
   public final void handleWithdrawResult(ApiResponse response) {
      if (response.getResponseStatus().isSuccess()) {
         ToastUtils.show(StringResolver.resolve("", ""));
         this.submitDeviceInfo();
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // EventBus is unregistered after super.onDestroy, so an event posted between the two calls
      // can still reach this activity.
      EventBus.getDefault().unregister(this);
      // Releases ads that RewardVideoManager has shown, which the ad callbacks in onAdClick would
      // otherwise keep referencing.
      RewardVideoManager.getInstance().destroyShownAds();
   }

   /**
    * 事件响应  */
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void onMessageEvent(TypedContent event) {
      // A null event is ignored. The first type always refreshes, the second refreshes only when a
      // token is stored, and any other type does nothing. ThreadMode.MAIN keeps these view-model
      // calls on the UI thread.
      if (event != null) {
         if (StringResolver.resolve("", "").equals(event.type)) {
            this.submitDeviceInfo();
         } else if (StringResolver.resolve("", "").equals(event.type)) {
            String token = UserSession.getInstance().getString(StringResolver.resolve("", ""));
            if (token == null) {
               return;
            }

            this.submitDeviceInfo();
         }
      }

   }

   /**
    * Handlers bound in the layout through the clickHandler variable. Every handler except
    * onBackClick and onAgentClick first requires a non-null, non-empty token; otherwise it calls
    * requireLogin, whose onNeedLogin opens LoginActivity. Because onSuccess is empty, the user has
    * to tap again after logging in.
    */
   public class ClickHandler {
      public void onBackClick() {

         ReceiveRedActivity.this.finish();
      }

      public void onSignInClick() {
         String token = UserSession.getInstance().getString(StringResolver.resolve("", ""));
         if (token != null && token.length() > 0) {
            UserTaskInfo task = ReceiveRedActivity.getViewModel(ReceiveRedActivity.this).taskInfo.getValue();
            // Sign-in is sent when taskInfo has not loaded yet or todaySign is false. In the
            // unloaded case the server reply decides the outcome; if the user already signed in
            // today, only a toast is shown.
            if (task == null || !task.todaySign) {
               JsonObject param = new JsonObject();
               param.addProperty(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
               param.addProperty(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
               param.addProperty(StringResolver.resolve("", ""), Analytics.getChannel(BaseApplication.getContext()));
               param.addProperty(StringResolver.resolve("", ""), AppContext.getAndroidId(BaseApplication.getContext()));
               if (UserSession.getInstance().contains(StringResolver.resolve("", ""))) {
                  param.addProperty(StringResolver.resolve("", ""), UserSession.getInstance().getString(StringResolver.resolve("", "")));
               }

               if (DeviceIdReader.getImei(BaseApplication.getContext()) != null) {
                  param.addProperty(StringResolver.resolve("", ""), DeviceIdReader.getImei(BaseApplication.getContext()));
               }

               param.addProperty(StringResolver.resolve("", ""), DeviceInfo.getModel());
               // The result flows to handleWithdrawResult, which refreshes taskInfo on success.
               ReceiveRedActivity.getViewModel(ReceiveRedActivity.this).signInRequest.request(param);
            } else {
               ToastUtils.show(StringResolver.resolve("", ""));
            }
         } else {
            CommunityNavigator.getInstance().requireLogin(ReceiveRedActivity.this, new CommunityNavigator.LoginCallback() {
               @Override
               public void onSuccess() {
               }

               @Override
               public void onNeedLogin() {
                  Intent intent = new Intent(ReceiveRedActivity.this, LoginActivity.class);
                  ReceiveRedActivity.this.startActivity(intent);
               }
            });
         }

      }

      public void onClockInClick() {
         String token = UserSession.getInstance().getString(StringResolver.resolve("", ""));
         if (token != null && token.length() > 0) {
            Intent intent = new Intent(ReceiveRedActivity.this, ClockInActivity.class);
            ReceiveRedActivity.this.startActivity(intent);
         } else {
            CommunityNavigator.getInstance().requireLogin(ReceiveRedActivity.this, new CommunityNavigator.LoginCallback() {
               @Override
               public void onSuccess() {
               }

               @Override
               public void onNeedLogin() {
                  Intent intent = new Intent(ReceiveRedActivity.this, LoginActivity.class);
                  ReceiveRedActivity.this.startActivity(intent);
               }
            });
         }

      }

      public void onAdClick() {
         String token = UserSession.getInstance().getString(StringResolver.resolve("", ""));
         if (token != null && token.length() > 0) {
            UserTaskInfo task = ReceiveRedActivity.getViewModel(ReceiveRedActivity.this).taskInfo.getValue();
            // The ad is refused once adVideoViewCount reaches 5. For example, a count of 5 shows a
            // toast and a count of 4 plays an ad. If taskInfo has not loaded, the ad is always
            // allowed.
            if (task != null && task.adVideoViewCount >= 5) {
               ToastUtils.show(StringResolver.resolve("", ""));
            } else {
               // onLoadSuccess and onStop dismiss the dialog that onRetry opens, and onStop also
               // shows a toast. The reward claim request is sent from onLoadFailed, and its reply
               // goes to handleClaimResult.
               RewardVideoManager.getInstance().showAd(ReceiveRedActivity.this, StringResolver.resolve("", ""), new AdStateCallback() {
                  @Override
                  public void onLoadSuccess() {
                     ReceiveRedActivity.this.dismissDialog();
                  }

                  @Override
                  public void onLoadFailed() {
                     JsonObject param = new JsonObject();
                     param.addProperty(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
                     param.addProperty(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
                     param.addProperty(StringResolver.resolve("", ""), Analytics.getChannel(BaseApplication.getContext()));
                     param.addProperty(StringResolver.resolve("", ""), AppContext.getAndroidId(BaseApplication.getContext()));
                     if (UserSession.getInstance().contains(StringResolver.resolve("", ""))) {
                        param.addProperty(StringResolver.resolve("", ""), UserSession.getInstance().getString(StringResolver.resolve("", "")));
                     }

                     if (DeviceIdReader.getImei(BaseApplication.getContext()) != null) {
                        param.addProperty(StringResolver.resolve("", ""), DeviceIdReader.getImei(BaseApplication.getContext()));
                     }

                     param.addProperty(StringResolver.resolve("", ""), DeviceInfo.getModel());
                     ReceiveRedActivity.getViewModel(ReceiveRedActivity.this).adRewardRequest.request(param);
                  }

                  @Override
                  public void onRetry() {
                     ReceiveRedActivity.this.showLoading(StringResolver.resolve("", ""));
                  }

                  @Override
                  public void onStop() {
                     // Runs the default onStop of AdStateCallback before the dialog is dismissed.
                     super.onStop();
                     ReceiveRedActivity.this.dismissDialog();
                     ToastUtils.show(StringResolver.resolve("", ""));
                  }
               });
            }
         } else {
            CommunityNavigator.getInstance().requireLogin(ReceiveRedActivity.this, new CommunityNavigator.LoginCallback() {
               @Override
               public void onSuccess() {
               }

               @Override
               public void onNeedLogin() {
                  Intent intent = new Intent(ReceiveRedActivity.this, LoginActivity.class);
                  ReceiveRedActivity.this.startActivity(intent);
               }
            });
         }

      }

      public void onAgentClick() {
         // No login check: this handler always opens AgentWebView with two fixed string extras.
         Intent intent = new Intent(ReceiveRedActivity.this, AgentWebView.class);
         Bundle bundle = new Bundle();
         bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
         bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
         intent.putExtras(bundle);
         ReceiveRedActivity.this.startActivity(intent);
      }

      public void onRouletteClick() {
         String token = UserSession.getInstance().getString(StringResolver.resolve("", ""));
         if (token != null && token.length() > 0) {
            Intent intent = new Intent(ReceiveRedActivity.this, RouletteGameActivity.class);
            UserTaskInfo task = ReceiveRedActivity.getViewModel(ReceiveRedActivity.this).taskInfo.getValue();
            // The draw count is passed only after taskInfo has loaded. Otherwise the intent
            // carries no extras, and RouletteGameActivity falls back on whatever default it reads.
            if (task != null) {
               Bundle bundle = new Bundle();
               bundle.putInt(StringResolver.resolve("", ""), task.prizeDrawCount);
               intent.putExtras(bundle);
            }

            ReceiveRedActivity.this.startActivity(intent);
         } else {
            CommunityNavigator.getInstance().requireLogin(ReceiveRedActivity.this, new CommunityNavigator.LoginCallback() {
               @Override
               public void onSuccess() {
               }

               @Override
               public void onNeedLogin() {
                  Intent intent = new Intent(ReceiveRedActivity.this, LoginActivity.class);
                  ReceiveRedActivity.this.startActivity(intent);
               }
            });
         }

      }

      public void onGuaguaClick() {
         String token = UserSession.getInstance().getString(StringResolver.resolve("", ""));
         if (token != null && token.length() > 0) {
            Intent intent = new Intent(ReceiveRedActivity.this, GuagualeActivity.class);
            ReceiveRedActivity.this.startActivity(intent);
         } else {
            CommunityNavigator.getInstance().requireLogin(ReceiveRedActivity.this, new CommunityNavigator.LoginCallback() {
               @Override
               public void onSuccess() {
               }

               @Override
               public void onNeedLogin() {
                  Intent intent = new Intent(ReceiveRedActivity.this, LoginActivity.class);
                  ReceiveRedActivity.this.startActivity(intent);
               }
            });
         }

      }

      public void onScratchClick() {
         String token = UserSession.getInstance().getString(StringResolver.resolve("", ""));
         if (token != null && token.length() > 0) {
            UserTaskInfo task = ReceiveRedActivity.getViewModel(ReceiveRedActivity.this).taskInfo.getValue();
            Intent intent = new Intent(ReceiveRedActivity.this, ScratchTicketActivity.class);
            Bundle bundle = new Bundle();
            // Unlike the roulette handler, this extra is always set, to 0 when taskInfo has not
            // loaded.
            if (task != null) {
               bundle.putInt(StringResolver.resolve("", ""), task.scratchCardCount);
            } else {
               bundle.putInt(StringResolver.resolve("", ""), 0);
            }

            intent.putExtras(bundle);
            ReceiveRedActivity.this.startActivity(intent);
         } else {
            CommunityNavigator.getInstance().requireLogin(ReceiveRedActivity.this, new CommunityNavigator.LoginCallback() {
               @Override
               public void onSuccess() {
               }

               @Override
               public void onNeedLogin() {
                  Intent intent = new Intent(ReceiveRedActivity.this, LoginActivity.class);
                  ReceiveRedActivity.this.startActivity(intent);
               }
            });
         }

      }

      public void onTasteClick() {
         String token = UserSession.getInstance().getString(StringResolver.resolve("", ""));
         if (token != null && token.length() > 0) {
            Intent intent = new Intent(ReceiveRedActivity.this, TasteAdActivity.class);
            UserTaskInfo task = ReceiveRedActivity.getViewModel(ReceiveRedActivity.this).taskInfo.getValue();
            // The five meal-allowance counts go under separate keys, and only when taskInfo has
            // loaded. Otherwise TasteAdActivity starts with no extras.
            if (task != null) {
               Bundle bundle = new Bundle();
               bundle.putInt(StringResolver.resolve("", ""), task.mealAllowanceZcCount);
               bundle.putInt(StringResolver.resolve("", ""), task.mealAllowanceWcCount);
               bundle.putInt(StringResolver.resolve("", ""), task.mealAllowanceXwcCount);
               bundle.putInt(StringResolver.resolve("", ""), task.mealAllowanceWancCount);
               bundle.putInt(StringResolver.resolve("", ""), task.mealAllowanceXyCount);
               intent.putExtras(bundle);
            }

            ReceiveRedActivity.this.startActivity(intent);
         } else {
            CommunityNavigator.getInstance().requireLogin(ReceiveRedActivity.this, new CommunityNavigator.LoginCallback() {
               @Override
               public void onSuccess() {
               }

               @Override
               public void onNeedLogin() {
                  Intent intent = new Intent(ReceiveRedActivity.this, LoginActivity.class);
                  ReceiveRedActivity.this.startActivity(intent);
               }
            });
         }

      }

      public void onMealClick() {
         String token = UserSession.getInstance().getString(StringResolver.resolve("", ""));
         if (token != null && token.length() > 0) {
            // Before opening the web page, logs an analytics event carrying the UMID, channel,
            // device id, a stored session string and the Android id.
            Map<String, Object> maps = new HashMap<>();
            String umengID = UMConfigure.getUMIDString(ReceiveRedActivity.this);
            maps.put(StringResolver.resolve("", ""), umengID);
            maps.put(StringResolver.resolve("", ""), Analytics.getChannel(BaseApplication.getContext()));
            maps.put(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
            maps.put(StringResolver.resolve("", ""), UserSession.getInstance().getString(StringResolver.resolve("", "")));
            maps.put(StringResolver.resolve("", ""), AppContext.getAndroidId(BaseApplication.getContext()));
            MobclickAgent.onEventObject(ReceiveRedActivity.this, StringResolver.resolve("", ""), maps);
            Intent intent = new Intent(ReceiveRedActivity.this, AgentNoWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            intent.putExtras(bundle);
            ReceiveRedActivity.this.startActivity(intent);
         } else {
            CommunityNavigator.getInstance().requireLogin(ReceiveRedActivity.this, new CommunityNavigator.LoginCallback() {
               @Override
               public void onSuccess() {
               }

               @Override
               public void onNeedLogin() {
                  Intent intent = new Intent(ReceiveRedActivity.this, LoginActivity.class);
                  ReceiveRedActivity.this.startActivity(intent);
               }
            });
         }

      }

      public void onWithdrawClick() {
         String token = UserSession.getInstance().getString(StringResolver.resolve("", ""));
         if (token != null && token.length() > 0) {
            UserTaskInfo task = ReceiveRedActivity.getViewModel(ReceiveRedActivity.this).taskInfo.getValue();
            if (task == null) return; // 金额未返回时无可提现金额
            Intent intent = new Intent(ReceiveRedActivity.this, WithdrawActivity.class);
            Bundle bundle = new Bundle();
            // Converts coin to a two-decimal amount. For example, coin 1234 gives 12.34f, whose
            // string "12.34" stays "12.34"; coin 5 gives "0.05". A large value such as 10000000f
            // prints as "1.0E7", which BigDecimal still parses to "10000000.00".
            float amount = task.coin / 100.0F;
            bundle.putString(StringResolver.resolve("", ""), this.formatAmount(amount + ""));
            intent.putExtras(bundle);
            ReceiveRedActivity.this.startActivity(intent);
         } else {
            CommunityNavigator.getInstance().requireLogin(ReceiveRedActivity.this, new CommunityNavigator.LoginCallback() {
               @Override
               public void onSuccess() {
               }

               @Override
               public void onNeedLogin() {
                  Intent intent = new Intent(ReceiveRedActivity.this, LoginActivity.class);
                  ReceiveRedActivity.this.startActivity(intent);
               }
            });
         }

      }

      /**
       * Rounds a decimal string to two places with HALF_UP: "12.345" gives "12.35" and "2" gives
       * "2.00". A null or empty input returns the resolved default string. A non-numeric input
       * makes new BigDecimal throw NumberFormatException.
       */
      public String formatAmount(String amountStr) {
         String result = StringResolver.resolve("", "");
         if (amountStr != null && !amountStr.isEmpty()) {
            BigDecimal value = new BigDecimal(amountStr);
            BigDecimal rounded = value.setScale(2, RoundingMode.HALF_UP);
            result = rounded.toString();
         }

         return result;
      }
   }
}
