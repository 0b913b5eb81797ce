/*
 * Shows a message page that merges one-to-one IM conversations or a cached list of pushed notices
 * into one observable list, plus a header entry for the newest relate-list notice. initViewModel
 * registers for EventBus, then initView wires observers and starts the loads. Conversations come
 * from ImHelper and are turned into type 1 MessageItems by buildMessageList. Cached notices become
 * type 2 items in loadSystemMessageCache, and the relate-list request feeds latestMessage. Clicks
 * go through the adapter listener into handleItemClick, which opens a chat or notice page.
 * EventBus events reload or clear the list until onDestroy unregisters the fragment.
 */
package com.galtaro.jiws.ui.fragment.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.MessageAdapter;
import com.galtaro.jiws.ui.page.system.SystemMessageActivity;
import com.galtaro.jiws.ui.page.web.AgentNoWebView;
import com.galtaro.device.utils.AppContext;
import com.galtaro.device.utils.DeviceIdHelper;
import com.galtaro.device.utils.DeviceInfo;
import com.galtaro.device.utils.ImHelper;
import com.galtaro.device.utils.MapBuilders;
import com.galtaro.device.utils.NumberFormatter;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.TrackingManager;
import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.view.base.BaseFragment;
import com.galtaro.jiws.view.widget.DividerItemDecoration;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.SPUtils;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import Strings.StringResolver;

import app.network.SecretConfig;

import app.net2.ApiResponse;

import app.repository.UserRepository;

import app.model2.Notice;
import app.model2.MessageItem;
import app.model2.TypedContent;

import app.entity.UserEntity;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ads.callback.ItemClickListener;

import org.greenrobot.eventbus.ThreadMode;

public class MessagePageFragment extends BaseFragment {

    /**
     * Assigned in initViewModel, which runs before getDataBindingConfig reads it, so the binding
     * gets a non-null view model.
     */
    public MessagePageViewModle viewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        MessageAdapter adapter = new MessageAdapter();
        // With stable ids set, RecyclerView matches rows across list updates by the adapter's item
        // ids.
        adapter.setHasStableIds(true);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                ArrayList<MessageItem> values = viewModel.messageList.getValue();
                // A click whose view tag equals this resolved marker deletes the row's
                // conversation. Every other click is tracked and then handled as an open.
                if (StringResolver.resolve("", "").equals(view.getTag().toString())) {
                    if (values != null && values.size() > 0) {
                        // The row is removed only in the success callback, so a failed delete
                        // leaves the list and the screen unchanged.
                        ImHelper.deleteConversation(values.get(position).conversationID,
                                new V2TIMCallback() {
                                    @Override public void onSuccess() {
                                        // Mutates the same list instance that LiveData holds, then
                                        // sets it again so observers see the change and
                                        // hasMessages is recomputed.
                                        values.remove(position);
                                        viewModel.messageList.setValue(values);
                                    }

                                    @Override
                                    public void onError(int i, String s1) {
                                    }
                                });
                    }
                } else {
                    if (values != null && values.size() > 0) {
                        MessageItem item = values.get(position);
                        // Records the conversation id and a label that differs for type 2 notice
                        // rows. A null item records an empty id.
                        TrackingManager.trackEvent(
                                StringResolver.resolve("", ""),
                                MapBuilders.mapOfTwoPairs(
                                        StringResolver.resolve("", ""), item != null ? item.conversationID : "",
                                        StringResolver.resolve("", ""), StringResolver.resolve(
                                                item != null && item.type == 2 ? "" : "",
                                                item != null && item.type == 2 ? "" : "")
                                )
                        );
                        handleItemClick(values, position);
                    }
                }
            }
        });
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                0xffeeeeee,
                2
        );
        // Binding variable ids: 12 view model, 9 click handler, 2 adapter, 13 item decoration
        return new DataBindingConfig(R.layout.fragment_message_page, BR.viewModel, viewModel)
                .addBindingParam(BR.clickHandler, new MessageHeaderActions())
                .addBindingParam(BR.adapter, adapter)
                .addBindingParam(BR.decoration, itemDecoration);
    }

    @Override public void initViewModel() {
        viewModel = getFragmentViewModel(MessagePageViewModle.class);
        EventBus.getDefault().register(this);
    }

    @Override public void initView() {
        super.initView();
        // Starts in the empty state before any data arrives. The messageList observer then flips
        // it once a non-empty list is set.
        viewModel.hasMessages.setValue(false);
        // Observers are attached before reloadData and loadSystemMessageCache, so every value
        // those loads set is observed under this view's lifecycle.
        observeMessageList();
        observeRelateList();
        reloadData();
        loadSystemMessageCache();
        // User info is fetched only when this session value is present and non-empty.
        String tk = UserSession.getInstance()
                .getString(StringResolver.resolve("", ""));
        if (tk != null && !tk.isEmpty()) {
            loadUserInfo();
        }
    }

    private void observeMessageList() {
        viewModel.messageList.observe(getBinding().getLifecycleOwner(),
                new Observer<ArrayList<MessageItem>>() {
                    @Override public void onChanged(ArrayList<MessageItem> values) {
                        // A null list counts as empty. The clear events in onMessageEvent rely on
                        // this to show the empty state.
                        if (values != null && !values.isEmpty()) {
                            viewModel.hasMessages.setValue(true);
                        } else {
                            viewModel.hasMessages.setValue(false);
                        }
                    }
                });
    }

    private void reloadData() {
        loadConversations();
        // The relate-list request is sent with no parameters. Its result arrives through
        // observeRelateList.
        HashMap params = new HashMap<>();
        viewModel.chatRelateListRequest.request(params);
    }

    private void observeRelateList() {
        viewModel.chatRelateListRequest.getResult()
                .observe(getBinding().getLifecycleOwner(), MessagePageFragment.this::onRelateListResult);
    }

    private void loadConversations() {
        V2TIMConversationListFilter convFilter = new V2TIMConversationListFilter();
        convFilter.setConversationType(1);
        ImHelper.getConversationList(new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override public void onSuccess(V2TIMConversationResult t) {
                // Each successful fetch rebuilds the whole list from scratch, so rows deleted or
                // cleared locally reappear only if the IM side still has them. Errors keep the
                // current list.
                List<V2TIMConversation> arrayList = t.getConversationList();
                buildMessageList(arrayList);
            }

            @Override public void onError(int i, String s) {
            }
        });
    }

    public final void buildMessageList(List<V2TIMConversation> arrayList) {
        String lid = UserSession.getInstance().getString(StringResolver.resolve("", ""));
        // Without this session value the list is left as it was, so cached notice rows are not
        // overwritten.
        if (lid == null || lid.length() == 0) {
            return;
        }
        ArrayList<MessageItem> items = new ArrayList<>();
        for (V2TIMConversation conversation : arrayList) {
            // Only type 1 conversations that have a last message become rows, so a conversation
            // with no message history is never shown.
            if (conversation.getType() != 1 || conversation.getLastMessage() == null) {
                continue;
            }
            MessageItem item = new MessageItem();
            item.userId = conversation.getUserID();
            item.num = conversation.getUnreadCount();
            item.name = conversation.getShowName();
            item.itemimge = conversation.getFaceUrl();
            item.type = 1;
            item.conversationID = conversation.getConversationID();
            // The read timestamp is only a default. The last message's timestamp below replaces
            // it.
            item.messageTime = conversation.getC2CReadTimestamp();
            if (conversation.getLastMessage() != null) {
                item.messageTime = conversation.getLastMessage().getTimestamp();
            }
            // Element type 1 shows the text body. Type 2 is custom data decoded as a JSON object.
            // Any other type gets a fixed placeholder text.
            if (conversation.getLastMessage().getElemType() == 1) {
                item.message = conversation.getLastMessage().getTextElem().getText();
            } else if (conversation.getLastMessage().getElemType() == 2) {
                if (conversation.getLastMessage().getCustomElem() != null) {
                    byte[] data = conversation.getLastMessage().getCustomElem().getData();
                    if (data != null) {
                        JsonObject object = null;
                        try {
                            // The bytes are decoded with the platform default charset, which is
                            // UTF-8 on Android.
                            object = JsonParser.parseString(new String(data)).getAsJsonObject();
                        } catch (JsonParseException | IllegalStateException e) {
                            // 内容不是 JSON 对象时按无内容处理
                        }
                        // The field is read only when it exists and is a primitive. An object,
                        // array or missing field falls back to the placeholder.
                        if (object != null && object.has(StringResolver.resolve("", ""))
                                && object.get(StringResolver.resolve("", "")).isJsonPrimitive()) {
                            String content = object.get(StringResolver.resolve("", ""))
                                    .getAsString();
                            if (content != null && !content.isEmpty()) {
                                item.message = content;
                            } else {
                                item.message =
                                        StringResolver.resolve("", "");
                            }
                        } else {
                            item.message =
                                    StringResolver.resolve("", "");
                        }
                    } else {
                        item.message = StringResolver.resolve("", "");
                    }
                } else {
                    item.message = StringResolver.resolve("", "");
                }
            } else {
                item.message = StringResolver.resolve("", "");
            }
            items.add(item);
        }
        // Replaces the whole list, including any type 2 rows set earlier by
        // loadSystemMessageCache.
        viewModel.messageList.setValue(items);
    }

    private void onRelateListResult(ApiResponse response) {
        // Closes the loading dialog on both success and failure.
        dismissDialog();
        // On failure the message is shown as a toast and latestMessage keeps its previous value.
        if (!response.getResponseStatus().isSuccess()) {
            ToastUtils.show(response.getResponseStatus().getMessage());
            return;
        }
        // The entity is assumed to be a JsonElement. Any other entity type throws
        // ClassCastException here.
        JsonElement entity = (JsonElement) response.getEntity();
        if (entity.isJsonArray()) {
            Gson gson = new Gson();
            // The type token keeps the generic ArrayList<Notice> type at runtime, so Gson builds
            // Notice objects rather than maps.
            ArrayList<Notice> list = gson.fromJson(entity, new MessageListTypeToken().getType());
            if (list != null && !list.isEmpty()) {
                MessageItem item = new MessageItem();
                // Only the first entry is used. Its createTime is parsed as a long only when
                // NumberFormatter accepts it, otherwise the time is 0.
                item.messageTime = NumberFormatter.matchesPatternTwo(list.get(0).createTime) ? Long.parseLong(list.get(0).createTime) : 0;
                item.message = list.get(0).content;
                viewModel.latestMessage.setValue(item);
            } else {
                // An empty array and a non-array entity both produce the same placeholder entry
                // with time 0.
                MessageItem item = new MessageItem();
                item.messageTime = 0;
                item.message = StringResolver.resolve("", "");
                viewModel.latestMessage.setValue(item);
            }
        } else {
            MessageItem item = new MessageItem();
            item.messageTime = 0;
            item.message = StringResolver.resolve("", "");
            viewModel.latestMessage.setValue(item);
        }
    }

    /**
     * The item is read from the caller's list, so the position must still be valid for that list
     * instance.
     */
    public final void handleItemClick(ArrayList<MessageItem> items, int position) {
        MessageItem item = items.get(position);
        if (item == null) return;
        if (item.type == 1) {
            // Type 1 rows open a one-to-one chat. The extras carry a session value if present, a
            // JSON string of device and app fields, the peer's user id and a constant 1.
            Intent intent = new Intent(getActivity(), TUIC2CChatActivity.class);
            Bundle bundle = new Bundle();
            if (UserSession.getInstance() != null &&
                    UserSession.getInstance().contains(StringResolver.resolve("", ""))) {
                bundle.putString(StringResolver.resolve("", ""), UserSession.getInstance().getString(StringResolver.resolve("", "")));
            }
            JsonObject deviceJson = new JsonObject();
            deviceJson.addProperty(StringResolver.resolve("", ""), DeviceInfo.toJson(BaseApplication.getContext()));
            deviceJson.addProperty(StringResolver.resolve("", ""), AppContext.getAppLabel(BaseApplication.getContext()));
            deviceJson.addProperty(StringResolver.resolve("", ""), DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
            deviceJson.addProperty(StringResolver.resolve("", ""), AppContext.getPackageName(BaseApplication.getContext()));
            deviceJson.addProperty(StringResolver.resolve("", ""), AppContext.getVersionName(BaseApplication.getContext()));
            // This field uses a stored preference when the key exists, otherwise a fixed default
            // string.
            deviceJson.addProperty(StringResolver.resolve("", ""), SPUtils.getInstance().contains(StringResolver.resolve("", "")) ? SPUtils.getInstance().getString(StringResolver.resolve("", "")) : StringResolver.resolve("", ""));
            Gson gson = new Gson();
            bundle.putString(StringResolver.resolve("", ""), gson.toJson(deviceJson));
            intent.putExtras(bundle);
            intent.putExtra(StringResolver.resolve("", ""), item.userId);
            intent.putExtra(StringResolver.resolve("", ""), 1);
            startActivity(intent);
        } else if (item.type == 2) {
            // Marks this notice as read and republishes the list so the row's badge updates.
            item.num = 0;
            viewModel.messageList.setValue(items);
            int total = 0;
            // The total covers every row after this one is cleared. For example, with three
            // notices each at 1, clicking one posts "2".
            for (MessageItem i : items) total += i.num;
            TypedContent<String> content = new TypedContent<>();
            content.content = total + "";
            content.typeString = StringResolver.resolve("", "");
            EventBus.getDefault().post(content);
            // A session value is dropped before the notice page opens.
            UserSession.getInstance().remove(StringResolver.resolve("", ""));
            Intent intent = new Intent(getActivity(), PushMessageActivity.class);
            Bundle bundle = new Bundle();
            // The whole item is passed, which requires MessageItem to be Serializable.
            bundle.putSerializable(StringResolver.resolve("", ""), item);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    public final void loadSystemMessageCache() {
        String lid = UserSession.getInstance().getString(StringResolver.resolve("", ""));
        // Runs only when this session value is empty, which is the opposite condition to
        // buildMessageList's early return.
        if (lid != null && !lid.isEmpty()) return;
        String notice = UserSession.getInstance().getString(StringResolver.resolve("", ""));
        if (notice != null && !notice.isEmpty()) {
            // An anonymous TypeToken subclass keeps the generic list type at runtime so Gson can
            // build MessageItem objects.
            Type type = new TypeToken<ArrayList<MessageItem>>() {
            }.getType();
            Gson gson = new Gson();
            ArrayList<MessageItem> items = gson.fromJson(notice, type);
            if (items != null && !items.isEmpty()) {
                for (int i = 0; i < items.size(); i++) {
                    MessageItem mi = items.get(i);
                    // Cached notices are reshaped into type 2 rows: each starts with one unread,
                    // and the merchant name, content and avatar become the row's display fields.
                    mi.type = 2;
                    mi.num = 1;
                    mi.name = mi.merchantName;
                    mi.message = mi.content;
                    mi.itemimge = mi.merchantAvatar;
                }
            }
            // Set even when parsing yields null or an empty list, which the observer shows as the
            // empty state.
            viewModel.messageList.setValue(items);
        }
    }

    private void loadUserInfo() {
        String uid = UserSession.getInstance().getString(StringResolver.resolve("", ""));
        // Only a null value stops the fetch. An empty string still queries the repository.
        if (uid == null) return;
        UserRepository.getInstance(getContext()).getCurrentUser(
                new Consumer<UserEntity>() {
                    @Override public void accept(UserEntity user) throws Throwable {
                        // A null user and any error, which is dropped below, leave the current
                        // userInfo unchanged.
                        if (user != null) viewModel.userInfo.setValue(user);
                    }
                },
                new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Throwable {
                    }
                });
    }

    /**
     * Delivered on the main thread, because LiveData.setValue and the loaders it triggers must run
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TypedContent content) {
        if (content == null) return;
        // Compares each resolved type with equals, so an event with a null typeString matches no
        // branch and is ignored.
        if (StringResolver.resolve("", "").equals(content.typeString)) {
            loadConversations();
        } else if (StringResolver.resolve("", "").equals(content.typeString)) {
            loadSystemMessageCache();
        } else if (StringResolver.resolve("", "").equals(content.typeString)) {
            loadConversations();
            loadUserInfo();
        } else if (StringResolver.resolve("", "").equals(content.typeString)) {
            // Setting null clears the rows, and the observer switches to the empty state.
            viewModel.messageList.setValue(null);
        } else if (StringResolver.resolve("", "").equals(content.typeString)) {
            viewModel.messageList.setValue(null);
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViewModel. Without it EventBus would keep a
        // reference to this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Bound to the layout as the click handler for the header entries. An inner class is used so
     * the methods can reach the fragment's viewModel and activity.
     */
    public class MessageHeaderActions {
        public void openSystemMessages() {
            Intent intent = new Intent(getActivity(), SystemMessageActivity.class);
            // getActivity() must be non-null, so this is only valid while the fragment is
            // attached.
            getActivity().startActivity(intent);
        }

        public void openAgentPage() {
            StringBuffer buffer = new StringBuffer();
            UserEntity user = viewModel.userInfo.getValue();
            if (user != null) {
                String phone = user.mobile;
                // The phone number is added only when it is exactly 11 characters long. Otherwise
                // both its prefix and the number are left out.
                if (phone != null && phone.length() == 11) {
                    buffer.append(StringResolver.resolve("", ""));
                    buffer.append(user.mobile);
                }
            }
            // The buffer always ends with the app label and device id, with a user name section
            // only when userInfo has one.
            buffer.append(StringResolver.resolve("", ""));
            if (user != null && user.userName != null) buffer.append(user.userName + StringResolver.resolve("", ""));
            buffer.append(AppContext.getAppLabel(BaseApplication.getContext()) + StringResolver.resolve("", ""))
                    .append(DeviceIdHelper.getDeviceId(BaseApplication.getContext()));
            Intent intent = new Intent(getActivity(), AgentNoWebView.class);
            Bundle bundle = new Bundle();
            // The page receives SecretConfig.tokenKey followed by the built buffer as a single
            // string extra.
            bundle.putString(StringResolver.resolve("", ""), SecretConfig.tokenKey + buffer.toString());
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
        }
    }
}
