/*
 * Lists system notices and opens one in detail when it is tapped. initViewModel obtains the
 * SystemMessageViewModel, getDataBindingConfig binds an adapter, a divider and a back handler into
 * the layout, and initData sends the list request and observes its result. A successful JSON array
 * response is parsed into Notice objects and stored in viewModel.messageList. The click handler
 * later reads that list and copies the chosen notice's fields into Intent extras for
 * SystemMessageContent.
 */
package com.galtaro.jiws.ui.page.system;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.SystemMessageAdapter;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.jiws.view.base.BaseActivity;
import com.galtaro.jiws.view.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import Strings.StringResolver;

import ads.callback.ItemClickListener;

import app.model2.Notice;

import com.google.gson.reflect.TypeToken;

// MARK: - SystemMessageActivity
//
// 消息列表 —— 点击跳消息详情
//
public class SystemMessageActivity extends BaseActivity {

    /**
     * Set in initViewModel. getDataBindingConfig and the click handler both read it, so it must be
     * assigned before either runs.
     */
    public SystemMessageViewModel viewModel;

    // MARK: - ListBackHandler
    public class ListBackHandler {
        public void onBackClicked() {
            finish();
        }
    }

    // MARK: - MessageListTypeToken
    private static class MessageListTypeToken extends TypeToken<ArrayList<Notice>> {}

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(SystemMessageViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        SystemMessageAdapter messageAdapter = new SystemMessageAdapter();
        messageAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {

                // The position from the adapter indexes the list that initData last stored.
                ArrayList<Notice> messageList = viewModel.messageList.getValue();
                Intent intent = new Intent(SystemMessageActivity.this, SystemMessageContent.class);
                Bundle bundle = new Bundle();
                // Five fields are copied one at a time, and SystemMessageContent reads them back
                // under matching keys into a new Notice.
                bundle.putString(StringResolver.decode("", ""), messageList.get(position).title);
                bundle.putInt(StringResolver.decode("", ""), messageList.get(position).type);
                bundle.putString(StringResolver.decode("", ""), messageList.get(position).content);
                bundle.putInt(StringResolver.decode("", ""), messageList.get(position).status);
                bundle.putString(StringResolver.decode("", ""), messageList.get(position).createTime);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        DividerItemDecoration itemDecoration = new DividerItemDecoration(0xffeeeeee, 2);
        return new DataBindingConfig(R.layout.activity_system_message, BR.viewModel, viewModel)
                .addBindingParam(BR.adapter, messageAdapter)
                .addBindingParam(BR.itemDecoration, itemDecoration)
                .addBindingParam(BR.clickProxy, new ListBackHandler());
    }

    @Override
    public void initData() {

        HashMap dataParams = new HashMap<>();
        viewModel.request.request(dataParams);

        viewModel.request.getResult().observe(getBinding().getLifecycleOwner(), result -> {
            dismissDialog();
            if (result.getResponseStatus().isSuccess()) {
                JsonElement response = (JsonElement) result.getEntity();
                // A JSON value that is not an array is ignored, which leaves messageList
                // unchanged.
                if (response.isJsonArray()) {
                    Gson gson = new Gson();
                    ArrayList<Notice> messages = gson.fromJson(response, new MessageListTypeToken().getType());
                    viewModel.messageList.setValue(messages);
                }
            } else {
                // On failure only a toast with the status message is shown.
                ToastUtils.show(result.getResponseStatus().getMessage());
            }
        });
    }
}
