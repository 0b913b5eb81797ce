package com.galtaro.jiws.ui.page.system;

import android.os.Bundle;

import com.galtaro.jiws.R;
import com.galtaro.jiws.view.base.BaseActivity;

import binding.DataBindingConfig;

import codec.StringDecoder;

import app.model2.Notice;

// MARK: - SystemMessageContent
//
// 消息内容展示
//
public class SystemMessageContent extends BaseActivity {

    public SystemMessageViewModel viewModel;

    // MARK: - ContentBackHandler
    public class ContentBackHandler {
        public void onBackClicked() {
            finish();
        }
    }

    @Override
    public DataBindingConfig getPageConfig() {
        return new DataBindingConfig(R.layout.activity_system_content, 12, viewModel)
                .addBindingParam(10, new ContentBackHandler());
    }

    @Override
    public void initData() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Notice systemMessage = new Notice();
            systemMessage.content = bundle.getString(StringDecoder.decode("", ""));
            systemMessage.title = bundle.getString(StringDecoder.decode("", ""));
            systemMessage.createTime = bundle.getString(StringDecoder.decode("", ""));
            systemMessage.status = bundle.getInt(StringDecoder.decode("", ""));
            systemMessage.type = bundle.getInt(StringDecoder.decode("", ""));
            viewModel.selectedMessage.setValue(systemMessage);
        }
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(SystemMessageViewModel.class);
    }
}
